/*
 * Handles two merge-screen buttons, chosen by action. A value of 0 opens the system picker for
 * several PDFs, whose result returns to the activity under request code 42. Any other value opens
 * a save dialog, but only when activity.fileItems holds at least one file. The dialog stores its
 * password field on the activity and hands its buttons to listeners with code 8.
 */
package app.filelist

import elvibex.filereader.office.pdf.word.R
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import app.billing.callbacks.DispatchClickListener
import app.ui.adapters.DispatchingClickListener
import com.image.pdf.converter.MergePDF.MergeActivity

class MergeClickListener(
    val activity: MergeActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 is matched, so every other action value, not just 1, leads to the save dialog.
        when (action) {
            0 -> {
                // Let the user pick one or more PDF files.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.type = "application/pdf"
                // Both the type and EXTRA_MIME_TYPES limit the picker to PDF documents, while
                // EXTRA_ALLOW_MULTIPLE lets one result carry several.
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf"))
                activity.startActivityForResult(intent, 42)
            }

            else -> {
                // Ask for the save options of the merged PDF.
                val items = activity.fileItems!!
                val count = items.size
                if (count < 1) {
                    Toast.makeText(activity, "Select Files To Add   ", Toast.LENGTH_SHORT).show()
                    return
                }

                val root = activity.layoutInflater.inflate(R.layout.file_alert_dialog, null)
                Dialog(activity).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)

                    val savePdfLayout: LinearLayout = root.findViewById(R.id.savePDFLayout)
                    // Stored on the activity, where code outside this dialog can reach the
                    // password field.
                    activity.editText = root.findViewById(R.id.password)
                    // The password field is shown only while the PDF is to be secured.
                    root.findViewById<AppCompatCheckBox>(R.id.securePDF)
                        .setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                activity.editText?.visibility = View.VISIBLE
                                // Returning early keeps the GONE branch from running after the
                                // field is shown.
                                return@setOnCheckedChangeListener
                            }
                            activity.editText?.visibility = View.GONE
                        }

                    val spinner: AppCompatSpinner = root.findViewById(R.id.compression)
                    val spinnerAdapter = ArrayAdapter<String>(
                        activity.applicationContext,
                        R.layout.simple_spinner_item,
                        arrayOf("Low", "Medium", "High")
                    ).apply {
                        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    }
                    spinner.adapter = spinnerAdapter
                    // Index 0 preselects "Low".
                    spinner.setSelection(0)

                    val editText: EditText = root.findViewById(R.id.editText2)
                    setContentView(root)
                    setCancelable(true)

                    val layoutParams = WindowManager.LayoutParams().apply {
                        // Starts from the window's current attributes so that only width and
                        // height change.
                        copyFrom(window!!.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                    show()
                    // The adjusted attributes are applied after show(), so the dialog spans the
                    // screen width and fits its content height.
                    window!!.attributes = layoutParams

                    val closeBtn: ImageButton = findViewById(R.id.bt_close)
                    // Both buttons use action code 8: close receives only the dialog, while save
                    // also receives the activity and the editText2 field.
                    closeBtn.setOnClickListener(DispatchingClickListener(8, this))
                    val saveBtn: Button = findViewById(R.id.bt_save)
                    saveBtn.setOnClickListener(
                        DispatchClickListener(8, activity, editText, this)
                    )
                }
                return
            }
        }
    }
}
