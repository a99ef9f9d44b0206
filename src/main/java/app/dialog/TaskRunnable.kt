/*
 * Bundles several unrelated tasks into one Runnable: run() picks a branch by kind and casts first,
 * second and third to the types that branch needs, so each caller must pair a kind with matching
 * arguments or the cast throws ClassCastException. The branches dismiss dialogs and deliver or
 * show results, start a viewer coroutine on the IO dispatcher, initialise EmojiCompat on a given
 * executor, and call a service with a completion signal. Others log a personalization assignment
 * once per key, update password prompts, decide how a split request opens its PDF, and populate a
 * native ad. State shared with the creating code passes through mutable Ref.BooleanRef holders.
 */
package app.dialog

import elvibex.filereader.office.pdf.word.R
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.common.Messages
import app.listeners.DialogClickListener
import app.documents.Document2
import app.billing.callbacks.DispatchClickListener
import app.pdf.split.openPdf
import app.viewer.ViewerFramesTask
import com.image.pdf.converter.MergePDF.FileSelectionActivity
import com.image.pdf.converter.SplitPDF.SplitPDFActivity
import extra.blue.line.adsmanager.NativeAdPair
import java.io.FileNotFoundException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs one of several small tasks, chosen by [kind], on the captured values. */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {

    /**
     * Logs nothing unless every input is present: a non-null connector, non-empty metadata and
     * configs, a choice object for the key, and a non-empty choiceId; any missing piece returns
     * silently.
     */
    private fun logPersonalizationAssignment() {
        val personalization = first as ma.h_2
        val key = second as String
        val configContainer = third as na.c_2
        val holder = personalization.a
        val connector = (holder.b as ea.c_2).get() as h9.b_2?
        if (connector != null) {
            val metadata = configContainer.e
            if (metadata.length() >= 1) {
                val configs = configContainer.b
                if (configs.length() >= 1) {
                    val choice = metadata.optJSONObject(key)
                    if (choice != null) {
                        val choiceId = choice.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            // Each choice is logged only once per key.
                            synchronized(holder.c as Map<*, *>) {
                                // The check and the store happen under one lock on the map, so two
                                // threads cannot both pass for the same choice; for example, key k
                                // with choiceId x logs and stores x, a repeat with x returns here,
                                // and a later y replaces x and logs again.
                                if (choiceId == (holder.c as Map<*, *>)[key]) {
                                    return
                                }
                                @Suppress("UNCHECKED_CAST")
                                (holder.c as MutableMap<Any?, Any?>).put(key, choiceId)
                            }
                            // The arm value is taken from the configs by key, while the other
                            // fields come from the choice; a missing armIndex is sent as -1.
                            val bundle = Bundle()
                            bundle.putString("arm_key", key)
                            bundle.putString("arm_value", configs.optString(key))
                            bundle.putString("personalization_id", choice.optString("personalizationId"))
                            bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                            bundle.putString("group", choice.optString("group"))
                            val analytics = connector as h9.c_2
                            analytics.a("fp", "personalization_assignment", bundle)
                            // A second event carrying only the choiceId follows the first one.
                            val bundle1 = Bundle()
                            bundle1.putString("_fpid", choiceId)
                            analytics.a("fp", "_fpc", bundle1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 to 8 have their own branches; every other value, negatives included, reaches the
     * last branch. That branch needs a FrameLayout, a NativeAdPair and an Int, and uses the frame
     * layout both as the context source and as the container.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val optionPicker = first as OptionPicker
                val dialog = second as Dialog
                val option = third as Document2
                // The dialog is dismissed before the option is delivered; a throw from either is
                // swallowed, and the option is still delivered if dismiss throws.
                runCatching {
                    try {
                        dialog.dismiss()
                    } finally {
                        optionPicker.onOptionSelected(option)
                    }
                }.exceptionOrNull()?.let {
                    xf.a_2.c(arrayOf<Any>(it))
                }
            }
            // The message is shown before the dialog is dismissed, with the activity as context.
            1 -> {
                val activity = first as Activity
                val message = second as String
                val dialog = third as Dialog
                xf.a_2.c(arrayOf<Any>())
                Messages.show(activity, message)
                dialog.dismiss()
            }
            2 -> {
                val pdfViewerInternalActivity = first as PDFViewerInternalActivity
                val frameLayout = second as FrameLayout
                val frameLayout2 = third as FrameLayout
                xf.a_2.c(arrayOf<Any>())
                // The coroutine runs on the IO dispatcher inside the activity's lifecycle scope,
                // so it is cancelled when the activity is destroyed.
                pdfViewerInternalActivity.lifecycleScope.launch(Dispatchers.IO,
                        block = ViewerFramesTask(pdfViewerInternalActivity, frameLayout, frameLayout2, null))
            }
            3 -> {
                val emojiConfig = first as androidx.emoji2.text.o
                val loaderCallback = second as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    // A null result throws at once, so the catch below reports it through the
                    // callback like any other failure.
                    val fontConfig = com.bumptech.glide.f_2.n(emojiConfig.a)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = fontConfig
                    // The executor is set under a lock on the same object that EmojiCompat.init
                    // then receives.
                    synchronized(metadataLoader) {
                        metadataLoader.setLoadingExecutor(threadPoolExecutor)
                    }
                    androidx.emoji2.text.EmojiCompat.init(fontConfig)
                } catch (th: Throwable) {
                    // On any failure the callback is told first, then the executor handed to this
                    // task is shut down.
                    loaderCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            4 -> {
                // This task has nothing to run and always fails.
                throw NullPointerException()
            }
            5 -> {
                val service = first as ja.g_2
                val intent = second as Intent
                val completion = third as r7.j_2
                // completion.b(null) sits in finally, so it runs whether or not the service call
                // throws; a throw still propagates out of run.
                try {
                    service.b(intent)
                } finally {
                    completion.b(null)
                }
            }
            6 -> logPersonalizationAssignment()
            7 -> {
                val invalidPassTextView = first as TextView
                val fileSelectionActivity = second as FileSelectionActivity
                val isDoneClick = third as Ref.BooleanRef
                // Shows the invalid-password text, toasts the retry message and writes false into
                // the flag shared with the code that created this task.
                invalidPassTextView.visibility = 0
                Toast.makeText(fileSelectionActivity, fileSelectionActivity.getString(R.string.dlog_password_retry), 0).show()
                isDoneClick.element = false
            }
            8 -> {
                val isPasswordProtected = first as Ref.BooleanRef
                val splitPDFActivity = second as SplitPDFActivity
                val isCorrupted = third as Ref.BooleanRef
                // A password-protected file gets a password dialog instead of being opened;
                // otherwise the corruption flag decides between opening and finishing.
                if (isPasswordProtected.element) {
                    splitPDFActivity.showProgressDialog(false)
                    val builder = d8.b_2(splitPDFActivity, R.style.MyAlertDialogStyle1)
                    val inflater = splitPDFActivity.getSystemService("layout_inflater") as LayoutInflater
                    val inflate = inflater.inflate(R.layout.bottom_sheet_remove_password, null)
                    // Any view of the inflated layout may be absent, so each use below is guarded
                    // by a null check; a missing button simply gets no listener.
                    val editText = inflate.findViewById<View>(R.id.setPasswordEdittext) as EditText?
                    val textView2 = inflate.findViewById<View>(R.id.clear_all_heading) as TextView?
                    val textView3 = inflate.findViewById<View>(R.id.invalidPass) as TextView?
                    val textView4 = inflate.findViewById<View>(R.id.clear_all_heading1) as TextView?
                    val constraintLayout = inflate.findViewById<View>(R.id.idPasswordParent) as ConstraintLayout?
                    val constraintLayout2 = inflate.findViewById<View>(R.id.idProcessingAnim) as ConstraintLayout?
                    if (editText != null) {
                        editText.requestFocus()
                    }
                    if (textView2 != null) {
                        textView2.setText(splitPDFActivity.getString(R.string.password_heading))
                    }
                    if (textView2 != null) {
                        textView2.setTextSize(2, 14.0f)
                    }
                    if (textView4 != null) {
                        textView4.visibility = 8
                    }
                    val button = inflate.findViewById<View>(R.id.cancel_ID) as Button?
                    val button2 = inflate.findViewById<View>(R.id.ok_ID) as Button?
                    builder.x(inflate)
                    val dialog = builder.g()
                    // Outside touches do not cancel this dialog; only that route of cancelling is
                    // turned off.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    val window = dialog.window
                    if (window != null) {
                        window.setSoftInputMode(21)
                    }
                    if (button != null) {
                        // The cancel button gets the dispatch listener with code 9 plus the
                        // invalid-password text, dialog and activity; the ok button's listener
                        // gets the password field, both layouts and the dialog.
                        button.setOnClickListener(DispatchClickListener(9, textView3, dialog, splitPDFActivity))
                    }
                    if (button2 != null) {
                        button2.setOnClickListener(com.artifex.mupdf.mini.q(editText, splitPDFActivity, textView3,
                                constraintLayout, constraintLayout2, dialog))
                    }
                } else {
                    try {
                        if (!isCorrupted.element) {
                            // Opening runs as a coroutine on the main dispatcher in a new scope
                            // that is not tied to the activity's lifecycle.
                            CoroutineScope(Dispatchers.Main).launch { splitPDFActivity.openPdf() }
                        } else {
                            // A corrupted file hides the progress dialog, shows a toast and closes
                            // the activity.
                            splitPDFActivity.showProgressDialog(false)
                            Toast.makeText(splitPDFActivity, "Corrupted File", 1).show()
                            splitPDFActivity.finish()
                        }
                    } catch (unused: FileNotFoundException) {
                        // A FileNotFoundException thrown in this block also hides the progress
                        // dialog and closes the activity, but shows no toast.
                        splitPDFActivity.showProgressDialog(false)
                        splitPDFActivity.finish()
                    }
                }
            }
            else -> (second as NativeAdPair).populate((first as FrameLayout).context, third as Int, first as FrameLayout)
        }
    }
}
