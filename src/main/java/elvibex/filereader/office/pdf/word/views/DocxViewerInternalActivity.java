/*
 * Docx viewer activity that, on creation, may call f_2.d0 when the document arrived through an
 * open-with launch, the network is available and AllDocApp holds an interAdPair. It also keeps a
 * per-activity cache of views looked up by id.
 */
package elvibex.filereader.office.pdf.word.views;

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.base.AllDocApp;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.f_2;

import app.config.ErrorReporter;

import app.pdf.AppUtilsKt;

import java.util.LinkedHashMap;

import results.ResultHelper;
import results.UnitResult;

public final class DocxViewerInternalActivity extends DocxViewerActivity {

    public boolean isFromOpenWith;
    public final LinkedHashMap viewCache;

    public DocxViewerInternalActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The extra defaults to false, so launches without it skip the f_2.d0 call.
        this.isFromOpenWith = this.getIntent().getBooleanExtra("is_from_open_with", false);

        if (AppUtilsKt.isNetworkAvailable(this)) {
            Object newInt = null;

            // Any Throwable is captured as a failure value rather than escaping;
            // ResultHelper.throwOnFailure then receives either that value or UnitResult.INSTANCE.
            try {
                if (isFromOpenWith) {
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

    public final void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, otherwise calls findViewById and caches only a non-null
     * result, so a missing id is searched again on every call and stale entries stay until the
     * cache is cleared.
     */
    public final View _$_findCachedViewById(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            View found = findViewById(id);
            view = found;
            if (found != null) {
                viewCache.put(id, found);
            }
        }
        return view;
    }

}
