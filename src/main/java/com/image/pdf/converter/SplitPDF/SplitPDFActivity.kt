/*
 * Shows the pages of one PDF as a two-column grid so the user can pick pages to split out.
 * onCreate reads the file URI, path and two flags from intent extras, shows a processing dialog
 * and sets up the grid adapter. It also passes a DocumentOpenCoroutine for this activity to f_2.d
 * along with lifecycleScope. loadPages fills items with one PageItem per page of pdfFile and hands
 * them to the adapter. toggleItemSelection keeps the adapter's position flags and its
 * selectedFiles list in step and updates the toolbar title and done button. onSplitFinished either
 * hands a successful result to the overridable onSplitResult or deletes the partial output and
 * closes.
 */
package com.image.pdf.converter.SplitPDF

import elvibex.filereader.office.pdf.word.R
import android.content.ContentValues.TAG
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.BottomDialog
import app.host.HostActivity
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.ao0
import com.google.android.material.appbar.MaterialToolbar
import config.ErrorReporter
import dialogs.PermissionDialogBuilder
import app.filelist.PdfSourceFile
import app.filelist.ReorderTouchCallback
import app.filelist.PdfUtilsKt.applyInsets
import grid.AdapterGridBasic
import androidx.lifecycle.lifecycleScope
import app.pdf.split.ActivityRef
import app.pdf.split.DocumentOpenCoroutine
import app.pdf.split.PageItem
import app.pdf.split.SplitClickListener
import kotlinx.coroutines.Dispatchers
import java.io.File

open class SplitPDFActivity : HostActivity() {
    /**
     * Holds the dialog built by showProgressDialog, which displays the processing section of its
     * layout.
     */
    var passwordDialog: BottomDialog? = null

    var recyclerView: RecyclerView? = null
    var gridLayoutManager: GridLayoutManager? = null
    @JvmField var adapter: AdapterGridBasic? = null
    @JvmField var fileUri: Uri? = null
    var passwordProtected: Boolean? = false
    var corrupted: Boolean? = false
    @JvmField var filePath: String? = null

    /**
     * Source of the page count used by loadPages; it is closed in onDestroy.
     */
    @JvmField var pdfFile: PdfSourceFile? = null
    var dialogBuilder: PermissionDialogBuilder? = null
    /**
     * Prepared in onCreate but not shown there. onSplitFinished dismisses it on success and then
     * clears it together with dialogBuilder.
     */
    var progressDialog: BottomDialog? = null
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null
    var toolbar: MaterialToolbar? = null
    var doneButton: RelativeLayout? = null
    var adIconView: ImageView? = null

    /**
     * Replaced with a fresh list by loadPages and cleared in onDestroy.
     */
    var items: java.util.ArrayList<PageItem> = ao0.l()
    /**
     * Hook called from onCreate with the ad icon view; it does nothing here, so subclasses decide
     * what to load into it.
     */
    open fun loadAdIcon(adIconView: ImageView?) {}


