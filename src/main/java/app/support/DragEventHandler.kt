package app.support

import android.util.Log
import android.view.DragEvent
import android.view.View
import android.widget.LinearLayout

import com.image.pdf.converter.SignatureActivity

/**
 * Moves a view by drag-and-drop on SignatureActivity, keeping state on the activity between
 * events. Drag start (1) saves the view's LinearLayout params, and each location event (2) records
 * the touch point. Drag exit (6) writes that point into the margins and reapplies the params; drop
 * and end (3, 4) log and show imageView.
 */
class DragEventHandler(private val activity: SignatureActivity) : View.OnDragListener {
    override fun onDrag(view: View, dragEvent: DragEvent): Boolean {
        when (dragEvent.action) {
            1 -> {
                activity.layoutParams = view.layoutParams as LinearLayout.LayoutParams
            }

            2 -> {
                activity.touchX = dragEvent.x.toInt()
                activity.touchY = dragEvent.y.toInt()
            }

            3 -> {
                Log.d("msg", "ACTION_DROP event")
                activity.imageView!!.visibility = View.VISIBLE
            }

            4 -> {
                Log.d("msg", "Action is DragEvent.ACTION_DRAG_ENDED")
                activity.imageView!!.visibility = View.VISIBLE
            }

            5 -> {
                dragEvent.x
                dragEvent.y
            }

            6 -> {
                // Relies on the params saved at drag start.
                activity.layoutParams!!.leftMargin = activity.touchX
                activity.layoutParams!!.topMargin = activity.touchY
                view.layoutParams = activity.layoutParams
                activity.imageView!!.visibility = View.VISIBLE
            }

            else -> {
            }
        }
        // Returning true for every event, drag start included, keeps this listener receiving the
        // rest of the drag.
        return true
    }
}
