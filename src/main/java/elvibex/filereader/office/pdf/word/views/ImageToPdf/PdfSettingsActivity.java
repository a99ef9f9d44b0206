/*
 * Shows one list of choices picked by the "flag" extra, backed by the values of either the
 * CompressionLevel or the PageSize enum, with the entry from "default_option" preselected. The
 * toolbar's back arrow and the Done button go to PdfSettingsClickListener kinds 0 and 1 with this
 * activity.
 */
package elvibex.filereader.office.pdf.word.views.ImageToPdf;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Arrays;
import java.util.List;

import app.dialog.CompressionLevel;
import app.dialog.PageSize;
import app.dialog.PdfOptionAdapter;
import app.dialog.PdfSettingsClickListener;
import app.host.HostActivity;
import elvibex.filereader.office.pdf.word.R;

/**
 * Lists the compression levels ("flag" 1) or the page sizes ("flag" 0) with "default_option"
 * selected; Done returns the chosen one as "final_option".
 */
public class PdfSettingsActivity extends HostActivity {
    public static int classInitTrigger;

    public PdfOptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_settings);
        // Any flag other than 1, including a missing one, shows page sizes.
        boolean compression = getIntent().getIntExtra("flag", 0) == 1;
        // values() returns a new array on each call, and Arrays.asList wraps it as a fixed-size
        // list.
        List<PdfOption> options = Arrays.asList(compression ? CompressionLevel.values() : PageSize.values());
        adapter = new PdfOptionAdapter(options);
        // indexOf compares with equals; a missing or unlisted default gives -1, which is raised to
        // 0 so the first entry is selected.
        adapter.selectedIndex = Math.max(0, options.indexOf(getIntent().getSerializableExtra("default_option")));
        MaterialToolbar toolbar = findViewById(R.id.pdfSettingsToolbar);
        toolbar.setTitle(compression ? R.string.compression : R.string.page_size);
        toolbar.setNavigationOnClickListener(new PdfSettingsClickListener(this, 0));
        RecyclerView list = findViewById(R.id.pdfSettingsList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.pdfSettingsDone).setOnClickListener(new PdfSettingsClickListener(this, 1));
    }
}
