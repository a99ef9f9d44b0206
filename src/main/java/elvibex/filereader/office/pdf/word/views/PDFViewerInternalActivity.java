/*
 * PDF viewer activity that connects the PdfViewerListener callbacks to a lazily created
 * DocumentViewModel and to ad handling. onCreate reads the open-with extra and may call f_2.d0,
 * loadAds shows or hides the ad slot, and onConfigurationChanged keeps that slot tied to
 * orientation. Record callbacks such as m and E go to the view model or to coroutine lambdas.
 */
package elvibex.filereader.office.pdf.word.views;

import elvibex.filereader.office.pdf.word.base.AllDocApp;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.o3;

import app.click.UpdateAndScanLambda;

import app.pdf.AppUtilsKt;

import app.dialog.TaskRunnable;

import app.task.DialogHelper;
import app.task.MainDispatcher;

import app.billing.callbacks.ActivityCreationExtrasSource;
import app.billing.callbacks.ActivityViewModelSource;

import app.documents.viewmodel.DeleteRecordLambda;
import app.documents.viewmodel.DocumentViewModel;

import app.config.ErrorReporter;

import viewer.PdfViewerListener;

import runtime.Reflection;

import java.util.LinkedHashMap;

import results.ResultHelper;
import results.UnitResult;

public final class PDFViewerInternalActivity extends PdfViewerActivity implements PdfViewerListener {

    public boolean isFromOpenWith2 = false;

    public final ViewModelLazy viewModel;

    public FrameLayout adContainer2;

    public static final int REQUEST_CODE = 0;

    public PDFViewerInternalActivity() {
        new LinkedHashMap();
        // The ViewModel is resolved on the first getModel call, not here; the two
        // ActivityViewModelSource objects supply its store and factory and
        // ActivityCreationExtrasSource its creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), new ActivityViewModelSource(this, 11), new ActivityViewModelSource(this, 10), new ActivityCreationExtrasSource(this, 5));
    }

    public final DocumentViewModel getModel() {
        return (DocumentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isFromOpenWith2 = this.getIntent().getBooleanExtra("is_from_open_with", false);
        // This activity is assigned to o3.b on every creation, replacing any earlier instance held
        // there.
        o3.b = this;
        if (AppUtilsKt.isNetworkAvailable(this)) {
            Object newInt = null;

            // As in the docx viewer, failures are captured as a value and passed to
            // ResultHelper.throwOnFailure.
            try {
                if (isFromOpenWith2) {
                    boolean condition = this.getApplication() instanceof AllDocApp;
                    AllDocApp application;
                    if (condition) {
                        application = (AllDocApp) this.getApplication();
                    } else {
                        application = null;
                    }
                    AllDocApp app = application;
                    if ((app != null ? app.interAdPair : null) != null) {
                        f_2.d0(this);
                    }
                }
                newInt = UnitResult.INSTANCE;
            } catch (Throwable e) {
                newInt = ErrorReporter.createFailure(e);
            }

            ResultHelper.throwOnFailure(newInt);

        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void v() {

    }

    @Override
    public final void delete() {
    }

    @Override
    public final void loadAds(FrameLayout parentLayout, FrameLayout shimmarLayout) {
        // The container is stored before any checks so onConfigurationChanged can toggle it later,
        // even when this call hides it.
        this.adContainer2 = parentLayout;
        // With no network, or when d_2.d(this) is true, both the shimmer and the container are
        // hidden; each is null-checked on its own.
        if (!AppUtilsKt.isNetworkAvailable(this) || d_2.d(this)) {
            if (shimmarLayout != null) {
                shimmarLayout.setVisibility(View.GONE);
            }
            if (parentLayout != null) {
                parentLayout.setVisibility(View.GONE);
            }
        } else if (parentLayout != null) {
            // The ad work waits 300 ms on the container's message queue and is skipped when the
            // container is null.
            parentLayout.postDelayed(new TaskRunnable(2, this, parentLayout, shimmarLayout), 300L);
        }
    }

    @Override
    public final void l() {
        AppUtilsKt.resetAppFlag(this);
    }

    @Override
    public final void m(int pageIndex) {
        // Runs three steps for the same id in order: markDocumentFavorite, deleteDocumentById,
        // then a DeleteRecordLambda passed to f_2.d with the view model's scope and
        // MainDispatcher.
        this.getModel().markDocumentFavorite(pageIndex);
        this.getModel().deleteDocumentById(pageIndex);
        DocumentViewModel model = this.getModel();
        f_2.d(DialogHelper.getScope(model), MainDispatcher.dispatcher, new DeleteRecordLambda(model, pageIndex, null), 2);
    }

    @Override
    public final void E(int eventResource, String filePath, String id) {
        // UpdateAndScanLambda takes id before filePath, the reverse of this method's parameter
        // order.
        AppUtilsKt.launchSafely(new UpdateAndScanLambda(this, eventResource, id, filePath));
    }

    @Override
    public final void showExitDialog() {
        // No dialog is built here: the method goes straight to HomeActitivity with two flag values
        // and finishes this activity.
        Intent intent = new Intent(this, HomeActitivity.class);
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FrameLayout container = this.adContainer2;
        // adContainer2 stays null until loadAds runs, so configuration changes before that leave
        // nothing to update.
        if (container != null) {
            // The ad container is only visible in portrait
            boolean isPortrait = this.getResources().getConfiguration().orientation == 1;
            boolean shouldVisible = isPortrait && !d_2.d(this);
            container.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
        }
    }
}
