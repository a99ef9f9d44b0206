/*
 * Click listener for the home screen's two policy links. Before the link step it looks up the
 * app's AppOpenManager and clears readyToShow. It then reads the link from string resources and
 * hands it to c_2.b with false.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.app.Application;
import android.view.View;

import app.config.ErrorReporter;

import elvibex.filereader.office.pdf.word.utils.AppOpenManager;

/**
 * Mode 0 opens the terms link and any other mode opens the privacy policy link. Both first set
 * the app-open ad's readyToShow to false.
 */
public final class HomeLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActitivity activity;

    public HomeLinkClickListener(HomeActitivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Stays null unless the application is an AllDocApp with a non-null appOpenManager; in
        // that case the flag write is skipped.
        AppOpenManager appOpenHandler = null;
        HomeActitivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Any Throwable in the lookup is caught and passed to
                    // ErrorReporter.createFailure, so the link step below still runs even if the
                    // flag could not be cleared.
                    try {
                        Application application = activity.getApplication();
                        AllDocApp app;
                        if (application instanceof AllDocApp) {
                            app = (AllDocApp) application;
                        } else {
                            app = null;
                        }
                        if (app != null) {
                            appOpenHandler = app.appOpenManager;
                        }
                        if (appOpenHandler != null) {
                            appOpenHandler.readyToShow = false;
                        }
                    } catch (Throwable e) {
                        ErrorReporter.createFailure(e);
                    }
                    // The resource is read at click time, so it follows the current configuration.
                    String link = activity.getString(R.string.terms_condition);
                    com.bumptech.glide.c_2.b(activity, false, link);
                    return;
                }
            default:
                {
                    // Same guarded flag clearing as mode 0; only the resource read below differs.
                    try {
                        Application application = activity.getApplication();
                        AllDocApp app;
                        if (application instanceof AllDocApp) {
                            app = (AllDocApp) application;
                        } else {
                            app = null;
                        }
                        if (app != null) {
                            appOpenHandler = app.appOpenManager;
                        }
                        if (appOpenHandler != null) {
                            appOpenHandler.readyToShow = false;
                        }
                    } catch (Throwable e) {
                        ErrorReporter.createFailure(e);
                    }
                    String link = activity.getString(R.string.privacy_policy_link);
                    com.bumptech.glide.c_2.b(activity, false, link);
                    return;
                }
        }
    }
}
