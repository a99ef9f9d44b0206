/*
 * Handles the rows of the viewer's bottom sheet, picked by c. Print hands the sheet to the
 * activity's print handler; every other row cancels the sheet first and then deletes, toggles the
 * favourite or renames. The helpers are static and take the activity as a parameter, so the
 * details dialog's delete button can also call confirmDelete.
 */
package com.artifex.mupdf.mini;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.documents.DocumentItem;
import app.documents.viewmodel.DocumentViewModel;
import elvibex.filereader.office.pdf.word.R;

import java.io.File;

/**
 * Rows of the viewer's "more" sheet: 0 print, 1 delete, 2 rename, 3 favourite.
 */
public final class b0_2 implements View.OnClickListener {
    public final PdfViewerActivity a;
    public final BottomSheetDialog b;
    public final int c;

    public b0_2(PdfViewerActivity activity, BottomSheetDialog dialog, int kind) {
        this.a = activity;
        this.b = dialog;
        this.c = kind;
    }

    @Override
    public void onClick(View view) {
        if (c == 0) {
            PdfViewerActivity.onPrintClicked(a, b);
            return;
        }
        // Any c other than 0, 1 or 3 falls through to rename.
        b.cancel();
        if (c == 1) {
            confirmDelete(a);
        } else if (c == 3) {
            toggleFavourite(a);
        } else {
            rename(a);
        }
    }

    /** Adds the document's record to the favourites, or takes it out when it is one. */
    public static void toggleFavourite(PdfViewerActivity activity) {
        DocumentViewModel model = new ViewModelProvider(activity).get(DocumentViewModel.class);
        // The record is read and written on a plain background thread. Only the toast is posted
        // back to the UI thread.
        new Thread(() -> {
            DocumentItem item = model.getDocumentById(PdfViewerActivity.fileId);
            if (item == null) {
                return;
            }
            // item.favorite holds the value read before the change. A positive value therefore
            // means the item was a favourite: markDocumentFavorite is called and the "removed"
            // text is shown. Otherwise addFavorite is called and the "added" text is shown.
            if (item.favorite > 0) {
                model.markDocumentFavorite(item.id);
            } else {
                model.addFavorite(item.id);
            }
            activity.runOnUiThread(() -> Toast.makeText(activity, item.favorite > 0 ? R.string._removeFav : R.string._addFav, Toast.LENGTH_SHORT).show());
        }).start();
    }

    /** Asks before the file is deleted; then its record goes too and the viewer closes. */
    public static void confirmDelete(PdfViewerActivity activity) {
        new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2)
                .setTitle(R.string.delete_file)
                .setMessage(R.string.delete_file_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // m and delete get called and the viewer finishes only when the file is really
                    // gone. Otherwise the viewer stays open and a toast is shown.
                    if (new File(activity.filePath).delete()) {
                        activity.m(PdfViewerActivity.fileId);
                        activity.delete();
                        activity.finish();
                    } else {
                        Toast.makeText(activity, R.string.cannot_delete_file, Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /** Asks for the new name (without ".pdf"); an empty or taken name is refused. */
    public static void rename(PdfViewerActivity activity) {
        File file = new File(activity.filePath);
        EditText input = new EditText(activity);
        String name = file.getName();
        // The ".pdf" ending is matched in any case and stripped for editing; e.g. "Report.PDF"
        // shows "Report". The new name always gets a lowercase ".pdf" added.
        input.setText(name.toLowerCase().endsWith(".pdf") ? name.substring(0, name.length() - 4) : name);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2)
                .setTitle(R.string.rename)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.rename, null)
                .show();
        // The positive button gets its own listener after show(). This lets a refused name leave
        // the dialog open, with an error on the field, instead of closing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String newName = input.getText().toString().trim();
            if (newName.isEmpty()) {
                input.setError(activity.getString(R.string.name_must_not_be_empty));
                return;
            }
            File target = new File(file.getParentFile(), newName + ".pdf");
            // An existing target is refused before renameTo is tried. A failed rename shows the
            // same "name exists" error.
            if (target.exists() || !file.renameTo(target)) {
                input.setError(activity.getString(R.string.file_name_exists));
                return;
            }
            dialog.dismiss();
            // After a successful rename, each copy of the path and name is updated: the fields,
            // the title view and the statics. Then E gets the file id with the new name and path.
            activity.filePath = activity.originalUri = target.getPath();
            activity.fileName = target.getName();
            activity.fileNameView.setText(activity.fileName);
            PdfViewerActivity.mPath = target.getPath();
            PdfViewerActivity.fileNameFallback = target.getName();
            activity.E(PdfViewerActivity.fileId, target.getName(), target.getPath());
        });
    }
}
