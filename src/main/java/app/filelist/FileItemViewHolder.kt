package app.filelist

import elvibex.filereader.office.pdf.word.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

/**
 * Looks up each row view once, so a recycled row can be rebound without calling findViewById
 * again.
 */
class FileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText: TextView = itemView.findViewById(R.id.fileItemTextview)
    val sizeText: TextView = itemView.findViewById(R.id.sizeItemTimeTextView)
    val imageView: ImageView = itemView.findViewById(R.id.fileImageView)
    val itemLayout: View = itemView.findViewById(R.id.listItemLinearLayout)
    val selectButton: AppCompatImageButton = itemView.findViewById(R.id.itemSelector)
    val removeButton: AppCompatImageButton = itemView.findViewById(R.id.fileImageViewRemoveItem)
}
