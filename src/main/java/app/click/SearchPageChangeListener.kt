/*
 * Rebuilds the list for whichever page of the search screen's pager becomes selected. Pages 1 to 5
 * filter activity.allItems by file-type substrings and name endings. Each hands its result to that
 * page's FilesAdapter and makes that adapter and its item list the activity's current ones, while
 * page 0 starts a coroutine instead. After the page branch, the matching TabLayout tab is selected
 * and the activity's search query is applied again to filteredItems, so a query typed earlier
 * still holds after a tab switch. It relies on allItems, the per-page lists and searchQuery
 * already being set on the activity.
 */
package app.click

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.SearchActivity
import androidx.viewpager.widget.ViewPager
import app.task.MainDispatcher
import app.documents.DocumentItem
import app.files.FilesAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout

class SearchPageChangeListener(val activity: SearchActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Recorded before the branch, so currentTab changes even for a position outside 0–5 that
        // matches no branch.
        activity.currentTab = position
        when (position) {
            0 -> {
                // The "all files" tab is reloaded in a coroutine
                com.bumptech.glide.f_2.d(
                    activity.lifecycleScope,
                    MainDispatcher.dispatcher,
                    app.click.SearchUiCoroutine(activity, null),
                    2
                )
            }
            1 -> {
                // Both tests are case-sensitive: the fileType substring test passes ignoreCase =
                // false and endsWith uses its default. So REPORT.PDF with a null fileType is left
                // out. A null fileType makes the let yield null, which is not == true, so only the
                // name can admit such a file.
                var pdfOnly = ArrayList<DocumentItem>()
                for (file in activity.allItems) {
                    if (file.fileType
                            ?.let { it.contains("pdf", false) } == true
                        || file.name.endsWith(".pdf")
                    ) {
                        pdfOnly.add(file)
                    }
                }
                (activity.pdfFilesList?.adapter as FilesAdapter)
                    .updateItems(pdfOnly, activity, activity)
                activity.currentAdapter = activity.pdfFilesList?.adapter as FilesAdapter

                // filteredItems is read back from the adapter instead of from pdfOnly, so the
                // search pass below works from the list the adapter holds after updateItems.
                activity.filteredItems = activity.currentAdapter!!.itemsList!!
            }
            // A Word file qualifies through a type containing msword or dotx, or through a .doc,
            // .docx or .dotx name. For example, notes.docx with a null fileType passes on its name
            // alone.
            2 -> {
                var wordOnly = ArrayList<DocumentItem>()
                for (file in activity.allItems) {
                    if (file.fileType
                            ?.let { it.contains("msword", false) } == true
                        || file.fileType
                            ?.let { it.contains("dotx", false) } == true
                        || file.name.endsWith(".doc")
                        || file.name.endsWith(".docx")
                        || file.name.endsWith(".dotx")
                    ) {
                        wordOnly.add(file)
                    }
                }
                (activity.wordFilesList?.adapter as FilesAdapter)
                    .updateItems(wordOnly, activity, activity)
                activity.currentAdapter = activity.wordFilesList?.adapter as FilesAdapter
                activity.filteredItems = activity.currentAdapter!!.itemsList!!
            }
            // Any type containing excel qualifies here, which already covers ms-excel; names
            // ending in .xls, .xlsx or .xltx qualify as well.
            3 -> {
                var excelOnly = ArrayList<DocumentItem>()
                for (file in activity.allItems) {
                    if (file.fileType
                            ?.let { it.contains("excel", false) } == true
                        || file.fileType
                            ?.let { it.contains("ms-excel", false) } == true
                        || file.fileType
                            ?.let { it.contains("xltx", false) } == true
                        || file.name.endsWith(".xls")
                        || file.name.endsWith(".xlsx")
                        || file.name.endsWith(".xltx")
                    ) {
                        excelOnly.add(file)
                    }
                }
                (activity.excelFilesList?.adapter as FilesAdapter)
                    .updateItems(excelOnly, activity, activity)
                activity.currentAdapter = activity.excelFilesList?.adapter as FilesAdapter
                activity.filteredItems = activity.currentAdapter!!.itemsList!!
            }
            // Presentations match on the type substrings ms-powerpoint, pptx or potx, or on the
            // .pptx, .ppt or .potx name endings.
            4 -> {
                var pptOnly = ArrayList<DocumentItem>()
                for (file in activity.allItems) {
                    if (file.fileType
                            ?.let { it.contains("ms-powerpoint", false) } == true
                        || file.fileType
                            ?.let { it.contains("pptx", false) } == true
                        || file.fileType
                            ?.let { it.contains("potx", false) } == true
                        || file.name.endsWith(".pptx")
                        || file.name.endsWith(".ppt")
                        || file.name.endsWith(".potx")
                    ) {
                        pptOnly.add(file)
                    }
                }
                (activity.pptFilesList?.adapter as FilesAdapter)
                    .updateItems(pptOnly, activity, activity)
                activity.currentAdapter = activity.pptFilesList?.adapter as FilesAdapter
                activity.filteredItems = activity.currentAdapter!!.itemsList!!
            }
            5 -> {
                // E-books and plain text files share this tab
                var epubOnly = ArrayList<DocumentItem>()
                for (file in activity.allItems) {
                    // The ?: false turns a null fileType into false. The elvis operator binds
                    // tighter than ||, so each clause is tested on its own, the same as the ==
                    // true form on the other pages.
                    if (file.fileType
                            ?.let { it.contains("epub+zip", false) }
                        ?: false
                        || file.name.endsWith(".epub")
                        || file.fileType
                            ?.let { it.contains("text/plain", false) }
                        ?: false
                        || file.name.endsWith(".txt")
                    ) {
                        epubOnly.add(file)
                    }
                }
                (activity.epubFilesList?.adapter as FilesAdapter)
                    .updateItems(epubOnly, activity, activity)
                activity.currentAdapter = activity.epubFilesList?.adapter as FilesAdapter
                activity.filteredItems = activity.currentAdapter!!.itemsList!!
            }
        }
        // Keeps the tab strip in step when the page was changed by swiping. getTabAt returns null
        // for a position with no tab, and the safe call then skips select.
        val tab = activity.findViewById<TabLayout>(R.id.main_tabs_holder)
            .getTabAt(position)
        tab?.select()

        // Matching is a case-insensitive substring test on the name, so an empty query keeps every
        // item; for example, the query rep keeps Report.pdf. Any exception thrown inside this
        // block is caught by runCatching and discarded.
        runCatching {
            var filteredSearchFiles = ArrayList<DocumentItem>()
            for (file in activity.filteredItems) {
                if (file.name.contains(
                        activity.searchQuery,
                        true
                    )
                ) {
                    filteredSearchFiles.add(file)
                }
            }
            activity.currentAdapter?.updateItemsWithHighlight(
                filteredSearchFiles, activity.searchQuery, activity, activity
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
