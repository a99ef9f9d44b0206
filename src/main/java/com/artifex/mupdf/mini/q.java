/*
 * Handles clicks on the password sheet's OK button. The password field, split activity, error
 * text, two layouts and sheet given to the constructor are all passed on to
 * PasswordDialogCoroutine, whose invokeSuspend runs the work. It runs inside a coroutine in the
 * activity's lifecycle scope.
 */
package com.artifex.mupdf.mini;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.filelist.PdfUtilsKt;
import app.pdf.split.PasswordDialogCoroutine;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * OK button of the split screen's password sheet: an empty password shakes the field; otherwise
 * the sheet shows its progress and the file is decrypted with the password on the IO dispatcher.
 */
public final class q implements View.OnClickListener {
    public final EditText passwordField;
    public final SplitPDFActivity activity;
    public final TextView invalidPassText;
    public final ConstraintLayout passwordForm;
    public final ConstraintLayout previewLayout;
    public final m0.i_2 dialog;

    public q(EditText passwordField, SplitPDFActivity activity, TextView invalidPassText, ConstraintLayout passwordForm, ConstraintLayout previewLayout, m0.i_2 dialog) {
        this.passwordField = passwordField;
        this.activity = activity;
        this.invalidPassText = invalidPassText;
        this.passwordForm = passwordForm;
        this.previewLayout = previewLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String password = passwordField.getText().toString();
        // An empty entry only shakes the field. Nothing is launched, and any error text already
        // shown stays visible.
        if (password.isEmpty()) {
            PdfUtilsKt.animateShake(passwordField);
            return;
        }
        // Hides the error left by an earlier failed try before the new attempt runs.
        invalidPassText.setVisibility(View.GONE);
        // The job belongs to the activity's lifecycle scope. The continuation passed in is not
        // forwarded: the coroutine object is built with null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new PasswordDialogCoroutine(activity, password, passwordField, passwordForm, previewLayout, dialog, invalidPassText, null).invokeSuspend(Unit.INSTANCE));
    }
}
