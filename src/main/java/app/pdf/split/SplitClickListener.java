/*
 * Click handler whose action code picks the behaviour. Action 0 builds a timestamped PDF path in a
 * fixed Documents subfolder and launches the page export in the activity's lifecycle scope. Every
 * other action calls clearSelectionOrBack.
 */
package app.pdf.split;

import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplitClickListener implements View.OnClickListener {
    public final int action;
    public final SplitPDFActivity activity;

    public /* synthetic */ SplitClickListener(SplitPDFActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SplitPDFActivity activity = this.activity;
                // The timestamp runs from year down to second, so two exports started within the
                // same second get the same name.
                String baseName = "Split_File_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date(System.currentTimeMillis()));
                String fileName = baseName + ".pdf";
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File outputDir = new File(externalStorageDirectory, "Documents/All Document Reader PDF Merger");
                if (!outputDir.exists()) {
                    // mkdirs also creates any missing parent folders under external storage.
                    outputDir.mkdirs();
                }
                File outputFile = new File(outputDir.getAbsolutePath(), fileName);
                // lifecycleScope ties the launched export to the activity's lifecycle, so it is
                // cancelled when the activity is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                // Runs the page export on the main dispatcher of the activity's lifecycle scope
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> RearrangePagesContinuationKt.rearrangePages(activity, fileName, outputFile, continuation));
                return;
            default:
                // Any action code other than 0 ends up here.
                SplitPDFActivity.clearSelectionOrBack(this.activity);
                return;
        }
    }
}
