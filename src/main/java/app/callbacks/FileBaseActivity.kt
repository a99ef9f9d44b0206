/*
 * Gives file-handling screens a shared base activity with a locale-wrapped context, media
 * scanning, keyboard and shake helpers, and bottom-sheet dialogs for rating, clearing recents and
 * renaming. renameFileDialog passes its field, dialog and the original name to
 * FileNameClickListener. Collision checks, error feedback and the rename itself work on paths
 * built by replaceFileName, and a successful rename rescans both paths. Preference helpers open a
 * fresh PreferenceStore on every call, and the formatting helpers turn raw sizes, names and
 * timestamps into display text.
 */
package app.callbacks

import elvibex.filereader.office.pdf.word.R
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import strings.StringUtils
import app.pdf.replaceFileName
import app.filelist.FileNameInputFilter
import dialogs.BottomDialog
import app.host.HostActivity
import pdf.PreferenceStore
import com.lowagie.text.pdf.PdfReader
import app.documents.viewmodel.DocumentViewModel
import dialogs.PermissionDialogBuilder
import listeners.BooleanCallback
import app.listeners.StringCallback
import app.scan.ScanFileCallback
import bytes.CompatUtils
import app.billing.callbacks.MultiHandler
import app.billing.callbacks.DispatchClickListener
import sheets.SheetDialog
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Suppress("DEPRECATION")
abstract class FileBaseActivity : HostActivity() {
    @JvmField
    var model:DocumentViewModel?=null

    fun getModel(): DocumentViewModel? = model

    fun setModel(model: DocumentViewModel?) {
        this.model = model
    }
    /**
     * Attaches the context returned by CompatUtils.updateLocale instead of the incoming one, so
     * resources resolve through it; a null base stays null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { CompatUtils.updateLocale(it) })
    }

    open fun scanFile(path: String, isCompleted: BooleanCallback) {
        MediaScannerConnection.scanFile(this, arrayOf(path),
            arrayOf("application/*")) { _, _ ->
                isCompleted.invoke()
            }
    }

    /**
     * Shake effect: the horizontal offset swings by 25, 15 and then 6 pixels each way over 300 ms
     * and ends at 0, so the field settles where it started.
     */
    open fun animateView(mView: EditText) {
        ObjectAnimator.ofFloat(mView, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(300)
            .start()
    }

    open fun setHintColor(editText: EditText){
        editText.setHintTextColor(getColor(R.color.app_color01))

    }

    /**
     * The keyboard is toggled only while the input method reports it is accepting text, and
     * HIDE_IMPLICIT_ONLY limits the toggle to hiding.
     */
    open fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        if (imm.isAcceptingText) imm.toggleSoftInput(
            InputMethodManager.HIDE_IMPLICIT_ONLY, 0
        )
    }

    open fun openSoftKeyboard(){
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Shows the sheet before wiring its controls. The rating bar and the cancel text each get a
     * SheetDismissListener for this sheet, in modes 0 and 1. OK hands the rating bar, the sheet, a
     * mode-2 MultiHandler and the host to DialogClickListener.
     */
    open fun handleRateUs(activity: HostActivity) {
        val myCallBack = MultiHandler(2, this, activity)
        val dialog = SheetDialog(this, R.style.CustomBottomSheetDialog)

        val bottomSheet: View = LayoutInflater.from(applicationContext).inflate(R.layout.rate_us,
            findViewById<View>(R.id.rate_us_bot_ID) as ViewGroup?
        )
        val rating = bottomSheet.findViewById<View>(R.id.ratingBar) as RatingBar
        dialog.setContentView(bottomSheet)
        dialog.show()

        bottomSheet.findViewById<RatingBar>(R.id.ratingBar)
            .setOnClickListener(SheetDismissListener(dialog,0))
        bottomSheet.findViewById<TextView>(R.id.cancel_ID).setOnClickListener(SheetDismissListener(dialog,1))
        bottomSheet.findViewById<TextView>(R.id.ok_ID).setOnClickListener(DialogClickListener(rating,dialog,myCallBack,activity,this,0))

    }

    /**
     * Cancel and clear share one dialog and callback and differ only in the DialogDismissListener
     * mode: 0 for cancel, 1 for clear.
     */
    fun clearFromRecents(myCallBack: BooleanCallback) {
        lateinit var alertDialog: BottomDialog
        val mDialogBuilder = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle2)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.clear_all_recents, null)
        mDialogBuilder.setView(dialogView)
        alertDialog = mDialogBuilder.create()
        alertDialog.show()
        val mCancel = dialogView.findViewById<TextView>(R.id.cancel_ID)
        val mOk = dialogView.findViewById<TextView>(R.id.clear_ID)

