/*
 * Shows a searchable, tabbed list of the user's documents and opens the one the user taps.
 * onCreate builds six tabs, each paired with an EmptyRecyclerView that has its own FilesAdapter,
 * and observes the view model's sortedDocuments. Every list the view model emits goes through
 * onFilesLoaded, which keeps the full list in allItems, narrows it by the current tab's type test
 * and by searchQuery, fills that tab's adapter and records it as currentAdapter. Taps reach
 * openFileAt, which reads from currentAdapter, so a load must happen before any tap can open a
 * file. Each opened file is saved as recent and counted toward an ad and a rating prompt that
 * onResume checks.
 */
package elvibex.filereader.office.pdf.word.views

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentItem
import app.documents.Document2
import com.artifex.mupdf.mini.PdfViewerActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.click.SearchPageChangeListener
import app.click.SearchViewListenerAdapter
import callbacks.FileActionListener
import app.files.FilesAdapter
import app.listeners.SelectionListener
import adapters.AdapterFilesHolder
import app.billing.callbacks.DispatchClickListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import recents.ColorResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filelist.FilesListListener
import serialization.DocumentSerializer
import app.documents.viewmodel.DocumentViewModel
import app.callbacks.FileBaseActivity
import app.logging2.LoggerRegistry
import app.pdf.getPrefsHelper
import app.pdf.setStatusBarColor
import app.pdf.showRatingIfNeeded
import com.google.android.material.tabs.TabLayout.Tab
import app.pdf.TabSelectionListener

class SearchActivity : FileBaseActivity(), FilesListListener, FileActionListener, SelectionListener {

    /**
     * One list per tab, in tab order: all, PDF, Word, Excel, PowerPoint and other files; onCreate
     * fills them from the layout.
     */
    var allFilesList: EmptyRecyclerView? = null
    var pdfFilesList: EmptyRecyclerView? = null
    var wordFilesList: EmptyRecyclerView? = null
    var excelFilesList: EmptyRecyclerView? = null
    var pptFilesList: EmptyRecyclerView? = null
    var epubFilesList: EmptyRecyclerView? = null
    /**
     * Adapter of the tab that onFilesLoaded filled last; openFileAt and the favourite callback
     * read items from it, and it stays null until the first load.
     */
    @JvmField
    var currentAdapter: FilesAdapter? = null
    /**
     * Tab index from 0 to 5 that selects the type filter in onFilesLoaded; openFileAt sets it
     * again from the pager after each open.
     */
    @JvmField
    var currentTab = defaultTab
    /**
     * Name filter; while it is empty, onFilesLoaded shows the tab's whole type-filtered list.
     */
    @JvmField
    var searchQuery: String = ""
    /**
     * Last list from the view model, before any tab or name filter; filterByName and rename both
     * search it.
     */
    var allItems: List<DocumentItem> = emptyList()
    /**
     * The current tab's type-filtered list, without the name filter; on tab 0 it is the whole
     * list.
     */
    @JvmField
    var filteredItems: List<DocumentItem> = ArrayList()


