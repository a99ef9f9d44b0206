/*
 * Two-argument suspend lambda that puts a received string into a TextView, leaving the view
 * unchanged for an empty string. invoke builds a fresh instance through create that carries the
 * string, then runs invokeSuspend on it right away with NoValue.
 */
package app.billing.callbacks;

import android.widget.TextView;

import app.config.ErrorReporter;
import app.continuation.Resumable;
import app.coroutines.BaseSuspendLambda;
import app.functions.Action2;
import app.lang.NoValue;

public final class TextUpdateAction extends BaseSuspendLambda implements Action2 {
    /**
     * Set by create and read by invokeSuspend, which casts it to String.
     */
    public Object text;
    public final TextView label;

    public TextUpdateAction(TextView textView, Resumable continuation) {
        super(2, continuation);
        this.label = textView;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        TextUpdateAction textUpdateAction = new TextUpdateAction(this.label, continuation);
        textUpdateAction.text = obj;
        return textUpdateAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextUpdateAction textUpdateAction = (TextUpdateAction) create((String) obj, (Resumable) obj2);
        NoValue done = NoValue.INSTANCE;
        textUpdateAction.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is checked by throwOnFailure before the text is used.
        ErrorReporter.throwOnFailure(obj);
        CharSequence charSequence = (String) this.text;
        // An empty string keeps whatever text the label already has.
        if (charSequence.length() > 0) {
            this.label.setText(charSequence);
        }
        return NoValue.INSTANCE;
    }
}
