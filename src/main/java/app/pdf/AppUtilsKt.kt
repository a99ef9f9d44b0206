/*
 * Top-level helpers for the app's activities: toasts, system bar and theme setup, keyboard and
 * network checks, preference access, feature-event logging, file-name and size formatting, and
 * starting PDF password, unlock and page-rendering work. Several of them move work off the main
 * thread by launching on Dispatchers.IO, either in the activity's lifecycleScope or in
 * GlobalScope. Results come back to the main thread through runOnUiThread, a main-looper Handler,
 * or the coroutine objects they construct. Preference helpers build a fresh AppPreferences over
 * the application context on each call, so the only shared state here is dateFormat. Feature
 * logging uses numeric codes, and both openFileCategory and logFeatureIfNotNull pass through
 * logFeatureOpened.
 */
@file:JvmName("AppUtilsKt")

package app.pdf

import elvibex.filereader.office.pdf.word.DocsReader.officereader.PageBitmapsCallback
import elvibex.filereader.office.pdf.word.DocsReader.system.MainControl
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import elvibex.filereader.office.pdf.word.views.LanguageChooseActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.FileBaseActivity
import app.callbacks.ScanCompletedListener
import app.callbacks.ActionCallback
import app.callbacks.AdListener
import functions.DoneCallback
import app.category.DialogActionListener
import app.category.UiTask
import app.listeners.AppPreferences
import app.listeners.DismissCallback
import app.logging2.LoggerRegistry
import app.listeners.BooleanCallback
import app.documents.DocumentItem
import app.rating.RateUsDialog as RatingDialog
import app.text.StringUtils
import dialogs.BottomDialog
import app.host.HostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nc.c3_2
import kotlin.jvm.internal.Ref
import java.text.DecimalFormat
import java.text.SimpleDateFormat

/**
 * On the main looper the toast is shown directly. From any other thread, a DelayedAction with the
 * same context, message and duration is posted to a main-looper Handler. Any exception is
 * swallowed, so the caller never sees an error.
 */
@SuppressLint("ShowToast")
fun Context.showToastOnUiThread(duration: Int, message: String) {
    try {
        if (Looper.myLooper() == Looper.getMainLooper()) showToast(
            this,
            duration,
            message
        ) else {
            Handler(Looper.getMainLooper()).post(DelayedAction(this, message, duration, 0))
        }
    } catch (e: Exception) {
    }
}

/**
 * Shows a non-cancelable spinner dialog, then renders pages on Dispatchers.IO within
 * lifecycleScope, so the work stops when the activity's lifecycle is destroyed. The dialog is
 * stored in the ObjectHolder before launching because pageBitmapCollector receives only the
 * holder. If launching throws, the dialog is dismissed here so it does not stay on screen.
 */
@SuppressLint("InflateParams")
fun HostActivity.showPageLoadingDialog(control: MainControl, callback: PageBitmapsCallback) {
    val loadingDialog  = runtime.ObjectHolder()
    val dialog = Dialog(this, R.style.CustomAlertDialog)
    dialog.setContentView(layoutInflater.inflate(R.layout.m_custom_spinner, null))
    dialog.setCancelable(false)
    loadingDialog.value=dialog
    dialog.show()

    kotlin.runCatching {
        lifecycleScope.launch(Dispatchers.IO) {
            pageBitmapCollector(control, callback, loadingDialog)
        }
    }.onFailure {
        (loadingDialog.value as Dialog).dismiss()
    }
}

fun HostActivity.resetAppFlag() {
    // Does nothing when the application is not an AllDocApp or appOpenManager is null.
    kotlin.runCatching {
        (this.application as? AllDocApp)?.appOpenManager?.apply {
            readyToShow = false
        }
    }
}

/**
 * Only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is toggled and every other visibility bit is kept: enable =
 * true clears it and false sets it. For example, flags 0x2000 with enable = true become 0.
 */