        mCancel.setOnClickListener(DialogDismissListener(alertDialog,myCallBack,0))
        mOk.setOnClickListener(DialogDismissListener(alertDialog,myCallBack,1))
    }

    /**
     * Pre-fills the field with the current name, all selected on focus; the original name also
     * goes to the OK listener for comparison with the edited text.
     */
    open fun renameFileDialog(
        activity: HostActivity,
        name: String?,
        folderPath: String?,
        myCallBack: StringCallback
    ) {
        lateinit var alertDialog: BottomDialog
        val mDialogBuilder = PermissionDialogBuilder(activity, R.style.MyAlertDialogStyle2)
        val inflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.bottom_sheet_rename, null)
        mDialogBuilder.setView(dialogView)
        alertDialog = mDialogBuilder.create()
        alertDialog.show()

        val mFileName: EditText = dialogView.findViewById(R.id.clear_all_text)
        val mCancel: TextView = dialogView.findViewById(R.id.cancel_ID)
        val mOk: TextView = dialogView.findViewById(R.id.ok_ID)

        @Suppress("DEPRECATION")
        mFileName.inputType = InputType.TYPE_CLASS_TEXT
        mFileName.setSelectAllOnFocus(true)
        mFileName.setText(name)
        mFileName.requestFocus()
        // A failure while forcing the keyboard visible with resize is swallowed by runCatching, so
        // the dialog stays usable without it.
        @Suppress("DEPRECATION")
        runCatching {
            alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // TextView filters only text set after the filters are assigned, so the pre-filled name is
        // not filtered but later typing is.
        mFileName.filters = arrayOf<InputFilter>(FileNameInputFilter())
        mOk.setOnClickListener(
            FileNameClickListener(mFileName,folderPath,this,activity,alertDialog,myCallBack,name)
        )
        mCancel.setOnClickListener(DispatchClickListener(3,this, activity, alertDialog))
    }

    /**
     * True means the target path built by replaceFileName already exists, so the new name would
     * collide.
     */
    open fun isFileExistBefore(
        oldPath: String,
        oldName: String,
        newName: String,
    ): Boolean {
        val repPath = replaceFileName(
            oldPath,
            oldName,
            newName
        )
        return File(repPath).exists()
    }

    /**
     * Empties the field so the prompt hint shows in app_color01.
     */
    open fun wrongFileName(mFileName: EditText){
        mFileName.setText("")
        mFileName.setHint(R.string.please_enter_file_name)
        setHintColor( mFileName)
    }

    /**
     * Returns false without touching the disk when name or folderPath is null, or when filePath is
     * not an existing regular file.
     */
    open fun renameFile(name: String?, filePath: String, folderPath: String?): Boolean {
        var isRenamed = false
        if (name != null && folderPath != null) {
            val startFileTo = File(filePath)
            if ( startFileTo.exists() && startFileTo.isFile) {
                // Full Paths
                val repPath = replaceFileName(
                    filePath,
                    name,
                    folderPath
                )
                val endFileTo = File(repPath)
                try {
                    // Both paths are scanned after a successful rename. An exception is logged,
                    // and one from the rename leaves the result false.
                    isRenamed = startFileTo.renameTo(endFileTo)
                    if (isRenamed) {
                        scanFile(filePath, ScanFileCallback(0))
                        scanFile(repPath, ScanFileCallback(0))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return isRenamed
    }


    /**
     * Blocking PDF probe whose view changes are posted through runOnUiThread. A file that opens
     * and is encrypted posts HideViewRunnable(createPassword, 0). On failure the exception message
     * picks the outcome: "Bad user password" posts TaskRunnable with both layouts, a missing
     * header signature posts HideViewRunnable(createPassword, 1), and any other error changes
     * nothing.
     */
    fun backgroundThread(path: String, createPassword: LinearLayout, removePassword: LinearLayout) {
        try {
            val reader = PdfReader(path)
            if (reader.isEncrypted) {
                runOnUiThread(HideViewRunnable(createPassword,0))
            }
        } catch (e: java.lang.Exception) {
            if (StringUtils.contains(e.message, "Bad user password")) {
                runOnUiThread(TaskRunnable(0,createPassword,removePassword))
            } else if (StringUtils.contains(e.message, "PDF header signature not found.")) {
                runOnUiThread(HideViewRunnable(createPassword,1))
            }
        }
    }
    /**
     * Every preference helper opens a new PreferenceStore and saves with apply(), which writes
     * asynchronously. Getters fall back to an empty string, 0 or false.
     */
    fun saveStrValue(key: String, value: String) {
        val store = PreferenceStore(this)
        var editor = store.preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getStrValue(key: String): String {
        val store = PreferenceStore(this)
        return store.getPreference(key,"")
    }

    fun saveIntValue(key: String, value: Int) {
        val store = PreferenceStore(this)
        var editor = store.preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getIntValue(key: String): Int {
        val store = PreferenceStore(this)
        return store.preferences.getInt(key, 0)
    }

    fun saveBoolValue(key: String, value: Boolean) {
        val store = PreferenceStore(this)
        var editor = store.preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolValue(key: String): Boolean {
        val store = PreferenceStore(this)
        return store.preferences.getBoolean(key, false)
    }
    /**
     * Thresholds are decimal but the divisors are binary. So 999 gives "999.00 Bytes", 1500 gives
     * 1500/1024 = "1.46  KB" with two spaces, and 2000000 gives 2000000/1048576 = "1.91 MB". NaN
     * fails every comparison and returns an empty string.
     */
    fun rawToDisplaySize(size: Double): String {
        val df = DecimalFormat("0.00")
        var displaySize = ""
        if (size < 1000) {
            displaySize += df.format(size) + " Bytes"
        } else if (size >= 1000 && size < 1000000) {
            displaySize += df.format(size / 1024).toString() + "  KB"
        } else if (size >= 1000000) {
            displaySize += df.format(size / (1024 * 1024)) + " MB"
        }
        return displaySize
    }
    /**
     * Cuts from the last dot only when StringUtils.indexOf finds a dot past index 0. So "a.b.pdf"
     * becomes "a.b", while ".cfg.txt" comes back unchanged.
     */
    fun removeExtension(fileName:String):String{
        return try {
            var filen = fileName
            if (StringUtils.indexOf(fileName, ".") > 0) {
                filen = fileName.substring(0, fileName.lastIndexOf("."))
            }
            filen
        } catch (ifoob: Exception) {
            ifoob.printStackTrace()
            fileName
        }
    }
    companion object{
        // To change the format of date from milliseconds to MMM dd, yyyy format
    @JvmStatic
    fun convertLongDateToRequiredFormat(timeInLong: Long): String {
        // The month abbreviation and the day shown follow the default locale and time zone, which
        // both Calendar and SimpleDateFormat use here.
        val calendar = Calendar.getInstance()
        calendar.time = Date(timeInLong)
        return SimpleDateFormat("MMM dd, yyyy").format(calendar.time)
    }
        /**
         * Static twin of rawToDisplaySize with identical thresholds and output, callable without
         * an activity.
         */
        @JvmStatic
        fun rawToDisplaySize1(size: Double): String {
            val df = DecimalFormat("0.00")
            var displaySize = ""
            if (size < 1000) {
                displaySize += df.format(size) + " Bytes"
            } else if (size >= 1000 && size < 1000000) {
                displaySize += df.format(size / 1024).toString() + "  KB"
            } else if (size >= 1000000) {
                displaySize += df.format(size / (1024 * 1024)) + " MB"
            }
            return displaySize
        }

    }
}