     /**
      * With show true, builds a new non-cancellable dialog from the remove-password layout, shows
      * it and then swaps the password section for the processing section. With false, dismisses
      * the last dialog built. Any error is reported rather than thrown.
      */
     fun showProgressDialog(show: Boolean) {

        try {
            if (show) {
                // Skips building a dialog when the activity's window is already going away.
                if (isFinishing || isDestroyed) return
                val alertDialog = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle1)
                val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val customView: android.view.View = inflater.inflate(R.layout.bottom_sheet_remove_password, null)

                val idPasswordParent: ConstraintLayout? =
                    customView.findViewById<ConstraintLayout>(R.id.idPasswordParent)

                val idIdProcessingAnim: ConstraintLayout? =
                    customView.findViewById<ConstraintLayout>(R.id.idProcessingAnim)

                alertDialog.setView(customView)
                passwordDialog = alertDialog.create()
                passwordDialog!!.setCanceledOnTouchOutside(false)
                passwordDialog?.setCancelable(false)

                passwordDialog?.show()
                // Asks for the soft keyboard to stay visible and for the window to resize around
                // it.
                passwordDialog?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )


                    idPasswordParent?.visibility = ConstraintLayout.GONE
                    idIdProcessingAnim?.visibility = ConstraintLayout.VISIBLE

            } else {
                passwordDialog?.dismiss()
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    /**
     * On success, the result is forwarded only while both dialog fields are set and the dialog is
     * showing. Because both are cleared afterwards, a second success call does nothing. On
     * failure, the output file is deleted if it exists, a warning toast is shown and the activity
     * finishes.
     */
    fun onSplitFinished(
        success: Boolean,
        dirPath: String?,
        startLoop: String?,
        createdFile: File
    ) {
        if (success) {
            Log.e(TAG, "dismissProgressDialog: $dirPath")
            if (dialogBuilder != null && progressDialog != null) {
                if (progressDialog?.isShowing == true) {
                    progressDialog?.dismiss()
                    dialogBuilder = null
                    progressDialog = null

                    onSplitResult(dirPath, startLoop)
                }
            }

        } else {
            try {
                // A failed delete is only reported, so the warning and the finish still happen.
                if (createdFile.exists()) {
                    createdFile.delete()
                }
            } catch (t: Throwable) {
                ErrorReporter.report(t)
            }

            Toast.makeText(this, getString(R.string.saving_doc_warning), Toast.LENGTH_LONG).show()
            progressDialog?.dismiss()
            finish()
        }
    }

    /**
     * Receives the directory path and the startLoop value from a successful split.
     */
    open fun onSplitResult(path: String?, startLoop: String?) {
        // default no-op
    }


    /**
     * While any page is selected, back clears the selection, restores the title and hides the done
     * button instead of leaving. clearSelectionOrBack repeats this logic for callers outside the
     * class.
     */
    final override fun onBackPressed() {
        if (adapter!!.selectedItems.size() > 0) {
            adapter?.selectedItems?.clear()
            adapter?.refresh()
            toolbar?.title = getString(R.string.split_pdf) ?: ""
            doneButton?.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_split_pdfactivity)

        // A failure applying insets to the header is reported so the rest of the screen still
        // loads.
        try {
            val header = findViewById<ConstraintLayout>(R.id.idSplitPDFHeader)
            applyInsets(header)
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }

        toolbar = findViewById(R.id.topAppBarSplitActivity)
        toolbar?.title = getString(R.string.split_pdf) ?: ""

        doneButton = findViewById<RelativeLayout>(R.id.idBtnDone)
        adIconView = findViewById<ImageView>(R.id.idAdIconSplit)

        // The processing dialog appears at once, while the grid is still empty.
        showProgressDialog(true)

        loadAdIcon(adIconView)


        // The file arrives as intent extras; both flags default to false when their extras are
        // absent.
        fileUri = Uri.parse(getIntent().getStringExtra("split_file_uri"))

        passwordProtected = getIntent().getBooleanExtra("split_file_pass_protected", false)
        corrupted = getIntent().getBooleanExtra("split_file_corrupted", false)

        filePath = getIntent().getStringExtra("split_file")
       filePath?.let { path ->
            if (path != null) File(path)
        }


        Log.e(
            TAG,
            "getIntentData: File Path--->$filePath-->$passwordProtected-->$corrupted"
        )

        recyclerView = findViewById<RecyclerView>(R.id._idRecyclerViewFilesItemSplit)
        recyclerView!!.setHasFixedSize(true)

        // The grid shows two pages per row.
        gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView!!.layoutManager = gridLayoutManager

        adapter = AdapterGridBasic()
        recyclerView?.adapter = AdapterGridBasic()
        adapter = recyclerView?.adapter as AdapterGridBasic
        adapter?.listener = ActivityRef(this)
        f_2.d(lifecycleScope, Dispatchers.Main, DocumentOpenCoroutine(this, null), 2)

        // This dialog is built with the bottom-sheet layout and text about splitting.
        // onSplitFinished checks that both this builder and the dialog are still set.
        dialogBuilder = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle1)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: android.view.View = inflater.inflate(R.layout.bottom_sheet, null)
        dialogBuilder!!.setView(customView)
        progressDialog = dialogBuilder!!.create()
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)