fun HostActivity.setFullscreen(enable: Boolean) {
    val decorView = window.decorView
    if (enable) {
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Constructs a PasswordCheckCoroutine on Dispatchers.IO inside lifecycleScope, passing both the
 * receiver and the activity argument along with the dialog views and dismissCallback. Nothing is
 * awaited, so this returns at once.
 */
fun FileBaseActivity.unlockPdfWithPassword(
    path: String,
    password: String,
    activity: FileBaseActivity,
    myDocsResult: DocumentItem,
    passwordEditText: EditText,
    subHeading: TextView,
    bottomSheetDialog1: BottomDialog,
    permitButton: ConstraintLayout,
    forgotButton: ConstraintLayout,
    dismissCallback: DismissCallback
) {
    lifecycleScope.launch(Dispatchers.IO) {
        PasswordCheckCoroutine(
            path, password, this@unlockPdfWithPassword,  passwordEditText,
            subHeading, permitButton, forgotButton, activity, myDocsResult, dismissCallback)
    }
}

/**
 * Toasts for an Activity are skipped once it is finishing or destroyed, while any other Context
 * always shows the toast. Toast.makeText needs a thread with a Looper, which showToastOnUiThread
 * arranges.
 */
@SuppressLint("ShowToast")
fun showToast(context: Context, duration: Int, message: String) {
    if (context is Activity) {
        // Check if the activity is finishing or destroyed
        if (!context.isFinishing && !context.isDestroyed) {
            Toast.makeText(context, message, duration).show()
        }
    } else {
        Toast.makeText(context, message, duration).show()
    }
}

/**
 * Same pattern as unlockPdfWithPassword: an EncryptPdfCoroutine is constructed on Dispatchers.IO,
 * tied to this activity's lifecycleScope, with the path, password, views, document and
 * doneCallback.
 */
fun FileBaseActivity.launchPasswordCheck(
    path: String,
    password: String,
    activity: FileBaseActivity,
    documentItem: DocumentItem,
    enterPasswordInputBoxLL: ConstraintLayout,
    passwordForgetButton: ConstraintLayout,
    doneCallback: DoneCallback) {
  lifecycleScope.launch(Dispatchers.IO) {
      EncryptPdfCoroutine(
          path,
          password,
          this@launchPasswordCheck,
          enterPasswordInputBoxLL,
          passwordForgetButton,
          documentItem,
          activity,
          doneCallback
      )
  }

}

/**
 * Runs actionCallback on Dispatchers.IO in GlobalScope, so the work is not tied to any screen and
 * can outlive the caller. The returned Deferred is discarded. As a result, onFailure only sees
 * errors raised while starting the coroutine, and an exception thrown by actionCallback stays
 * inside that Deferred.
 */
fun launchSafely(actionCallback: () -> Any?) {
    val coroutineScope: CoroutineScope = GlobalScope
    kotlin.runCatching {
        coroutineScope.async(Dispatchers.IO){
            actionCallback.invoke()
        }
    }.onFailure {
        val companion = LoggerRegistry.ROOT
        companion.logInfo()
    }
}

/**
 * Formats as abbreviated month name, two-digit day and four-digit year, in the default locale at
 * the time the value is created.
 */
@JvmField
val dateFormat: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy")

/**
 * Maps a feature code to a fixed event name and passes it with this context to f_2.M. Codes 1 to 6
 * are PDF tools, 7 to 13 are file lists and 14 is premium settings. Any other code does nothing.
 */
fun Context.logFeatureOpened(i: Int) {
    when (i) {
        1 -> {
            com.bumptech.glide.f_2.M(this, "split_pdf")
        }

        2 -> {
            com.bumptech.glide.f_2.M(this, "merge_pdf")

        }

        3 -> {
            com.bumptech.glide.f_2.M(this, "image_to_pdf")

        }

        4 -> {
            com.bumptech.glide.f_2.M(this, "docs_to_pdf")

        }

        5 -> {
            com.bumptech.glide.f_2.M(this, "lock_pdf")

        }

        6 -> {
            com.bumptech.glide.f_2.M(this, "un_lock_pdf")

        }
        7 -> {
            com.bumptech.glide.f_2.M(this, "all_files")

        }
        8 -> {
            com.bumptech.glide.f_2.M(this, "pdf_files")

        }

        9 -> {
            com.bumptech.glide.f_2.M(this, "word_files")

        }

        10 -> {
            com.bumptech.glide.f_2.M(this, "excel_files")

        }

        11 -> {
            com.bumptech.glide.f_2.M(this, "ppt_files")

        }

        12 -> {
            com.bumptech.glide.f_2.M(this, "others_files")
        }

        13 -> {
            com.bumptech.glide.f_2.M(this, "fav_files")
        }
        14 ->{
            com.bumptech.glide.f_2.M(this, "premium_settings")
        }
    }
}

/**
 * A new AppPreferences is built on each call over the application context, so it holds no
 * Activity. Code that calls this several times in a row, like resetPermissionGiven, gets separate
 * instances.
 */
fun Context.getPrefsHelper(): AppPreferences {
    val appContext = this.applicationContext
    return AppPreferences(appContext)
}

/**
 * Reads the width in pixels through the deprecated defaultDisplay.getMetrics path and logs through
 * LoggerRegistry.ROOT before returning it.
 */
fun getScreenWidth( context: Activity): Int {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION") context.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels
    val companion = LoggerRegistry.ROOT
    companion.logInfo()
    return width
}

/**
 * A null view gives a null window token, and a missing InputMethodManager skips the call. Flags 0
 * adds no extra hide conditions.
 */
fun Context.hideKeyboard(view: EditText?) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Sets both bar colors, then the icon appearance through WindowInsetsControllerCompat; a true
 * value asks for dark icons suited to light bars. runCatching swallows any exception, so a failure
 * partway leaves the earlier settings applied.
 */
fun Activity.setSystemBarColors(
    statusBarColor: Int,
    navigationBarColor: Int,
    lightIcons: Boolean,
    lightNav: Boolean
) {
    kotlin.runCatching {
        /** Status bar */
        window.statusBarColor = statusBarColor
        /** Navigation bar */
        window.navigationBarColor = navigationBarColor
        val currentWindow = window
        val decorView = window.decorView
        val viewController = decorView
        /** Build the insets controller for the running API level */
        val controller: WindowInsetsControllerCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(currentWindow, viewController)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowInsetsControllerCompat(currentWindow, viewController)
        } else {
            WindowInsetsControllerCompat(currentWindow, viewController)
        }

        controller.isAppearanceLightStatusBars = lightIcons
        controller.isAppearanceLightNavigationBars = lightNav
    }
}

// Apply status/navigation bar colors based on current night mode
fun Activity.applySystemBarsForTheme(statusbarColor:Int) {
    // Uses the night-mode bits of uiMode. In light and dark mode, the status bar gets
    // statusbarColor and the navigation bar gets white, both passed through k7.x_2.l, and only the
    // icon lightness differs. When the mode is undefined, both bars are plain white with light
    // appearance and statusbarColor is ignored.
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_NO -> {
            // Light theme
            setSystemBarColors(
                k7.x_2.l(this, statusbarColor),
                k7.x_2.l(this, R.color.white),
                lightIcons = true,
                lightNav = true
            )
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            // Dark theme
            setSystemBarColors(
                k7.x_2.l(this, statusbarColor),
                k7.x_2.l(this, R.color.white),
                lightIcons = false,
                lightNav = false
            )
        }
        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            setSystemBarColors(
                Color.WHITE,
                Color.WHITE,
                lightIcons = true,
                lightNav = true
            )
        }
    }
}

