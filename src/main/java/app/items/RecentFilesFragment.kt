/*
 * Shows recent documents in a vertical RecyclerView and carries out FileActions for the file named
 * by PdfViewerActivity's static fields. onViewCreated takes the model from the host
 * HomeActitivity, resets itemsList and attaches an adapter that starts empty. updateList then
 * pushes a copy of itemsList into that adapter and toggles the no-files layout. Item clicks and
 * toolbar menu clicks go to listener objects that hold this fragment, and view lookups go through
 * a cache that onDestroyView empties.
 */
package app.items

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.HomeActitivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.actions.FileActions
import app.click.LiveDataObserver
import app.config.ErrorReporter
import app.documents.DocumentItem
import app.documents.viewmodel.DocumentViewModel
import adapters.AdapterFilesHolder
import app.documents.Document2
import app.listeners.MenuItemClickHandler
import app.logging2.LoggerRegistry
import app.pdf.getPrefsHelper
import app.scan.ScanFileCallback

import com.artifex.mupdf.mini.PdfViewerActivity
import com.google.android.gms.internal.ads.ao0
import com.google.android.gms.internal.measurement.o3
import com.google.android.material.appbar.MaterialToolbar

class RecentFilesFragment : Fragment(), FileActions {


    var recyclerView: RecyclerView? = null
    var adapter: AdapterFilesHolder? = null
    var model: DocumentViewModel? = null
    /**
     * Exposed as a plain field, so other classes read it directly, such as OpenRecentFileRunnable
     * indexing it by position; onViewCreated replaces it with a new empty list.
     */
    @JvmField
    var itemsList: ArrayList<DocumentItem> = ao0.l()


    // Caches view lookups by id; views that are not found are not cached
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Checks the cache before the current fragment view, so it returns null before onCreateView or
     * once the view is gone. The cast to T is unchecked, so asking for the wrong view type fails
     * where the caller uses the result.
     */
    private fun <T : View> findCachedView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    companion object {

        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_recent, container, false)
    }

    /**
     * Cached views belong to the hierarchy being destroyed; keeping them would hand stale views to
     * findCachedView after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear cached view lookups
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isAdded && activity != null) {
                // Re-evaluated on every resume: the search item is shown only when
                // isPermissionGiven is true and hidden when it is false or the activity is null. A
                // missing toolbar makes the !! throw, which is reported instead.
                val searchViewItem =
                    findCachedView<MaterialToolbar>(R.id.idtopAppBarRecents)!!.menu.findItem(R.id.searchRecentID)
                searchViewItem.apply {
                    if (activity?.let { it.getPrefsHelper().isPermissionGiven } == true) {
                        isVisible = true
                    } else {
                        isVisible = false
                    }
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be a HomeActitivity; any other host makes this cast throw.
        model = (activity as HomeActitivity).model
        o3.b = this

        // Each new view starts with an empty list, so items from an earlier view do not carry
        // over.
        itemsList = ArrayList()
        recyclerView = view.findViewById(R.id.idRecyclerViewRecents)
        recyclerView?.setHasFixedSize(true)

        val context = requireContext().applicationContext
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager

        findCachedView<MaterialToolbar>(R.id.idtopAppBarRecents)!!.apply {
            setOnMenuItemClickListener(
                    MenuItemClickHandler(4, this@RecentFilesFragment)
            )
        }

        // The adapter begins with an empty list; updateList fills it.
        adapter = AdapterFilesHolder(
            requireContext(),
            ArrayList(),
            0,
            activity as HomeActitivity,
            true,
        )
        recyclerView!!.adapter = adapter

        model?.viewAsFav?.e(viewLifecycleOwner, LiveDataObserver(2, this@RecentFilesFragment))

        adapter?.onItemClick = RecentItemClickListener(this@RecentFilesFragment)


    }

    override fun delete() {
        val activity = activity as HomeActitivity
        com.bumptech.glide.e_2.t(activity, PdfViewerActivity.fileId)
    }

    override fun scanSelectedFile() {
        // Throws NoSuchElementException when no item in itemsList has the id in
        // PdfViewerActivity.fileId.
        val selectedFile = itemsList.firstNotNullOf { if (it.id == PdfViewerActivity.fileId) it else null }

        // The record below keeps the selected item's fields except path and name; the page is reset
        // to 0.
        model?.searchQuery?.i(PdfViewerActivity.mPath)

        // Update the stored record of the selected file
        model?.saveDocument(
            Document2(
                selectedFile.id, PdfViewerActivity.mPath, false, 0, selectedFile.imgUri,
                PdfViewerActivity.fileNameFallback, selectedFile.createdDate, selectedFile.rawSize,
                selectedFile.pageCount, selectedFile.fileType, selectedFile.fileUri,
                selectedFile.isPasswordProtected, selectedFile.isCorrupted
            )
        )

        // Scan the file
        (activity as HomeActitivity).scanFile(
            PdfViewerActivity.mPath,
            ScanFileCallback(11)
        )
    }

    /**
     * Hands the adapter a fresh copy of itemsList in the same order, so later changes to itemsList
     * reach the adapter only on the next call. With 0 items the no-files layout becomes visible;
     * with 3 it is gone.
     */
    fun updateList() {
        itemsList.size
        LoggerRegistry.log()
        val sortedList = ArrayList<DocumentItem>()
        sortedList.addAll(itemsList)

        try {
            // If the view is gone, the !! throws; the error is reported and the adapter is still
            // updated below.
            findCachedView<ConstraintLayout>(R.id.idConstraintNoFilesFound)!!.apply {
                if (sortedList.isEmpty())
                {
                    visibility = View.VISIBLE
                }
                else{
                    visibility = View.GONE
                }

            }
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
            sortedList.size
            LoggerRegistry.log()

            // Inside apply, itemsList and allItemsList name the adapter's properties, both set to
            // the same copy; with no adapter, only the log call runs.
            adapter?.apply {
                tabIndex = INITIAL_STATE
                itemsList = sortedList
                allItemsList = sortedList
                notifyDataSetChanged()
            } ?: run {
                LoggerRegistry.log()
            }
    }


}
