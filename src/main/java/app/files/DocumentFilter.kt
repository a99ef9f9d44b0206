/*
 * Filters documents by name for search: performFiltering builds a new list from the adapter's
 * itemsList, and publishResults copies that list into displayList and tells the adapter to redraw.
 */
package app.files

import adapters.AdapterFilesHolder
import app.documents.DocumentItem
import android.widget.Filter
import java.util.Locale

class DocumentFilter(val adapter: AdapterFilesHolder,val displayList: ArrayList<DocumentItem>) : Filter() {
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        displayList.clear()
        displayList.addAll(results.values as ArrayList<DocumentItem>)
        adapter.notifyDataSetChanged()
    }

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val tempList = ArrayList<DocumentItem>()
        if (constraint.isEmpty()) {
            tempList.addAll(adapter.itemsList)
        } else {
            // Only non-empty input reaches this trim, so a query of just spaces becomes empty and
            // contains then keeps every name; matching is lowercase substring, e.g. 'Rep' keeps
            // 'Q1 report.pdf'.
            val searchText = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
            for (item in adapter.itemsList as ArrayList<DocumentItem>) {
                if (item.name.lowercase(Locale.getDefault()).contains(searchText)) {
                    tempList.add(item)
                }
            }
        }
        val fResults = FilterResults()
        fResults.values = tempList
        return fResults
    }
}
