package app.callbacks

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.callbacks.DispatchClickListener
import app.click.PasswordEditorActionListener
import dialogs.BottomDialog
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity
import rating.DialogHolder
import refs.FloatHolder

/**
 * id 0: OK of the rate-us sheet (rating bar, sheet, callback, host, screen); the stars go to
 * DispatchClickListener kind 5. Any other id: OK of the result screen's set-password sheet, the
 * same as the keyboard's done action on the password field.
 */
class DialogClickListener(
    val editText: Any?,
    val activity: Any?,
    val clPassword: Any?,
    val clProcessingAnim: Any?,
    val dialog: Any?,
    val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (id == 0) {
            val rating = FloatHolder()
            rating.value = (editText as RatingBar).rating
            val holder = DialogHolder()
            holder.dialog = activity
            DispatchClickListener(5, rating, clProcessingAnim, holder).onClick(view)
            return
        }
        val password = editText as EditText
        PasswordEditorActionListener(password, activity as ConvertToPdfActivity, clPassword as ConstraintLayout,
            clProcessingAnim as ConstraintLayout, dialog as BottomDialog, view)
            .onEditorAction(password, EditorInfo.IME_ACTION_DONE, null)
    }
}
