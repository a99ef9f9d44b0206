/*
 * Sends a click in one of the activity's file lists to the file opener. The index given at
 * construction picks which recycler to use. On each click, that recycler's adapter is cast to
 * AdapterFilesHolder and passed, with the clicked position, to FilesListActivity.openFileAt.
 */
package app.click

import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView
import elvibex.filereader.office.pdf.word.views.FilesListActivity
import adapters.AdapterFilesHolder
import app.listeners.SelectionListener

class ItemClickListener(@JvmField val activity: FilesListActivity, @JvmField val index: Int) :
    SelectionListener {
    override fun onItemClicked(position: Int) {
        var fileListHost: AdapterFilesHolder?
        val recyclerView: EmptyRecyclerView?
        when (index) {
            0 -> {
                recyclerView = activity.allFilesRecycler
            }
            1 -> {
                recyclerView = activity.pdfRecycler
            }
            2 -> {
                recyclerView = activity.wordRecycler
            }
            3 -> {
                recyclerView = activity.excelRecycler
            }
            4 -> {
                recyclerView = activity.pptRecycler
            }
            5 -> {
                recyclerView = activity.favRecycler
            }
            else -> {
                recyclerView = activity.otherRecycler
            }
        }
        // The adapter must be set and implement AdapterFilesHolder. A null or different adapter makes
        // this cast throw.
        fileListHost = recyclerView?.adapter as AdapterFilesHolder
        FilesListActivity.openFileAt(activity, position, fileListHost)
    }

}
