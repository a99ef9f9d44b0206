/*
 * Runs the home screen: a three-page ViewPager2 kept in step with a bottom navigation bar, a
 * storage-permission flow that ends in a background file scan, a loading dialog with progress
 * animations, and native and interstitial ad loading. onCreate applies the saved language, wires
 * navigation and pager both ways, creates loadingDialog and either loads a native ad or reuses the
 * one cached on the application. checkStoragePermission picks the all-files-access check on
 * Android 11 and up, or the WRITE_EXTERNAL_STORAGE runtime permission below that. Every grant path
 * goes through savePermissionGranted, which stores a flag and launches PdfScanCoroutine. Results
 * come back through onActivityResult (request code 2) and onRequestPermissionsResult, which share
 * loadingDialog, progressBar and scanTask with the rest of the class.
 */
package elvibex.filereader.office.pdf.word.views

import runtime.IntRef
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.viewpager2.widget.ViewPager2
import app.listeners.SelectionListener
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.ao0
import pdf.PdfScanCoroutine
import dialogs.PermissionDialogBuilder
import app.click.HomeLinkClickListener
import app.click.HomeTimerHandler
import extra.blue.line.adsmanager.ADUnitPlacements
import extra.blue.line.adsmanager.NativeAdPair
import extra.blue.line.adsmanager.loadInterstitialAd
import androidx.lifecycle.ViewModelProvider as ModelProvider
import ge.StringUtils
import app.billing.callbacks.DispatchClickListener
import app.task.ScanDispatcher
import app.task.ScanScope
import app.category.HomeFragment
import scan.FileScanTask
import java.util.Locale
import app.files.HomePagerAdapter
import ads.loadNativeAd
import kotlinx.android.synthetic.main.activity_home_actitivity.*
import progress.ProgressTicker
import bytes.CompatUtils
import config.RemoteConfig as RemoteSettings
import app.filelist.FilesListListener
import rd.CollectionUtils
import app.documents.viewmodel.DocumentViewModel
import app.documents.viewmodel.TextLabel
import app.callbacks.DelayTimerAction
import app.callbacks.FileBaseActivity
import app.callbacks.InterAdSetter
import app.logging2.Logger2
import app.pdf.NativeAdCallback
import app.pdf.getPrefsHelper
import app.pdf.canLoadAds
import app.pdf.resetPermissionGiven
import app.pdf.setStatusBarColor

/**
 * onItemClicked fulfils the item-click callback. The application is cast to AllDocApp throughout,
 * with a hard cast in onCreate, so this activity expects to run under that application class.
 */
class HomeActitivity : FileBaseActivity(), SelectionListener, FilesListListener {

    /* -------------------------------------------------------
     * Fields & Properties
     * ----------------------------------------------------- */
    @JvmField
    var loadingDialog: Dialog? = null
    @JvmField
    var progressTicker: ProgressTicker? = null
    /**
     * Set by showLoading(true) and reused by showLoading(false) for the closing animation, so a
     * hide call only animates a bar fetched by an earlier show call.
     */
    private var progressBar: ProgressBar? = null
    private lateinit var adapter: HomePagerAdapter
    /**
     * Stays null until populateItems runs, and is replaced with a new list on every call.
     */
    var items: ArrayList<TextLabel>? = null

    /**
     * Stopped before the loading dialog reappears in onActivityResult and again in onDestroy. Both
     * calls are null-safe, since nothing in this class assigns it.
     */
    @JvmField
    var scanTask: FileScanTask? = null

    init {
        // The resulting list is not kept
        CollectionUtils.copyOf(ArrayList<Any>())
    }

    /* -------------------------------------------------------
     * Lifecycle
     * ----------------------------------------------------- */
    override fun attachBaseContext(newBase: Context?) {
        // CompatUtils.updateLocale wraps the context before it reaches the framework; a null base
        // is passed on as null.
        super.attachBaseContext(newBase?.let { CompatUtils.updateLocale(it) })
    }

    /**
     * runCatching swallows any failure, and nothing happens when the application is not AllDocApp
     * or has no appOpenManager.
     */
    fun resetAppFlag() {
        runCatching {
            (application as? AllDocApp)?.let { app ->
                app.appOpenManager?.readyToShow = false
            }
        }
    }

