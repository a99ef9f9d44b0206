/*
 * Finishes opening a document: it calls showPasswordDialog(false), starts the Intent held in the
 * shared ObjectRef with request code 50, and records the item with ColorResolver.saveRecent. Mode
 * 0 stops there; any other mode then also calls showInterAdIfNeeded.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import android.content.Intent;

import app.documents.DocumentItem;

import runtime.ObjectRef;

import recents.ColorResolver;

public final class FileOpenRunnable implements Runnable {
    public final int mode;
    public final FilesListActivity activity;
    public final ObjectRef intent;
    public final DocumentItem currentItem;

    public FileOpenRunnable(FilesListActivity activity, ObjectRef intent, DocumentItem currentItem, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
        this.currentItem = currentItem;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        DocumentItem currentItem = this.currentItem;
        ObjectRef intent = this.intent;
        FilesListActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    activity.showPasswordDialog(false);
                    // intent.value must hold an Intent; any other type throws ClassCastException
                    // at this cast.
                    activity.startActivityForResult((Intent) intent.value, 50);
                    ColorResolver.saveRecent(activity, currentItem);
                    return;
                }
            default:
                {
                    activity.showPasswordDialog(false);
                    activity.startActivityForResult((Intent) intent.value, 50);
                    ColorResolver.saveRecent(activity, currentItem);
                    // Runs only after the activity has been started and the item saved.
                    activity.showInterAdIfNeeded();
                    return;
                }
        }
    }
}
