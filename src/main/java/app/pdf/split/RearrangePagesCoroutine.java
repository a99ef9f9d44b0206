package app.pdf.split;

import android.util.Log;

import grid.AdapterGridBasic;
import app.filelist.PdfSourceFile;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.task.t;

import nc.c3_2;
import nc.i3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zd.p;

public final class RearrangePagesCoroutine extends ud.f_2 implements p {
    public final SplitPDFActivity activity;
    public final File outputFile;

    public RearrangePagesCoroutine(SplitPDFActivity splitPDFActivity, File file, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = splitPDFActivity;
        this.outputFile = file;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        return new RearrangePagesCoroutine(this.activity, this.outputFile, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RearrangePagesCoroutine) create((t) scope, (sd.e_2) continuation)).invokeSuspend(qd.h_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SplitPDFActivity splitPDFActivity = this.activity;
        e7.h_2.p(result);
        try {
            PdfSourceFile pdfSourceFile = splitPDFActivity.pdfFile;
            if (pdfSourceFile == null) {
                return Boolean.FALSE;
            }
            c3_2 reader = pdfSourceFile.getPdfReader();
            if (reader == null) {
                return Boolean.FALSE;
            }
            ArrayList arrayList = new ArrayList();
            AdapterGridBasic adapterGridBasic = splitPDFActivity.adapter;
            List list;
            // A null adapter or a null selection falls back to rd.i_2.a_5 instead of failing.
            if (adapterGridBasic == null || (list = adapterGridBasic.selectedFiles) == null) {
                list = rd.i_2.a_5;
            }
            Log.e("TAG", "RearrangePage: No Of Pages--1->" + list);
            Iterator it = list.iterator();
            while (true) {
                boolean success = true;
                if (it.hasNext()) {
                    // Selection order is kept: PageItems with indexes 2 and 0 give the list [3,
                    // 1].
                    int pageNumber = ((PageItem) it.next()).pageIndex + 1;
                    arrayList.add(new Integer(pageNumber));
                } else {
                    Log.e("TAG", "RearrangePage: No Of Pages--2->" + arrayList);
                    reader.I(arrayList);
                    Log.e("TAG", "RearrangePage: Updated Page Count -> " + reader.g());
                    // Declared outside the try so the catch can close the stream if the write
                    // fails.
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(this.outputFile);
                        new i3_2(reader, out).a();
                    } catch (Throwable writeError) {
                        // The nested finally still runs reader.c() even if closing the stream
                        // throws.
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } finally {
                            reader.c();
                        }
                        throw writeError;
                    }
                    // reader.c() is reached here only after a successful write. A failed write
                    // closes the stream and the reader before the catch returns false.
                    reader.c();
                    // success is always true here; every failure leaves through the outer catch
                    // instead.
                    return new Boolean(success);
                }
            }
        } catch (Throwable th) {
            // Every failure, including errors from the cleanup above, becomes FALSE here rather
            // than propagating.
            Log.e("TAG", "RearrangePage: Exception -> " + th.getMessage());
            th.printStackTrace();
            return Boolean.FALSE;
        }
    }
}