        progressBar = customView.findViewById<View>(R.id.progressBar) as ProgressBar

        val progressPercentage =
            customView.findViewById<View>(R.id.progressPercentage) as TextView
        progressText = customView.findViewById<View>(R.id.progressText) as TextView
        progressText?.text = "Splitting file, please wait.."
        val progressCount = customView.findViewById<View>(R.id.progressCount) as TextView

        // SplitClickListener is told apart by its second argument: 1 for toolbar navigation, 0 for
        // the done button.
        toolbar?.setNavigationOnClickListener(SplitClickListener(this, 1))
        doneButton!!.setOnClickListener(SplitClickListener(this, 0))
    }

    /**
     * The inner try means a failure closing pdfFile is reported and items is still cleared.
     * Because every error is caught, super.onDestroy always runs.
     */
    final override fun onDestroy() {
        try {
            if (pdfFile != null) {
                try {
                    pdfFile?.close()
                } catch (t: Throwable) {
                    ErrorReporter.report(t)
                }
            }
            if (items.isNotEmpty()) {
                items.clear()
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
        super.onDestroy()
    }

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun clearSelectionOrBack(splitPDFActivity: SplitPDFActivity) {
            if (splitPDFActivity.adapter!!.selectedItems.size() > 0) {
                splitPDFActivity.adapter?.selectedItems?.clear()
                splitPDFActivity.adapter?.refresh()
                splitPDFActivity.toolbar?.title =
                    splitPDFActivity.getString(R.string.split_pdf) ?: ""
                splitPDFActivity.doneButton?.visibility = View.GONE
            } else {
                splitPDFActivity.onBackPressedSuper()
            }
        }

        @JvmStatic
        fun toggleItemSelection(splitPDFActivity: SplitPDFActivity, i: Int) {


            splitPDFActivity.adapter!!.selectedPosition = i
            val sparseBooleanArray = splitPDFActivity.adapter!!.selectedItems
            val isSelected = sparseBooleanArray.get(i, false)
            val selectedArrayList =
                splitPDFActivity.adapter!!.selectedFiles
            if (isSelected) {
                selectedArrayList.remove(splitPDFActivity.adapter!!.items[i])
                sparseBooleanArray.delete(i)
            } else {
                sparseBooleanArray.put(i, true)
                selectedArrayList.add(splitPDFActivity.adapter!!.items[i])
            }
            splitPDFActivity.adapter!!.refreshItem(i)
            // Drag reordering is switched off whenever a page is toggled.
            ReorderTouchCallback.dragEnabled = false

            val itemCount = splitPDFActivity.adapter!!.selectedItems.size()
            // With no pages selected, the title reverts and the done button hides. Otherwise the
            // title reads the count followed by the item_selcted string, for example "2 " plus
            // that text, and the done button shows.
            if (itemCount == 0) {
                splitPDFActivity.toolbar?.title =
                    splitPDFActivity.getString(R.string.split_pdf) ?: ""
                splitPDFActivity.doneButton?.visibility = View.GONE
            } else {
                splitPDFActivity.toolbar?.title =
                    itemCount.toString() + " " + splitPDFActivity.getString(R.string.item_selcted)
                splitPDFActivity.doneButton?.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun loadPages(activity: SplitPDFActivity) {
            activity.items = java.util.ArrayList()
            if (activity.pdfFile != null) {
                if (activity.pdfFile?.pageCount == 0) {
                    activity.pdfFile?.pageCount = activity.pdfFile?.pdfRenderer!!.getPageCount()
                }
                val intValue = activity.pdfFile?.pageCount ?: 0
                for (i2 in 0 until intValue) {
                    activity.items.add(PageItem(i2, activity.pdfFile!!))
                }
            }
            activity.items = activity.items
            activity.adapter!!.items = activity.items
            activity.adapter!!.activity = activity
            activity.adapter!!.refresh()
        }
    }

    private fun onBackPressedSuper() {
        super.onBackPressed()
    }
}
