/*
 * Holds the views of one checkable file row, each found by id once when the holder is created.
 * @JvmField exposes each view as a plain field, so binding code reads the name, size, image and
 * check box directly.
 */
package app.filelist

import elvibex.filereader.office.pdf.word.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.c2_2

class SelectionViewHolder(itemView: View) : c2_2(itemView) {
    @JvmField val nameText: TextView = itemView.findViewById(R.id.idTextViewFileNameSelection)
    @JvmField val sizeText: TextView = itemView.findViewById(R.id.idTextViewFileSizeSelection)
    @JvmField val imageView: ImageView = itemView.findViewById(R.id.item_image_seletion)
    @JvmField val parentView: View = itemView.findViewById(R.id.idParent)
    @JvmField val checkBox: CheckBox = itemView.findViewById(R.id.idCheckBoxSelection)
}
