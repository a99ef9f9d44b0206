package app.filelist

import elvibex.filereader.office.pdf.word.R
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder for the selection list. Its views are looked up once and reused each time the row is
 * rebound.
 */
class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText: TextView = itemView.findViewById(R.id.idTextViewFileNameSelection)
    val sizeText: TextView = itemView.findViewById(R.id.idTextViewFileSizeSelection)
    val imageView: ImageView = itemView.findViewById(R.id.item_image_seletion)
    val parentView: View = itemView.findViewById(R.id.idParent)
    val checkBox: CheckBox = itemView.findViewById(R.id.idCheckBoxSelection)
}