    fun checkStoragePermission() {
        // API 30 (R) and above use the all-files-access check; older versions fall back to the
        // runtime WRITE_EXTERNAL_STORAGE permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // Passing false hides the sheet's cancel button, so on this path the user can only
                // continue; the handler carries code 0.
                showPermissionSheet(
                    false,
                    HomeTimerHandler(this, 0)
                )
            } else {
                // The blocking loading dialog appears only until the first scan is recorded as
                // done; later launches rescan without it.
                if (!getPrefsHelper().isFirstScanDone()) {
                    showLoading(
                        true,
                        loadingDialog
                    )
                }
                savePermissionGranted()
            }
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Once onRequestPermissionsResult has stored "don't ask again", the sheet is
                // skipped and only the given flag is reset.
                if (!getPrefsHelper().isPermissionDeniedForever()) {
                    // Passing true shows the cancel button on this pre-R path; the handler carries
                    // code 1.
                    showPermissionSheet(
                        true,
                        HomeTimerHandler(this, 1)
                    )
                } else {
                    resetPermissionGiven()
                }
            } else {
                if (!getPrefsHelper().isFirstScanDone()) {
                    showLoading(
                        true,
                        loadingDialog
                    )
                }
                savePermissionGranted()
            }
        }
    }

    /**
     * Records "is_permission_given" before starting the scan, so the flag is already set by the
     * time scan callbacks run.
     */
    fun savePermissionGranted() {
        Logger2.logInfo()
        getPrefsHelper().prefs.edit()
            .putBoolean("is_permission_given", true).apply()
        // The handler (code 2) and the IntRef are passed together into PdfScanCoroutine.
        val handler = HomeTimerHandler(this, 2)
        val result = IntRef()
        // Launch the file scan
        f_2.d(ScanScope.instance, ScanDispatcher.instance, PdfScanCoroutine(this, result, handler, null), 2)
    }

    /**
     * Builds one TextLabel per index from three parallel arrays. All three must keep the same
     * length and order: the loop walks names.indices, so a shorter image or count array would
     * throw ArrayIndexOutOfBoundsException.
     */
    fun populateItems() {
        val imageResources =
            intArrayOf(
                R.drawable.ic_all_files,
                R.drawable.ic_pdf_files,
                R.drawable.ic_word_files,
                R.drawable.ic_ppt_fiels,
                R.drawable.ic_favorite,
                R.drawable.ic_excel_files,
                R.drawable.ic_others,
            )

        val names = arrayOf(
            getString(R.string.allDocs),
            getString(R.string.pdf_files),
            getString(R.string.word_files),
            getString(R.string.ppt_files),
            getString(R.string.favourites),
            getString(R.string.sheet_files),
            getString(R.string.other_files),
        )

        // Fixed count strings, not values taken from any scan.
        val doc = arrayOf(
            "500 Files",
            "50 Files",
            "100 Files",
            "300 Files",
            "10 Files",
            "10 Files",
            "10 Files",
        )

        items = ArrayList()
        for (i in names.indices) {
            items!!.add(TextLabel(names[i], doc[i], imageResources[i]))
        }
    }

    /**
     * Pages are the literals 0 to 2, which match the navigation listeners only while startIndex is
     * 0. Unknown item ids leave the page unchanged.
     */
    fun selectTab(item: MenuItem) {
        when (item.itemId) {
            R.id.homeID -> viewPager.currentItem = 0
            R.id.recentID -> viewPager.currentItem = 1
            R.id.homeSettingsID -> viewPager.currentItem = 2
        }
    }

    /**
     * Only isMax == true shows the cancel button; false and null both hide it.
     */
    fun showPermissionSheet(
        isMax: Boolean?,
        timerHandler: HomeTimerHandler
    ) {
        val builder = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle2)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val permissionLayout = inflater.inflate(R.layout.bottom_sheet_permission, null)
        builder.setView(permissionLayout)
        // The dialog is shown before its listeners are attached; its views already exist because
        // the layout was inflated above.
        val alertDialog = builder.create()
        alertDialog.show()

        val termsc = permissionLayout.findViewById<TextView>(R.id.termsOfSerID)
        val privc = permissionLayout.findViewById<TextView>(R.id.priPolicyID)

        val permCancel: TextView =
            permissionLayout.findViewById(R.id.idPermissionCancel) as TextView
        if (isMax == true) {
            permCancel.visibility = View.VISIBLE
        } else {
            permCancel.visibility = View.GONE
        }
        // Codes 0 and 1 tell the shared HomeLinkClickListener which link was tapped.
        termsc.setOnClickListener(HomeLinkClickListener(this, 0))
        privc.setOnClickListener(HomeLinkClickListener(this, 1))
        // If continueLLID is missing, the call on the null view throws; the catch only prints the
        // trace, and the sheet stays open with no working continue action.
        try {
            val lay = permissionLayout.findViewById<View>(R.id.continueLLID)
            // DispatchClickListener receives code 7 together with the dialog and the caller's
            // HomeTimerHandler, so continue acts with the mode chosen by checkStoragePermission.
            lay.setOnClickListener(DispatchClickListener(7, this, alertDialog, timerHandler))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Native and inter ads Method
     * */
    fun handleInterAdCounter() {
        // The first call after initialized is cleared only sets it to true. Later calls show the
        // interstitial and bump the counter, so a stored count of 4 becomes 5. A non-AllDocApp
        // application gets neither step.
        val app = application as? AllDocApp
        if (app != null && !app.initialized) {
            (application as? AllDocApp)?.initialized = true
        } else {
            if ((application as? AllDocApp)?.initialized == true) {
                val interAdPair = (application as? AllDocApp)?.interAdPair
                if (interAdPair != null) {
                    interAdPair.showAd(this, true)
                }
                // The count rises even when no interAdPair is loaded.
                getPrefsHelper().let {
                    it.setInterAdCount(it.getInterAdCount() + 1)
                }
            }
        }
    }

    /**
     * Does nothing until something sets initialized, such as the first handleInterAdCounter call.
     */
    fun showInterAdIfReady() {
        val app = application as? AllDocApp
        if (app != null && app.initialized) {
            val interAdPair = (application as? AllDocApp)?.interAdPair
            if (interAdPair != null) {
                interAdPair.showAd(this, true)
            }
            getPrefsHelper().let {
                it.setInterAdCount(it.getInterAdCount() + 1)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.logInfo()
        Log.e("ContentValues", "onActivityResult: requestCode-->>${requestCode}")
        // Only request code 2 is handled; every other code is just logged.
        if (requestCode == 2) {
            // Below R, a grant clears the denied-forever flag and reruns checkStoragePermission,
            // which now takes its granted branch to save the flag and scan.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    getPrefsHelper().setPermissionDeniedForever(false)
                    checkStoragePermission()
                    populateItems()
                } else {
                    resetPermissionGiven()
                }
            } else {
                // On R and above, the scan starts first; then any old scanTask is stopped and the
                // loading dialog is shown regardless of the first-scan flag.
                if (Environment.isExternalStorageManager()) {
                    savePermissionGranted()

                    scanTask?.stop()
                    showLoading(
                        true,
                        loadingDialog
                    )
                    populateItems()
                } else {
                    resetPermissionGiven()
                }
            }
        }
    }

    /**
     * From any page but the first, back returns to page 0 and is consumed. From page 0, clearing
     * initialized makes the next handleInterAdCounter call only set the flag again.
     */
    override fun onBackPressed() {
        if (viewPager?.currentItem != 0) {
            viewPager.currentItem = 0
            return
        }
        runCatching {
            (application as? AllDocApp)?.initialized = false
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied to resources before setContentView, so the inflated layout
        // uses it. This works alongside the locale set in attachBaseContext.
        getPrefsHelper().let {
            val language = it.getLanguage()
            val locale = Locale(language)
            val config = Configuration()
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        setContentView(R.layout.activity_home_actitivity)
        runCatching {
            f_2.i(idHomeParent)
        }

        // Runs only when the launch intent is neither VIEW nor SEND and the application holds an
        // openDocument.
        if (intent?.action != Intent.ACTION_VIEW &&
            intent?.action != Intent.ACTION_SEND &&
            (application as? AllDocApp)?.openDocument != null
        ) {
            f_2.d0(this)
        }
        (application as AllDocApp).also {
            it.adConfigB = DelayTimerAction.actionTwo
        }

        // Any exception while requesting the open-document interstitial is only logged, so
        // onCreate carries on.
        try {
            val app = application as AllDocApp
            val failedTimeInterMax = DelayTimerAction.actionThree
            val index = ADUnitPlacements.INTER_OPEN_PDF_AD
            val showADVal = "show_open_doc_inter_ad"
            val maxValueForInterAd = DelayTimerAction.actionZero
            val placeId = "OpenDocInterStitial"
            loadInterstitialAd(
                app,
                index,
                true,
                InterAdSetter(app, failedTimeInterMax, 0),
                maxValueForInterAd,
                failedTimeInterMax,
                showADVal,
                placeId
            )
        } catch (e: Exception) {
            Logger2.logInfo()
        }

        (application as AllDocApp).ratingDialogValue = RemoteSettings.getInstance()
            .getLong("show_rating_dialog").toInt()
        // The remote grid/linear default is copied into "view_linear_grid" only on the first open,
        // so later remote changes do not override the stored choice.
        val value = RemoteSettings.getInstance().getBoolean("show_grid_linear_view")
        Logger2.logInfo()
        if (getPrefsHelper().prefs.getBoolean("is_first_open", true)) {
            Logger2.logInfo()
            getPrefsHelper()
                .prefs.edit().putBoolean(
                    "view_linear_grid", value
                ).apply()
            // The branch above runs only while "is_first_open" reads true, which is its default
            // when absent; here that key is passed with false.
            ao0.o(
                getPrefsHelper().prefs,
                "is_first_open",
                false
            )
        }

        val app = application as AllDocApp
        Logger2.logInfo()
        // The DocumentViewModel is scoped to this activity through ModelProvider.
        model = ModelProvider(this).get(DocumentViewModel::class.java)
        // Menu items map to pages offset from startIndex. Returning true keeps the tapped item
        // shown as selected.
        bottom_nav_view.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.homeID -> viewPager.currentItem = startIndex

                R.id.recentID -> viewPager.currentItem = startIndex + 1

                R.id.homeSettingsID -> viewPager.currentItem = startIndex + 2
            }
            true
        }

        adapter = HomePagerAdapter(this)
        viewPager.adapter = adapter
        setStatusBarColor(this, R.color.toolbar_background_color)
        // Perform item selection and scroll
        bottom_nav_view.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.homeID -> viewPager.currentItem = startIndex
                R.id.recentID -> viewPager.currentItem = startIndex + 1
                R.id.homeSettingsID -> viewPager.currentItem = startIndex + 2
            }
            true
        }
        // Keeps the navigation bar in step when the user swipes. Any position outside the three
        // pages falls back to the home item.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Update BottomNavigationView selection
                val itemId = when (position) {
                    startIndex -> R.id.homeID
                    startIndex + 1 -> R.id.recentID
                    startIndex + 2 -> R.id.homeSettingsID
                    else -> R.id.homeID
                }
                bottom_nav_view.menu.findItem(itemId).isChecked = true
            }
        })

        // Created only here, so showLoading calls made before this line act on a null dialog.
        loadingDialog = Dialog(this, R.style.CustomAlertDialog)
        // Any failure in this block is only logged.
        runCatching {
            getBoolValue("screenOn")
            Logger2.logInfo()
            val rootView = findViewById<View>(android.R.id.content).rootView
            getBoolValue("screenOn")
            e_2.l(this, rootView)
        }.onFailure {
            Logger2.logInfo()
        }

        // A fresh start requests a new native ad when canLoadAds allows it and d_2.d(this) is
        // false. Otherwise both the placeholder and the ad view are hidden.
        if (savedInstanceState == null) {
            if (canLoadAds(this) && !com.bumptech.glide.d_2.d(
                    this
                )
            ) {

                loadNativeAd(
                    this,
                    ad_native,
                    R.layout.native_banner_ad_design,
                    ADUnitPlacements.MM_HOME_NATIVE_AD,
                    "show_main_native_ad",
                    HomeTimerHandler(
                        this,
                        3
                    ),
                    NativeAdCallback(
                        3,
                        this
                    ),
                    "MainNative"
                )
            } else {
                ad_nativePlaceHolder?.visibility = View.GONE
                ad_native?.visibility = View.GONE
            }
        } else {
            // On recreation, for example a rotation, the native ad cached on the application is
            // populated again instead of being requested; with none cached, the view is hidden.
            val checkPopulNative = "Check popu-->" +
                    (application as? AllDocApp)?.nativeAd
            println(checkPopulNative)
            if ((application as? AllDocApp)?.nativeAd != null) {
                val nativeAd = (application as? AllDocApp)?.nativeAd
                val nativeAdCard = NativeAdPair(
                    nativeAd
                )
                nativeAdCard.populate(this, R.layout.native_banner_ad_design, ad_native)
            } else {
                ad_native?.visibility = View.GONE
            }
        }
    }

    /**
     * Stopping the scan and dismissing the dialog before super keeps the dialog from outliving the
     * activity window.
     */
    override fun onDestroy() {
        scanTask?.stop()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The clicked position is forwarded as the "fileExt" extra, so FilesListActivity reads the
     * category as that index.
     */
    override fun onItemClicked(position: Int) {
        val intent: Intent = Intent(this, FilesListActivity::class.java)
        intent.putExtra("fileExt", position)
        startActivity(intent)
    }

    @Keep
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Relies on adapter, which onCreate sets. Results are handled only when page 0 holds a
        // HomeFragment.
        val fragment = adapter.fragments[0] as? HomeFragment
        fragment?.let {
            Logger2.logInfo()
            // Only the first permission and its result are inspected; empty arrays, as on a
            // cancelled request, are ignored.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                when {
                    StringUtils.isEqual(
                        permissions[0],
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                        // Permission granted, proceed with your file operations
                        if (it.activity != null) {
                            (it.activity as? HomeActitivity)?.showLoading(
                                true,
                                (it.activity as? HomeActitivity)?.loadingDialog
                            )
                        }
                        (it.activity as? HomeActitivity)?.savePermissionGranted()
                    }

                    else -> {
                        // Permission denied
                        if (it.activity != null) {
                            (it.activity as? HomeActitivity)?.let { activity ->
                                activity.resetPermissionGiven()
                            }
                        }
                        // A denial with no rationale to show means "Don't ask again" was chosen.
                        // Storing that makes checkStoragePermission skip the sheet afterwards.
                        if (!it.shouldShowRequestPermissionRationale(permissions[0])) {
                            // User selected "Don't ask again"
                            if (it.activity != null) {
                                // Save permission preference
                                it.requireActivity().getPrefsHelper().setPermissionDeniedForever(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only toggles visibility, based on whether a native ad is cached. When canLoadAds is false,
     * the view is left as onCreate set it.
     */
    override fun onResume() {
        if (canLoadAds(this)) {
            if (!com.bumptech.glide.d_2.d(
                    this
                )
            ) {
                ad_native.visibility =
                    if ((application as? AllDocApp)?.nativeAd != null) View.VISIBLE else View.GONE
            }
        }
        super.onResume()
    }

    /**
     * Works on the dialog passed in, not necessarily the field. Every call on it is null-safe.
     */
    fun showLoading(
        isShown: Boolean,
        loadingDialog: Dialog?
    ) {
        // Touching a dialog of a finishing or destroyed activity could fail to attach to its
        // window, so such calls return early.
        if (isFinishing || window == null || isDestroyed) {
            return
        }
        loadingDialog?.setCancelable(false)
        if (isShown) {
            // The content view is set again on every show, so progressBar is looked up afresh each
            // time.
            loadingDialog?.setContentView(R.layout.loading_files_anim)
            loadingDialog?.findViewById<TextView>(R.id.idLoadingTextDialog)?.bringToFront()
            loadingDialog?.show()
            progressBar = loadingDialog?.findViewById<ProgressBar>(R.id.btn_cast_connecting)
            // Moves the bar from 0 to 20 over one second.
            val objectAnn = ObjectAnimator.ofInt(progressBar, "progress", 0, 20).apply {
                duration = 1000 // Animation duration in milliseconds
            }
            objectAnn.start()
            // The restart one second later is posted only when progress reads 20 at this point;
            // with no bar found, the ?: default of 20 also posts it.
            if ((progressBar?.progress ?: 20) == 20) {
                Handler().postDelayed({
                    objectAnn.start()
                }, 1000)
            }
        } else {
            // Jumps to 50, then runs through 70 to 100 in 500 ms. The dismissal is posted for 1000
            // ms, so the bar reaches 100 first.
            val finalProgressAnimator =
                ObjectAnimator.ofInt(progressBar, "progress", 50, 70, 100).apply {
                    duration = 500 // Animation duration in milliseconds
                }
            finalProgressAnimator.start()
            Handler().postDelayed({ loadingDialog?.dismiss() }, 1000)
        }
    }

    companion object {
        /**
         * All navigation-to-page mappings are offsets from this value, while selectTab and
         * onBackPressed use the literal 0.
         */
        const val startIndex = 0
    }
}
