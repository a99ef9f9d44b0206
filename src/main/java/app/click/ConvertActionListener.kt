/*
 * Turns clicks on the conversion screen into actions, picking the action once from the integer id
 * given at construction so one class can serve many buttons. Each action reads state from the
 * activity held here, mainly its shareFileName, sharePath and pdfHelper. Those fields must be set
 * before a click, because most paths dereference them with !! and throw if they are null. The
 * actions go back, rename, share, open the store, hide the feedback panel, set a password, or open
 * the converted file in the internal viewer or an outside app. Both internal open paths finish the
 * activity after starting the viewer.
 */
package app.click

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.DialogClickListener
import app.callbacks.TaskRunnable
import dialogs.PermissionDialogBuilder
import java.io.File
import java.util.Locale
import app.billing.callbacks.DispatchClickListener
import app.logging2.LoggerRegistry
import strings.StringUtils
import app.pdf.resetAppFlag
import app.pdf.showToastOnUiThread

/**
 * The id picks the action in onClick. Values 0 to 10 map to fixed actions, and any other value,
 * including a negative one, opens the file in an outside viewer.
 */
class ConvertActionListener(activity: ConvertToPdfActivity, id: Int) : View.OnClickListener {
    /**
     * Nullable in type but assigned in init, so it is never null during the listener's life; the
     * many !! uses below rely on that.
     */
    private var activity: ConvertToPdfActivity? = null
    private var id=0
    init {
        this.activity = activity
        this.id=id
    }
    override fun onClick(view: View) {
        // The mapping is fixed. For example, id 9 passes the clicked view on to the password
        // dialog's editor listener, and id 10 opens the file internally; ids 4 and 5 behave the
        // same.
        when (this.id) {
            0 -> saveProject()
            1 -> renameClicked()
            2 -> shareClicked()
            3 -> rateApp()
            4 -> hideFeedBackViewCloseIcon()
            5 -> hideFeedBackViewUpGrade()
            6 -> hideFeedBackViewUpGradeNow()
            7 -> shareClicked1()
            8 -> setPasswordPDF()
            9 -> passwordProtectPdf(view)
            10 -> openFileInternal()
            else -> askToOpenFileInExternalViewer()
        }
    }

    /**
     * Hands off to the activity's back handling; no file work happens in this class.
     */
    private fun saveProject() {
        activity?.onBackPressed()
    }

    private fun renameClicked() {
        // The menu handler built here wraps the same activity. Both share fields must be non-null,
        // or !! throws before the dialog opens.
        activity?.renameFileDialog(activity!!, activity?.shareFileName!!, activity?.sharePath!!, ConvertToPdfMenuHandler(activity!!))
    }

    private fun shareClicked() {
        // runCatching catches every failure here, including null share fields, and a failed share
        // is logged and reported with a toast.
        runCatching {
            // Probes for one fixed package. getPackageInfo throws NameNotFoundException when the
            // package is absent, and that exception is the only signal used.
            var isAppInstalled: Boolean
            try {
                activity?.packageManager?.getPackageInfo("com.whatsapp", 0)
                isAppInstalled = true
            } catch (e2: PackageManager.NameNotFoundException) {
                isAppInstalled = false
            }
            if (isAppInstalled) {
                val intent = Intent("android.intent.action.SEND")
                // The MIME type sent with the intent is asked from the content resolver for this
                // uri, not worked out from the file name.
                val uri = com.bumptech.glide.e_2.i(activity!!, activity?.sharePath!!)
                intent.type = activity!!.contentResolver.getType(uri)
                intent.addFlags(1)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Setting the package limits delivery to that single app, so no chooser is shown.
                intent.setPackage("com.whatsapp")
                activity!!.startActivity(intent)
            } else {
                // Reached only when the probe failed, so a missing app is reported with a toast
                // instead of an error.
                activity!!.showToastOnUiThread(0, "App is not install")
            }
        }.onFailure { e ->
            e.printStackTrace()
            activity?.showToastOnUiThread(0, "Unable to share file")
        }
    }

    private fun rateApp() {
        // Runs before any activity is started, so it happens whether the direct launch or the
        // store fallback is used.
        activity!!.resetAppFlag()
        val appPackageName =
            "https://play.google.com/store/apps/details?id=pdf.scanner.docscanner.scannerapp.free"
        // The package to launch is the text after ?id= in the store URL, so one string serves as
        // both the link and the package name.
        val tryIntent = StringUtils.substringAfter(appPackageName, "?id=")
        // This is null when that package is not installed; the start then fails inside
        // runCatching, and the store page is opened instead.
        val launchIntent =
            activity!!.packageManager.getLaunchIntentForPackage(tryIntent)
        val result = runCatching { activity!!.startActivity(launchIntent) }
        if (result.exceptionOrNull() != null) {
            // The app could not be launched, open the store page instead
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=pdf.scanner.docscanner.scannerapp.free"
                    )
                )
                activity!!.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Hides the feedback panel with GONE, which also frees its layout space; id 5 does exactly the
     * same.
     */
    private fun hideFeedBackViewCloseIcon() {
        val llFixedClick: ConstraintLayout =
            activity!!.findViewById(R.id.idConstraintLayoutFeedBackConvertFeatures01)
        llFixedClick.visibility = View.GONE
    }

