/*
 * Wraps a RecyclerView in an inflated empty-state layout and switches between the list and the
 * empty views based on the adapter's item count. Setting adapter moves one AdapterEmptyObserver,
 * built with this view, from the old adapter to the new one. checkIfEmpty shows the headline and
 * the empty group when there is no adapter or it has no items. It shows the permission group from
 * the stored permission flag and wires the empty button to onEmptyViewClick. That click opens a
 * permission sheet or starts FilesListActivity, depending on storage access.
 */
package elvibex.filereader.office.pdf.word.helpers.widgets

import actions.AdListener
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.FilesListActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.AdapterEmptyObserver
import app.listeners.AppPreferences
import app.pdf.getPrefsHelper
import app.pdf.resetPermissionGiven
import app.pdf.showPermissionSheet

@Keep
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context!!, attrs, defStyleAttr
) {
    val recyclerView: RecyclerView

    val mEmptyView: TextView?
    private val mHelpView: TextView?
    val mEmptyGroup: Group?
    private val mEmptyGroup2: Group?
    private val mEmptyButton: AppCompatButton?
    private var mAction: AdListener? = null

    /**
     * Assigning unregisters the observer from any previous adapter before registering it on the
     * new one, so only the current adapter notifies this view. Assigning null only detaches the
     * observer.
     */
    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(newAdapter) {
            if (recyclerView.adapter != null) {
                recyclerView.adapter!!.unregisterAdapterDataObserver(observer)
            }
            recyclerView.adapter = newAdapter
            if (newAdapter != null) {
                newAdapter.registerAdapterDataObserver(observer)
            }

        }

    private var isHelpVisible = false

    private val observer = AdapterEmptyObserver(this, 0)

    init {
        // attachToRoot is true, so the layout's children are added to this FrameLayout and the
        // lookups below search them.
        val root = LayoutInflater.from(context).inflate(R.layout.v_empty_recycler_view, this, true)
        mEmptyView = root.findViewById(R.id.tv_empty_view_headline)
        mHelpView = root.findViewById(R.id.tv_help)
        mEmptyGroup = root.findViewById(R.id.group_empty_views)
        mEmptyGroup2 = root.findViewById(R.id.group_empty_views_no_permission)
        mEmptyButton = root.findViewById(R.id.empty_button)
        recyclerView = root.findViewById(R.id.recycler_view)
        // With clipToPadding off and 200 px of bottom padding, the last rows can scroll clear of
        // the bottom edge while items still draw inside the padding.
        recyclerView.clipToPadding = false
        val padding = 200

        recyclerView.setPadding(0, 0, 0, padding)
        // No adapter exists yet at this point, so the view always starts in the empty state.
        checkIfEmpty()
    }

    fun setHelpVisibility(isHelpVisible: Boolean) {
        this.isHelpVisible = isHelpVisible
    }

    @JvmOverloads
    fun setEmptyAction(i: Int = 0, @StringRes i1: Int, action: AdListener) {
        mEmptyButton?.setText(i1)
        mEmptyButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(i, 0, 0, 0)
        mAction = action
    }

    fun setEmptyText(@StringRes resId: Int) {
        mEmptyView!!.setText(resId)
    }

    /**
     * This String overload writes to the help view, while the resource overload writes to the
     * headline.
     */
    fun setEmptyText(txt: String?) {
        mHelpView!!.text = txt
    }

    fun setEmptySubText(@StringRes resId: Int) {
        mHelpView!!.setText(resId)
    }

    fun checkIfEmpty() {
        val adapter = recyclerView.adapter
        if (mEmptyView != null) {
            // Empty means there is no adapter or it has zero items. For example, an adapter with 3
            // items hides the headline and the empty group and shows the list.
            val emptyViewVisible = adapter == null || adapter.itemCount == 0

            // When items exist, the headline gets the loading text even though the next lines hide
            // it.
            mEmptyView.setText(
                context.getString(if (emptyViewVisible) R.string.no_files_found else R.string.sys_progress_message_loading)
            )

            mEmptyView.visibility = if (emptyViewVisible) VISIBLE else GONE
            recyclerView.visibility = if (emptyViewVisible) GONE else VISIBLE
            mEmptyGroup?.visibility = if (emptyViewVisible) VISIBLE else GONE
            // This group follows only the stored permission flag, not whether the list is empty.
            mEmptyGroup2?.visibility =
                if (!AppPreferences(context).isPermissionGiven()) VISIBLE else GONE
            // The listener is set again on every check and always routes to onEmptyViewClick.
            mEmptyButton?.setOnClickListener { view: View? ->
                onEmptyViewClick(
                    this, view!!
                )
            }
        }
    }

    fun checkRecyclerHeader() {

        // itemCount is non-null only when an adapter is set. Without an adapter the list is offset
        // in the else branch.
        if (this.adapter?.itemCount != null) {

            // This needs a LinearLayoutManager, because any other or a missing layout manager
            // makes the cast throw.
            val lManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = lManager.findFirstVisibleItemPosition()
            // For example, first visible 2 and last visible 6 give 5 visible items. With 5 or
            // fewer adapter items, the whole list is on screen.
            val visibleItemCount = lManager.findLastVisibleItemPosition() - firstPosition + 1
            // All items fit on screen, so the list cannot scroll
            if (adapter!!.itemCount <= visibleItemCount) {
                // Animates the list to a 1-pixel vertical offset. When the list can scroll,
                // nothing is changed.
                recyclerView.animate().translationY(1F)
            }
        } else {
            recyclerView.animate().translationY(1F)
        }
    }

    companion object {
        @JvmStatic
        fun onEmptyViewClick(emptyView: EmptyRecyclerView, clicked: View) {
            val viewContext = emptyView.context
            val context: Context = emptyView.context
            // From API 30 (R), access means all-files access. Earlier versions check the
            // WRITE_EXTERNAL_STORAGE runtime permission instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    context.showPermissionSheet()
                } else {
                    val intent = Intent(context, FilesListActivity::class.java)
                    intent.putExtra("fileExt", 0)
                    context.startActivity(intent)
                }
            } else {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the permission
                // is not granted.
                if (ActivityCompat.checkSelfPermission(
                        context, "android.permission.WRITE_EXTERNAL_STORAGE"
                    ) != 0
                ) {
                    // Both branches show the sheet. When the denial is marked permanent, the
                    // stored permission state is reset first.
                    if (!context.getPrefsHelper().isPermissionDeniedForever()) {
                        context.showPermissionSheet()
                    } else {
                        viewContext.resetPermissionGiven()
                        context.showPermissionSheet()
                    }
                } else {
                    val intent = Intent(context, FilesListActivity::class.java)
                    intent.putExtra("fileExt", 0)
                    context.startActivity(intent)
                }
            }
        }
    }

}
