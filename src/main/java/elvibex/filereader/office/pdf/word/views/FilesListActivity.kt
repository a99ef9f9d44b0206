/*
 * Shows the user's documents in seven tabbed lists: all, PDF, Word, Excel, PowerPoint, other and
 * favourites. Each list has its own EmptyRecyclerView and AdapterFilesHolder. onCreate reads the
 * "fileExt" extra, which picks the starting tab, the toolbar and status-bar colours, and the first
 * query for loadTabData. loadTabData pairs a LiveData source from the shared DocumentViewModel
 * with a FilesObserver, and updateAdapterItems is the method that puts a result list into an
 * adapter. A tapped row reaches openFileAt, which starts either the internal PDF viewer or the
 * office viewer. rename and delete act on the file named by PdfViewerActivity's static fileId and
 * mPath.
 */
package elvibex.filereader.office.pdf.word.views

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.artifex.mupdf.mini.PdfViewerActivity
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.ao0
import com.google.android.gms.internal.measurement.o3
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import app.click.SortOptionClickListener
import app.click.FileOpenCoroutine
import app.click.ItemClickListener
import app.click.TabPageChangeListener
import app.click.TabSelectedHandler
import app.click.MenuItemClickListener
import app.click.TabSelectRunnable
import app.click.FilesObserver

import adapters.AdapterFilesHolder

import app.ui.adapters.DispatchingClickListener

import app.documents.DocumentItem
import app.documents.Document2

import app.documents.viewmodel.DocumentFileTypeQuery
import app.documents.viewmodel.DocumentTextQuery
import app.documents.viewmodel.DocumentViewModel
import app.documents.viewmodel.DefaultDocumentViewModel
import app.documents.viewmodel.SortOrder

import app.callbacks.FileBaseActivity

import app.filelist.PdfUtilsKt.applyInsets

import app.task.MainDispatcher
import app.task.AppScope

import app.logging2.LoggerRegistry

import app.pdf.getPrefsHelper
import app.pdf.isDarkMode
import app.pdf.resetPermissionGiven
import app.pdf.showRatingIfNeeded
import app.pdf.tintImage
import app.pdf.TabSelectionListener

import app.listeners.DismissClickListener
import app.listeners.DialogClickListener

import pdf.PdfScanCoroutine

import bytes.CompatUtils

import dialogs.BottomDialog

import app.filelist.FilesListListener

import callbacks.FileActionListener

import serialization.DocumentSerializer

import livedata.LiveDataUtils
import text.StringUtils
import recents.ColorResolver
import dialogs.PermissionDialogBuilder
import app.scan.ScanFileCallback
import menus.ToolbarMenuListener
import androidx.lifecycle.ViewModelProvider as ModelProvider

import runtime.IntRef
import runtime.ObjectRef

import java.io.File
import java.util.Locale
import java.util.Objects

@Suppress("NAME_SHADOWING", "DEPRECATION")
class FilesListActivity : FileBaseActivity(), FilesListListener, FileActionListener {

    /**
     * The dialog from the most recent showPasswordDialog(true) call. It is kept so that a later
     * showPasswordDialog(false) can dismiss it.
     */
    var passwordDialog: BottomDialog? = null
    var allFilesRecycler: EmptyRecyclerView? = null
    /**
     * Read from the "fileExt" extra in onCreate, defaulting to 0. It decides which loadTabData
     * query runs first.
     */
    var initialFileExt: Int? = null
    @JvmField
    var currentTab: Int = 0
    /**
     * One recycler per tab. Each is looked up by view id in onCreate, so it stays null until then.
     */
    var pdfRecycler: EmptyRecyclerView? = null
    var wordRecycler: EmptyRecyclerView? = null
    var excelRecycler: EmptyRecyclerView? = null
    var pptRecycler: EmptyRecyclerView? = null
    var otherRecycler: EmptyRecyclerView? = null
    var favRecycler: EmptyRecyclerView? = null
    /**
     * All of these adapters are built in onCreate from layoutType. They hold no items until
     * updateAdapterItems fills them.
     */
    var allFilesAdapter: AdapterFilesHolder? = null
    var recentAdapter: AdapterFilesHolder? = null
    var pdfAdapter: AdapterFilesHolder? = null
    var wordAdapter: AdapterFilesHolder? = null
    var excelAdapter: AdapterFilesHolder? = null
    var pptAdapter: AdapterFilesHolder? = null
    var otherAdapter: AdapterFilesHolder? = null
    var favAdapter: AdapterFilesHolder? = null
    /**
     * onCreate replaces every one of these lists with a fresh empty ArrayList. rename looks up its
     * item in allItems.
     */
    var allItems: ArrayList<DocumentItem> = ao0.l()
    var pdfItems: ArrayList<DocumentItem> = ao0.l()
    var wordItems: ArrayList<DocumentItem> = ao0.l()
    var excelItems: ArrayList<DocumentItem> = ao0.l()
    var pptItems: ArrayList<DocumentItem> = ao0.l()
    var otherItems: ArrayList<DocumentItem> = ao0.l()
    var favItems: ArrayList<DocumentItem> = ArrayList()
    var recentItems: ArrayList<DocumentItem> = ao0.l()
    /**
     * Passed to every AdapterFilesHolder constructor in onCreate. If it were null there, the
     * adapters would stay null and the casts that assign onItemClick would throw.
     */
    var layoutType: Int? = 0
    var currentAdapter: AdapterFilesHolder? = null

