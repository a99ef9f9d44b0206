/*
 * Lets the user pick PDF files, list them in a reorderable RecyclerView and select entries through
 * a support action mode. onCreate builds a non-cancellable bottom-sheet dialog with progress
 * views, the list and a FileListAdapter that is given the fileItems list. Picker results handled
 * in onActivityResult are wrapped as PdfSourceFile and passed one at a time to addFileItem, which
 * appends each one and notifies a single inserted row instead of refreshing the whole list.
 * toggleItemSelection starts the action mode on the first tap, flips one row's selected flag and
 * ends the action mode once nothing is selected.
 */
package com.image.pdf.converter.MergePDF

import elvibex.filereader.office.pdf.word.R
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.host.HostActivity
import app.click.ListenerAdapter
import com.google.android.gms.internal.ads.ao0
import config.ErrorReporter
import app.filelist.ActionModeCallback
import app.filelist.FileListAdapter
import app.filelist.MergeClickListener
import app.filelist.PdfSourceFile
import app.filelist.ReorderTouchCallback
import androidx.appcompat.view.ActionMode as SupportActionMode
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import java.util.ArrayList

class MergeActivity : HostActivity() {

    @JvmField var adapter: FileListAdapter? = null
    var recyclerView: RecyclerViewEmptySupport? = null
    @JvmField var itemTouchHelper: ItemTouchHelper? = null
    var editText: EditText? = null
    var bottomSheetDialog: SheetDialog? = null
    @JvmField var actionMode: SupportActionMode? = null
    var actionModeCallback: ActionModeCallback? = null
    /**
     * onCreate replaces this initial value with a new empty list and hands that list to the
     * adapter.
     */
    var fileItems: ArrayList<PdfSourceFile>? = ao0.l()


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only OK results for request code 42 are handled. A multi-file pick arrives as clipData
        // with one URI per item and is checked first, while a single pick arrives as intent.data.
        if (requestCode == 42 && resultCode == RESULT_OK) {
            if (intent == null) return
            try {
                if (intent.clipData != null) {
                    for (i in 0 until intent.clipData!!.itemCount) {
                        val uri = intent.clipData!!.getItemAt(i).uri
                        addFileItem(PdfSourceFile(this, uri))
                    }
                } else if (intent.data != null) {
                    Log.e("Merge Activity", "onActivityResult: ......")
                    addFileItem(PdfSourceFile(this, intent.data!!))
                }
            } catch (t: Throwable) {
                ErrorReporter.report(t)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge)
        val view = layoutInflater.inflate(R.layout.bottom_sheet, null)
        bottomSheetDialog = SheetDialog(this)
        bottomSheetDialog!!.setContentView(view)
        // With cancelling off, neither back nor an outside tap closes the sheet.
        bottomSheetDialog!!.setCancelable(false)

        val progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
        val progressPercentage = view.findViewById<View>(R.id.progressPercentage) as TextView
        val progressText = view.findViewById<View>(R.id.progressCount) as TextView

        recyclerView = findViewById(R.id.idRecycler)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        fileItems = ArrayList()

        adapter = FileListAdapter()
        adapter!!.files = fileItems!!
        adapter!!.refresh()
        adapter!!.selectionCallback = ListenerAdapter(this, 1)
        adapter!!.moveCallback = ListenerAdapter(this, 1)
        val callback = ReorderTouchCallback(adapter!!)
        // Drag gestures on the list go through this ItemTouchHelper to a ReorderTouchCallback
        // built on the same adapter.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(recyclerView)
        recyclerView!!.adapter = adapter

        // Both buttons use MergeClickListener, told apart by the second argument: 0 for selecting
        // files, 1 for merging.
        findViewById<Button>(R.id.idSelectPdfFiles).setOnClickListener(
            MergeClickListener(this, 0)
        )
        findViewById<Button>(R.id.idMergePdfFiles).setOnClickListener(
            MergeClickListener(this, 1)
        )
        actionModeCallback = ActionModeCallback(this)
    }

    /**
     * The new file goes to the end, so its row index is the new size minus one. With three files
     * already listed it lands at index 3, and notifyItemRangeInserted(3, 1) is called.
     */
    fun addFileItem(file: PdfSourceFile) {
        fileItems?.add(file)
        adapter?.notifyItemRangeInserted(fileItems?.let { it.size - 1 } ?: 0, 1)
    }

    companion object {
        const val defaultPosition = 0

        /**
         * An action mode is started only when none is active, so later taps reuse the same one.
         */
        @JvmStatic
        fun toggleItemSelection(mergeActivity: MergeActivity, i: Int) {
            if (mergeActivity.actionMode == null) {
                mergeActivity.actionMode = mergeActivity.actionModeCallback?.let {
                    mergeActivity.startSupportActionMode(
                        it
                    )
                }
            }
            mergeActivity.adapter!!.selectedPosition = i
            val sparseBooleanArray = mergeActivity.adapter!!.selectedItems
            // Selection is kept in the adapter's SparseBooleanArray keyed by row position: a
            // present key is deleted and an absent one is set to true. Tapping row 2 twice
            // therefore leaves it unselected.
            if (sparseBooleanArray[i, false]) {
                sparseBooleanArray.delete(i)
            } else {
                sparseBooleanArray.put(i, true)
            }
            Log.e("TAG", "onBindViewHolder: Btn Remove-->$i-->" + sparseBooleanArray.size())
            mergeActivity.adapter!!.refreshItem(i)
            // Drag reordering is switched off while rows are being selected.
            ReorderTouchCallback.dragEnabled = false
            val itemCount = mergeActivity.adapter!!.selectedItems.size()
            // When the last selection is removed, the action mode is finished. Otherwise its title
            // shows the count, for example "2", and invalidate() refreshes its menu.
            if (itemCount == 0) {
                mergeActivity.actionMode!!.finish()
            } else {
                mergeActivity.actionMode!!.setTitle(itemCount.toString())
                mergeActivity.actionMode!!.invalidate()
            }
        }
    }
}
