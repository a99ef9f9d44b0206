/*
 * Runs one of four unrelated background jobs, chosen by an integer kind fixed at construction:
 * build a PDF from a list of image URIs, schedule a transport event through a registered backend,
 * set a password heading for a selected file, or show a native ad in a frame. The four constructor
 * arguments are stored as plain Objects and cast to the types the chosen branch needs. The PDF
 * branch writes the file, reports progress per image to a ResultNotifier, and always ends by
 * asking the media scanner to index the output path. The event branch reports its outcome to a
 * ScheduleCallback.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import app.ads.NativeAdItem;
import app.ads.NativeAdLayout;
import app.common.SelectorTask;
import app.config.ErrorReporter;
import app.filelist.PdfSourceFile;
import app.imaging.BitmapSampling;
import pdf.ResultNotifier;
import pdf.MediaScanListener;
import app.transport.api.ScheduleCallback;
import app.transport.backends.EventBackend;
import app.transport.defaults.DefaultEventBackend;
import app.transport.model.TransportEvent;
import app.transportruntime.TransportTarget;
import app.transport.scheduling.EventScheduler;
import app.transport.store.EventStore;
import dialogs.BottomDialog;
import base.Unit;
import runtime.IntRef;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run: 0 builds a PDF, 1 schedules an event, 2 updates a heading, and
     * any other value shows a native ad.
     */
    public final int kind;
    /**
     * This field and the three below have no fixed type; each branch of run casts them, so a
     * mismatched argument throws ClassCastException when the task runs, not when it is built.
     */
    public final Object data;
    public final Object items;
    public final Object callback;
    public final Object context;

    public BackgroundTask(int kind, Object data, Object items, Object callback, Object context) {
        this.kind = kind;
        this.data = data;
        this.items = items;
        this.callback = callback;
        this.context = context;
    }

    public final void run() {
        int i = this.kind;
        Object callbackArg = this.callback;
        Object itemsArg = this.items;
        Object dataArg = this.data;
        Object contextArg = this.context;
        switch (i) {
            case 0:
                PdfOptions pdfOptions = (PdfOptions) dataArg;
                List images = (List) itemsArg;
                ResultNotifier listener = (ResultNotifier) callbackArg;
                Context context = (Context) contextArg;
                u1_2.m(pdfOptions, "$pdfOptions");
                u1_2.m(images, "$images");
                u1_2.m(listener, "$listener");
                Context context2 = listener.activity;
                ConversionParams priceFormatter = listener.listener;
                u1_2.m(context, "$context");
                String directory = pdfOptions.directory;
                // The output path is fixed before the try so that the finally block can pass it to
                // the media scanner whether writing succeeds, fails or never happens.
                File pdfFile = new File(directory, ao0.i(pdfOptions.name, ".pdf"));
                try {
                    // With an empty image list no document is created or written and no error is
                    // shown, yet the finally block still scans the path.
                    if (!images.isEmpty()) {
                        PdfDocument pdfDocument = new PdfDocument();
                        int size = images.size();
                        int index = 0;
                        // The index counts from 1 and serves both as the log prefix and as the
                        // page number of the fallback page.
                        for (Object next : images) {
                            index++;
                            Uri uri = (Uri) next;
                            Object result;
                            // A failing image becomes a failed result and is replaced by a blank page below.
                            try {
                                int sampleSize = BitmapSampling.sampleSizeFor(context, uri, pdfOptions.compression);
                                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                                Log.i("CreatePDF", "*[" + index + "] Sample size: " + sampleSize);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888,
                                // halving bitmap memory at the cost of alpha and some color depth.
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                // The sample size comes from the chosen compression level; for
                                // example, a value of 4 decodes a 4000x3000 image as roughly
                                // 1000x750, cutting pixel count by 16.
                                options.inSampleSize = sampleSize;
                                Bitmap decodeStream;
                                try {
                                    decodeStream = BitmapFactory.decodeStream(openInputStream, null, options);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                    throw th;
                                }
                                // When the resolver returns no stream, result stays null and this
                                // image gets no page drawn from it.
                                if (openInputStream != null) {
                                    try {
                                        // A bitmap that fails to decode returns null here, so the
                                        // image adds no page of its own while result still becomes
                                        // Unit.
                                        if (decodeStream != null) {
                                            Log.i("CreatePDF", "*[" + index + "] W: " + decodeStream.getWidth() + " | H: " + decodeStream.getHeight());
                                            Log.i("CreatePDF", "*[" + index + "] bitmap byteCount: " + decodeStream.getByteCount());
                                            o3.f(decodeStream, pdfOptions.pageSize, pdfDocument, pdfOptions.whiteMargin);
                                            // Recycling right after o3.f returns releases the
                                            // pixel memory before the next image is decoded, so at
                                            // most one bitmap is held at a time.
                                            decodeStream.recycle();
                                        }
                                    } catch (Throwable th) {
                                        kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                        throw th;
                                    }
                                    kotlin.io.CloseableKt.closeFinally(openInputStream, null);
                                    result = Unit.INSTANCE;
                                } else {
                                    result = null;
                                }
                            } catch (Throwable th) {
                                result = ErrorReporter.createFailure(th);
                            }
                            Throwable failure = qd.e_2.a(result);
                            // Only a non-null failure adds the fallback page, and it takes the
                            // same index as its page number, so pages stay in the order of the
                            // image list.
                            if (failure != null) {
                                Log.d("CreatePDF", failure.getMessage(), failure);
                                Log.i("CreatePDF", "*[" + index + "] onFailure");
                                Log.i("CreatePDF", "*[" + index + "] W: 616 | H: 816");
                                PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(616, 816, index).create());
                                startPage.getCanvas().drawColor(-3355444);
                                pdfDocument.finishPage(startPage);
                            }
                            // Progress is integer percent of images handled; with 3 images the
                            // calls report 33, 66 and 100.
                            listener.notifyProgress(index * 100 / size, index);
                        }
                        File directoryFile = new File(directory);
                        // The directory is created only when missing; if creation fails, the
                        // FileOutputStream below throws and the outer catch shows the error
                        // message.
                        if (!directoryFile.exists()) {
                            directoryFile.mkdirs();
                        }
                        try {
                            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(pdfFile));
                            try {
                                pdfDocument.writeTo(outputStream);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(outputStream, null);
                        } finally {
                            // Closing in finally releases the document even when writeTo or the
                            // stream throws.
                            pdfDocument.close();
                        }
                    }
                } catch (Exception e) {
                    Log.d("CreatePDF", e.getMessage(), e);
                    String string = context2.getString(R.string.unable_to_create_pdf);
                    u1_2.l(string, "ctx.getString(R.string.unable_to_create_pdf)");
                    priceFormatter.getClass();
                    BottomDialog customMsgBottomDialog = priceFormatter.callback;
                    Activity activity = priceFormatter.activity;
                    // The message dialog is posted through runOnUiThread, so the view work happens
                    // on the activity's main thread whatever thread runs this task.
                    activity.runOnUiThread(new TaskRunnable(1, activity, string, customMsgBottomDialog));
                } finally {
                    // The scan runs on every path, after success, after failure and for an empty
                    // list, and MediaScanListener receives the context, file and priceFormatter to
                    // act once scanning ends.
                    MediaScannerConnection.scanFile(context2, new String[]{pdfFile.getPath()}, (String[]) null, new MediaScanListener(context2, pdfFile, priceFormatter));
                }
                return;
            case 1:
                EventScheduler scheduler = (EventScheduler) dataArg;
                TransportTarget target = (TransportTarget) itemsArg;
                ScheduleCallback scheduleCallback = (ScheduleCallback) callbackArg;
                TransportEvent event = (TransportEvent) contextArg;
                Logger logger = EventScheduler.LOGGER;
                scheduler.getClass();
                Logger logger2 = EventScheduler.LOGGER;
                try {
                    // Backends are looked up by the target's name; an unknown name is reported to
                    // the callback as IllegalArgumentException rather than thrown.
                    EventBackend backend = scheduler.backendRegistry.get(target.backendName);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{target.backendName});
                        logger2.warning(format);
                        scheduleCallback.onSchedule(new IllegalArgumentException(format));
                    } else {
                        // The cast assumes the registered backend is a DefaultEventBackend; any
                        // other type throws ClassCastException, which the catch below hands to the
                        // callback.
                        TransportEvent decorated = ((DefaultEventBackend) backend).decorate(event);
                        ((EventStore) scheduler.guard).runCriticalSection(new SelectorTask(2, scheduler, target, decorated));
                        scheduleCallback.onSchedule((Exception) null);
                    }
                    return;
                } catch (Exception e2) {
                    logger2.warning("Error scheduling event " + e2.getMessage());
                    scheduleCallback.onSchedule(e2);
                    return;
                }
            case 2:
                TextView textView = (TextView) dataArg;
                FileSelectionActivity fileSelectionActivity = (FileSelectionActivity) itemsArg;
                ArrayList arrayList = (ArrayList) callbackArg;
                ae.m intRef = (ae.m) contextArg;
                u1_2.m(fileSelectionActivity, "this$0");
                u1_2.m(arrayList, "$pdfDocumentArrayList");
                u1_2.m(intRef, "$counter");
                // A null text view makes this branch do nothing.
                if (textView != null) {
                    // The file name comes from the list entry at the index held in field a of the
                    // passed object; an index outside the list throws IndexOutOfBoundsException.
                    textView.setText(fileSelectionActivity.getString(R.string.password_heading) + ((PdfSourceFile) arrayList.get(intRef.a)).fileName);
                    return;
                }
                return;
            default:
                FrameLayout frameLayout = (FrameLayout) dataArg;
                NativeAdItem ad = (NativeAdItem) itemsArg;
                NativeAdLayout adLayout = (NativeAdLayout) callbackArg;
                Context context3 = (Context) contextArg;
                u1_2.m(ad, "$ad");
                u1_2.m(adLayout, "$adLayout");
                u1_2.m(context3, "$this_loadNativeAM");
                // Removing old views first means repeated loads leave a single ad view in the
                // frame; visibility 0 is View.VISIBLE.
                frameLayout.removeAllViews();
                app.common.Utils.populateNativeAdView(ad, adLayout);
                frameLayout.addView(adLayout);
                frameLayout.setVisibility(0);
                com.bumptech.glide.f_2.M(context3, "ad_impr_native_AM");
                return;
        }
    }
}
