/*
 * Handles a sheet action for one item, choosing the action by the constructor that built the
 * listener, and then cancels the sheet.
 */
package app.listeners;

import android.view.View;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import sheets.SheetDialog;

public final class ItemClickListener implements View.OnClickListener {
  public final int kind;
  public final SheetDialog dialog;
  public final FileBaseActivity model;
  public final DocumentItem item;

  /**
   * Argument order picks the kind. Item first gives kind 1, which passes the item's favorite flag
   * and id to e_2.k.
   */
  public ItemClickListener(DocumentItem documentItem, FileBaseActivity fileBaseActivity, SheetDialog dialog) {
    this.kind = 1;
    this.item = documentItem;
    this.model = fileBaseActivity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    FileBaseActivity fileBaseActivity = this.model;
    DocumentItem documentItem = this.item;
    switch (kind) {
      case 0:
        c_2.M(fileBaseActivity, documentItem.getName(), documentItem.docPath);
        this.dialog.cancel();
        return;
      default:
        e_2.k(fileBaseActivity, documentItem.favorite, documentItem.id);
        this.dialog.cancel();
        return;
    }
  }

  /**
   * Activity first gives kind 0, which passes the item's name and docPath to c_2.M.
   */
  public ItemClickListener(FileBaseActivity fileBaseActivity, DocumentItem documentItem, SheetDialog dialog) {
    this.kind = 0;
    this.model = fileBaseActivity;
    this.item = documentItem;
    this.dialog = dialog;
  }
}
