package extensions

import android.content.Context
import android.view.View
import android.widget.Toast

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun showToast(context: Context, message: String) {
    app.pdf.showToast(context, Toast.LENGTH_SHORT, message)
}
