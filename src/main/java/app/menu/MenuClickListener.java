package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import app.filelist.FileSelectionCallback2;
import elvibex.filereader.office.pdf.word.R;

/**
 * Toolbar menu of the file picker: "add files" goes back from the picked-files list to the
 * selection list.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final FileSelectionActivity activity;

    public MenuClickListener(int kind, FileSelectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.addFilesMenu) {
            new FileSelectionCallback2(activity, 2).d(Boolean.TRUE);
            return true;
        }
        return false;
    }
}
