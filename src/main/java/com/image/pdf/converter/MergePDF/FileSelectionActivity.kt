/*
 * Lets the user pick PDF files for one of several tools (merge, split, lock, unlock, docs-to-PDF),
 * chosen by boolean intent extras read in onCreate. onCreate wires two lists: a selectable file
 * list backed by FileListAdapter2 and a reorderable list backed by FileListAdapter with drag
 * support. Loaded files arrive through onPdfFilesLoaded, which filters them per tool and shares
 * the result with the selectable adapter. toggleSelection, onBackPressed and onPdfFilesLoaded keep
 * the toolbar title in step with the selection count. Subclasses fill in the open hooks, while the
 * companion builds the password prompt.
 */
package com.image.pdf.converter.MergePDF

import elvibex.filereader.office.pdf.word.R
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ActionExpandListener
import app.click.DialogButtonClickListener
import app.click.ListenerAdapter
import dialogs.BottomDialog
import app.host.HostActivity
import dialogs.PermissionDialogBuilder
import app.filelist.FileListAdapter
import app.filelist.FileListAdapter2
import app.filelist.FileSelectionCallback
import app.filelist.FileSelectionCallback2
import app.filelist.FileSelectionViewHelper
import app.filelist.PasswordSubmitClickListener
import app.filelist.PdfSourceFile
import app.filelist.ReorderTouchCallback
import app.filelist.SearchCloseListener
import app.filelist.SearchQueryListener
import app.filelist.ToolbarMenuClickListener
import app.filelist.PdfUtilsKt.applyInsets
import app.listeners.DialogClickListener
import app.menu.MenuClickListener
import app.pdf.EmptyCallback
import com.google.android.gms.internal.ads.ao0
import com.google.android.material.appbar.MaterialToolbar
import runtime.BooleanRef

@Suppress("DEPRECATION")
open class FileSelectionActivity : HostActivity() {
    /**
     * Handed to the overridable loadAdIcon once the layout is inflated.
     */
    @JvmField var adIconView: ImageView? = null
    @JvmField var emptyView: LinearLayout? = null
    /**
     * Second list, holding searchAdapter with drag-to-reorder attached; onBackPressed makes it
     * visible in place of filesRecyclerView.
     */
    @JvmField var emptySupportRecycler: RecyclerViewEmptySupport? = null
    /**
     * Set in onCreate to the very adapter installed on filesRecyclerView, so selection changes
     * made through this field show in that list.
     */
    @JvmField var filesAdapter: FileListAdapter2? = null
    @JvmField var selectionProgressBar: ProgressBar? = null
    /**
     * Replaced with a fresh empty list in onCreate; onBackPressed copies this reference into
     * searchAdapter when leaving selection mode.
     */
    @JvmField var allFiles: ArrayList<PdfSourceFile> = ao0.l()
    @JvmField var sheetDialogBuilder: PermissionDialogBuilder? = null
    @JvmField var progressSheetDialog: BottomDialog? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var progressPercentage: TextView? = null
    @JvmField var progressCount: TextView? = null
    /**
     * The isFrom flags are set once from the intent; if several are true, every title lookup below
     * picks the first match in the order docx, merge, split, lock, unlock.
     */
    @JvmField var isFromSplit: Boolean = false
    @JvmField var isFromMerge: Boolean = false
    @JvmField var isFromDocx: Boolean = false
    @JvmField var isFromLock: Boolean = false
    @JvmField var isFromUnlock: Boolean = false
    /**
     * Starts true; onBackPressed sets it false when leaving selection mode, and while false the
     * back key opens the quit dialog instead.
     */
    @JvmField var isRootList: Boolean = true
    @JvmField var isSelectionMode: Boolean = false
    /**
     * True for split, lock and unlock, which hide the checkboxes in the selectable list.
     */
    @JvmField var isSingleFileMode: Boolean = false
    @JvmField var isSearchActive: Boolean = false
    @JvmField var filesRecyclerView: RecyclerView? = null
    @JvmField var searchAdapter: FileListAdapter? = null
    @JvmField var itemTouchHelper: ItemTouchHelper? = null
    /**
     * True only between onResume and the next onPause, onStop or onDestroy.
     */
    @JvmField var isResumed = false
    @JvmField var continueButton: Button? = null
    @JvmField var mergeFilesButton: RelativeLayout? = null
    @JvmField var toolbar: MaterialToolbar? = null

