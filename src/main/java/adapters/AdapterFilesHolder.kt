package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.callbacks.DispatchClickListener
import dialogs.PermissionDialogBuilder
import sheets.SheetDialog
import app.callbacks.FileBaseActivity
import app.documents.DocumentItem
import app.files.FileViewHolder
import app.listeners.DeleteOrPasswordListener
import app.listeners.DialogClickListener
import app.listeners.DialogClickListener2
import app.listeners.ItemClickListener
import app.listeners.RenameCallback
import app.listeners.SelectionListener
import app.listeners.ShortcutClickListener
import app.pdf.formatFileSize
import app.share.ShareHelper
import elvibex.filereader.office.pdf.word.R
import java.io.File

/**
 * Rows of the document lists (files screen tabs and recents): icon, name, size, date, the
 * favourite heart and the more-options sheet.
 */
class AdapterFilesHolder(
    val context: Context,
    var itemsList: ArrayList<DocumentItem>,
    val layoutType: Int,
    val callback: FileBaseActivity,
    val shareFlag: Boolean,
) : RecyclerView.Adapter<FileViewHolder>() {
    var allItemsList: ArrayList<DocumentItem> = itemsList
    var tabIndex = 0
    var onItemClick: SelectionListener? = null

    val items: ArrayList<DocumentItem>
        get() = itemsList

    override fun getItemCount(): Int = itemsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.files_view_layout, parent, false))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = itemsList[position]
        holder.nameText.text = item.name
        holder.sizeText.text = item.rawSize?.let { formatFileSize(it.toDouble()) } ?: ""
        holder.modifiedDateText.text = item.createdDate?.let { FileBaseActivity.convertLongDateToRequiredFormat(it) } ?: ""
        holder.fileImage.setImageResource(iconOf(item))
        setFavoriteIcon(holder.favouriteImage, item.favorite > 0)
        holder.itemView.setOnClickListener { onItemClick?.onItemClicked(holder.bindingAdapterPosition) }
        holder.favouriteImage.setOnClickListener(DispatchClickListener(1, item, this, holder))
        holder.moreOptionsImage.setOnClickListener { showMoreOptions(callback, item, shareFlag) }
    }

    fun setFavoriteIcon(icon: ImageView, favourite: Boolean) {
        icon.setImageResource(if (favourite) R.drawable.ic_baseline_favorite_24 else R.drawable.ic_baseline_favorite_border_24)
    }

    companion object {
        /** The more-options sheet of a document row; the recents list adds "remove from recents". */
        @JvmStatic
        fun showMoreOptions(callback: FileBaseActivity, item: DocumentItem, shareFlag: Boolean) {
            val context: Context = callback
            val sheet = SheetDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_more_options, null)
            sheet.setContentView(view)
            view.findViewById<TextView>(R.id.idMoreFileName).text = item.name
            view.findViewById<TextView>(R.id.idMoreFavourite).setText(
                if (item.favorite > 0) R.string.remove_from_favourites else R.string.add_to_favourites
            )
            view.findViewById<View>(R.id.idMoreRemoveRecent).visibility = if (shareFlag) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.idMoreShare).setOnClickListener {
                sheet.dismiss()
                ShareHelper.share(context, item, callback, shareFlag)
            }
            view.findViewById<View>(R.id.idMoreRename).setOnClickListener {
                val name = item.name
                val extension = name.substring(callback.removeExtension(name).length)
                callback.renameFileDialog(callback, callback.removeExtension(name), item.docPath,
                    RenameCallback(sheet, extension, callback, item, item, context))
            }
            view.findViewById<View>(R.id.idMoreFavourite).setOnClickListener(ItemClickListener(item, callback, sheet))
            val pdf = item.name.endsWith(".pdf")
            view.findViewById<View>(R.id.idMoreLock).visibility = if (pdf && item.isPasswordProtected != true) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.idMoreUnlock).visibility = if (pdf && item.isPasswordProtected == true) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.idMoreLock).setOnClickListener(DialogClickListener2(sheet, context, callback, item, 1))
            view.findViewById<View>(R.id.idMoreUnlock).setOnClickListener(DialogClickListener2(sheet, context, callback, item, 2))
            view.findViewById<View>(R.id.idMoreDetails).setOnClickListener(DispatchClickListener(4, sheet, context, item))
            view.findViewById<View>(R.id.idMoreDelete).setOnClickListener { confirmDelete(callback, sheet, item) }
            view.findViewById<View>(R.id.idMoreShortcut).setOnClickListener(ShortcutClickListener(item, context, sheet))
            view.findViewById<View>(R.id.idMoreRemoveRecent).setOnClickListener(DialogClickListener(0, sheet, callback, item, context))
            sheet.show()
        }

        @JvmStatic
        fun confirmDelete(callback: FileBaseActivity, sheet: SheetDialog, item: DocumentItem) {
            val context: Context = callback
            sheet.cancel()
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_delete_file, null)
            val builder = PermissionDialogBuilder(context, R.style.MyAlertDialogStyle2)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            view.findViewById<View>(R.id.cancel_ID).setOnClickListener { dialog.dismiss() }
            view.findViewById<View>(R.id.ok_ID).setOnClickListener(
                DeleteOrPasswordListener(File(item.docPath), callback, item, context, dialog)
            )
        }

        @JvmStatic
        fun iconOf(item: DocumentItem): Int {
            val name = item.name
            return when {
                name.endsWith(".pdf") -> if (item.isPasswordProtected == true) R.drawable.password_protected_pdf else R.drawable.ic_pdf_files
                name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".dotx") -> R.drawable.ic_word_files
                name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".xltx") -> R.drawable.ic_excel_files
                name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".potx") -> R.drawable.ic_ppt_fiels
                name.endsWith(".txt") -> R.drawable.ic_txt_fiels
                name.endsWith(".epub") -> R.drawable.ic_epub_files
                else -> R.drawable.ic_others
            }
        }
    }
}
