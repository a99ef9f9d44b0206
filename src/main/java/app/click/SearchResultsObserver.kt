/*
 * Receives document lists for the search screen and, depending on kind, either passes them
 * straight to the activity or stores them as the full result set and shows them on the all-files
 * page. The allItems stored here is what SearchPageChangeListener later filters for each file
 * type.
 */
package app.click

import elvibex.filereader.office.pdf.word.views.SearchActivity
import androidx.lifecycle.Observer
import app.documents.DocumentItem
import app.files.FilesAdapter
import app.logging2.LoggerRegistry

class SearchResultsObserver(
    val activity: SearchActivity,
    val kind: Int,
) : Observer<List<DocumentItem>> {
    override fun onChanged(files: List<DocumentItem>) {
        when (kind) {
            // kind 0 forwards the list untouched; any other value takes the filtering path below.
            0 -> activity.onFilesLoaded(files)
            else -> {
                LoggerRegistry.getRootLogger().logInfo()
                try {
                    // The cast throws ClassCastException when the list is not an ArrayList. The
                    // catch then prints it before any activity field has been assigned.
                    var filteredSearchFiles = files as ArrayList<DocumentItem>
                    // With an empty query, the cast list itself is shown, without a copy.
                    if (activity.searchQuery.isNotEmpty()) {
                        filteredSearchFiles =
                            ArrayList<DocumentItem>()
                        for (file in files) {
                            if (file.name.contains(
                                    activity.searchQuery,
                                    true
                                )
                            ) {
                                filteredSearchFiles.add(file)
                            }
                        }
                    }
                    // Both fields get the unfiltered list, while only the adapter gets the
                    // query-filtered one.
                    activity.allItems = files
                    activity.filteredItems = files
                    (activity.allFilesList?.adapter as FilesAdapter)
                        .updateItems(filteredSearchFiles, activity, activity)
                    activity.currentAdapter = activity.allFilesList?.adapter as FilesAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
