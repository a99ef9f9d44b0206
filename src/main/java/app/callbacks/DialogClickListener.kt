package app.callbacks

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.PasswordEditorActionListener
import dialogs.BottomDialog
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity

/**
 * OK of the result screen's set-password sheet: the same as the keyboard's done action on the
 * password field.
 */
class DialogClickListener(
    val editText: EditText,
    val activity: ConvertToPdfActivity,
    val clPassword: ConstraintLayout,
    val clProcessingAnim: ConstraintLayout,
    val dialog: BottomDialog,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        PasswordEditorActionListener(editText, activity, clPassword, clProcessingAnim, dialog, view)
            .onEditorAction(editText, EditorInfo.IME_ACTION_DONE, null)
    }
}
