/*
 * Closes one BottomDialog on click: kinds 0 and 1 cancel it, and every other kind dismisses it.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import android.view.View;

import app.items.SettingsFragment;

import com.google.android.gms.internal.measurement.u1_2;

import dialogs.BottomDialog;

public final class DismissClickListener implements View.OnClickListener {
  public DismissClickListener(BottomDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  public final int kind;
  public final BottomDialog dialog;

  @Override
  public final void onClick(View ignored) {
    switch (kind) {
      case 0 -> {
        // On a Dialog, cancel also runs any cancel listener before dismissing, while dismiss skips
        // it, so the kind decides whether cancel handling runs.
        dialog.cancel();
      }
      case 1 -> {
        BottomDialog bottomDialog = dialog;
        int fileType = FilesListActivity.FILE_TYPE_ALL;
        u1_2.m(bottomDialog, "$dialog");
        bottomDialog.cancel();
      }
      default -> {
        BottomDialog bottomDialog2 = dialog;
        int flag = SettingsFragment.DEFAULT_FLAG;
        u1_2.m(bottomDialog2, "$b");
        bottomDialog2.dismiss();
      }
    }
  }
}
