package app.callbacks;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.components.DeferredHolder;
import app.components.LazyCollection;
import app.documents.Document2;
import app.jobs.CallableJob;
import app.launcher.FileOpener;
import app.pdf.AppUtilsKt;
import app.providers.ProviderHandler;
import app.providers.ValueProvider;
import app.reporting.ReportSender;
import app.strictmode.PolicyViolation;
import app.strictmode.StrictModeChecks;
import app.strictmode.ViolationPolicy;
import app.tasks.AdResponse;
import app.transport.EventPriority;
import app.transportruntime.TransportHandle;
import app.transportruntime.TransportService;
import app.transportruntime.TransportTarget;
import app.ui.SerialQueue;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.text.SimpleDateFormat;
import java.util.concurrent.CountDownLatch;

/**
 * One Runnable for many deferred actions. Kind also fixes the types of first and second. Kinds 5,
 * 10 and anything above 13 take the default toast branch.
 */
public final class TaskRunnable implements Runnable {

    // Selects the deferred action; first and second are its two captured values.
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    private final void addToResults() {
        LazyCollection holder = (LazyCollection) this.first;
        ValueProvider pending = (ValueProvider) this.second;
        // The lock makes the null check and the add a single step. Providers queue until values
        // exists, after which each value is fetched at once.
        synchronized (holder) {
            if (holder.values == null) {
                holder.pendingProviders.add(pending);
            } else {
                holder.values.add(pending.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                View view = (LinearLayout) this.first;
                View view2 = (LinearLayout) this.second;
                u1_2.m(view, "$createPassword");
                u1_2.m(view2, "$removePassword");
                // Swaps the two layouts: the first is hidden and the second is shown.
                view.setVisibility(8);
                view2.setVisibility(0);
                return;
            }
            case 1: {
                Context context = (Context) this.first;
                EditText editText = (EditText) this.second;
                SimpleDateFormat dateFormat = AppUtilsKt.dateFormat;
                u1_2.m(context, "$this_showKeyboard");
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                // getSystemService can return null, so both calls are guarded.
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(2, 0);
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
                return;
            }
            case 2: {
                Document2 document2 = (Document2) this.first;
                CreatePdfInternalActivity createPdfInternalActivity = (CreatePdfInternalActivity) this.second;
                u1_2.m(createPdfInternalActivity, "this$0");
                // Opens the file only when the document, its path and its name are all present;
                // otherwise nothing happens.
                if (document2 != null) {
                    String filePath = document2.docPath;
                    if (filePath != null) {
                        String fileName = document2.name;
                        if (fileName != null) {
                            FileOpener.open(createPdfInternalActivity, filePath, fileName, Boolean.FALSE);
                        }
                    }
                }
                return;
            }
            case 3: {
                SerialQueue queue = (SerialQueue) this.first;
                Runnable runnable = (Runnable) this.second;
                queue.getClass();
                try {
                    runnable.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 4:
                ((com.bumptech.glide.c_2) this.first).v((Typeface) this.second);
                return;
            case 6: {
                String fragmentName = (String) this.first;
                PolicyViolation violation = (PolicyViolation) this.second;
                ViolationPolicy policy = StrictModeChecks.defaultPolicy;
                u1_2.m(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // After logging, the violation is rethrown on purpose to end the process.
                throw violation;
            }
            case 7: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int jobInfoValue = JobInfoSchedulerService.a;
                // The false argument tells the platform not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 8: {
                DeferredHolder holder = (DeferredHolder) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // A second call throws. The check runs before taking the lock.
                if (holder.provider != DeferredHolder.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                synchronized (holder) {
                    // The handler is taken and cleared under the lock but called after the lock is
                    // released.
                    handler = holder.handler;
                    holder.handler = null;
                    holder.provider = provider;
                }
                handler.handle(provider);
                return;
            }
            case 9:
                addToResults();
                return;
            case 11: {
                ReportSender sender = (ReportSender) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                EventPriority priority = EventPriority.HIGHEST;
                TransportHandle transport = sender.transport;
                // A null transport also fails this check and throws.
                if (!(transport instanceof TransportHandle)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                TransportTarget target = transport.target.withPriority(priority);
                // Uploads at the highest priority. The latch counts down only after the upload
                // call returns, so a waiter resumes after it.
                TransportService.getInstance().uploader.upload(target, 1);
                latch.countDown();
                return;
            }
            case 12: {
                f1_2 measurement = (f1_2) this.first;
                Intent intent = (Intent) this.second;
                measurement.getClass();
                f1_2.a(intent);
                return;
            }
            case 13: {
                CallableJob job = (CallableJob) this.first;
                AdResponse adResponse = (AdResponse) this.second;
                job.getClass();
                try {
                    // Any Exception from compute becomes the response's failure instead of
                    // propagating. Errors are not caught.
                    adResponse.setResult(job.compute());
                } catch (Exception e) {
                    adResponse.setException(e);
                }
                return;
            }
            default: {
                Context context = (Context) this.first;
                u1_2.m(context, "$this_runCatching");
                // Shows second as a short toast. String.valueOf turns a null second into the text
                // "null".
                Toast.makeText(context, String.valueOf(this.second), 0).show();
                return;
            }
        }
    }
}
