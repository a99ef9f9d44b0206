package utils

import android.content.Context
import com.bumptech.glide.c_2
import elvibex.filereader.office.pdf.word.R

/** Opens this app's store page; throws ActivityNotFoundException when nothing can show it. */
fun openStorePage(context: Context) {
    c_2.b(context, false, context.getString(R.string.app_install_link))
}
