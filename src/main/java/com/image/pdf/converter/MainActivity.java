/*
 * Main menu screen: the merge, add-signature and split PDF buttons each get a
 * MainMenuClickListener bound to this activity, told apart by the indexes 0, 1 and 2.
 */
package com.image.pdf.converter;

import elvibex.filereader.office.pdf.word.R;

import android.os.Bundle;
import android.widget.Button;

import support.ButtonIds;
import app.support.MainMenuClickListener;

import app.host.HostActivity;

public final class MainActivity extends HostActivity {
    public static final int DEFAULT_ACTION = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The button lookups below depend on this layout being set first, since before it
        // findViewById has no views to search.
        setContentView(R.layout.activity_main);

        ((Button) findViewById(ButtonIds.idMergePDF)).setOnClickListener(
                new MainMenuClickListener(this, 0));

        ((Button) findViewById(ButtonIds.idAddSignaturePDF)).setOnClickListener(
                new MainMenuClickListener(this, 1));

        ((Button) findViewById(ButtonIds.idSplitPDF)).setOnClickListener(
                new MainMenuClickListener(this, 2));
    }
}
