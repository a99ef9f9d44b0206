/*
 * Opens a prepared Intent from RecentFilesFragment, then, while the fragment is still attached,
 * passes its HomeActitivity and the item at position to ColorResolver.saveRecent. Branch 0 stops
 * there; any other branch value also calls handleInterAdCounter on the activity.
 */
package app.items

import android.content.Intent

import elvibex.filereader.office.pdf.word.views.HomeActitivity

import recents.ColorResolver

import runtime.ObjectRef

class OpenRecentFileRunnable(
    private val fragment: RecentFilesFragment,
    private val intent: ObjectRef,
    private val position: Int,
    private val branch: Int
) : Runnable {

    override fun run() {
        when (branch) {
            0 -> {
                // The ObjectRef's value must be an Intent, and position must index the fragment's
                // itemsList, or the cast or lookup throws.
                fragment.startActivity(intent.value as Intent)
                if (fragment.isAdded && fragment.activity != null) {
                    ColorResolver.saveRecent(
                        fragment.activity as HomeActitivity,
                        fragment.itemsList[position]
                    )
                }
            }
            else -> {
                fragment.startActivity(intent.value as Intent)
                if (fragment.isAdded && fragment.activity != null) {
                    ColorResolver.saveRecent(
                        fragment.activity as HomeActitivity,
                        fragment.itemsList[position]
                    )
                    (fragment.activity as HomeActitivity).handleInterAdCounter()
                }
            }
        }
    }
}
