/*
 * Signature screen: it binds a signature pad, a preview image, a zoom image and a sign button from
 * its layout. The sign button gets a DispatchingClickListener, and the preview image gets
 * long-click, drag and touch listeners, each built with this activity.
 */
package com.image.pdf.converter;

import elvibex.filereader.office.pdf.word.R;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.support.DragEventHandler;
import app.support.LongClickDragStarter;
import app.ui.adapters.DispatchingClickListener;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.image.pdf.converter.SignPDF.CirclesDrawingView;

import app.host.HostActivity;

import formatting.PriceFormatter;

public final class SignatureActivity extends HostActivity {
    public static final int DEFAULT_STATE = 0;
    public int touchX;
    public int touchY;
    public SignaturePad signPad;
    public ImageView imageView;
    public ImageView zoomImageView;
    public LinearLayout.LayoutParams layoutParams;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_signature);

        // These casts assume the layout declares each id with the matching view type; a mismatch
        // throws ClassCastException when the screen opens.
        signPad = (SignaturePad) findViewById(R.id.idSignPad);
        imageView = (ImageView) findViewById(R.id.idImageView);
        zoomImageView = (ImageView) findViewById(R.id.idZoomImageView);
        CirclesDrawingView circlesDrawingView = (CirclesDrawingView) findViewById(R.id.idSignatureDe);
        Button continueButton = (Button) findViewById(R.id.idSign);

        continueButton.setOnClickListener(new DispatchingClickListener(9, this));

        // The same image carries all three listeners, and each is a separate object holding a
        // reference to this activity.
        imageView.setOnLongClickListener(new LongClickDragStarter(this));
        imageView.setOnDragListener(new DragEventHandler(this)); // handle the drag event while dragging
        imageView.setOnTouchListener(new PriceFormatter(1, this));

    }
}
