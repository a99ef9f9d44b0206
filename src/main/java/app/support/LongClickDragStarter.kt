/*
 * Starts a drag on long click, using the view's tag as plain-text clip data and the activity's
 * imageView as the shadow; the tag must be a CharSequence or the cast throws.
 */
package app.support

import android.content.ClipData
import android.view.View

import com.image.pdf.converter.SignatureActivity

class LongClickDragStarter(private val activity: SignatureActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val item = ClipData.Item(view.tag as CharSequence)
        val dragData = ClipData(
            view.tag.toString(),
            arrayOf("text/plain"),
            item,
        )
        val imageView = activity.imageView
        return view.startDrag(dragData, View.DragShadowBuilder(imageView), null, 0)
    }
}