/**
 * Returns true only when the active network declares NET_CAPABILITY_INTERNET. No active network
 * gives null capabilities, hence false. This checks the declared capability, not that a connection
 * succeeds, and any exception is printed and treated as offline.
 */
fun Activity.isNetworkAvailable(): Boolean {
    try {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * Logs through LoggerRegistry.ROOT, then constructs a PdfTaskCoroutine on Dispatchers.IO in
 * lifecycleScope with path, password, this activity and taskCallback. The Deferred from async is
 * not kept.
 */
fun FileBaseActivity.processPdfPassword(uri: Uri, password: String, path: String, taskCallback: BooleanCallback) {
    val message = "isPass Done--.$path"
    val companion = LoggerRegistry.ROOT
    companion.logInfo()
    lifecycleScope.async(Dispatchers.IO){
        PdfTaskCoroutine(path, password, this@processPdfPassword, taskCallback)
    }
}

/**
 * Constructs c3_2 from path on the calling thread. If its j flag is false, a CallbackRunner with
 * code 0 and the zd.l listener is posted to the UI thread. Otherwise a UiTask with code 1 gets the
 * reader, and callback(false) is invoked directly on the calling thread. Failures are sorted by
 * exception message: "Bad user password" gives code 0, "PDF header signature not found." gives 1,
 * and anything else gives 2, each posted as an ErrorCallbackRunner.
 */
fun FragmentActivity.verifyPdfPassword(path: String, callback: (Any?) -> Any?) {
    val listener = zd.l { callback(it) }
    try {
        val reader = c3_2(path)
        if (!reader.j) {
            runOnUiThread(CallbackRunner(0, listener))
            return
        }
        runOnUiThread(UiTask(1, reader))
        callback(false)
    } catch (e: Exception) {
        val message = e.message
        if (StringUtils.containsText(message, "Bad user password")) {
            runOnUiThread(ErrorCallbackRunner(e, listener, 0))
            return
        } else if (StringUtils.containsText(
                e.message,
                "PDF header signature not found."
            )
        ) {
            runOnUiThread(ErrorCallbackRunner(e, listener, 1))
            return
        } else {
            runOnUiThread(ErrorCallbackRunner(e, listener, 2))
            return
        }
    }
}
/**
 * Only UI_MODE_NIGHT_YES yields true; undefined or any other value counts as light mode.
 */
fun Context.isDarkMode(): Boolean {
    val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return when (nightModeFlags) {
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }
}

fun Activity.requestInAppReview() {
    val applicationContext = this.applicationContext
    // Uses the application context when present, otherwise this activity.
    val context: Context = applicationContext ?: this
    val reviewManager = w6.l(y8.f_2(context))
    val reviewClient = reviewManager.b as y8.f_2
    val logger = y8.f_2.c
    logger.a("requestInAppReview (%s)", reviewClient.b)
    val reviewTask: r7.q
    // When reviewClient.a is null, an error is logged under the "PlayCore" tag only if that tag is
    // loggable at level 6 (ERROR), and the task is built from a ReviewException through k7.y_2.l.
    if (reviewClient.a == null) {
        val args = arrayOfNulls<Any>(0)
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e(
                "PlayCore",
                d4.a_2.b(logger.a_5, "Play Store app is either not installed or not the official version", args)
            )
        }
        reviewTask = k7.y_2.l(app.util.ReviewException())
    } else {
        // Otherwise the new task source is added to connection.e while holding the connection.f
        // lock. Then connection.k is incremented under the same lock, and the "Already connected"
        // line is logged at level 3 (DEBUG) only when k was above zero before the increment. The
        // connect request is posted through connection.a(), and the task source's task becomes
        // reviewTask.
        val taskSource = r7.j_2()
        val connection = reviewClient.a
        val request = z8.h_2(reviewClient, taskSource, taskSource, 2)
        synchronized(connection.f) {
            connection.e.add(taskSource)
            taskSource.a.l(v6.e_2(11, connection, taskSource))
        }
        synchronized(connection.f) {
            if (connection.k.getAndIncrement() > 0) {
                val connectionLogger = connection.b
                val args = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", d4.a_2.b(connectionLogger.a_5, "Already connected to the service.", args))
                }
            }
        }
        val connectRequest = z8.h_2(connection, taskSource, request, 0)
        connection.a().post(connectRequest)
        reviewTask = taskSource.a
    }
    // Both branches end here, with the same TaskRunner listener carrying the manager and this
    // activity attached to reviewTask.
    reviewTask.l(TaskRunner(0, reviewManager, this@requestInAppReview, null))
}