    private fun hideFeedBackViewUpGrade() {
        val llFixedClick: ConstraintLayout =
            activity!!.findViewById(R.id.idConstraintLayoutFeedBackConvertFeatures01)
        llFixedClick.visibility = View.GONE

    }

    private fun hideFeedBackViewUpGradeNow() {
        // Logs the package name, builds the install link from it through the string resource,
        // passes the link to c_2.b, then hides the feedback panel like the other feedback actions.
        LoggerRegistry.log(activity!!.applicationContext.packageName)
        val appPackageName = activity!!.getString(
            R.string.app_install_link,
            activity!!.applicationContext.packageName
        )
        com.bumptech.glide.c_2.b(activity!!, false, appPackageName)

        val llFixedClick: ConstraintLayout =
            activity!!.findViewById(R.id.idConstraintLayoutFeedBackConvertFeatures01)
        llFixedClick.visibility = View.GONE
    }

    private fun shareClicked1() {
        // Unlike shareClicked, this path probes no package; it passes name and path straight on,
        // and !! throws if either is null.
        com.bumptech.glide.c_2.M(activity!!, activity!!.shareFileName!!, activity!!.sharePath!!)

    }

    private fun setPasswordPDF() {
        // resetAppFlag runs before the password step is handed off.
        activity!!.resetAppFlag()
        com.bumptech.glide.c_2.G(activity!!, activity!!.shareFileName!!, activity!!.sharePath!!)

    }

    private fun passwordProtectPdf(view: View) {

        // With no pdfHelper there is nothing to check, so the click does nothing.
        if (activity!!.pdfHelper == null) return
        // Comparing with true treats a null flag as not protected, so the dialog opens in that
        // case too.
        if (activity!!.pdfHelper!!.isPasswordProtected == true) {
            activity!!.showToastOnUiThread(0, "Already Password Protected!")
        } else {
            val builder = PermissionDialogBuilder(activity!!, R.style.MyAlertDialogStyle2)
            val inflater: LayoutInflater =
                activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The remove-password layout is reused, and its two headings are rewritten below to
            // ask for a new password.
            val convertView: View = inflater.inflate(R.layout.bottom_sheet_remove_password, null)
            builder.setView(convertView)
            val show = builder.create()
            show.show()
            val window: Window = show.window!!
            window.setSoftInputMode(21)
            val cmHeading = convertView.findViewById<TextView>(R.id.clear_all_heading)
            val cmHeading1 = convertView.findViewById<TextView>(R.id.clear_all_heading1)
            val txtSetPassword = convertView.findViewById<EditText>(R.id.setPasswordEdittext)
            val cmOkID = convertView.findViewById<AppCompatButton>(R.id.ok_ID)
            val cmCancelID = convertView.findViewById<AppCompatButton>(R.id.cancel_ID)
            val clPasswordParent = convertView.findViewById<ConstraintLayout>(R.id.idPasswordParent)
            val clProcessingAnim = convertView.findViewById<ConstraintLayout>(R.id.idProcessingAnim)
            // Focus is requested now, and TaskRunnable is posted with the same field 100 ms later.
            txtSetPassword.requestFocus()
            cmHeading.text = activity!!.getString(R.string.set_password)
            cmHeading1.text = activity!!.getString(R.string.set_a_passowrd_to_protect_the_pdf)
            val editText = txtSetPassword
            editText.postDelayed(TaskRunnable(1, activity!!,editText), 100)
            // The keyboard action and the OK button both get the same field, panels and dialog, so
            // either one can submit. Only the editor listener also gets the clicked view, and the
            // OK listener is given 4 as its selector.
            txtSetPassword.setOnEditorActionListener(
                PasswordEditorActionListener(
                    txtSetPassword,
                    activity!!,
                    clPasswordParent,
                    clProcessingAnim,
                    show,
                    view
                )
            )
            cmOkID.setOnClickListener(
                DialogClickListener(
                    txtSetPassword,
                    activity!!,
                    clPasswordParent,
                    clProcessingAnim,
                    show,
                    4
                )
            )
            // Cancel gets only the field and the dialog, not the panels.
            cmCancelID.setOnClickListener(
                DispatchClickListener(
                    6,
                    activity!!,
                    txtSetPassword,
                    show
                )
            )
        }
    }

    fun openFileInternal() {
        // The extension is the text after the last dot, so report.final.pdf gives pdf. A name with
        // no dot gives the whole name, because lastIndexOf returns -1 and substring then starts at
        // 0. A null name gives null.
        val str = activity!!.shareFileName?.substring(activity!!.shareFileName!!.lastIndexOf(".") + 1)
        // Without pdfHelper the file is opened from sharePath alone; with it, the helper's record
        // supplies the id, path, page, type and size.
        if (activity!!.pdfHelper == null) {
            streamToPdf(str)
        } else {
            fetchDocument(str)
        }
    }

