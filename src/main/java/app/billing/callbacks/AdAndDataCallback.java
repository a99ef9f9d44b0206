/*
 * A one-argument callback whose d() reads its input according to kind. Kinds 0 and 2 take a loaded
 * InterAdPair, and kind 1 takes a SortOrder and returns a LiveQuery of documents. Kind 3 takes a
 * Boolean that picks how a file is opened on the UI thread, and any other kind takes a Throwable.
 * The meaning of holder, payload and callback shifts with kind, so the constructor arguments must
 * match it. Kind 1 is the only branch that returns something other than qd.h_2.a.
 */
package app.billing.callbacks;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import app.documents.DocumentDao;
import app.documents.DocumentItem;
import app.documents.DocumentLoader;
import app.click.FileOpenRunnable;
import runtime.ObjectRef;
import app.documents.viewmodel.DocumentViewModel;
import app.documents.viewmodel.SortOrder;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import java.util.Objects;

import k7.y_2;

import o2.d0_2;
import o2.h0_2;
import database.LiveQuery;

import q9.y0_2;

public final class AdAndDataCallback extends ae.h_2 implements zd.l {
    public final int kind;
    /**
     * Holds the ad's ADUnitType for kinds 0 and 2, a DocumentViewModel for kind 1, a
     * FilesListActivity for kind 3, and a one-argument callback otherwise.
     */
    public final Object holder;
    /**
     * Holds the ad owner for kinds 0 and 2 (Premium_1_Activity for 0, AllDocApp for 2), the first
     * file type for kind 1, an ObjectRef for kind 3, and the value passed to y0_2.e otherwise.
     */
    public final Object payload;
    /**
     * Holds the follow-up callback for kinds 0 and 2, the second file type for kind 1, a
     * DocumentItem for kind 3, and an sd.i_2 context otherwise.
     */
    public final Object callback;

    public AdAndDataCallback(int kind, Object holder, Object payload, Object callback) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Mode 0 stores the ad on the Premium_1_Activity, and any other mode stores it on the
     * AllDocApp. The ad is kept only for the REWARDED_INTER_1 placement, but the follow-up
     * callback runs whether or not it was stored.
     */
    public final void onAdLoaded(InterAdPair interAdPair) {
        int mode = this.kind;
        Object owner = this.payload;
        Object done = this.callback;
        switch (mode) {
            case 0: {
                xf.a_2 logger = xf.b_2.a;
                Objects.toString(interAdPair);
                Object[] args = new Object[0];
                logger.getClass();
                xf.a_2.c(args);
                if ((ADUnitType) this.holder == ADUnitPlacements.REWARDED_INTER_1) {
                    ((Premium_1_Activity) owner).interAd = interAdPair;
                }
                ((zd.a_2) done).b();
                return;
            }
            default: {
                xf.a_2 logger = xf.b_2.a;
                Objects.toString(interAdPair);
                Object[] args = new Object[0];
                logger.getClass();
                xf.a_2.c(args);
                if ((ADUnitType) this.holder == ADUnitPlacements.REWARDED_INTER_1) {
                    ((AllDocApp) owner).interAdPair = interAdPair;
                }
                ((zd.a_2) done).b();
                return;
            }
        }
    }

    @Override
    public final Object d(Object value) {
        qd.h_2 unit = qd.h_2.a;
        LiveQuery liveData = null;
        switch (this.kind) {
            case 0:
                onAdLoaded((InterAdPair) value);
                return unit;
            case 1: {
                SortOrder sortOrder = (SortOrder) value;
                DocumentDao documentDao = ((DocumentViewModel) this.holder).database;
                // Without a database the query is never built, and null is returned instead of a
                // LiveQuery.
                if (documentDao != null) {
                    String str = (String) this.payload;
                    String str2 = (String) this.callback;
                    int ordinal = sortOrder.ordinal();
                    // The 8 matches the placeholders: two file types, then six sort slots. Each
                    // slot compares the ordinal with its own constant, so only one ORDER BY term
                    // is non-null. For example, ordinal 4 activates only the name-descending term.
                    // The LEFT JOIN keeps documents that have no FavDocs row.
                    h0_2 query = h0_2.a(8, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from MyDocuments LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite WHERE fileType = ? OR fileType = ? order by case when?=0 then createdDate end asc, case when?=1 then name end asc, case when?=2 then rawSize end asc,case when?=3 then createdDate end desc, case when?=4 then name end desc, case when?=5 then rawSize end desc");
                    if (str == null) {
                        query.k(1);
                    } else {
                        query.c(1, str);
                    }
                    if (str2 == null) {
                        query.k(2);
                    } else {
                        query.c(2, str2);
                    }
                    // the sort order is bound to every "case when ?" placeholder
                    long order = ordinal;
                    query.g(3, order);
                    query.g(4, order);
                    query.g(5, order);
                    query.g(6, order);
                    query.g(7, order);
                    query.g(8, order);
                    liveData = ((d0_2) documentDao.database).e.b(new String[]{"MyDocuments", "FavDocs"}, new DocumentLoader(documentDao, query, 5));
                }
                return liveData;
            }
            case 2:
                onAdLoaded((InterAdPair) value);
                return unit;
            case 3:
                // True posts FileOpenRunnable with mode 0 and false posts it with mode 1. Both are
                // built from the same activity, ref and document and run through runOnUiThread.
                if ((Boolean) value) {
                    FilesListActivity filesListActivity = (FilesListActivity) this.holder;
                    ObjectRef ref = (ObjectRef) this.payload;
                    DocumentItem document = (DocumentItem) this.callback;
                    filesListActivity.runOnUiThread(new FileOpenRunnable(filesListActivity, ref, document, 0));
                } else {
                    FilesListActivity filesListActivity2 = (FilesListActivity) this.holder;
                    ObjectRef ref2 = (ObjectRef) this.payload;
                    DocumentItem document2 = (DocumentItem) this.callback;
                    filesListActivity2.runOnUiThread(new FileOpenRunnable(filesListActivity2, ref2, document2, 1));
                }
                return unit;
            default: {
                Throwable error = (Throwable) value;
                zd.l listener = (zd.l) this.holder;
                sd.i_2 context = (sd.i_2) this.callback;
                // y0_2.e is called with the holder callback and the payload. Only a non-null
                // result is passed, with the context, to y_2.z, and qd.h_2.a is returned either
                // way.
                kotlinx.coroutines.internal.v_2 exception = y0_2.e(listener, this.payload, null);
                if (exception != null) {
                    y_2.z(context, exception);
                }
                return unit;
            }
        }
    }
}