    override fun delete() {
        com.bumptech.glide.e_2.t(this, PdfViewerActivity.fileId)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        // runCatching swallows any exception from this call, so the rest of the setup still runs.
        runCatching {
            com.bumptech.glide.f_2.i(findViewById<ConstraintLayout>(R.id.idSearchParent))
        }

        com.google.android.gms.internal.measurement.o3.b = this
        setStatusBarColor(this, R.color.white)
        // The model has to be set before the sortedDocuments observer below is attached, because
        // that line reads getModel().
        setModel(ViewModelProvider(this)[DocumentViewModel::class.java])
        title = ""
        setSupportActionBar(findViewById(R.id.searchToolbarID))

        currentFocus

        // Titles follow the same order as the six lists and the when branches in onFilesLoaded:
        // index 0 is All and index 5 is other files.
        val tabs = arrayOf(
            getString(R.string.all),
            getString(R.string.pdf),
            getString(R.string.word),
            getString(R.string.excel),
            getString(R.string.ppt),
            getString(R.string.other_files)
        )

        findViewById<TabLayout>(R.id.main_tabs_holder).apply {
            // The strip is cleared first, so only these six tabs exist; the third addTab argument
            // selects only the tab at index 0.
            removeAllTabs()
            for (i in tabs.indices) {
                addTab(newTab().apply {
                    text = tabs[i]
                }, i, i == 0)
            }
        }

        allFilesList = findViewById(R.id.rv_all_files)
        pdfFilesList = findViewById(R.id.rv_pdf_files)
        wordFilesList = findViewById(R.id.rv_word_files)
        excelFilesList = findViewById(R.id.rv_excel_files)
        pptFilesList = findViewById(R.id.rv_ppt_files)
        epubFilesList = findViewById(R.id.rv_epub_files)

        // Each list scrolls vertically through the layout manager that setupLayoutManager puts on
        // its inner RecyclerView.
        allFilesList?.let { setupLayoutManager(it) }
        pdfFilesList?.let { setupLayoutManager(it) }
        wordFilesList?.let { setupLayoutManager(it) }
        excelFilesList?.let { setupLayoutManager(it) }
        pptFilesList?.let { setupLayoutManager(it) }
        epubFilesList?.let { setupLayoutManager(it) }

        // Each tab gets its own adapter, so every tab keeps its own items; the casts below that
        // attach the selection listener depend on these assignments.
        allFilesList?.adapter = FilesAdapter()
        pdfFilesList?.adapter = FilesAdapter()
        wordFilesList?.adapter = FilesAdapter()
        excelFilesList?.adapter = FilesAdapter()
        pptFilesList?.adapter = FilesAdapter()
        epubFilesList?.adapter = FilesAdapter()

        (allFilesList?.adapter as FilesAdapter).selectionListener = this
        (pdfFilesList?.adapter as FilesAdapter).selectionListener = this
        (wordFilesList?.adapter as FilesAdapter).selectionListener = this
        (excelFilesList?.adapter as FilesAdapter).selectionListener = this
        (pptFilesList?.adapter as FilesAdapter).selectionListener = this
        (epubFilesList?.adapter as FilesAdapter).selectionListener = this

        // LiveData delivers only while the activity is started, so the first call to onFilesLoaded
        // comes after currentTab has been read from the intent below.
        getModel()?.sortedDocuments?.observe(this) { list -> onFilesLoaded(list as List<DocumentItem>) }

        // Tabs are indexed 0 to 5; a type with no search tab (favourites 6, 7, 8) is folded into
        // the All tab.
        currentTab = intent.getIntExtra("fileExt", 0)
        if(currentTab > 5){
            currentTab = 0
        }

        // The pager and the tab strip both move to the starting tab before their listeners are
        // attached, so this first selection does not go through them.
        findViewById<SmartViewPager>(R.id.viewPagerID).currentItem = currentTab
        findViewById<TabLayout>(R.id.main_tabs_holder).getTabAt(currentTab)?.select()

        LoggerRegistry.log()

        findViewById<SmartViewPager>(R.id.viewPagerID).addOnPageChangeListener(SearchPageChangeListener(this))

        // Tapping a tab moves the pager to the same index; this works because tabs and pages share
        // the six-item order.
        findViewById<TabLayout>(R.id.main_tabs_holder).setOnTabSelectedListener(
            TabSelectionListener({ tab: Tab? ->
                tab?.position?.let { findViewById<SmartViewPager>(R.id.viewPagerID).currentItem = it }
            }, null)
        )


        // Any Throwable in this block is logged and swallowed, so the screen still opens.
        try {
            val activityRootView = findViewById<View>(android.R.id.content).rootView
            getBoolValue("screenOn")
            com.bumptech.glide.e_2.l(
               this,
                activityRootView
            )
        } catch (throwable: Throwable) {
            LoggerRegistry.log()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.searchID1)
        // The search item is expanded and its field focused as soon as the menu exists, so typing
        // can start right away.
        item.expandActionView()
        val searchView = menu.findItem(R.id.searchID1).actionView as SearchView
        searchView.isIconified = false
        searchView.isSubmitButtonEnabled = false
        // Int.MAX_VALUE lifts the width cap, so the field can span the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.requestFocus()
        searchView.queryHint = getString(R.string.search1)
        // The platform's search_plate view is looked up by name; when it is not found the result
        // is null and its background is left unchanged.
        val searchPlate = searchView.findViewById<View>(
            searchView.context.resources.getIdentifier("android:id/search_plate", null, null)
        )
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(0)
            searchPlate.context.resources.getIdentifier("android:id/search_src_text", null, null)
        }
        // Closing the search view leaves the screen instead of only collapsing the field;
        // returning true marks the close as handled.
        searchView.setOnCloseListener {
            onBackPressed()
            true
        }
        searchView.setOnQueryTextListener(SearchViewListenerAdapter(searchView, this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Tapping the search item opens it again and loads every item in allItems into the current
        // adapter with an empty highlight.
        if (item.itemId == R.id.searchID1) {
            item.expandActionView()
            (item.actionView as SearchView).requestFocus()
            currentAdapter?.updateItemsWithHighlight(allItems as ArrayList<DocumentItem>, "", this, this)
        }
        return super.onOptionsItemSelected(item)
    }

    // PDF and EPUB files open in the internal PDF viewer, everything else in the document viewer
    private fun openFileAt(activity: SearchActivity, position: Int) {
    try {
        // The position must fall inside the adapter's current list; a tap outside that range opens
        // nothing.
        if (activity.currentAdapter?.itemsList?.isNotEmpty() == true
            && activity.currentAdapter?.itemsList?.size!! > position
        ) {
            // The extension test ignores case, so "Notes.PDF" also opens in the PDF viewer.
            val isPdf = activity.currentAdapter?.itemsList?.get(position)?.name?.endsWith(".pdf", true) == true
            if (isPdf || activity.currentAdapter?.itemsList?.get(position)?.name?.endsWith(".epub", true) == true) {
                if ((activity.currentAdapter?.itemsList?.size ?: -1) > position) {
                    val currentItem = activity.currentAdapter?.itemsList!![position]
                    var intent: Intent
                    try {
                        intent = Intent(activity, PDFViewerInternalActivity::class.java)
                        intent.flags = 603979776
                        intent.putExtra("intentType", true)
                        intent.putExtra("intentStatus", 2)
                        intent.putExtra("fileId", currentItem.id)
                        intent.putExtra("KEY_SELECTED_FILE_URI", currentItem.docPath)
                        intent.putExtra("KEY_SELECTED_FILE_NAME", currentItem.name)
                        intent.putExtra("KEY_SELECTED_FILE_PAGE_NO", currentItem.pageNo)
                        intent.putExtra("MimeType", currentItem.fileType)
                        intent.putExtra("FileSize", currentItem.rawSize.toLong())

                        // The coroutine switches straight to Main, so the viewer start, the recent
                        // save and the ad check run on the main thread; lifecycleScope cancels it
                        // if the activity is destroyed first.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                // Request code 50 is the one onActivityResult matches.
                                activity.startActivityForResult(intent, 50)
                                ColorResolver.saveRecent(activity, currentItem)
                                activity.showAdIfDue()
                            }
                        }
                    } catch (exception: ClassNotFoundException) {
                        exception.printStackTrace()
                    }
                }
            } else {
                if ((activity.currentAdapter?.itemsList?.size ?: -1) > position) {
                    val currentItem = activity.currentAdapter?.itemsList!![position]
                    val intent = Intent(activity, DocxViewerActivity::class.java)
                    intent.setFlags(603979776)
                    // Files that are not PDF or EPUB are passed as a serialized document object,
                    // along with the same uri, name and page extras.
                    val documentSerializer = DocumentSerializer()
                    val obj = documentSerializer.serialize(currentItem)
                    intent.putExtra("DocumentObj", obj)
                    LoggerRegistry.log()
                    intent.putExtra("KEY_SELECTED_FILE_URI", currentItem.docPath)
                    intent.putExtra("KEY_SELECTED_FILE_NAME", currentItem.name)
                    intent.putExtra("KEY_SELECTED_FILE_PAGE_NO", currentItem.pageNo)
                    activity.startActivityForResult(intent, 50)
                    ColorResolver.saveRecent(activity, activity.currentAdapter?.itemsList!![position])
                    activity.showAdIfDue()
                }
            }
            // The pager position is read back, so the next load filters by the tab that is on
            // screen.
            activity.currentTab = activity.findViewById<SmartViewPager>(R.id.viewPagerID)
                .getCurrentItem()
        }
    } catch (throwable: Throwable) {
        // Any failure while opening is reported to Crashlytics instead of crashing the screen.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
    }