    /**
     * Hides the progress bar on every call, even when items is null. A null list leaves the
     * adapter unchanged. With a list, itemsList and allItemsList are set to the same instance, and
     * the whole list is redrawn through notifyDataSetChanged.
     */
    fun updateAdapterItems(tabIndex: Int, adapter: AdapterFilesHolder, items: ArrayList<DocumentItem>?) {
        findViewById<ProgressBar>(R.id.progress_barFileList).visibility = View.GONE
        LoggerRegistry.logInfo()
        if (items != null) {
            adapter.tabIndex = tabIndex
            adapter.itemsList = items
            adapter.allItemsList = items
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps a tab index to a document query, and the tab index is also the FilesObserver code. Any
     * index outside 0 to 6 falls to the xml/html query with code 7. If getModel() returns null,
     * nothing is subscribed.
     */
    fun loadTabData(tab: Int) {
        when (tab) {
            0 -> getModel()?.sortedDocuments?.e(this, FilesObserver(this, tab, 0))
            // switchMap over sortOrder builds a new PDF query each time the sort order changes.
            // saveSortOrder is where that change comes from.
            1 -> getModel()?.let { LiveDataUtils.switchMap(it.sortOrder, DocumentFileTypeQuery(0, it, "pdf")).e(this, FilesObserver(this, tab, 1)) }
            2 -> getModel()?.getDocumentsByTypeLive("doc", "docx")?.e(this, FilesObserver(this, tab, 2))
            3 -> getModel()?.getDocumentsByTypeLive("xls", "xlsx")?.e(this, FilesObserver(this, tab, 3))
            4 -> getModel()?.getDocumentsByTypeLive("ppt", "pptx")?.e(this, FilesObserver(this, tab, 4))
            // Like tab 1, this query is rebuilt from sortOrder through switchMap, here with
            // DocumentTextQuery.
            5 -> getModel()?.let { LiveDataUtils.switchMap(it.sortOrder, DocumentTextQuery(it)).e(this, FilesObserver(this, tab, 5)) }
            6 -> getModel()?.sortOrderFav?.e(this, FilesObserver(this, tab, 6))
            else -> getModel()?.getDocumentsByTypeLive("xml", "html")?.e(this, FilesObserver(this, tab, 7))
        }
    }

    /**
     * The constant 1 is LinearLayoutManager's vertical orientation, and the list is not reversed.
     * Both empty-state views start hidden so nothing flashes before data arrives.
     */
    fun setupRecyclerView(view: EmptyRecyclerView) {
        view.recyclerView?.layoutManager = LinearLayoutManager(this, 1, false)
        view.mEmptyGroup?.visibility = View.GONE
        view.mEmptyView?.visibility = View.GONE
    }

    /**
     * Expands the app bar, with animation, only when the list is null or empty. runCatching
     * absorbs a failure, such as a missing view.
     */
    fun expandAppBar(list: List<Any?>?) {
        runCatching {
            if (list == null || list.isEmpty()) {
                findViewById<AppBarLayout>(R.id.idListAppbar)?.setExpanded(true, true)
            }
        }
    }

    /**
     * While AllDocApp.initialized is false, a call only sets the flag. Each call after that shows
     * the interstitial and adds 1 to rateCount. For example, opening three documents in a fresh
     * process sets the flag, then shows the ad twice and raises rateCount by 2.
     */
    fun showInterAdIfNeeded() {
        if (getApplication() is AllDocApp && !(getApplication() as AllDocApp?)!!.initialized) {
            if (getApplication() is AllDocApp) {
                (getApplication() as AllDocApp?)!!.initialized = true
            }
        } else if (getApplication() is AllDocApp && (getApplication() as AllDocApp?)!!.initialized) {
            (getApplication() as AllDocApp).interAdPair?.showAd(this, true)
            // onResume compares this counter with ratingDialogValue to decide when to offer the
            // rating prompt.
            getPrefsHelper().rateCount += 1
        }
    }

    /**
     * With true on a live activity, builds a dialog from bottom_sheet_remove_password that cannot
     * be cancelled by touch or back. It shows only the processing animation, with the password
     * form hidden. With false, or when the activity is finishing or destroyed, it only dismisses
     * the stored dialog.
     */
    fun showPasswordDialog(show: Boolean) {
        runCatching {
            if (show) {
                if (!isFinishing() && !isDestroyed()) {
                    val b = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle1)
                    val inflater = getSystemService("layout_inflater") as LayoutInflater
                    val view = inflater.inflate(R.layout.bottom_sheet_remove_password, null)
                    val idPasswordParent = view.findViewById<ConstraintLayout>(R.id.idPasswordParent)
                    val idProcessingAnim = view.findViewById<ConstraintLayout>(R.id.idProcessingAnim)
                    b.setView(view)
                    // Each show replaces the stored reference, so a later dismiss reaches only the
                    // newest dialog.
                    passwordDialog = b.create()
                    passwordDialog?.setCanceledOnTouchOutside(false)
                    passwordDialog?.setCancelable(false)
                    passwordDialog?.show()
                    passwordDialog?.window?.setSoftInputMode(21)
                    idPasswordParent?.visibility = View.GONE
                    idProcessingAnim?.visibility = View.VISIBLE
                } else {
                    passwordDialog?.dismiss()
                }
            } else {
                passwordDialog?.dismiss()
            }
        }
    }

    /**
     * The base context passes through CompatUtils.updateLocale before the activity uses it. A null
     * newBase is handed to super as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { CompatUtils.updateLocale(it) })
    }

    /**
     * Works from the static PdfViewerActivity.fileId, not from any selection in these lists.
     */
    override fun delete() {
        e_2.t(this, PdfViewerActivity.fileId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 50 is the request code openFileAt uses when it starts the office viewer.
        if (requestCode == 50) {
            LoggerRegistry.logInfo()
            getApplication() as AllDocApp
            LoggerRegistry.logInfo()
            getApplication() as AllDocApp
        }
    }

    override fun onBackPressed() = super.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied to resources before setContentView, so the inflated layout
        // and the tab titles use it.
        val language = getPrefsHelper().language
        val appLocale = Locale(language)
        val configuration = Configuration()
        configuration.setLocale(appLocale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        setContentView(R.layout.activity_files)
        runCatching {
            // Edge-to-edge drawing is enabled only on API levels above 33. The header then gets
            // its insets through applyInsets. Failures are absorbed by runCatching.
            if (Build.VERSION.SDK_INT > 33) {
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false)
            }
            val findViewById = findViewById<ConstraintLayout>(R.id.idFilesListHeader)
            applyInsets(findViewById)
        }
        Objects.toString((getApplication() as AllDocApp).interAdPair)
        LoggerRegistry.logInfo()
        o3.b = this
        val insetsController = WindowInsetsControllerCompat(getWindow(), getWindow().decorView)
        // In dark mode the status and navigation bars use light icons. Otherwise they use dark
        // icons.
        if (isDarkMode()) {
            LoggerRegistry.logInfo()
            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = false
        } else {
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true
            LoggerRegistry.logInfo()
            getWindow().clearFlags(67108864)
            getWindow().addFlags(Integer.MIN_VALUE)
            @Suppress("DEPRECATION")
            getWindow().decorView.systemUiVisibility = 8192
        }
        @Suppress("DEPRECATION")
        getWindow().statusBarColor = ContextCompat.getColor(this, R.color.toolbar_background_color)
        @Suppress("DEPRECATION")
        getWindow().navigationBarColor = ContextCompat.getColor(this, R.color.white)
        // ViewModelProvider keeps the same DefaultDocumentViewModel across configuration changes.
        // It is stored through setModel, which is where every getModel() call in this class reads
        // it from.
        val cast = ModelProvider(this).get(DefaultDocumentViewModel::class.java)
        setModel(cast as DocumentViewModel)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.topAppBarFileActivity))
        if (findViewById<MaterialToolbar>(R.id.topAppBarFileActivity) != null) {
            findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setTitle(getString(R.string.splash_app_name))
            // initialFileExt and currentTab both come from the same extra. The default of 0 means
            // the all-files tab.
            initialFileExt = intent.getIntExtra("fileExt", 0)
            currentTab = intent.getIntExtra("fileExt", 0)
            // The value is copied from a non-null Int, so the null tests below never succeed. Only
            // the numeric comparisons decide the branch.
            val tabPosition: Int? = currentTab
            if (tabPosition == null || tabPosition != 0) {
                // For any tab but 0 on API 30 and above, the light-status-bar appearance is
                // cleared so icons stay readable on the coloured bar.
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowInsetsController = getWindow().decorView.windowInsetsController
                    if (windowInsetsController != null) {
                        windowInsetsController.setSystemBarsAppearance(0, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    }
                }
            }
            LoggerRegistry.logInfo()
            // Picks the toolbar and status-bar colour per tab. 1 gets app_color01, 2 word_color, 3
            // excel_color, 4 ppt_color, 5 other_color and 6 fav_color. 0 keeps the default
            // background with a dark icon and title. Any other value changes nothing. For example,
            // fileExt 3 paints both bars with excel_color.
            if (tabPosition == null || tabPosition != 0) {
                if (tabPosition == null || tabPosition != 1) {
                    if (tabPosition == null || tabPosition != 2) {
                        if (tabPosition == null || tabPosition != 3) {
                            if (tabPosition == null || tabPosition != 4) {
                                if (tabPosition == null || tabPosition != 5) {
                                    if (tabPosition != null && tabPosition == 6) {
                                        findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.fav_color))
                                        getWindow().statusBarColor = getResources().getColor(R.color.fav_color)
                                    }
                                } else {
                                    findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.other_color))
                                    getWindow().statusBarColor = getResources().getColor(R.color.other_color)
                                }
                            } else {
                                findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.ppt_color))
                                getWindow().statusBarColor = getResources().getColor(R.color.ppt_color)
                            }
                        } else {
                            findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.excel_color))
                            getWindow().statusBarColor = getResources().getColor(R.color.excel_color)
                        }
                    } else {
                        findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.word_color))
                        getWindow().statusBarColor = getResources().getColor(R.color.word_color)
                    }
                } else {
                    findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.app_color01))
                    getWindow().statusBarColor = getResources().getColor(R.color.app_color01)
                }
            } else {
                findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setBackgroundColor(getResources().getColor(R.color.toolbar_background_color))
                findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setNavigationIconTint(getResources().getColor(R.color.black_2))
                findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setTitleTextColor(getResources().getColor(R.color.black))
            }
        }
        // Seven titles, in the same index order that loadTabData uses for tabs 0 to 6.
        val arrayOf = arrayOf(getString(R.string.all), getString(R.string.pdf), getString(R.string.word), getString(R.string.excel), getString(R.string.ppt), getString(R.string.other_files), getString(R.string.favourites))
        // Existing tabs are cleared before the seven are added, so tabs are not duplicated. Only
        // index 0 is added as selected.
        findViewById<TabLayout>(R.id.main_tabs_holder_files).removeAllTabs()
        for (i3 in 0..6) {
            val newTab = findViewById<TabLayout>(R.id.main_tabs_holder_files).newTab()
            newTab.setText(arrayOf[i3])
            findViewById<TabLayout>(R.id.main_tabs_holder_files).addTab(newTab, i3, i3 == 0)
        }
        // The pager and the tab strip each get a listener, built from this activity, that keeps
        // the two in step.
        findViewById<SmartViewPager>(R.id.viewPagerFiles).addOnPageChangeListener(TabPageChangeListener(this))
        findViewById<TabLayout>(R.id.main_tabs_holder_files).setOnTabSelectedListener(TabSelectionListener(TabSelectedHandler(this, 0), null))
        // The pager opens on the tab from "fileExt". The indicator is then scrolled to the pager's
        // actual item, and runCatching absorbs a failure there.
        findViewById<SmartViewPager>(R.id.viewPagerFiles).currentItem = currentTab
        runCatching {
            findViewById<TabLayout>(R.id.main_tabs_holder_files).setScrollPosition(findViewById<SmartViewPager>(R.id.viewPagerFiles).currentItem, 0.0f, true, true)
        }
        allItems = ArrayList()
        pdfItems = ArrayList()
        wordItems = ArrayList()
        excelItems = ArrayList()
        pptItems = ArrayList()
        otherItems = ArrayList()
        favItems = ArrayList()
        recentItems = ArrayList()
        allFilesRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFiles)
        pdfRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesPDF)
        wordRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesWord)
        excelRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesExcel)
        pptRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesPPT)
        otherRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesOther)
        favRecycler = findViewById<EmptyRecyclerView>(R.id.idRecyclerViewMyFilesFav)
        // Every recycler gets a vertical layout with its empty-state views hidden before its
        // adapter is attached.
        allFilesRecycler?.let { setupRecyclerView(it) }
        pdfRecycler?.let { setupRecyclerView(it) }
        wordRecycler?.let { setupRecyclerView(it) }
        excelRecycler?.let { setupRecyclerView(it) }
        pptRecycler?.let { setupRecyclerView(it) }
        otherRecycler?.let { setupRecyclerView(it) }
        favRecycler?.let { setupRecyclerView(it) }
        // Every adapter starts with its own empty list and this activity passed as two arguments.
        // Rows arrive later through updateAdapterItems.
        allFilesAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        pdfAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        wordAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        excelAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        pptAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        otherAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        favAdapter = layoutType?.let { AdapterFilesHolder(this, ArrayList(), it, this, false) }
        allFilesRecycler?.adapter = allFilesAdapter
        pdfRecycler?.adapter = pdfAdapter
        wordRecycler?.adapter = wordAdapter
        excelRecycler?.adapter = excelAdapter
        pptRecycler?.adapter = pptAdapter
        otherRecycler?.adapter = otherAdapter
        favRecycler?.adapter = favAdapter
        (allFilesRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 0)
        (pdfRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 1)
        (wordRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 2)
        (excelRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 3)
        (pptRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 4)
        (favRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 5)
        (otherRecycler?.adapter as AdapterFilesHolder).onItemClick = ItemClickListener(this, 6)
        // Chooses the first query from initialFileExt. 1 to 4 load the matching tab. 5 and 6 also
        // post a TabSelectRunnable to the tab strip after 100 ms, letting the tabs settle first.
        // Any other value, 0 included, loads tab 0. For example, fileExt 2 subscribes to the
        // "doc"/"docx" query.
        if (initialFileExt != 0) {
            if (initialFileExt != 1) {
                if (initialFileExt != 2) {
                    if (initialFileExt != 3) {
                        if (initialFileExt != 4) {
                            if (initialFileExt != 5) {
                                if (initialFileExt != 6) {
                                    loadTabData(0)
                                } else {
                                    runCatching {
                                        findViewById<TabLayout>(R.id.main_tabs_holder_files).postDelayed(TabSelectRunnable(this, 1), 100)
                                    }
                                    loadTabData(6)
                                }
                            } else {
                                runCatching {
                                    findViewById<TabLayout>(R.id.main_tabs_holder_files).postDelayed(TabSelectRunnable(this, 0), 100)
                                }
                                loadTabData(5)
                            }
                        } else {
                            loadTabData(4)
                        }
                    } else {
                        loadTabData(3)
                    }
                } else {
                    loadTabData(2)
                }
            } else {
                loadTabData(1)
            }
        } else {
            loadTabData(0)
        }
        // Toolbar menu taps go to ToolbarMenuListener, and the navigation icon goes to
        // DispatchingClickListener, each with code 2.
        findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setOnMenuItemClickListener(ToolbarMenuListener(2, this))
        findViewById<MaterialToolbar>(R.id.topAppBarFileActivity).setNavigationOnClickListener(DispatchingClickListener(2, this))
        // Reads the "screenOn" value and passes the root view on. Any exception here is only
        // logged.
        runCatching {
            val rootView = findViewById<View>(android.R.id.content).rootView
            getBoolValue("screenOn")
            e_2.l(this, rootView)
        }.onFailure {
            LoggerRegistry.logInfo()
        }
    }

    /**
     * Tab 0 shows viewTypeID and searchIDFiles. Any higher tab shows viewTypeID01 and
     * searchIDFiles01 instead. Tab 7 additionally hides both view-type items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.files_opt_menu, menu)
        val findItem = menu.findItem(R.id.viewTypeID)
        val findItem2 = menu.findItem(R.id.viewTypeID01)
        val findItem3 = menu.findItem(R.id.searchIDFiles)
        val findItem4 = menu.findItem(R.id.searchIDFiles01)
        if (currentTab > 0) {
            findItem.setVisible(false)
            findItem2.setVisible(true)
            findItem4.setVisible(true)
            findItem3.setVisible(false)
        } else {
            findItem.setVisible(true)
            findItem3.setVisible(true)
            findItem2.setVisible(false)
            findItem4.setVisible(false)
        }
        if (currentTab == 7) {
            findItem.setVisible(false)
            findItem2.setVisible(false)
        }
        // Click listeners are attached here only to viewTypeID and searchIDFiles.
        findItem.setOnMenuItemClickListener(MenuItemClickListener(this, 0))
        findItem3.setOnMenuItemClickListener(MenuItemClickListener(this, 1))
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the first permission and its first result are examined. Empty arrays return at once.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.size <= 0 || grantResults.size <= 0) {
            return
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED. On a grant the flag is stored, and
        // PdfScanCoroutine is started with a fresh IntRef counter and a TabSelectedHandler for
        // this activity.
        if (StringUtils.equalsText(permissions[0], "android.permission.WRITE_EXTERNAL_STORAGE") && grantResults[0] == 0) {
            getPrefsHelper().prefs.edit().putBoolean("is_permission_given", true).apply()
            val handler = TabSelectedHandler(this, 1)
            val counter = IntRef()
            f_2.d(AppScope.scope, MainDispatcher.dispatcher, PdfScanCoroutine(this, counter, handler, null), 2)
        } else {
            // When the permission is refused, the stored grant is reset. If the system says no
            // rationale should be shown, isPageLoaded is set to true.
            resetPermissionGiven()
            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                getPrefsHelper().isPageLoaded = true
            }
        }
    }

    /**
     * When rateCount reaches the app's ratingDialogValue, the counter is set to -1 before the
     * prompt shows. For example, with a value of 3, the resume after the third counted ad offers
     * the rating once and restarts the count below zero.
     */
    override fun onResume() {
        val rateCount = getPrefsHelper().rateCount
        if (rateCount == (getApplication() as AllDocApp).ratingDialogValue) {
            getPrefsHelper().rateCount = -1
            showRatingIfNeeded(this)
        }
        super.onResume()
    }

    /**
     * Shows the sort sheet with the saved field and direction highlighted. sortByRef holds the
     * field: 0 date, 1 name, 2 size. orderRef holds the direction: 0 ascending, 1 descending. Both
     * refs are shared with the option listeners and the clear button. Any exception is caught and
     * dropped, so the sheet may simply not appear.
     */
    fun showSortDialog() {
        try {
            if (!isFinishing() && getWindow() != null) {
                val b = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle2)
                val inflater = getSystemService("layout_inflater") as LayoutInflater
                val view = inflater.inflate(R.layout.bottom_sheet_sort_by, null)
                b.setView(view)
                val show = b.create()
                show.show()
                val sortByRef = IntRef()
                val orderRef = IntRef()
                // The sortBy preference defaults to BY_DATE_DES, as in the view model. An unknown value highlights nothing
                // and leaves sortByRef at 0 (date).
                val string = getPrefsHelper().prefs.getString("sortBy", "BY_DATE_DES")!!
                // The highlighted direction comes from the _DES suffix of "sortBy", while orderRef
                // below comes from a separate "sortBy_AD" key.
                if (string == "BY_DATE") {
                    val view1 = view.findViewById<ImageView>(R.id.idImageLastModifiedSort)
                    tintImage(view1!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextLastModifiedSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val view2 = view.findViewById<ImageView>(R.id.idImageAscendingSort)
                    tintImage(view2!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextAscendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 0
                } else if (string == "BY_NAME") {
                    val view5 = view.findViewById<ImageView>(R.id.idImageNameSort)
                    tintImage(view5!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextNameSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val view6 = view.findViewById<ImageView>(R.id.idImageAscendingSort)
                    tintImage(view6!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextAscendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 1
                } else if (string == "BY_SIZE") {
                    val view7 = view.findViewById<ImageView>(R.id.idImageFileSizeSort)
                    tintImage(view7!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextFileSizeSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val ascendingImage = view.findViewById<ImageView>(R.id.idImageAscendingSort)
                    tintImage(ascendingImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextAscendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 2
                } else if (string == "BY_DATE_DES") {
                    val modifiedImage = view.findViewById<ImageView>(R.id.idImageLastModifiedSort)
                    tintImage(modifiedImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextLastModifiedSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val descendingImage = view.findViewById<ImageView>(R.id.idImageDescendingSort)
                    tintImage(descendingImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextDescendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 0
                } else if (string == "BY_NAME_DES") {
                    val nameImage = view.findViewById<ImageView>(R.id.idImageNameSort)
                    tintImage(nameImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextNameSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val descendingImage = view.findViewById<ImageView>(R.id.idImageDescendingSort)
                    tintImage(descendingImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextDescendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 1
                } else if (string == "BY_SIZE_DES") {
                    val sizeImage = view.findViewById<ImageView>(R.id.idImageFileSizeSort)
                    tintImage(sizeImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextFileSizeSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    val descendingImage = view.findViewById<ImageView>(R.id.idImageDescendingSort)
                    tintImage(descendingImage!!, R.color.app_color01)
                    view.findViewById<TextView>(R.id.idTextDescendingSort).setTextColor(ContextCompat.getColor(this, R.color.app_color01))
                    sortByRef.value = 2
                }
                // Any stored value other than BY_ASCENDING, including a missing key's default
                // alternative, yields 1.
                orderRef.value = if (getPrefsHelper().prefs.getString("sortBy_AD", "BY_ASCENDING")!! == "BY_ASCENDING") 0 else 1
                // Codes 0 to 2 select the sort field through sortByRef, and codes 3 and 4 select
                // the direction through orderRef.
                view.findViewById<LinearLayout>(R.id.idLinearLayoutLastModified).setOnClickListener(SortOptionClickListener(view, this, sortByRef, 0))
                view.findViewById<LinearLayout>(R.id.idLinearLayoutName).setOnClickListener(SortOptionClickListener(view, this, sortByRef, 1))
                view.findViewById<LinearLayout>(R.id.idLinearLayoutFileSize).setOnClickListener(SortOptionClickListener(view, this, sortByRef, 2))
                view.findViewById<LinearLayout>(R.id.idLinearLayoutAscending).setOnClickListener(SortOptionClickListener(this, view, orderRef, 3))
                view.findViewById<LinearLayout>(R.id.idLinearLayoutDescending).setOnClickListener(SortOptionClickListener(this, view, orderRef, 4))
                view.findViewById<AppCompatButton>(R.id.cancel_ID).setOnClickListener(DismissClickListener(show, 1))
                // The clear button receives both refs and the dialog, so it sees whatever the
                // option listeners last set.
                view.findViewById<AppCompatButton>(R.id.clear_ID).setOnClickListener(DialogClickListener(1, sortByRef, orderRef, this, show))
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * SortOrder names are stored under "sortBy", and showSortDialog compares that value with
     * literal strings such as BY_DATE and BY_SIZE_DES. Renaming an enum constant breaks the
     * highlighting there.
     */
    fun saveSortOrder(sortType: SortOrder) {
        // The name is written twice, once through the prefs helper and once under "sortBy". It is
        // then handed to the view model's sortOrder, the source that the tab 1 and tab 5 queries
        // are rebuilt from.
        getPrefsHelper().setSortBy(sortType.name)
        saveStrValue("sortBy", sortType.name)
        getModel()?.sortOrder?.i(sortType)
    }

    override fun rename() {
        // firstNotNullOf throws NoSuchElementException when no item in allItems has the id
        // PdfViewerActivity.fileId. Only allItems is searched, not the current tab's list.
        val item = allItems.firstNotNullOf { if (it.id == PdfViewerActivity.fileId) it else null }
        // The new path from PdfViewerActivity.mPath is handed to the view model's searchQuery.
        getModel()?.searchQuery?.i(PdfViewerActivity.mPath)
        // The record keeps the old item's id, dates, size, page count, type, URI and flags. It
        // takes the new path and PdfViewerActivity.fileNameFallback, with fixed values false and 0
        // in between.
        getModel()?.saveDocument(
            Document2(
                item.id, PdfViewerActivity.mPath, false, 0, item.imgUri, PdfViewerActivity.fileNameFallback, item.createdDate,
                item.rawSize, item.pageCount, item.fileType, item.fileUri, item.isPasswordProtected, item.isCorrupted
            )
        )
        // The new path is passed to scanFile with a ScanFileCallback built with code 4.
        scanFile(PdfViewerActivity.mPath, ScanFileCallback(4))
    }

    companion object {
        /**
         * Matches the all-files tab index and the default of the "fileExt" extra.
         */
        const val FILE_TYPE_ALL: Int = 0

        /** The toolbar's back arrow. */
        @JvmStatic
        fun finishBackPress(activity: FilesListActivity) {
            activity.onBackPressed()
        }

        // Opens the tapped document: PDF and EPUB files go to the internal viewer, everything else to the office viewer.
        @JvmStatic
        fun openFileAt(activity: FilesListActivity, position: Int, adapter: AdapterFilesHolder) {
            // Any exception inside is absorbed by runCatching, and each return leaves openFileAt
            // without opening anything. A null or empty itemsList returns at once.
            runCatching {
                val items = adapter.itemsList
                if (items == null || items.isEmpty()) {
                    return
                }
                // The pager's current item is read and not used. Choosing which list to open from
                // depends only on the adapter passed in.
                activity.findViewById<SmartViewPager>(R.id.viewPagerFiles).currentItem
                LoggerRegistry.logInfo()
                // A position at or past the end of the list returns here.
                if (adapter.itemsList!!.size <= position) {
                    return
                }
                // The PDF suffix test ignores case, so a name ending in ".PDF" also opens in the
                // internal viewer.
                val isPdf = adapter.itemsList?.get(position)?.name?.endsWith(".pdf", ignoreCase = true) == true
                if (!isPdf) {
                    // Unlike the PDF test, the .epub test is case-sensitive, so a name ending in
                    // ".EPUB" goes to the office viewer.
                    val isEpub = adapter.itemsList?.get(position)?.name?.endsWith(".epub") == true
                    if (!isEpub) {
                        // Office path: the item is sent both serialized under "DocumentObj" and as
                        // separate path, name and page extras. It is then recorded as recent and
                        // may trigger the interstitial.
                        val item = adapter.itemsList!![position]
                        val intent = Intent(activity, DocxViewerActivity::class.java)
                        intent.flags = 603979776
                        intent.putExtra("DocumentObj", DocumentSerializer().serialize(item))
                        LoggerRegistry.logInfo()
                        intent.putExtra("KEY_SELECTED_FILE_URI", item.docPath)
                        intent.putExtra("KEY_SELECTED_FILE_NAME", item.name)
                        intent.putExtra("KEY_SELECTED_FILE_PAGE_NO", item.pageNo)
                        // Started with request code 50, which onActivityResult checks for.
                        activity.startActivityForResult(intent, 50)
                        ColorResolver.saveRecent(activity, item)
                        activity.showInterAdIfNeeded()
                        return
                    }
                }
                // PDF and EPUB path. The intent is built here but not started here, and the ad and
                // recent-file steps of the office path are not run.
                val currentItem = adapter.itemsList!![position]
                println("Check file corrupt-->" + currentItem.isCorrupted)
                // The intent travels in an ObjectRef so that FileOpenCoroutine, which receives the
                // ref, can read it later.
                val intentRef = ObjectRef()
                try {
                    intentRef.value = Intent(activity, PDFViewerInternalActivity::class.java)
                    val intent = intentRef.value as Intent
                    intent.flags = 603979776
                    Uri.fromFile(File(currentItem.docPath))
                    intent.putExtra("intentType", true)
                    intent.putExtra("intentStatus", 2)
                    intent.putExtra("fileId", currentItem.id)
                    intent.putExtra("KEY_SELECTED_FILE_URI", currentItem.docPath)
                    intent.putExtra("KEY_SELECTED_FILE_NAME", currentItem.name)
                    intent.putExtra("KEY_SELECTED_FILE_PAGE_NO", currentItem.pageNo)
                    intent.putExtra("MimeType", currentItem.fileType)
                    intent.putExtra("FileSize", currentItem.rawSize.toLong())
                    // The processing dialog is shown before the coroutine is launched on the
                    // activity's lifecycleScope with the main dispatcher. A later
                    // showPasswordDialog(false) is what closes it.
                    activity.showPasswordDialog(true)
                    f_2.L(activity.lifecycleScope, MainDispatcher.dispatcher, 0, FileOpenCoroutine(activity, currentItem, intentRef, null), 2)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
