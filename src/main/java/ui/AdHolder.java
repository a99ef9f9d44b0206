package ui;

import android.view.View;

/**
 * Holds the view an ad is shown in.
 */
public class AdHolder {
    public View view;
}