/**
 * Inflates the permission layout into a sheet built by d8.b_2 with MyAlertDialogStyle2 and shows
 * it before wiring clicks. The two links get LinkClickListener codes 0 and 1, and the continue
 * view gets DialogActionListener code 3 along with the shown dialog. A failure while wiring the
 * continue view is only printed, and the sheet stays open.
 */
fun Context.showPermissionSheet() {
    val builder = d8.b_2(this, R.style.MyAlertDialogStyle2)
    val from = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val content = from.inflate(R.layout.bottom_sheet_permission, null)
    builder.x(content)
    val again = builder.g()
    again.show()

    val termsOfSer = content.findViewById<TextView>(R.id.termsOfSerID)
    val priPolicy = content.findViewById<TextView>(R.id.priPolicyID)
    termsOfSer.setOnClickListener(LinkClickListener(this, 0))
    priPolicy.setOnClickListener(LinkClickListener(this, 1))

    try {
        content.findViewById<View>(R.id.continueLLID).setOnClickListener(
            DialogActionListener(3,this,again)

        )
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

/**
 * Stores is_permission_given as false, then reads isPageLoaded and writes the same value back
 * through setPageLoaded.
 */
fun Context.resetPermissionGiven() {
    getPrefsHelper().prefs.edit().putBoolean("is_permission_given", false).apply()
    val pageLoaded = getPrefsHelper().isPageLoaded
    getPrefsHelper().setPageLoaded(pageLoaded)
}

/**
 * A null receiver is ignored, so callers holding a nullable context can log without a check.
 */
fun Context?.logFeatureIfNotNull(i: Int) {
    if (this == null) return
    this.logFeatureOpened(i)
}

/**
 * Shifts tab indexes 0 to 6 onto feature codes 7 to 13. For example, tab 2 becomes code 9, logged
 * as word_files. Indexes outside 0 to 6 log nothing.
 */
fun FragmentActivity.openFileCategory(tabIndex: Int) {
    when (tabIndex) {
        0 -> {
            logFeatureOpened(7)
        }
        1 -> {
            logFeatureOpened(8)
        }
        2 -> {
            logFeatureOpened(9)
        }
        3 -> {
            logFeatureOpened(10)
        }
        4 -> {
            logFeatureOpened(11)
        }
        5 -> {
            logFeatureOpened(12)
        }
        6 -> {
            logFeatureOpened(13)
        }
    }
}

/**
 * The path with the last occurrence of the file's old name swapped for the new one, so a folder
 * that holds the same text keeps its name: "/docs/a.pdf/a.pdf" becomes "/docs/a.pdf/b.pdf".
 */
fun replaceFileName(path: String, oldName: String, newName: String): String {
    // An empty oldName matches at the end of path, so newName is appended; when oldName is absent,
    // path comes back unchanged.
    val index = path.lastIndexOf(oldName)
    return if (index < 0) path else path.replaceRange(index, index + oldName.length, newName)
}

/**
 * Values under 1000 print as bytes, values under one million are divided by 1024, and larger ones
 * by 1048576, always with two decimals in the default locale. For example, 1500.0 gives 1500 /
 * 1024 = 1.4648, shown as 1.46 with the KB suffix, and 2000000.0 gives 1.91 MB. NaN fails every
 * comparison and returns an empty string.
 */
fun formatFileSize(length: Double): String {
    val df = DecimalFormat("0.00")
    return when {
        length < 1000f -> {
            df.format(length) + " Bytes"
        }
        length >= 1000f && length < 1e+6 -> {
            df.format(length / 1024) + "  KB"
        }
        length >= 1e+6 -> {
            df.format(length / (1024 * 1024)) + " MB"
        }
        else -> ""
    }
}

fun Context.scanMediaFile(path: String, callback: BooleanCallback) {
    MediaScannerConnection.scanFile(
        this,
        arrayOf(path),
        arrayOf("application/*"),
        ScanCompletedListener(callback, 1)
    )
}

/**
 * Applies the color integer from i1.b_2.a as a single-color tint list, so every view state gets
 * the same tint.
 */
fun tintImage(view: ImageView, @ColorRes color: Int) {
    val context = view.context
    val colorStateList = ColorStateList.valueOf(i1.b_2.a(context, color))
    ImageViewCompat.setImageTintList(view, colorStateList)
}

/**
 * Constructs RatingDialog only while is_rating_done is false or unset.
 */
fun showRatingIfNeeded(context: HostActivity)  {
    val isRatingDone = context.getPrefsHelper().prefs.getBoolean("is_rating_done", false)
    if (isRatingDone) {
        val companion = LoggerRegistry.ROOT
        companion.logInfo()
        return // Don't show the dialog again if already shown
    }
    RatingDialog(context)
}

/**
 * Passes the stored language, its saved display name (English when none is saved) and isFirst as
 * extras to LanguageChooseActivity.
 */
fun FragmentActivity.openLanguageChooser(isFirst: Boolean?) {
    val lang = getPrefsHelper().language
    val el = getPrefsHelper().prefs
    val w = el.getString("languageSelectedName", "English")!!
    val intent = Intent(this, LanguageChooseActivity::class.java)
    intent.putExtra("lastSelectedLang", lang)
    intent.putExtra("lastSelectedLangName", w)
    intent.putExtra("isFirstStart", isFirst)
    startActivity(intent)
}

/**
 * color is a resource id, so it is resolved with ContextCompat.getColor before being set.
 */
fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
    activity.window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, color)
}

/**
 * Allowed exactly when isNetworkAvailable reports an internet-capable active network.
 */
fun canLoadAds(activity: Activity): Boolean {
    return activity.isNetworkAvailable()
}