    /**
     * Case-insensitive substring match on the name: with searchQuery "rep", "Q3 Report.pdf"
     * matches; callers use it only when the query is not empty.
     */
    private fun filterByName(): List<DocumentItem> =
        allItems.filter { it.name.contains(searchQuery, true) }

    fun onFilesLoaded(list: List<DocumentItem>) {
        LoggerRegistry.log()
        try {
            // The cast requires an ArrayList; if the list is of another class, the catch below
            // prints the exception and the lists keep their old contents.
            val list1 = list as ArrayList<DocumentItem>
            this.allItems = list1

            LoggerRegistry.log()

            when (this.currentTab) {
                0 -> {
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName() else list1
                    this.filteredItems = list1
                    (allFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = allFilesList?.adapter as FilesAdapter
                }

                1 -> {
                    // Example: items "invoice.pdf", "Invite.docx" and "notes.pdf" with the query
                    // "inv" give list2 = [invoice.pdf], while filteredItems is [invoice.pdf,
                    // notes.pdf]; the name test here is case-sensitive, so "Notes.PDF" qualifies
                    // only through its fileType.
                    val isPdf = { item: DocumentItem ->
                        item.fileType?.contains("pdf") == true || item.name.endsWith(".pdf")
                    }
                    // With a query this tab shows name matches among PDFs only;
                    // filteredItems still holds the PDF-only list.
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName().filter(isPdf) else allItems.filter(isPdf)
                    LoggerRegistry.log()
                    this.filteredItems = allItems.filter(isPdf)
                    (pdfFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = pdfFilesList?.adapter as FilesAdapter
                }

                2 -> {
                    LoggerRegistry.log()
                    // A Word file qualifies through its fileType or through a .doc, .docx or .dotx
                    // name suffix.
                    val isWord = { item: DocumentItem ->
                        item.fileType?.contains("msword") == true
                                || item.fileType?.contains("dotx") == true
                                || item.name.endsWith(".doc")
                                || item.name.endsWith(".docx")
                                || item.name.endsWith(".dotx")
                    }
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName().filter(isWord) else allItems.filter(isWord)
                    this.filteredItems = allItems.filter(isWord)
                    (wordFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = wordFilesList?.adapter as FilesAdapter
                }

                3 -> {
                    // A spreadsheet qualifies through its fileType or through an .xls, .xlsx or
                    // .xltx name suffix.
                    val isExcel = { item: DocumentItem ->
                        item.fileType?.contains("excel") == true
                                || item.fileType?.contains("ms-excel") == true
                                || item.fileType?.contains("xltx") == true
                                || item.name.endsWith(".xls")
                                || item.name.endsWith(".xlsx")
                                || item.name.endsWith(".xltx")
                    }
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName().filter(isExcel) else allItems.filter(isExcel)
                    this.filteredItems = allItems.filter(isExcel)
                    (excelFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = excelFilesList?.adapter as FilesAdapter
                }

                4 -> {
                    // A presentation qualifies through its fileType or through a .ppt, .pptx or
                    // .potx name suffix.
                    val isPowerPoint = { item: DocumentItem ->
                        item.fileType?.contains("ms-powerpoint") == true
                                || item.fileType?.contains("pptx") == true
                                || item.fileType?.contains("potx") == true
                                || item.name.endsWith(".pptx")
                                || item.name.endsWith(".ppt")
                                || item.name.endsWith(".potx")
                    }
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName().filter(isPowerPoint) else allItems.filter(isPowerPoint)
                    this.filteredItems = allItems.filter(isPowerPoint)
                    (pptFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = pptFilesList?.adapter as FilesAdapter
                }

                5 -> {
                    // The other-files tab takes EPUB and plain-text files, matched by fileType or
                    // by name suffix.
                    val isOther = { item: DocumentItem ->
                        item.fileType?.contains("epub+zip") == true
                                || item.name.endsWith(".epub")
                                || item.fileType?.contains("text/plain") == true
                                || item.name.endsWith(".txt")
                    }
                    val list2 = if (this.searchQuery.isNotEmpty()) filterByName().filter(isOther) else allItems.filter(isOther)
                    this.filteredItems = allItems.filter(isOther)
                    (epubFilesList?.adapter as FilesAdapter).updateItems(ArrayList(list2), this, this)
                    this.currentAdapter = epubFilesList?.adapter as FilesAdapter
                }

                else -> {

                }
            }
        } catch (exception: Exception) {
            // Any exception is printed, and the adapters keep whatever they showed before.
            exception.printStackTrace()
        }
    }





    /**
     * The layout manager goes on the RecyclerView inside the EmptyRecyclerView; if that view is
     * null, nothing is set.
     */
    fun setupLayoutManager(view: EmptyRecyclerView) {
        val recyclerView = view.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
        hideKeyboard(this@SearchActivity)
    }

    // The first call only marks the app as initialized; later calls show the interstitial and count the opened file
    fun showAdIfDue() {
        if (application is AllDocApp && (application as AllDocApp).initialized == false) {
            (application as AllDocApp?)?.initialized = true
        }
        else if (application is AllDocApp && (application as AllDocApp?)?.initialized == true) {

            // On every call after the first, the interstitial is shown when one is held, and
            // rateCount grows by one for onResume to compare.
            if ((application as AllDocApp?)?.interAdPair != null) {
                (application as AllDocApp?)?.interAdPair.let {
                    it?.showAd(this, true)
                }
            }

            val prefs = getPrefsHelper()
            prefs.rateCount = prefs.rateCount.plus(1)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from viewers started by openFileAt, which use request code 50, enter this
        // branch.
        if (requestCode == 50) {
            LoggerRegistry.log()
            application as AllDocApp
            LoggerRegistry.log()
            application as AllDocApp
        }
    }

    /**
     * A tap on a row opens the file at that position in the current adapter.
     */
    override fun onItemClicked(position: Int) = openFileAt(this, position)

    override fun onMoreOptionsCallback(item: DocumentItem, position: Int) =
        AdapterFilesHolder.showMoreOptions(this, item, false)

    /**
     * A click listener is built from the item, the current adapter and the holder, and fired at
     * once on the row's view.
     */
    override fun onFavCallback(item: DocumentItem, position: Int, holder: ViewHolder) =
        DispatchClickListener(2, item, currentAdapter, holder).onClick(holder.itemView)

    companion object {

        // Index of the All tab.
        const val defaultTab = 0

    }


    override fun onResume() {
        // Example: with ratingDialogValue 3, the resume after rateCount reaches 3 sets it to -1
        // and calls showRatingIfNeeded; the count must then rise by four more opens before it
        // matches again.
        if (getPrefsHelper().rateCount == (application as AllDocApp).ratingDialogValue) {
            getPrefsHelper().rateCount = -1
            showRatingIfNeeded(this)
        }

        super.onResume()

    }

    override fun rename() {

        // firstNotNullOf throws NoSuchElementException when no item in allItems has the id
        // PdfViewerActivity.fileId.
        val file = allItems.firstNotNullOf { item -> item.takeIf { it.id == PdfViewerActivity.fileId } }
        // The view model's search query is set to the renamed file's new path.
        getModel()?.searchQuery?.value = PdfViewerActivity.mPath

        // The saved Document2 takes the new path and the fallback name from PdfViewerActivity, and
        // copies the id, image uri, dates, size, page count, type, uri and the password and
        // corruption flags from the old item.
        getModel()?.saveDocument(Document2(file.id, PdfViewerActivity.mPath, false, 0, file.imgUri, PdfViewerActivity.fileNameFallback, file.createdDate, file.rawSize, file.pageCount, file.fileType, file.fileUri, file.isPasswordProtected, file.isCorrupted))

        // scanFile gets the new path with an empty callback, so nothing here waits for the scan to
        // finish.
        scanFile(PdfViewerActivity.mPath) { }

    }
}
