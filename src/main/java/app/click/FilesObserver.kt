/*
 * Reacts to a new file list by copying it into the activity's shared lists and pushing it into one
 * recycler adapter chosen by fileKind. Every branch of onChanged follows the same order: cast the
 * value, call expandAppBar, store value as layoutType, refill allItems and one per-kind list, call
 * updateAdapterItems with an index, then make that adapter the activity's currentAdapter. allItems
 * is shared by every branch, so whichever observer fires last decides its contents. A null value
 * clears both lists and still pushes the emptied list, so the adapter is refreshed either way.
 */
package app.click

import adapters.AdapterFilesHolder
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager
import elvibex.filereader.office.pdf.word.views.FilesListActivity
import app.documents.DocumentItem
import app.logging2.LoggerRegistry
import androidx.lifecycle.Observer

/**
 * value is only copied into activity.layoutType on each change; fileKind fixes, for the life of
 * this observer, which list, recycler and index onChanged touches.
 */
class FilesObserver(val activity:FilesListActivity, val value:Int, val fileKind:Int) : Observer<Any?> {
    /**
     * The payload is cast unchecked to List<DocumentItem>?, so a non-list value throws
     * ClassCastException, while element types are not checked until items are read.
     */
    override fun onChanged(`data`: Any?) {
        when(fileKind) {
            0 -> {
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                // The pager is looked up on each change; if it is missing, currentItem is null,
                // the check below fails and no list or adapter is changed.
                val viewPager = activity.findViewById<SmartViewPager>(R.id.viewPagerFiles)
                // Lists are refreshed only while the first page is showing; on any other page a
                // kind 0 update just calls expandAppBar and sets layoutType, leaving
                // currentAdapter as it was.
                if(viewPager?.currentItem  == 0) {
                    // Only null counts as empty here: a non-null empty list takes the first path,
                    // where clear followed by addAll of zero items gives the same empty result.
                    val isListEmpty = data == null

                    if (!isListEmpty) {
                        activity.allItems.clear()
                        // allItems is cleared and refilled before pdfItems, so both end up holding
                        // the same elements in the same order; data!! cannot fail because
                        // isListEmpty was false.
                        activity.allItems.addAll(data!!)
                        activity.pdfItems.clear()
                        activity.pdfItems.addAll(data)
                        // The cast needs allFilesRecycler to exist with an AdapterFilesHolder
                        // attached; otherwise it throws before updateAdapterItems runs.
                        val adapter = activity.allFilesRecycler?.adapter
                        // The index passed matches this branch's kind; every branch passes its own
                        // kind except the fallback, which passes 5.
                        activity.updateAdapterItems(0,adapter as AdapterFilesHolder, activity.pdfItems)
                        activity.currentAdapter = activity.allFilesRecycler?.adapter as AdapterFilesHolder
                    }
                    // With null data both lists are emptied and the empty list is still pushed, so
                    // the recycler stops showing the previous contents.
                    if (isListEmpty) {
                        activity.allItems.clear()
                        activity.pdfItems.clear()
                        val adapter = activity.allFilesRecycler?.adapter
                        activity.updateAdapterItems(0, adapter as AdapterFilesHolder, activity.pdfItems)

                        activity.currentAdapter = activity.allFilesRecycler?.adapter as AdapterFilesHolder
                    }
                }
                // Safe calls are used because, on pages other than the first, this branch leaves
                // currentAdapter unassigned; the size read here is discarded.
                activity.currentAdapter?.items?.size
                LoggerRegistry.d()
            }
            // Kinds 1 to 6 repeat the same steps without the page check, pairing a list with a
            // recycler: 1 wordItems into pdfRecycler, 2 excelItems into wordRecycler, 3 pptItems
            // into excelRecycler, 4 otherItems into pptRecycler, 5 recentItems into otherRecycler,
            // 6 favItems into favRecycler.
            1->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.wordItems.clear()
                    activity.wordItems.addAll(data)
                    val adapter = activity.pdfRecycler?.adapter
                    activity.updateAdapterItems(1,adapter as AdapterFilesHolder, activity.wordItems)
                    activity.currentAdapter = activity.pdfRecycler?.adapter as AdapterFilesHolder
                    // The !! throws if the chain yields null; in kind 1 this read and the log run
                    // only on the non-null path, unlike kinds 2 to 6, where they follow both
                    // paths.
                    activity.currentAdapter?.items?.size!!
                    LoggerRegistry.d()
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.wordItems.clear()
                    val adapter = activity.pdfRecycler?.adapter
                    activity.updateAdapterItems(1,adapter as AdapterFilesHolder, activity.wordItems)
                    activity.currentAdapter = activity.pdfRecycler?.adapter as AdapterFilesHolder
                }
            }
            2->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.excelItems.clear()
                    activity.excelItems.addAll(data)
                    val adapter = activity.wordRecycler?.adapter
                    activity.updateAdapterItems(2,adapter as AdapterFilesHolder, activity.excelItems)
                    activity.currentAdapter = activity.wordRecycler?.adapter as AdapterFilesHolder
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.excelItems.clear()
                    val adapter = activity.wordRecycler?.adapter
                    activity.updateAdapterItems(2,adapter as AdapterFilesHolder, activity.excelItems)
                    activity.currentAdapter = activity.wordRecycler?.adapter as AdapterFilesHolder
                }
                // currentAdapter has just been assigned on either path, so this !! can only fail
                // if the holder's items are null.
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
            3->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.pptItems.clear()
                    activity.pptItems.addAll(data)
                    val adapter = activity.excelRecycler?.adapter
                    activity.updateAdapterItems(3,adapter as AdapterFilesHolder, activity.pptItems)
                    activity.currentAdapter = activity.excelRecycler?.adapter as AdapterFilesHolder
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.pptItems.clear()
                    val adapter = activity.excelRecycler?.adapter
                    activity.updateAdapterItems(3,adapter as AdapterFilesHolder, activity.pptItems)
                    activity.currentAdapter = activity.excelRecycler?.adapter as AdapterFilesHolder
                }
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
            4->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.otherItems.clear()
                    activity.otherItems.addAll(data)
                    val adapter = activity.pptRecycler?.adapter
                    activity.updateAdapterItems(4,adapter as AdapterFilesHolder, activity.otherItems)
                    activity.currentAdapter = activity.pptRecycler?.adapter as AdapterFilesHolder

                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.otherItems.clear()

                    val adapter = activity.pptRecycler?.adapter
                    activity.updateAdapterItems(4,adapter as AdapterFilesHolder, activity.otherItems)
                    activity.currentAdapter = activity.pptRecycler?.adapter as AdapterFilesHolder
                }
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
            5->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.recentItems.clear()
                    activity.recentItems.addAll(data)
                    val adapter = activity.otherRecycler?.adapter
                    activity.updateAdapterItems(5,adapter as AdapterFilesHolder, activity.recentItems)
                    activity.currentAdapter = activity.otherRecycler?.adapter as AdapterFilesHolder
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.recentItems.clear()
                    val adapter = activity.otherRecycler?.adapter
                    activity.updateAdapterItems(5,adapter as AdapterFilesHolder, activity.recentItems)
                    activity.currentAdapter = activity.otherRecycler?.adapter as AdapterFilesHolder
                }
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
            6->{
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.favItems.clear()
                    activity.favItems.addAll(data)
                    // Kind 6 alone also reads allItems.size and logs before updating the adapter,
                    // on the non-null path only.
                    activity.allItems.size
                    LoggerRegistry.d()
                    val adapter = activity.favRecycler?.adapter
                    activity.updateAdapterItems(6,adapter as AdapterFilesHolder, activity.favItems)
                    activity.currentAdapter = activity.favRecycler?.adapter as AdapterFilesHolder
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.favItems.clear()
                    val adapter = activity.favRecycler?.adapter
                    activity.updateAdapterItems(6,adapter as AdapterFilesHolder, activity.favItems)
                    activity.currentAdapter = activity.favRecycler?.adapter as AdapterFilesHolder
                }
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
            else -> {
                // Any fileKind outside 0 to 6 repeats kind 5 exactly: recentItems, otherRecycler
                // and index 5.
                val data =  data as List<DocumentItem>?
                activity.expandAppBar(data)
                activity.layoutType = value
                val isListEmpty = data == null

                // Update the adapter
                if (!isListEmpty) {
                    activity.allItems.clear()
                    activity.allItems.addAll(data!!)
                    activity.recentItems.clear()
                    activity.recentItems.addAll(data)
                    val adapter = activity.otherRecycler?.adapter
                    // Index 5 is passed rather than fileKind, so updateAdapterItems cannot tell
                    // this fallback from a real kind 5 update.
                    activity.updateAdapterItems(5,adapter as AdapterFilesHolder, activity.recentItems)
                    activity.currentAdapter = activity.otherRecycler?.adapter as AdapterFilesHolder
                }
                if (isListEmpty) {
                    activity.allItems.clear()
                    activity.recentItems.clear()
                    val adapter = activity.otherRecycler?.adapter
                    activity.updateAdapterItems(5,adapter as AdapterFilesHolder, activity.recentItems)
                    activity.currentAdapter = activity.otherRecycler?.adapter as AdapterFilesHolder
                }
                activity.currentAdapter?.items?.size!!
                LoggerRegistry.d()
            }
        }
    }

}