    /**
     * Rebuilt on every onPdfFilesLoaded call and given by reference to the selectable adapter as
     * its items.
     */
    @JvmField var displayedFiles: ArrayList<PdfSourceFile> = ao0.l()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_selection)
        // A missing intent gives null, and the == true comparison turns that into false.
        isFromSplit = intent?.getBooleanExtra("is_from_split", false) == true
        isFromMerge = intent?.getBooleanExtra("is_from_merge", false) == true
        isFromLock = intent?.getBooleanExtra("is_from_lock", false) == true
        isFromUnlock = intent?.getBooleanExtra("is_from_un_lock", false) == true
        isFromDocx = intent?.getBooleanExtra("is_from_docx", false) == true
        // Merge and docs-to-PDF stay out of this mode, so their lists keep checkboxes (docs-to-PDF
        // hides them separately).
        isSingleFileMode = isFromSplit || isFromLock || isFromUnlock
        // Any failure finding the header or applying insets is swallowed, so layout setup goes on.
        runCatching {
            val header = findViewById<ConstraintLayout>(R.id.idFileSelectionHeader)
            applyInsets(header)
        }

        // Dark status bar icons unless the device is in night mode
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Runs in both day and night mode, unlike the flag changes above it.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        this.title = ""
        toolbar = findViewById(R.id.topAppBarFilesActivity)
        setSupportActionBar(toolbar)

        // Example: with is_from_merge and is_from_split both true, the merge title wins because it
        // is tested first; with no flag set, the toolbar keeps its layout title.
        val title = when {
            isFromDocx -> getString(R.string.docs_to_pdf)
            isFromMerge -> getString(R.string.merge_pdf)
            isFromSplit -> getString(R.string.split_pdf)
            isFromLock -> getString(R.string.lock_pdf)
            isFromUnlock -> getString(R.string.unlock_pdf)
            else -> null
        }
        if (title != null) toolbar?.title = title
        emptyView = findViewById(R.id.idEmptyView)
        selectionProgressBar = findViewById(R.id.progress_barSelection)
        // Shown while files load; onPdfFilesLoaded hides it.
        selectionProgressBar?.visibility = android.view.View.VISIBLE

        Dialog(this, R.style.CustomAlertDialog)
        // isRootList is still true here, so the add-files item starts hidden.
        toolbar?.menu?.findItem(R.id.addFilesMenu)?.isVisible = !isRootList
        // The number passed to MenuClickListener selects which handler it runs for this activity.
        toolbar?.setOnMenuItemClickListener(MenuClickListener(26, this))

        continueButton = findViewById(R.id.idBtnContinue)
        mergeFilesButton = findViewById(R.id.idBtnMergeFiles)
        adIconView = findViewById(R.id.idAdIconMerge)
        filesRecyclerView = findViewById(R.id._idRecyclerViewFilesItem)
        filesRecyclerView?.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        filesRecyclerView?.layoutManager = layoutManager

        loadAdIcon(adIconView)
        filesAdapter = FileListAdapter2()

        filesRecyclerView?.adapter = FileListAdapter2()

        // From here on, filesAdapter and the list's adapter are the same object, which later code
        // in toggleSelection and onPdfFilesLoaded relies on.
        filesAdapter = filesRecyclerView?.adapter as FileListAdapter2
        (filesAdapter as FileListAdapter2).selectionListener =
            FileSelectionViewHelper(this)
        // Builds a non-cancelable progress sheet once; updateProgress later writes into the bar
        // and the two text views found in its layout.
        sheetDialogBuilder =
            PermissionDialogBuilder(this, R.style.MyAlertDialogStyle1)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.bottom_sheet, null)
        sheetDialogBuilder!!.setView(dialogView)

        progressSheetDialog = sheetDialogBuilder!!.create()
        progressSheetDialog!!.setCanceledOnTouchOutside(false)
        progressSheetDialog!!.setCancelable(false)

        progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        progressPercentage = dialogView.findViewById<View>(R.id.progressPercentage) as TextView
        progressCount = dialogView.findViewById<View>(R.id.progressCount) as TextView

        emptySupportRecycler = findViewById(R.id.idRecycler)
        emptySupportRecycler!!.setHasFixedSize(true)
        emptySupportRecycler!!.itemAnimator = DefaultItemAnimator()
        emptySupportRecycler!!.layoutManager = LinearLayoutManager(this)
        allFiles = ArrayList()

        searchAdapter = FileListAdapter()

        searchAdapter?.selectionCallback = ListenerAdapter(this, 0)

        searchAdapter?.moveCallback = ListenerAdapter(this, 0)

        // Drag reordering acts on searchAdapter, and the helper is attached to the same list that
        // shows that adapter.
        val callback = ReorderTouchCallback(searchAdapter!!)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(emptySupportRecycler)
        emptySupportRecycler!!.adapter = searchAdapter
        emptySupportRecycler?.callback = EmptyCallback(8, this)
        // One listener class serves three controls; the second argument (0, 1, 2) tells it whether
        // the continue button, the merge button or the toolbar navigation icon was tapped.
        continueButton?.setOnClickListener(ToolbarMenuClickListener(this, 0))
        mergeFilesButton?.setOnClickListener(ToolbarMenuClickListener(this, 1))
        toolbar?.setNavigationOnClickListener(ToolbarMenuClickListener(this, 2))
    }

    /**
     * Filters the loaded files for the current tool, hands them to the selectable list, then
     * refreshes the title, empty view and search item. Example with A protected, B processed, C
     * plain: lock shows [C], unlock shows [A], any other tool shows [A, C]. The callback parameter
     * is not invoked here.
     */
    open fun onPdfFilesLoaded(pdfFiles: ArrayList<PdfSourceFile>, callback: ((Boolean) -> Unit)?) {
        Log.e("TAG", "getPdfFilesList--2->${pdfFiles.size}")
        if (isFromLock) {
            // Lock keeps only files that are neither password-protected nor processed.
            val decrypted = pdfFiles.filterNot { it.isPasswordProtected || it.isProcessed }
            displayedFiles = ArrayList(decrypted)
        } else if (isFromUnlock) {
            // Unlock keeps only protected files that are not yet processed.
            val encrypted = pdfFiles.filter { it.isPasswordProtected && !it.isProcessed }
            displayedFiles = ArrayList(encrypted)
        } else {
            val decryptedAll = pdfFiles.filterNot { it.isProcessed }
            displayedFiles = ArrayList(decryptedAll)
        }

        selectionProgressBar?.visibility = android.view.View.GONE
        // If the list's adapter is missing or of another type the cast throws, the block is
        // skipped, and the title and empty-view updates below still run.
        runCatching {
            val realFilesAdapter = filesRecyclerView?.adapter as FileListAdapter2
            if (isFromDocx) {
                // Docs-to-PDF always hides checkboxes; the other tools hide them only in
                // single-file mode.
                realFilesAdapter.items = displayedFiles
                realFilesAdapter.hideCheckboxes = true
            } else {
                realFilesAdapter.items = displayedFiles
                realFilesAdapter.hideCheckboxes = isSingleFileMode
            }
            realFilesAdapter.notifyDataSetChanged()
            Log.e("TAG", "getPdfFilesList--3->${pdfFiles.size}")
        }
        // Example: two selected items give the title "2 " followed by the item_selcted string;
        // zero restores the tool name.
        val selectedCount = filesAdapter!!.getSelectedCount()

        if (selectedCount == 0){
            when {
                isFromDocx -> toolbar?.setTitle(getString(R.string.docs_to_pdf))
                isFromMerge -> toolbar?.setTitle(getString(R.string.merge_pdf))
                isFromSplit -> toolbar?.setTitle(getString(R.string.split_pdf))
                isFromLock -> toolbar?.setTitle(getString(R.string.lock_pdf))
                isFromUnlock -> toolbar?.setTitle(getString(R.string.unlock_pdf))
            }
        }else{
            toolbar?.setTitle("$selectedCount ${getString(R.string.item_selcted)}")
        }

        // The empty view shows only when filtering left no files.
        emptyView?.visibility = if (displayedFiles.size <= 0) android.view.View.VISIBLE else android.view.View.GONE
        // Search is offered only when there is something to search.
        toolbar?.menu?.findItem(R.id.addImages)?.isVisible =  displayedFiles.size > 0
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.addImages)
        val searchView = menu.findItem(R.id.addImages).actionView as SearchView

        // Lets the expanded search field take the full toolbar width instead of the default cap.
        searchView.maxWidth = Int.MAX_VALUE
        // Looks up the framework's search plate by name at runtime and clears its background when
        // found; a 0 id makes findViewById return null, so the block is skipped.
        val searchPlateId = searchView.context.resources.getIdentifier(
            "android:id/search_plate", null, null
        )
        val searchPlate = searchView.findViewById<View>(searchPlateId)
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            searchPlate.context.resources.getIdentifier(
                "android:id/search_src_text", null, null
            )
        }

        // Close, query and expand events go to listener objects that hold this activity.
        searchView.setOnCloseListener(SearchCloseListener(this))
        searchView.setOnQueryTextListener(
            SearchQueryListener(
                searchView, this@FileSelectionActivity
            )
        )
        searchItem.setOnActionExpandListener(ActionExpandListener(
            ListenerAdapter(this, 1)
        )
        )
        return true
    }

    @Deprecated("Deprecated in Java")
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opening the search item expands it, puts the field in edit mode with focus, and marks
        // search as active so the next back press collapses it.
        if (item.itemId == R.id.addImages) {
            val searchView = item.actionView as SearchView
            item.expandActionView()
            searchView.isIconified = false
            searchView.requestFocus()
            isSearchActive = true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Flips the selection of one visible row, keeping the item's isSelected flag, selectedItems
     * and selectedPositions in step. Out-of-range positions are only logged, but the drag flag and
     * title are still updated.
     */
    fun toggleSelection(position: Int) {
        val adapter = filesAdapter!!
        if (position >= 0 && position < adapter.items.size) {
            val isSelected = adapter.items[position].isSelected
            val selectedPositions = adapter.selectedPositions
            val selectedItems = adapter.selectedItems
            if (isSelected) {
                adapter.items[position].isSelected = false
                selectedItems.remove(adapter.items[position])
                selectedPositions.delete(position)
            } else {
                adapter.items[position].isSelected = true
                selectedItems.add(adapter.items[position])
                selectedPositions.put(position, true)
            }
            // The selection listener's view is shown only when two or more items are selected; one
            // or zero hides it.
            if (adapter.getSelectedCount() > 1) {
                adapter.selectionListener!!.setViewVisible(true)
            } else {
                adapter.selectionListener!!.setViewVisible(false)
            }
            adapter.notifyItemChanged(position)
        } else {
            Log.e(
                "ToggleSelection",
                "Invalid index: " + position + ", size of mContacts: " + adapter.items?.size
            )
        }
        // Static flag, so any toggle disables drag reordering for every ReorderTouchCallback.
        ReorderTouchCallback.dragEnabled = false
        val selectedCount = filesAdapter!!.getSelectedCount()

        if (selectedCount == 0){
            when {
                isFromDocx -> toolbar?.setTitle(getString(R.string.docs_to_pdf))
                isFromMerge -> toolbar?.setTitle(getString(R.string.merge_pdf))
                isFromSplit -> toolbar?.setTitle(getString(R.string.split_pdf))
                isFromLock -> toolbar?.setTitle(getString(R.string.lock_pdf))
                isFromUnlock -> toolbar?.setTitle(getString(R.string.unlock_pdf))
            }
        }else{
            toolbar?.setTitle("$selectedCount ${getString(R.string.item_selcted)}")
        }
    }

    /**
     * Default hook: ignores the password and returns isDecrypted through the callback; subclasses
     * can do the real check.
     */
    open fun verifyPassword(list: PdfSourceFile, password: String, isDecrypted: Boolean, callback: ((Boolean) -> Unit)?) {
        Log.e("TAG", "verifyPassword: ")
        callback?.invoke(isDecrypted)
    }

    open fun loadAdIcon(adIconView: ImageView?) {}
    open fun onMergeFinished(outputPath: String?) {}

    /**
     * Back goes through, in order: the quit dialog when not at the root list, leaving selection
     * mode, collapsing an open search, clearing a selection, and only then the default back.
     */
    final override fun onBackPressed() {
        if (!isRootList) {
            showDeleteDialog(FileSelectionCallback2(this, 3))
        } else {
            if (isSelectionMode) {
                // Puts allFiles back into the reorderable list and swaps which list is visible
                // before leaving selection mode.
                searchAdapter?.apply {
                    files = allFiles
                    notifyDataSetChanged()
                }
                emptySupportRecycler?.visibility = View.VISIBLE
                filesRecyclerView?.visibility = View.GONE
                continueButton?.visibility = View.GONE
                mergeFilesButton?.visibility = View.VISIBLE
                // After this, the next back press opens the quit dialog through the first branch.
                isRootList = false
                isSelectionMode = false
                toolbar?.setTitle(getString(R.string.merge_pdf))
                toolbar?.menu?.findItem(R.id.addFilesMenu)?.isVisible = true
                toolbar?.menu?.findItem(R.id.addImages)?.isVisible = false
            } else {
                val selectedCount = filesAdapter!!.getSelectedCount()
                // isSearchActive is not reset in this branch.
                if (isSearchActive) {
                    Log.e("File Selection", "onBackPressed: -->${isSearchActive}")
                    val searchItem = toolbar?.menu?.findItem(R.id.addImages)
                    if (searchItem != null && searchItem.actionView is SearchView) {
                        val searchView = searchItem.actionView as SearchView
                        searchView.isIconified = true
                        searchView.onActionViewCollapsed()
                    }
                } else if (selectedCount > 0) {
                    // Clearing the selection resets the title to the tool name, matching the
                    // zero-selection case elsewhere.
                    filesAdapter?.clearSelection()
                    val title = when {
                        isFromDocx -> getString(R.string.docs_to_pdf)
                        isFromMerge -> getString(R.string.merge_pdf)
                        isFromSplit -> getString(R.string.split_pdf)
                        isFromLock -> getString(R.string.lock_pdf)
                        isFromUnlock -> getString(R.string.unlock_pdf)
                        else -> null
                    }
                    if (title != null) toolbar?.title = title
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    open fun onItemCountChanged(count: Int?) {
    }

    override fun onDestroy() {
        isResumed = false
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        /**
         * Shows a non-cancelable password sheet for one file; only its cancel and OK buttons can
         * end it. Both listeners share the isDialogShowedCancelled flag, and the OK listener also
         * gets its own flag plus the views it switches between the password field and the
         * processing view.
         */
        @JvmStatic
        fun showPasswordDialog(activity : FileSelectionActivity, file: PdfSourceFile, isDecrypted: Boolean, callback: FileSelectionCallback) {
            val isDialogShowedCancelled = BooleanRef()
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_remove_password, null)
            val editText = dialogView.findViewById<EditText>(R.id.setPasswordEdittext)
            val btnCancel = dialogView.findViewById<TextView>(R.id.cancel_ID)
            val btnOk = dialogView.findViewById<TextView>(R.id.ok_ID)
            val dialogTitle = dialogView.findViewById<TextView?>(R.id.clear_all_heading)
            val dialogDesc = dialogView.findViewById<TextView?>(R.id.clear_all_heading1)
            val passwordEdittext = dialogView.findViewById<ConstraintLayout>(R.id.idPasswordParent)
            val safeAnimationEdittext = dialogView.findViewById<ConstraintLayout>(R.id.idProcessingAnim)
            val invalidPass = dialogView.findViewById<TextView>(R.id.invalidPass)
            val dialogBuilder = PermissionDialogBuilder(activity, R.style.MyAlertDialogStyle1)
            dialogBuilder.setView(dialogView)
            val dialog = dialogBuilder.create()
            dialog.setCancelable(false)
            dialog.show()
            // Forces the keyboard open and resizes the window so the field stays above it.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            editText.requestFocus()
            dialogTitle?.setText(R.string.enterPass)
            // The description asks for the existing password when isDecrypted is true; otherwise
            // it prompts for a new one.
            if (isDecrypted) {
                dialogDesc?.setText(R.string.enterPass)
            } else {
                dialogDesc?.setText(R.string.set_a_passowrd_to_protect_the_pdf)
            }
            btnCancel.setOnClickListener(DialogClickListener(4, invalidPass, isDialogShowedCancelled, callback, dialog))
            val isDialogShowed1 = BooleanRef()
            btnOk.setOnClickListener(PasswordSubmitClickListener(isDialogShowed1, editText, activity, file, isDecrypted, passwordEdittext, safeAnimationEdittext, invalidPass, isDialogShowedCancelled, dialog, callback))
        }

    }

    final override fun onPause() {
        isResumed = false
        super.onPause()
    }

    final override fun onResume() {
        isResumed = true
        super.onResume()
    }

    final override fun onStop() {
        isResumed = false
        super.onStop()
    }
    
    open fun onFileDetailsChanged(filePath: String?, totalFiles: String?, isRootList: Boolean?, isSelectMode: Boolean?) {

    }

    /**
     * Writes progress into the sheet built in onCreate, so it must run after onCreate. total must
     * be nonzero, because integer division by zero throws. Example: progress 3 of 8 shows "3/8"
     * and 300 / 8 = 37, shown as "37%" since the remainder is dropped.
     */
    fun updateProgress(progress: Int, total: Int) {
        progressBar!!.progress = progress
        progressCount!!.text = "$progress/$total"
        val percentage = (progress * 100) / total
        progressPercentage!!.text = "$percentage%"
    }

    /**
     * Shows the quit sheet reached from onBackPressed; both buttons report to the same callback,
     * with 2 for quit and 3 for cancel. Views are found through the dialog after show(), and each
     * lookup is null-checked.
     */
    fun showDeleteDialog(callback: FileSelectionCallback2) {
        val deleteDialogBuilder = PermissionDialogBuilder(this, R.style.MyAlertDialogStyle1)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.bottom_sheet_delete_files, null)
        deleteDialogBuilder.setView(dialogView)
        val dialog = deleteDialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val btmCancelBtn = dialog.findViewById<Button>(R.id.btmDeleteCancelBtn)
        val btmDeleteBtn = dialog.findViewById<Button>(R.id.btmDeleteBtn)
        val clearAllHeading = dialog.findViewById<TextView?>(R.id.clear_all_heading)
        val clearAllText = dialog.findViewById<TextView?>(R.id.clear_all_text)
        clearAllHeading?.text = getString(R.string.quit_mering_heading)
        clearAllText?.text = getString(R.string.quit_mering_Subheading)
        btmDeleteBtn?.text = getString(R.string.quit)
        btmDeleteBtn?.setOnClickListener(DialogButtonClickListener(callback, dialog, 2))
        btmCancelBtn?.setOnClickListener(DialogButtonClickListener(callback, dialog, 3))
    }

    open fun onFileUpdated(
        filePath: String?,
        position: Int?,
        autoSelect: Boolean
    ) {
    }


}
