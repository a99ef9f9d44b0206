/*
 * Binds a list of DocumentItem records to RecyclerView rows, showing each file's name, size,
 * created date, favourite state and type icon. updateItems or updateItemsWithHighlight must run
 * before binding: they swap the list, store the context that highlighting and animateFavoriteIcon
 * dereference, and trigger a full redraw. When a highlight query is set, onBindViewHolder colours
 * each case-insensitive match in the name. Taps on the row, the more-options icon and the heart go
 * to selectionListener with the item and its bound position.
 */
package app.files

import elvibex.filereader.office.pdf.word.R
import app.documents.DocumentItem
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FileBaseActivity
import app.listeners.SelectionListener
import app.pdf.formatFileSize
import app.pdf.getPrefsHelper
import app.pdf.dateFormat
import app.utils.diacriticsRegex
import com.google.android.gms.internal.ads.ao0
import java.text.Normalizer
import kotlin.math.min

class FilesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var itemsList: ArrayList<DocumentItem> = ao0.l()
    /**
     * Declared as a val set to 0, so onBindViewHolder picks icons through the 0 branch, from each
     * item's mime type and name.
     */
    val fileType:Int? = 0
    @JvmField
    var selectionListener: SelectionListener? = null
    /**
     * Stays null until one of the update methods runs; highlighted binding and animateFavoriteIcon
     * both need it.
     */
    var context: Context? = null
    var baseActivity: FileBaseActivity? = null
    /**
     * Empty means no highlighting. Only updateItemsWithHighlight changes it, so updateItems keeps
     * any earlier query.
     */
    private var highlightText: String = ""

    override fun getItemCount(): Int {
        xf.a_2.c(arrayOf<Any>())
        return itemsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.files_view_layout, parent, false)
            return CompactFileViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every row comes from onCreateViewHolder, so this cast holds for all view types.
            val compactHolder = holder as CompactFileViewHolder
            val currentItem = itemsList[position]
            val name = currentItem.name
            compactHolder.nameText.text = name

            compactHolder.sizeText.text = formatFileSize(currentItem.rawSize.toDouble())

            // A timestamp of zero shows an empty date instead of a formatted one.
            val createdDate = currentItem.createdDate.toLong().let {
                if (it == 0L && it >= 0) {
                    ""
                } else {
                    dateFormat.format(it)
                }
            }
            compactHolder.modifiedDateText.text = createdDate

            // Set highlighted text in name (if searchable mode is active)
            val input = if (highlightText.isEmpty()) {
                currentItem.name
            } else {
                val itemName = currentItem.name
                val textToHighlight = highlightText
                // A non-empty query needs context, so updateItemsWithHighlight must have run
                // before this bind.
                val ctx = context!!

                // Reads a stored color, falling back to the given color resource
                fun readColor(key: String, defaultColorRes: Int): Int {
                    val prefsHelper = ctx.getPrefsHelper()
                    val defaultColor = prefsHelper.context.resources.getColor(defaultColorRes)
                    return prefsHelper.prefs.getInt(key, defaultColor)
                }

                // The theme checks compare stored colours against fixed values, but each branch
                // returns the stored accent_color (default app_color01), so the highlight is the
                // same whichever theme matches. Each call to readColor reads preferences again,
                // with nothing cached between binds.
                val isLightTheme = readColor("text_color", R.color.default_text_color) == -13421773 &&
                    readColor("primary_color_2", R.color.app_color01) == -1 &&
                    readColor("background_color", R.color.app_color01) == -1
                val highlightColor = if (!isLightTheme) {
                    val isDarkTheme = readColor("text_color", R.color.default_text_color) == -1 &&
                        readColor("primary_color_2", R.color.app_color01) == -16777216 &&
                        readColor("background_color", R.color.app_color01) == -16777216
                    if (!isDarkTheme) {
                        readColor("accent_color", R.color.app_color01)
                    } else {
                        readColor("accent_color", R.color.app_color01)
                    }
                } else {
                    readColor("accent_color", R.color.app_color01)
                }

                val spannable = SpannableString(itemName)
                if (textToHighlight.isNotEmpty()) {
                    // Match against the name with combining marks removed
                    val plainName = diacriticsRegex.replace(Normalizer.normalize(itemName, Normalizer.Form.NFD), "")
                    // Matching is case-insensitive against the name with combining marks removed,
                    // while the query is used as given. Offsets found there are applied to the
                    // original name; the end is clamped and out-of-range spans are caught below.
                    var index = plainName.indexOf(textToHighlight, 0, true)
                    val indices = ArrayList<Int>()
                    while (index >= 0) {
                        indices.add(index)
                        val plainNameAgain = diacriticsRegex.replace(Normalizer.normalize(itemName, Normalizer.Form.NFD), "")
                        // The search resumes after the whole match, so overlaps are skipped. With
                        // 'report report.pdf' and 'rep', the loop finds 0, then 7, then -1 and
                        // stops; with 'aaa' and 'aa', it finds only 0.
                        index = plainNameAgain.indexOf(textToHighlight, textToHighlight.length + index, true)
                    }
                    for (start in indices) {
                        // Clamping keeps end within the original name when a match runs past its
                        // length.
                        val end = min(textToHighlight.length + start, itemName.length)
                        try {
                            spannable.setSpan(ForegroundColorSpan(highlightColor), start, end, 34)
                        } catch (e: IndexOutOfBoundsException) {
                            // span falls outside the name; leave it unhighlighted
                        }
                    }
                }
                spannable
            }
            // The plain name when no query is set, otherwise the spannable with coloured matches.
            compactHolder.nameText.setText(input)

            // Favorite image
            val favImageView = compactHolder.favouriteImage
            // Any favorite value above zero shows the filled heart.
            if (currentItem.favorite > 0) {
                favImageView.setImageResource(R.drawable.ic_baseline_favorite_24)  // Favorite state
            } else {
                favImageView.setImageResource(R.drawable.ic_baseline_favorite_border_24)  // Not favorite state
            }


            val fileImageView = compactHolder.fileImage

            // 0 picks the icon from the mime type and file name
            when (fileType) {
                1 -> {
                    // isPasswordProtected is nullable; only an explicit true picks the locked PDF
                    // icon.
                    if (currentItem.isPasswordProtected == true) {
                        fileImageView.setImageResource(R.drawable.password_protected_pdf)
                    } else {
                        fileImageView.setImageResource(R.drawable.ic_pdf_files)
                    }
                }
                7 -> {
                    fileImageView.setImageResource(R.drawable.ic_excel_files)
                }
                2 -> {
                    fileImageView.setImageResource(R.drawable.ic_word_files)
                }
                3 -> {
                    fileImageView.setImageResource(R.drawable.ic_txt_fiels)
                }
                4 -> {
                    fileImageView.setImageResource(R.drawable.ic_ppt_fiels)
                }
                5 -> {
                    fileImageView.setImageResource(R.drawable.ic_epub_files)
                }
                6 -> {
                    fileImageView.setImageResource(R.drawable.ic_favorite)
                }
                8 -> {
                    fileImageView.setImageResource(R.drawable.ic_others)
                }
                0 -> {
                    // Checks run top to bottom and stop at the first hit, so order decides
                    // overlaps: a mime containing 'text' with a name ending '.pptx' gets the text
                    // icon. A null mime leaves only the name suffix, which is case-sensitive, so
                    // 'notes.txt' gets the text icon but 'REPORT.PDF' falls through to ic_others.
                    val mime = currentItem.fileType ?: ""
                    if (mime.contains("pdf") || currentItem.name.endsWith(".pdf")) {
                        if (currentItem.isPasswordProtected == true) {
                            fileImageView.setImageResource(R.drawable.password_protected_pdf)
                        } else {
                            fileImageView.setImageResource(R.drawable.ic_pdf_files)
                        }
                    } else if (mime.contains("msword") || currentItem.name.endsWith(".doc") || currentItem.name.endsWith(".docx") || currentItem.name.endsWith(".dotx")) {
                        fileImageView.setImageResource(R.drawable.ic_word_files)
                    } else if (mime.contains("text") || mime.contains("txt") || currentItem.name.endsWith(".txt")) {
                        fileImageView.setImageResource(R.drawable.ic_txt_fiels)
                    } else if (mime.contains("ms-powerpoint") || mime.contains("pptx") || mime.contains("potx") ||
                        currentItem.name.endsWith(".pptx") || currentItem.name.endsWith(".ppt") ||
                        currentItem.name.endsWith(".potx") ) {
                        fileImageView.setImageResource(R.drawable.ic_ppt_fiels)
                    } else if (mime.contains("epub+zip") || currentItem.name.endsWith(".epub")) {
                        fileImageView.setImageResource(R.drawable.ic_epub_files)
                    } else if (mime.contains("ms-excel") || mime.contains("xltx") ||
                        currentItem.name.endsWith(".xls") || currentItem.name.endsWith(".xltx") || currentItem.name.endsWith(".xlsx") ) {
                        fileImageView.setImageResource(R.drawable.ic_excel_files)
                    } else {
                        fileImageView.setImageResource(R.drawable.ic_others)
                    }
                }
            }

            // Item click listener
            compactHolder.itemView.setOnClickListener {
                // The callbacks get the position from the last bind, not a fresh lookup when the
                // tap happens.
                selectionListener?.onItemClickCallback(currentItem, position)
            }

            compactHolder.moreOptionsImage.setOnClickListener {
                selectionListener?.onMoreOptionsCallback(currentItem, position)
            }

            favImageView.setOnClickListener {
                // The holder is passed along with the item, giving the callback the row's views.
                selectionListener?.onFavCallback(currentItem, position, compactHolder)
            }
    }

    fun updateItems(newItems: ArrayList<DocumentItem>, context: Context, baseActivity: FileBaseActivity) {
        // The list is stored by reference, not copied, so later changes to newItems appear after
        // the next notify.
        this.itemsList = newItems
        this.context = context
        this.baseActivity = baseActivity
        notifyDataSetChanged()
    }

    fun updateItemsWithHighlight(newItems: ArrayList<DocumentItem>, query: String, context: Context, baseActivity: FileBaseActivity) {
        itemsList = newItems
        this.context = context
        this.highlightText = query
        this.baseActivity = baseActivity
        notifyDataSetChanged()
    }

    /**
     * Both heart drawables are loaded on each call even though only one is shown. context must be
     * set first, or the non-null cast to AnimatedVectorDrawable throws.
     */
    fun animateFavoriteIcon(imageView: ImageView, isFavorite: Boolean) {
        // Get the Drawables for the empty and filled hearts
        val emptyHeart = context?.let { ContextCompat.getDrawable(it, R.drawable.avd_heart_empty) } as AnimatedVectorDrawable
        val filledHeart = context?.let { ContextCompat.getDrawable(it, R.drawable.avd_heart_fill) } as AnimatedVectorDrawable
        val heartDrawable = if (isFavorite) filledHeart else emptyHeart

        // Set the Drawable to the ImageView and start the animation
        imageView.setImageDrawable(heartDrawable)
        heartDrawable.start()
    }
}
