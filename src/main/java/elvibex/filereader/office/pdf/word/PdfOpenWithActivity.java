/*
 * Handles launches of the PDF opener, either from the app's own main entry with a file id or from
 * another app's VIEW or SEND intent. onCreate binds the layout and view model, then posts
 * OpenPdfTask(this, 0) on the progress bar after 500 ms. handleIntent routes the current intent,
 * but only while isResumed is true; onResume sets that flag, and onPause and onStop clear it.
 * Open-with intents are forwarded to PDFViewerInternalActivity and this activity then finishes.
 * Main launches pass the file id, MIME type and title to a LoadModelCoroutine.
 */
package elvibex.filereader.office.pdf.word;

import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.FileBaseActivity;
import config.ErrorReporter;
import app.countdown.ActivityCountDownTimer;
import app.countdown.LoadModelCoroutine;
import app.countdown.OpenPdfTask;
import app.documents.viewmodel.DefaultDocumentViewModel;
import app.documents.viewmodel.DocumentViewModel;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.task.MainDispatcher;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.u1_2;

import androidx.lifecycle.ViewModelProvider;

import text.StringUtils;

import app.util.ColorResolver;

import result.Done;
import result.FileViewHolder;

import runtime.IntRef;
import runtime.ObjectRef;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class PdfOpenWithActivity extends FileBaseActivity {

    public static final int $stable = 0;
    /**
     * Recomputed on every handleIntent call by checking u1_2.d on the intent action against the
     * VIEW and SEND action strings.
     */
    public boolean isOpenWithIntent;
    /**
     * Gate for handleIntent, true from onResume until onPause or onStop.
     */
    public boolean isResumed;
    /**
     * Started in onResume and cancelled in both onPause and onStop.
     */
    public final ActivityCountDownTimer timer = new ActivityCountDownTimer(this);
    /**
     * Maps view ids to views already found. Ids with no view are never stored, so they are
     * searched again on each lookup.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final void handleIntent() {
        Object outcome;
        this.isOpenWithIntent = u1_2.d(getIntent().getAction(), "android.intent.action.VIEW") || u1_2.d(getIntent().getAction(), "android.intent.action.SEND");
        // When the activity is finishing or not resumed, only the final log runs, so a call made
        // before onResume has no effect.
        if (!isFinishing() && this.isResumed) {
            if (!this.isOpenWithIntent) {
                // Holders passed into LoadModelCoroutine so it shares these values by reference;
                // objectRef itself is never assigned here.
                ObjectRef objectRef = new ObjectRef();
                String action = getIntent().getAction();
                Logger2 logger2 = LoggerRegistry.rootLogger;
                getIntent().hasCategory("android.intent.category.TEST");
                logger2.getClass();
                Logger2.logInfo(new Object[0]);
                IntRef intRef = new IntRef();
                ObjectRef objectRef2 = new ObjectRef();
                objectRef2.value = "";
                ObjectRef objectRef3 = new ObjectRef();
                objectRef3.value = "";
                // Only the main-entry action carries the file extras; any other action just logs.
                if (u1_2.d("android.intent.action.MAIN", action)) {
                    // A missing fileId reads as 0, and String.valueOf turns a missing MimeType or
                    // fileTitle into the text null.
                    intRef.value = getIntent().getIntExtra("fileId", 0);
                    objectRef2.value = String.valueOf(getIntent().getStringExtra("MimeType"));
                    objectRef3.value = String.valueOf(getIntent().getStringExtra("fileTitle"));
                    Objects.toString((String) objectRef2.value);
                    Logger2.logInfo();
                    // The coroutine gets the scope from ColorResolver.getScope and
                    // MainDispatcher.dispatcher. OpenPdfTask(this, 1) is then queued on the UI
                    // thread.
                    f_2.d(ColorResolver.getScope(this), MainDispatcher.dispatcher, new LoadModelCoroutine(this, intRef, objectRef2, objectRef, objectRef3, null), 2);
                    runOnUiThread(new OpenPdfTask(this, 1));
                } else {
                    Logger2.logInfo();
                }
            } else {
                // Any Throwable raised while resolving or launching, such as
                // ActivityNotFoundException from startActivity, becomes an outcome through
                // ErrorReporter.failureOf and is only logged.
                try {
                    if (getIntent().getData() != null) {
                        ContentResolver contentResolver = getContentResolver();
                        u1_2.l(contentResolver, "contentResolver");
                        Uri data = getIntent().getData();
                        // The MIME type comes from the content resolver, not from the intent, so
                        // it is what the provider reports for the URI.
                        String type = data != null ? contentResolver.getType(data) : null;
                        if (type != null) {
                            // Only types containing pdf, epub or zip are forwarded. Any other
                            // non-null type leaves this activity open without launching anything.
                            if (StringUtils.contains(type, "pdf", false) || StringUtils.contains(type, "epub", false) || StringUtils.contains(type, "zip", false)) {
                                try {
                                    // keeps the ClassNotFoundException handler below legal in Java
                                    if (false) {
                                        throw (ClassNotFoundException) null;
                                    }
                                    Intent intent = new Intent(this, (Class<?>) PDFViewerInternalActivity.class);
                                    // SINGLE_TOP together with CLEAR_TOP reuses a viewer instance
                                    // already on the stack instead of stacking a second one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // Both launch branches give the viewer intentType false,
                                    // intentStatus 1 and is_from_open_with true.
                                    intent.putExtra("intentType", false);
                                    intent.putExtra("intentStatus", 1);
                                    intent.putExtra("is_from_open_with", true);
                                    // A SEND intent carries its file in EXTRA_STREAM rather than
                                    // in getData, so the stream URI is forwarded with the intent's
                                    // declared type.
                                    if (u1_2.d(getIntent().getAction(), "android.intent.action.SEND")) {
                                        Uri uri = (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
                                        intent.setDataAndType(uri, getIntent().getType());
                                        Logger2 logger22 = LoggerRegistry.rootLogger;
                                        getIntent().getType();
                                        Objects.toString(uri);
                                        logger22.getClass();
                                        Logger2.logInfo(new Object[0]);
                                    } else {
                                        Logger2 logger23 = LoggerRegistry.rootLogger;
                                        getIntent().getType();
                                        logger23.getClass();
                                        Logger2.logInfo(new Object[0]);
                                        // For other actions, the data URI and the intent's own
                                        // type are forwarded, not the resolver type checked above.
                                        intent.setDataAndType(getIntent().getData(), getIntent().getType());
                                    }
                                    startActivity(intent);
                                    // Finishing keeps this activity from staying in the back stack
                                    // beneath the viewer.
                                    finish();
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A URI with no type from the resolver ends this activity without
                            // opening anything.
                            finish();
                        }
                        Logger2 logger24 = LoggerRegistry.rootLogger;
                        logger24.getClass();
                        Logger2.logInfo(new Object[0]);
                    } else {
                        // With no data URI the viewer is still launched. For SEND, the stream URI
                        // goes with an empty type; for other actions, no data is set.
                        try {
                            // keeps the ClassNotFoundException handler below legal in Java
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            Intent intent2 = new Intent(this, (Class<?>) PDFViewerInternalActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent2.putExtra("intentType", false);
                            intent2.putExtra("intentStatus", 1);
                            intent2.putExtra("is_from_open_with", true);
                            if (u1_2.d(getIntent().getAction(), "android.intent.action.SEND")) {
                                Uri uri2 = (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
                                intent2.setDataAndType(uri2, "");
                                Logger2 logger25 = LoggerRegistry.rootLogger;
                                getIntent().getType();
                                Objects.toString(uri2);
                                logger25.getClass();
                                Logger2.logInfo(new Object[0]);
                            }
                            startActivity(intent2);
                            finish();
                        } catch (ClassNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                    // Done.INSTANCE marks success. The failure check below only logs, so errors
                    // from this branch are not shown to the user.
                    outcome = Done.INSTANCE;
                } catch (Throwable th) {
                    outcome = ErrorReporter.failureOf(th);
                }
                if (FileViewHolder.exceptionOf(outcome) != null) {
                    Logger2 logger26 = LoggerRegistry.rootLogger;
                    getIntent().getAction();
                    logger26.getClass();
                    Logger2.logInfo(new Object[0]);
                }
            }
        }
        Logger2 logger27 = LoggerRegistry.rootLogger;
        getIntent().getAction();
        logger27.getClass();
        Logger2.logInfo(new Object[0]);
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Looks up each id lazily: the first non-null result is cached, and later calls return that
     * same View without searching the hierarchy.
     */
    public View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // R.layout.activity_main must contain progress_barOpenWith; otherwise the lookup returns
        // null and posting the delayed OpenPdfTask(this, 0) throws.
        setContentView(R.layout.activity_main);
        // The provider is scoped to this activity, so the DefaultDocumentViewModel survives
        // configuration changes before it is handed to setModel.
        ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) this);
        setModel((DocumentViewModel) provider.get(DefaultDocumentViewModel.class));
        ((ProgressBar) _$_findCachedViewById(R.id.progress_barOpenWith)).postDelayed(new OpenPdfTask(this, 0), 500L);
        Logger2 logger2 = LoggerRegistry.rootLogger;
        logger2.getClass();
        Logger2.logInfo(new Object[0]);
    }

    @Override 
    public void onPause() {
        // Cleared before super.onPause, so handleIntent stops acting as soon as the pause begins.
        this.isResumed = false;
        super.onPause();
        this.timer.cancel();
        Logger2 logger2 = LoggerRegistry.rootLogger;
        logger2.getClass();
        Logger2.logInfo(new Object[0]);
    }

    @Override 
    public void onResume() {
        // Opens the gate checked by handleIntent and restarts the timer each time the activity
        // returns to the foreground.
        this.isResumed = true;
        this.timer.start();
        Logger2 logger2 = LoggerRegistry.rootLogger;
        logger2.getClass();
        Logger2.logInfo(new Object[0]);
        super.onResume();
    }

    @Override 
    public void onStop() {
        super.onStop();
        this.isResumed = false;
        this.timer.cancel();
        Logger2 logger2 = LoggerRegistry.rootLogger;
        logger2.getClass();
        Logger2.logInfo(new Object[0]);
    }
}
