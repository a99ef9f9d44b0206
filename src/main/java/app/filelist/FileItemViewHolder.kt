/*
 * Holds the views of one file row, each looked up once by id when the holder is built. @JvmField
 * exposes them as plain fields, so binding code, Java included, reads them without getters or
 * repeated findViewById calls.
 */
package app.filelist

import elvibex.filereader.office.pdf.word.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.c2_2

class FileItemViewHolder(itemView: View) : c2_2(itemView) {
    @JvmField val nameText: TextView = itemView.findViewById(R.id.fileItemTextview)
    @JvmField val sizeText: TextView = itemView.findViewById(R.id.sizeItemTimeTextView)
    @JvmField val imageView: ImageView = itemView.findViewById(R.id.fileImageView)
    @JvmField val itemLayout: View = itemView.findViewById(R.id.listItemLinearLayout)
    @JvmField val selectButton: AppCompatImageButton = itemView.findViewById(R.id.itemSelector)
    @JvmField val removeButton: AppCompatImageButton = itemView.findViewById(R.id.fileImageViewRemoveItem)
}
