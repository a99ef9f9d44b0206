/*
 * An EditText that shows a clear icon at its right end while it holds text, empties itself when a
 * touch is released over that icon, and tints its background with one color while focused and with
 * its starting text color otherwise. The constructor reads the icon and the focus color from XML
 * attributes. After that, onTextChanged shows or hides the icon, onTouchEvent finds taps on it by
 * x position, and onFocusChanged swaps the tint. The two setters can replace the icon or the focus
 * color later.
 */
package elvibex.filereader.office.pdf.word.views.ImageToPdf

import elvibex.filereader.office.pdf.word.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import widgets.CancelClickListener

class MyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : AppCompatEditText(
    context, attrs, android.R.attr.editTextStyle
) {

    /**
     * Null means no icon is ever drawn, and onTouchEvent then always falls through to the default
     * handling.
     */
    private var cancelIcon: Drawable? = null
    /**
     * Property initializers run before the init block, so this holds whatever background the
     * superclass constructor set.
     */
    private var defaultBackground: Drawable? = background
    private var focusColor = Color.BLACK
    /**
     * This color is captured once at construction and is not updated by later setTextColor calls.
     * It is the unfocused tint and the color restored on focus.
     */
    private val normalTextColor: Int = this.currentTextColor

    init {
        // If any failure occurs while reading the attributes, it is swallowed, leaving the icon
        // null or the focus color black.
        runCatching {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditText)
            // Indices 0 and 1 are positions in the R.styleable.MyEditText array, so these reads
            // depend on the order of its attributes.
            cancelIcon = typedArray.getDrawable(0)
            focusColor = typedArray.getColor(1, Color.BLACK)
            typedArray.recycle()

            cancelIcon?.let {
                // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the
                // drawable's own bounds, so they must be set first.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }

            // Text from XML is applied inside the superclass constructor, before cancelIcon is
            // loaded, so the icon state is worked out again here.
            if (text.isNullOrEmpty()) {
                // Hide the cancel icon if there is no text
                setCompoundDrawables(null, null, null, null)
            } else {
                // Show the cancel icon if there is text
                setCompoundDrawables(null, null, cancelIcon, null)
            }
            setBackgroundTintList(ColorStateList.valueOf(normalTextColor))
        }
    }

    /**
     * On gaining focus, the current background is remembered and focusColor is used as the tint.
     * On losing focus, that background comes back and the tint returns to normalTextColor.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            defaultBackground = background
            setBackgroundTintList(ColorStateList.valueOf(focusColor))
            setTextColor(normalTextColor)
        } else {
            background = defaultBackground
            setBackgroundTintList(ColorStateList.valueOf(normalTextColor))
        }
    }

    /**
     * This runs on every edit, including the setText("") from an icon tap, so clearing the text
     * also hides the icon.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text.isNullOrEmpty()) {
            // Hide the cancel icon if there is no text
            setCompoundDrawables(null, null, null, null)
        } else {
            // Show the cancel icon if there is text
            setCompoundDrawables(null, null, cancelIcon, null)
        }
    }

    /**
     * Example: with a width of 400 and an icon intrinsicWidth of 48, a release at x ≥ 352 clears
     * the text.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        runCatching {
            if (cancelIcon != null && event != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The release point's view-local x is compared with the view width minus the
                    // icon width to detect a tap on the icon.
                    if (event.x >= (width - cancelIcon!!.intrinsicWidth)) {
                        // Cancel icon click
                        setText("")
                        // A tap on the icon of an unfocused field also focuses it and asks for the
                        // soft keyboard.
                        if (!hasFocus()) {
                            requestFocus()
                            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                        }
                        // runCatching is inline, so this returns from onTouchEvent itself and the
                        // event is not passed on to super.
                        return true
                    }

                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * This shows the new icon at once, even if the field is empty; the next text change applies
     * the empty check again.
     */
    fun setCancelIcon(icon: Drawable) {
        runCatching {
            cancelIcon = icon
            cancelIcon!!.setBounds(0, 0, cancelIcon!!.intrinsicWidth, cancelIcon!!.intrinsicHeight)
            setCompoundDrawables(null, null, cancelIcon, null)
        }
    }

    /**
     * The new color is used from the next focus gain on; a field that already has focus is not
     * re-tinted.
     */
    fun setFocusColor(color: Int) {
        focusColor = color
    }

    fun setOnCancelClickListener(listener: CancelClickListener) {
        // The listener is not stored; clearing is handled in onTouchEvent.
    }
}
