/*
 * Runs one of seven UI or app actions chosen by kind, with target and arg holding that action's
 * inputs, cast to the types each branch expects. b() sends every kind to runAction and returns
 * qd.h_2.a, so the object can be passed around as a no-argument callback. Depending on kind,
 * runAction does one of the following: checks premium status, marks the app initialized and runs a
 * follow-up callback, adds a document to a view model, shows a progress dialog while PDF creation
 * runs on a worker pool, opens a document viewer, changes the visibility of two ad containers, or
 * runs a callback while an activity is not finishing.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;
import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.animation.MultiModeAnimatorListener;
import app.documents.DocumentItem;
import app.documents.Document2;
import databinding.ProgressBinding;
import pdf.ResultNotifier;
import app.dialog.BackgroundTask;
import app.dialog.CreatePdfTask;
import app.dialog.PdfOptions;
import app.dialog.ConversionParams;
import app.documents.viewmodel.DocumentViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActionDispatcher extends ae.h_2 implements zd.a_2 {
    /**
     * Selects the branch in runAction. Values other than 0 to 5, negatives included, take the
     * default branch, which treats target as an Activity and arg as a callback.
     */
    public final int kind;
    /**
     * Cast according to kind: Premium_1_Activity, AllDocApp, CreatePdfInternalActivity,
     * CreatePdfTask, an Integer document id, a FrameLayout, or an Activity. A type that does not
     * match the kind fails with ClassCastException when the action runs.
     */
    public final Object target;
    /**
     * Cast according to kind: a View for kind 0, a follow-up callback for kind 1 and the default,
     * a Document2, the Activity hosting the dialog, the MergePDFInternalActivity, or a second
     * FrameLayout.
     */
    public final Object arg;

    public ActionDispatcher(int kind, Object target, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object b() {
        qd.h_2 unit = qd.h_2.a;
        switch (this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        switch (this.kind) {
            case 0: {
                Premium_1_Activity premiumActivity = (Premium_1_Activity) this.target;
                // Kind 0 runs the subscription check before arg is cast to View, so an arg of the
                // wrong type fails only after the check has already happened.
                premiumActivity.checkSubscriptionStatus();
                xf.a_2 logger = xf.b_2.a;
                View view = (View) this.arg;
                Objects.toString(view);
                Object[] args = new Object[0];
                logger.getClass();
                xf.a_2.c(args);
                return;
            }
            case 1: {
                AllDocApp allDocApp = (AllDocApp) this.target;
                // Kind 1 sets the flag before the follow-up callback runs, so code reached from
                // that callback already sees the app as initialized.
                allDocApp.initialized = true;
                zd.a_2 delete = (zd.a_2) this.arg;
                delete.b();
                return;
            }
            case 2: {
                CreatePdfInternalActivity createPdfInternalActivity = (CreatePdfInternalActivity) this.target;
                DocumentViewModel documentViewModel = createPdfInternalActivity.getModel();
                Document2 document = (Document2) this.arg;
                documentViewModel.addDocument(document);
                return;
            }
            case 3: {
                CreatePdfTask command = (CreatePdfTask) this.target;
                Activity receiver = (Activity) this.arg;
                // Kind 3 uses the image list for the total in the progress counter and for the
                // conversion task.
                List list = (List) command.images;
                View inflate = receiver.getLayoutInflater().inflate(R.layout.dialog_create_pdf, null, false);
                ViewAnimator viewAnimator = (ViewAnimator) inflate;
                // i holds the id of the view being looked up, for the error message
                int i = R.id.creatingPDFContainer;
                // Each required view is looked up in turn. The first null result skips the
                // remaining lookups and falls through to the NullPointerException below, which
                // names the first missing view.
                LinearLayout linearLayout = (LinearLayout) le.k_2.l(R.id.creatingPDFContainer, inflate);
                if (linearLayout != null) {
                    i = R.id.imageProgressCountTV;
                    TextView textView = (TextView) le.k_2.l(R.id.imageProgressCountTV, inflate);
                    if (textView != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) le.k_2.l(R.id.progressBar, inflate);
                        if (progressBar != null) {
                            i = R.id.progressBarText;
                            TextView textView2 = (TextView) le.k_2.l(R.id.progressBarText, inflate);
                            if (textView2 != null) {
                                i = R.id.savingPDFContainer;
                                LinearLayout linearLayout2 = (LinearLayout) le.k_2.l(R.id.savingPDFContainer, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.savingPdfTV;
                                    TextView textView3 = (TextView) le.k_2.l(R.id.savingPdfTV, inflate);
                                    if (textView3 != null) {
                                        ProgressBinding progressbinding = new ProgressBinding(viewAnimator, viewAnimator, linearLayout, textView, progressBar, textView2, linearLayout2, textView3);
                                        d8.b_2 builder = new d8.b_2(receiver, 0);
                                        builder.d = new ColorDrawable(0);
                                        builder.x((ViewAnimator) progressbinding.root);
                                        m0.i_2 dialog = builder.g();
                                        // Back presses and outside touches cannot close the
                                        // dialog, so it stays up while the conversion runs. The
                                        // dialog object is handed to ConversionParams below.
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        ((TextView) progressbinding.progressText).setText(receiver.getString(R.string.progress) + " (0/" + list.size() + ")");
                                        TextView loadingTv = (TextView) progressbinding.savingPdfTV;
                                        String string = receiver.getString(R.string.saving);
                                        Object outcome;
                                        try {
                                            // Each cycle counts from 1 to 4 over 5 × 250 = 1250 ms
                                            // and repeats with count -1. MultiModeAnimatorListener
                                            // receives each value along with the saving label and
                                            // the text view.
                                            ValueAnimator animator = ValueAnimator.ofInt(1, 4);
                                            animator.setDuration(5 * 250L);
                                            animator.setRepeatCount(-1);
                                            animator.setRepeatMode(1);
                                            animator.addUpdateListener(new MultiModeAnimatorListener(2, string, loadingTv));
                                            loadingTv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                                @Override
                                                public void onViewAttachedToWindow(View v) {
                                                }

                                                @Override
                                                public void onViewDetachedFromWindow(View v) {
                                                    // Cancelling on detach keeps the repeating animator
                                                    // from outliving the dialog's view.
                                                    animator.cancel();
                                                }
                                            });
                                            animator.start();
                                            outcome = qd.h_2.a;
                                        } catch (Throwable th) {
                                            outcome = e7.h_2.g(th);
                                        }
                                        // without the animation the label is shown as plain text
                                        if (qd.e_2.a(outcome) != null) {
                                            loadingTv.setText(string);
                                        }
                                        PdfOptions options = (PdfOptions) command.options;
                                        ConversionParams listener = new ConversionParams(command, receiver, progressbinding, list, dialog);
                                        ResultNotifier imageToPdfController = new ResultNotifier(listener, receiver);
                                        // One BackgroundTask goes to a pool with one thread per
                                        // available processor. The shutdown right after lets that
                                        // task finish but rejects any further submissions.
                                        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
                                        pool.execute(new BackgroundTask(0, options, list, imageToPdfController, receiver));
                                        pool.shutdown();
                                        // show() is called after the task is queued, so the task
                                        // may already be running when the dialog appears.
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                Integer num = (Integer) this.target;
                // Kind 4 does nothing for a null id. Otherwise it fetches the document by id from
                // the activity's view model and opens it in DocxViewerActivity.
                if (num != null) {
                    MergePDFInternalActivity mergePDFInternalActivity = (MergePDFInternalActivity) this.arg;
                    DocumentItem documentModel = mergePDFInternalActivity.getModel().getDocumentById(num);
                    Intent intent = new Intent(mergePDFInternalActivity, DocxViewerActivity.class);
                    intent.setFlags(603979776);
                    // The whole document is serialized under DocumentObj. Its URI, name and page
                    // number also go in separate extras, and KEY_IS_FROM_DOCX_TO_PDF is set to
                    // true.
                    intent.putExtra("DocumentObj", new serialization.DocumentSerializer().serialize(documentModel));
                    xf.a_2 logger = xf.b_2.a;
                    Object[] args = new Object[0];
                    logger.getClass();
                    xf.a_2.c(args);
                    intent.putExtra("KEY_SELECTED_FILE_URI", documentModel.fileUri);
                    intent.putExtra("KEY_SELECTED_FILE_NAME", documentModel.getName());
                    intent.putExtra("KEY_SELECTED_FILE_PAGE_NO", documentModel.pageNo);
                    intent.putExtra("KEY_IS_FROM_DOCX_TO_PDF", true);
                    mergePDFInternalActivity.startActivity(intent);
                }
                return;
            }
            case 5: {
                View adLayout = (FrameLayout) this.target;
                if (adLayout != null) {
                    // Kind 5 sets visibility 8 on each layout only when that layout is non-null,
                    // so either one may be absent.
                    adLayout.setVisibility(8);
                }
                View adLayout2 = (FrameLayout) this.arg;
                if (adLayout2 != null) {
                    adLayout2.setVisibility(8);
                    return;
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.target;
                zd.a_2 delete2 = (zd.a_2) this.arg;
                try {
                    // The default branch skips the callback while the activity is finishing. Any
                    // Throwable the callback throws is caught and given to e7.h_2.g, whose result
                    // is dropped, so the failure is not rethrown here.
                    if (!activity.isFinishing()) {
                        delete2.b();
                    }
                } catch (Throwable th3) {
                    e7.h_2.g(th3);
                }
                return;
            }
        }
    }
}
