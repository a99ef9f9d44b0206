package app.category

import elvibex.filereader.office.pdf.word.views.HomeActitivity
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks.BooleanCallback
import app.config.ErrorReporter
import app.documents.DocumentItem
import app.documents.viewmodel.ConsumerTask
import app.dialog.OptionViewHolder
import app.dialog.PdfImagesAdapter
import app.dialog.PdfOptionAdapter
import adapters.AdapterFilesHolder
import app.files.FilesAdapter
import app.gallery.MediaAdapter
import app.items.SettingsFragment
import app.media.MediaItem
import app.media2.Item
import app.pdf.ConversionDialog
import app.pdf.getPrefsHelper
import app.share.ShareHelper
import dialogs.BottomDialog
import app.host.HostActivity
import com.google.android.gms.internal.measurement.ActivityActions
import com.belraren.illuminator.ChooseLanguageBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogActionListener(val actionId: Int, val target: Any, val payload: Any)
    : View.OnClickListener
{
    // One listener class serves several click actions, selected by actionId
    override fun onClick(view: View?) {
        // Each actionId fixes the types of target and payload. A mismatch throws
        // ClassCastException at the cast.
        when (actionId) {
            0 -> {
                val host = target as HomeFragment
                val dialog = payload as BottomDialog
                // requireActivity() throws when the fragment is detached, so the settings work is
                // skipped then. The dialog is still cancelled below.
                if(host.activity!=null&& host.isAdded) {
                    // From Android 11 (API 30), broad file access is granted on the
                    // all-files-access settings screen, not through a runtime permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        val uri = Uri.fromParts("package", host.requireActivity().packageName, null)
                        intent.data = uri
                        val manager = host.requireActivity().packageManager
                        // Only the launch is guarded here. With no activity to handle the intent,
                        // startActivityForResult would throw ActivityNotFoundException. The try
                        // block below runs either way.
                        if(intent.resolveActivity(manager)!=null)
                        // Every branch uses request code 2, so the result and permission handlers
                        // see the same code for all of them.
                        host.startActivityForResult(intent, 2)
                        try {
                            host.activity?.let { if (it is HomeActitivity) it.apply { resetAppFlag() } else null }
                        }catch (e : Throwable){
                            ErrorReporter.report(e)
                        }
                    } else {
                        // Before Android 11, the runtime storage permission is requested first.
                        // Once the prefs record it as given, the app details screen opens instead.
                        if (!host.requireActivity().getPrefsHelper().isPermissionGiven) {
                            ActivityCompat.requestPermissions(host.requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
                        } else {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", host.requireActivity().packageName, null)
                            intent.data = uri
                            val manager = host.requireActivity().packageManager
                            if(intent.resolveActivity(manager)!=null)
                            host.startActivityForResult(intent, 2)
                            try {
                                host.activity?.let { if (it is HomeActitivity) it.apply { resetAppFlag() } else null }
                            }catch (e : Throwable){
                                ErrorReporter.report(e)
                            }
                        }
                    }
                }

                dialog.cancel()
            }
            1 -> {
                val fragment = target as AdapterFilesHolder
                val item = payload as DocumentItem
                val shareFlag = fragment.shareFlag
                ShareHelper.share(fragment.context, item, fragment.callback, shareFlag)
            }
            2 -> {
                val adapter = target as FilesAdapter
                val item = payload as DocumentItem
                ShareHelper.share(
                    adapter.context,
                    item,
                    adapter.baseActivity,
                    false
                )
            }
            3 -> {
                val context = target as Context
                val dialog = payload as BottomDialog
                // This follows the same flow as action 0, but without an attached-fragment check.
                // The context must be an Activity for the launch or the permission request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    val uri = Uri.fromParts("package", context.getPackageName(), null as String?)
                    intent.data = uri
                    val manager = context.packageManager
                    if(intent.resolveActivity(manager)!=null)
                        (context as Activity).startActivityForResult(intent, 2)
                } else if (!context.getPrefsHelper().isPermissionGiven) {
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2
                    )
                } else {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", context.getPackageName(), null as String?)
                    intent.data = uri
                    val manager = context.packageManager
                    if (intent.resolveActivity(manager)!=null)
                        (context as Activity).startActivityForResult(intent, 2)
                }

                dialog.cancel()
            }
            4 -> {
                val conversionDialog = target as ConversionDialog
                val listener = payload as BooleanCallback
                conversionDialog.dialog?.dismiss()
                // The dialog is dismissed before the callback runs, and the ?. skips dismissal
                // when dialog is null.
                listener.myCallBack(true)
            }
            5 -> {
                val adapter = target as PdfImagesAdapter
                val pdfMediaItem = payload as MediaItem
                val listener = adapter.onRemove
                // No callback runs when onRemove is null.
                listener?.onAdClick(pdfMediaItem)
            }
            6 -> {
                val adapter = target as PdfOptionAdapter
                val holder = payload as OptionViewHolder
                // Refresh the previously selected row, then the newly selected one
                adapter.updateSelection(adapter.selectedIndex)
                adapter.selectedIndex = holder.bindingPosition()
                adapter.updateSelection(adapter.selectedIndex)
            }
            7 -> {
                val settingsFragment = target as SettingsFragment
                val dialog = payload as BottomDialog
                val onDone = ConsumerTask<Any?>(4, settingsFragment)
                // deleteFile runs on the IO dispatcher in the fragment's lifecycleScope, so it is
                // cancelled if the fragment is destroyed. The dialog is dismissed at once, without
                // waiting for the deletion.
                settingsFragment.lifecycleScope.launch(Dispatchers.IO) {
                    settingsFragment.deleteFile(onDone)
                }
                dialog.dismiss()
            }
            8 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            9 -> {
                val activity = target as HostActivity
                val dialog = payload as BottomDialog
                ActivityActions.onDialogConfirmed(activity)
                dialog.dismiss()
            }
            10 -> {
                val host = target as ChooseLanguageBase
                val language = payload as String
                // When the tapped language equals the current selection, null is passed as the
                // first argument.
                if (host.selectedLanguage != language) {
                    host.onLanguageChosen(
                        host.selectedLanguage,
                        host.selectedLanguageName
                    )
                } else {
                    host.onLanguageChosen(null, host.selectedLanguageName)
                }
            }
            else -> {
                // Any actionId not matched above is handled as a media item long-click.
                val adapter = target as MediaAdapter
                val cell = payload as Item
                val listener = adapter.onItemLongClick
                listener?.onAdClick(cell)
            }
        }
    }
}