    private fun streamToPdf(str: String?) {
        // Only an extension that equalsText matches to pdf opens anything; any other extension
        // leaves the click with no effect.
        val equals =StringUtils.equalsText(str, "pdf")
        if (equals) {
            try {
                val pDFViewerInternalActivity =
                    Intent(activity!!, PDFViewerInternalActivity::class.java)
                // The two open paths send different extras: here intentType is false, the status
                // is 0 and there is no file id, while fetchDocument sends true, 2 and the helper's
                // record.
                pDFViewerInternalActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                pDFViewerInternalActivity.putExtra(
                    "intentType",
                    false
                )
                pDFViewerInternalActivity.putExtra(
                    "intentStatus",
                    0
                )
                pDFViewerInternalActivity.action = Intent.ACTION_VIEW
                pDFViewerInternalActivity.setDataAndType(
                    Uri.fromFile(
                        if (activity!!.sharePath != null) File(
                            activity!!.sharePath!!
                        ) else null
                    ), "pdf"
                )
                pDFViewerInternalActivity.putExtra(
                    "KEY_SELECTED_FILE_PAGE_NO",
                    0
                );

                activity!!.startActivity(pDFViewerInternalActivity)
                // The conversion screen closes once the viewer has started, so pressing back does
                // not return to it.
                activity!!.finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun fetchDocument(str: String?) {
        val equals =StringUtils.equalsText(str, "pdf")
        if (equals) {
            try {
                // Non-null here because openFileInternal only calls this after checking
                // pdfHelper.
                val doc = activity!!.pdfHelper!!
                val pDFViewerActivity =
                    Intent(activity!!, PDFViewerInternalActivity::class.java)
                // CLEAR_TOP together with SINGLE_TOP reuses a viewer already in the task and drops
                // the activities above it, instead of stacking a new one.
                pDFViewerActivity.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                pDFViewerActivity.putExtra("intentType", true);
                pDFViewerActivity.putExtra(
                    "intentStatus",
                    2
                )
                pDFViewerActivity.putExtra(
                    "fileId",
                    doc.id
                )
                pDFViewerActivity.putExtra(
                    "KEY_SELECTED_FILE_URI",
                    doc.docPath
                )
                pDFViewerActivity.putExtra(
                    "KEY_SELECTED_FILE_NAME",
                    doc.getName()
                )
                pDFViewerActivity.putExtra(
                    "KEY_SELECTED_FILE_PAGE_NO",
                    doc.pageNo
                )
                pDFViewerActivity.putExtra(
                    "MimeType",
                    doc.fileType
                )
                pDFViewerActivity.putExtra(
                    "FileSize",
                    doc.rawSize.toLong()
                )

                activity!!.startActivity(pDFViewerActivity)
                activity!!.finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun askToOpenFileInExternalViewer() {
        // Throws right away if sharePath is null, before any chooser is built.
        val filePath: String = activity!!.sharePath!!
        // The uri from f_2.y is declared nullable and goes into the intent as it is.
        val fileUri: Uri? = com.bumptech.glide.f_2.y(activity!!, filePath)


        // open File in third party app
        val openWithIntent: Intent =
            Intent(Intent.ACTION_VIEW).setDataAndType(fileUri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser wraps the VIEW intent, and the read-permission flag lets the chosen app open
        // the uri.
        val chooser: Intent = Intent.createChooser(openWithIntent, "Open With")

        // EXTRA_EXCLUDE_COMPONENTS is only honoured from API 24, so the exclusion list is built
        // only there; on older devices this app can still appear.
        if (Build.VERSION.SDK_INT >= 24) {
            // Get all apps that can handle VIEW intents.
            val activities: List<ResolveInfo> = activity!!.packageManager.queryIntentActivities(
                openWithIntent, 0
            )
            val removedApps: MutableList<ComponentName> = ArrayList<ComponentName>()
            for (resolveInfo in activities) {
                val info: ActivityInfo = resolveInfo.activityInfo
                val packageName: String = info.packageName
                // Only entries whose lowercased package equals this app's package are dropped, so
                // the chooser offers outside viewers and not this app itself.
                if (packageName.lowercase(Locale.getDefault())
                        .equals(activity!!.application.packageName)
                ) {
                    // Add to array of apps to be removed.
                    removedApps.add(
                        ComponentName(
                            packageName, info.name
                        )
                    )
                }
            }
            // Exclude matching apps from intent.
            chooser.putExtra(
                Intent.EXTRA_EXCLUDE_COMPONENTS,
                removedApps.toTypedArray<ComponentName>()
            )
        }
        try {
            // When nothing can handle the chooser, a toast with the not-found string is shown
            // instead of a crash.
            activity!!.startActivity(chooser, null)
        } catch (ex: ActivityNotFoundException) {
            val requiredString = activity!!.getString(R.string.activity_not_found)
            activity!!.showToastOnUiThread(0, requiredString)
        }
    }
}
