/*
 * A single View.OnClickListener serves many unrelated buttons, choosing its behaviour from an
 * integer action id and casting three untyped payloads to the types that branch expects. The
 * branches share the app link, flip favourite icons in two file lists, close dialogs after hiding
 * the keyboard, show a file details dialog, handle a star rating, send the user toward storage
 * access settings, and toggle media selection up to 1000 items. Callers must pass the payloads in
 * exactly the order the chosen branch casts them, or the click throws ClassCastException. No state
 * is kept between clicks apart from the payload objects themselves.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.base.AllDocApp
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity
import elvibex.filereader.office.pdf.word.views.HomeActitivity
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.internal.ads.ao0
import com.google.android.material.imageview.ShapeableImageView
import com.image.pdf.converter.MergePDF.MergeActivity
import com.image.pdf.converter.SplitPDF.SplitPDFActivity
import app.listeners.DismissClickListener
import app.callbacks.FileBaseActivity
import dialogs.PermissionDialogBuilder
import app.documents.DocumentItem
import errors.ErrorReporter
import ui.ViewUtils
import app.pdf.showToast
import app.files.CompactFileViewHolder
import adapters.AdapterFilesHolder
import app.files.FileViewHolder
import app.files.FilesAdapter
import app.gallery.AlbumAdapter
import app.gallery.AlbumViewHolder
import app.gallery.MediaAdapter
import app.gallery.MediaViewHolder
import listeners.ActionCallback
import functions.AdListener
import app.logging2.LoggerRegistry
import app.media2.Album
import app.media2.Item
import rating.DialogHolder
import refs.FloatHolder
import sheets.SheetDialog
import app.documents.viewmodel.ConsumerTask
import dialogs.BottomDialog
import app.host.HostActivity
import app.pdf.formatFileSize
import app.pdf.hideKeyboard
import utils.openStorePage
import app.pdf.getPrefsHelper

/**
 * The three payloads are typed Any? so one class can carry arguments for every action; each branch
 * below documents the order it reads them in.
 */
