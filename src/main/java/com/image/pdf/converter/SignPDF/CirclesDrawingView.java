/*
 * An empty View subclass that only hands its context and XML attributes on to View.
 */
package com.image.pdf.converter.SignPDF;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay view of the signature screen.
 */
public class CirclesDrawingView extends View {
    public CirclesDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