class DispatchClickListener(
    val _actionId: Int,
    val _payload1: Any?,
    val _payload2: Any?,
    val _payload3: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {

        val p1 = _payload1
        val p2 = _payload2
        val p3 = _payload3

        // Ids 0 to 10 pick a branch; any other value, negatives included, falls through to the
        // media selection branch.
        when (_actionId) {
            0 -> {

                // Action 0 expects the premium activity, a Context and an optional callback. The
                // activity is cast but not otherwise used.
                val instanace = _payload1 as Premium_1_Activity
                val context = _payload2 as Context
                val listener = _payload3 as ActionCallback?

                val shareWith =
                    context.resources.getString(R.string.app_install_link)
                // Any exception from building or starting the share chooser is printed and
                // swallowed, so the lines after the try block still run.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"

                    intent.putExtra(Intent.EXTRA_SUBJECT, "")

                    intent.putExtra(Intent.EXTRA_TEXT, shareWith)
                    context.startActivity(Intent.createChooser(intent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This runs whether or not the share sheet opened, with the key
                // "share_app_congrats".
                com.bumptech.glide.f_2.M(context, "share_app_congrats")
                // The optional callback runs last, after the share attempt and the call above.
                listener?.invoke()
            }

            1 -> {
                // Action 1 expects a DocumentItem, an AdapterFilesHolder and a FileViewHolder.
                val item = p1 as DocumentItem
                val adapter = p2 as AdapterFilesHolder
                val holder = p3 as FileViewHolder

                val favorite = item.favorite
                val icon = holder.favouriteImage
                // The icon is set to the opposite of the stored state. For example, favorite = 1
                // means it is a favourite now, so setFavoriteIcon(icon, false) shows it as
                // removed.
                if (favorite > 0) {
                    adapter.setFavoriteIcon(icon, false)
                } else {
                    adapter.setFavoriteIcon(icon, true)
                }
                // The pre-click favorite value and the item id are passed on. With a null callback
                // only the icon changes.
                val activity = adapter.callback
                if (activity != null) {
                    com.bumptech.glide.e_2.k(activity, item.favorite, item.id)
                }
            }

            2 -> {
                // Action 2 matches action 1 for the compact list: FilesAdapter,
                // CompactFileViewHolder, an animated icon and baseActivity instead of callback.
                val item = p1 as DocumentItem
                val adapter = p2 as FilesAdapter
                val holder = p3 as CompactFileViewHolder

                val favorite = item.favorite
                val icon = holder.favouriteImage
                if (favorite > 0) {
                    adapter.animateFavoriteIcon(icon, false)
                } else {
                    adapter.animateFavoriteIcon(icon, true)
                }
                val activity = adapter.baseActivity
                if (activity != null) {
                    com.bumptech.glide.e_2.k(activity, item.favorite, item.id)
                }
            }

            3 -> {
                // Action 3 expects a FileBaseActivity, a HostActivity and a BottomDialog. The
                // keyboard is hidden before the dialog is dismissed.
                val base = p1 as FileBaseActivity
                val formUrl = p2 as HostActivity
                val dialog = p3 as BottomDialog
                base.hideKeyboard(formUrl)
                dialog.dismiss()
            }

            4 -> {
                val clickListener = p1 as SheetDialog
                val context = p2 as Context
                val item = p3 as DocumentItem

                // The sheet is cancelled first, so the details dialog does not open on top of it.
                clickListener.cancel()

                val alert = PermissionDialogBuilder(context, R.style.MyAlertDialogStyle2)
                val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = li.inflate(R.layout.bottom_sheet_details, null)

                alert.setView(view)
                val dialog = alert.create()
                // The dialog is shown before its fields are filled. The views come from the
                // inflated layout, so filling them afterwards still updates what is on screen.
                dialog.show()

                val name = view.findViewById<View>(R.id.file_name_ID) as TextView
                val path = view.findViewById<View>(R.id.file_path_ID) as TextView
                val modDate = view.findViewById<View>(R.id.last_modified_ID) as TextView
                val size = view.findViewById<View>(R.id.file_size_ID) as TextView
                val delete = view.findViewById<View>(R.id.delete_ID) as AppCompatButton

                // The delete button is given a DismissClickListener with the new dialog and id 0.
                delete.setOnClickListener(DismissClickListener(dialog, 0))
                name.text = item.name
                path.text = item.docPath
                // A null createdDate throws here and the fields below stay unset.
                modDate.text = FileBaseActivity.convertLongDateToRequiredFormat(item.createdDate!!.toLong())
                // A null rawSize leaves the size field empty instead of failing.
                size.text = item.rawSize?.let { formatFileSize(it.toDouble()) } ?: ""
            }

            5 -> {
                // Action 5 expects a FloatHolder with the chosen stars, an Activity and a
                // DialogHolder.
                val ratingBar = p1 as FloatHolder
                val context = p2 as Activity
                val dialog = p3 as DialogHolder

                // A rating of zero or below only shows a hint toast and leaves the dialog open.
                if (ratingBar.value == 0f || ratingBar.value < 0f)
                    Toast.makeText(context, "" + context.getString(R.string.rating_desc), Toast.LENGTH_SHORT)
                        .show()
                else {
                    // Any rating under 5 goes to feedback. For example, 3.5 produces the subject
                    // "<feedback_subject> 3.5". A rating of 5 or more goes to the store page
                    // instead.
                    if (ratingBar.value < 5f) {
                        try {

                            val subject =
                                context.getString(R.string.feedback_subject) + " " + ratingBar.value
                            val email = context.getString(R.string.feedback_email)
                            com.bumptech.glide.c_2.p(context, email, subject, "")
                        } catch (e: ActivityNotFoundException) {

                        }
                        // Only ActivityNotFoundException is caught, so the "is_rating_done" key is
                        // still written with true and the dialog is still dismissed when no mail
                        // app exists.
                        ao0.o(context.getPrefsHelper().prefs, "is_rating_done", true)
                        (dialog.dialog as Dialog?)?.dismiss()
                    } else {
                        try {
                            // A missing store app is ignored the same way, and the flag is still
                            // set below.
                            openStorePage(context)
                        } catch (e: ActivityNotFoundException) {
                        }
                        ao0.o(context.getPrefsHelper().prefs, "is_rating_done", true)
                        (dialog.dialog as Dialog?)?.dismiss()
                    }
                }
            }

            6 -> {
                // Action 6 accepts a null EditText. The dialog is cancelled rather than dismissed,
                // so any cancel listener on it runs.
                val cnvtToPdfActi = p1 as ConvertToPdfActivity
                val etv = p2 as EditText?

                val dialog = p3 as BottomDialog
                cnvtToPdfActi.hideKeyboard(etv)
                dialog.cancel()
            }

            7 -> {
                // Action 7 expects HomeActitivity, a BottomDialog and an AdListener.
                val g = p1 as HomeActitivity
                val dialog = p2 as BottomDialog
                val listener = p3 as AdListener

                LoggerRegistry.ROOT.logInfo()
                // The task is built once and invoked with true only on the two settings paths
                // below, never on the g_2.c path.
                val task = ConsumerTask(1, listener)

                // On API 30 and above the all-files-access settings screen for this package is
                // opened with request code 2, but only if some activity resolves the intent.
                if (Build.VERSION.SDK_INT >= 30) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    intent.data = Uri.fromParts(
                        "package",
                        g.packageName, null
                    )
                    if (intent.resolveActivity(g.packageManager) != null) {
                        g.startActivityForResult(intent, 2);
                    }
                    // The task runs even when no settings screen was started. Any Throwable from
                    // it or from clearing readyToShow is reported, not rethrown.
                    try {
                        task.invoke(true)
                        LoggerRegistry.ROOT.logInfo()
                        (g.application as AllDocApp).appOpenManager?.readyToShow = false
                    } catch (ex: Throwable) {
                        ErrorReporter.report(ex)
                    }
                } else {
                    // Below API 30, while isPermissionGiven is false, WRITE_EXTERNAL_STORAGE and
                    // code 2 are passed to g_2.c. Otherwise the app details settings page opens,
                    // again with code 2.
                    if (!g.getPrefsHelper().isPermissionGiven)
                        androidx.core.app.g_2.c(
                            g,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            2
                        )
                    else {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts(
                            "package",
                            g.packageName, null
                        )
                        if (intent.resolveActivity(g.packageManager) != null) {
                            g.startActivityForResult(intent, 2);
                        }
                        try {
                            task.invoke(true)
                            LoggerRegistry.ROOT.logInfo()
                            (g.application as AllDocApp).appOpenManager?.readyToShow = false
                        } catch (ex: Throwable) {
                            ErrorReporter.report(ex)
                        }
                    }
                }
                // The dialog is cancelled on every path, whichever screen was opened.
                dialog.cancel()
            }

            8 -> {
                // Action 8 expects MergeActivity, the file name EditText and a Dialog.
                val instance = p1 as MergeActivity
                val fileName = p2 as EditText
                val dialog = p3 as Dialog

                // The toast appears only when the g_2.a check equals PERMISSION_GRANTED and the
                // text is exactly empty; a name of only spaces passes. The dialog is dismissed in
                // every case.
                if (androidx.core.app.g_2.a(
                        instance.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && fileName.text.toString() == ""
                ) {
                    Toast.makeText(instance, "File Name should not be empty  ", Toast.LENGTH_SHORT)
                        .show()
                }

                dialog.dismiss()

            }

            9 -> {
                // Action 9 takes an optional TextView, a BottomDialog and SplitPDFActivity. It
                // hides the text view, closes the dialog, then finishes the activity.
                val s_textViewT = p1 as TextView?
                val dialog = p2 as BottomDialog
                val instance = p3 as SplitPDFActivity
                s_textViewT?.visibility = View.GONE
                dialog.dismiss()
                instance.finish()
            }

            10 -> {
                // Action 10 expects AlbumAdapter, AlbumViewHolder and Album.
                val callbackAdapter = p1 as AlbumAdapter
                val itemAlbum = p2 as AlbumViewHolder
                val item = p3 as Album

                val contact = item

                itemAlbum.bindingAdapterPosition

                // The position is read at click time. If the holder is no longer bound,
                // RecyclerView reports NO_POSITION (-1).
                callbackAdapter.listener?.invoke(contact, itemAlbum.bindingAdapterPosition)

            }


            else -> {
                // The default branch expects MediaAdapter, the clicked Item and its
                // MediaViewHolder.
                val callbackAdapter = p1 as MediaAdapter
                val localMedia = p2 as Item
                val itemMedia = p3 as MediaViewHolder


                // The limit is checked before the toggle, so with 1000 items selected, only a
                // click on a selected item changes the selection; other clicks show the toast.
                if (callbackAdapter.selectedMedia.size < 1000 || callbackAdapter.selectedMedia.contains(localMedia)) {
                    // A second click on the same item removes it, so duplicates are never added to
                    // the selection.
                    val selectedMedia = callbackAdapter.selectedMedia
                    if (selectedMedia.contains(localMedia)) {
                        selectedMedia.remove(localMedia)
                    } else {
                        selectedMedia.add(localMedia)
                    }

                    // Update UI based on selection
                    val binding = itemMedia.binding
                    (binding.mediaCheckBox as CheckBox).isChecked = callbackAdapter.selectedMedia.contains(localMedia)
                    // The overlay, like the checkbox above it, is set from the selection after the
                    // toggle, so both match the adapter's state.
                    ViewUtils.setVisible(binding.mediaSelectedOverly as ShapeableImageView,
                        callbackAdapter.selectedMedia.contains(localMedia)
                    )
                    // The adapter callback is invoked only after the UI reflects the new
                    // selection.
                    callbackAdapter.onItemClick?.invoke(localMedia)

                } else {
                    // The toast uses the item view's own context, since no Activity is among the
                    // payloads.
                    val context = itemMedia.itemView.context
                    showToast(
                        context, Toast.LENGTH_SHORT,
                        "You can only select up to 1000 items"
                    )
                }
            }
        }
    }
}
