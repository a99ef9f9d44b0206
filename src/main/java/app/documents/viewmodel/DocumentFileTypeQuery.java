/*
 * Either turns a sort order into a live document list or runs a cancellation step, depending on
 * mode, with payload and extra holding that mode's inputs. In mode 0, payload is the view model
 * and extra is the file type, and invoke returns the live query, or null when the view model has
 * no DAO. In any other mode, invoke passes the Throwable to onCancellation, which switches on mode
 * again, and invoke then returns Unit.
 */
package app.documents.viewmodel;

import core.Unit;

import database.LiveQuery;
import storage.QueryStatement;
import database.SupportDatabase;

import app.documents.DocumentDao;
import app.documents.DocumentLoader;

import functions.AdListener;

import mainthread.MainThreadHandler;

import runtime.Lambda;

// Mode 0 lists documents of one file type; the other modes are cancellation handlers.
public final class DocumentFileTypeQuery extends Lambda implements AdListener {

   public final int mode;

   public final Object payload;
   public final Object extra;

   public DocumentFileTypeQuery(int mode, Object payload,  Object extra) {
      super(1);
      this.mode = mode;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final Object
   invoke(Object value) {
      Unit unit = Unit.INSTANCE;

      switch (mode) {
         case 0: {
            SortOrder order = (SortOrder) value;
            LiveQuery result = null;
            DocumentDao dao = ((DocumentViewModel) payload).database;
            if (dao != null) {
               String fileType = (String) extra;
               int ordinal = order.ordinal();
               // Placeholder 1 is the file type and 2 to 7 each take the sort ordinal. Each CASE
               // yields a value only when its placeholder equals the ordinal, so just one ORDER BY
               // term sorts. Ordinal 4, for example, leaves only name desc, while an ordinal
               // outside 0 to 5 makes every term null and leaves the order unspecified.
               QueryStatement query = QueryStatement.acquire(7, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from MyDocuments LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite WHERE fileType = ? order by case when?=0 then createdDate end asc,case when ?=1 then name end asc, case when?=2 then rawSize end asc,case when?=3 then createdDate end desc, case when?=4 then name end desc, case when?=5 then rawSize end desc");
               // A null file type binds SQL NULL, and fileType = NULL is never true, so the list
               // comes back empty.
               if (fileType == null) {
                  query.bindNull(1);
               } else {
                  query.bindString(1, fileType);
               }
               query.bindLong(2, (long) ordinal);
               query.bindLong(3, (long) ordinal);
               query.bindLong(4, (long) ordinal);
               query.bindLong(5, (long) ordinal);
               query.bindLong(6, (long) ordinal);
               query.bindLong(7, (long) ordinal);

               // Watching both MyDocuments and FavDocs re-runs the query when either table
               // changes.
               result = ((SupportDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"MyDocuments", "FavDocs"}, new DocumentLoader(dao, query, 2));
            }
            return result;
         }
         // Modes 1 and 2 reach the same call here; onCancellation is what tells them apart.
         case 1: {
            onCancellation((Throwable) value);
            break;
         }
         case 2:
         default:{
            onCancellation((Throwable) value);
            break;
         }
      }

      return unit;
   }

   public final void onCancellation(Throwable cause) {
      switch (mode) {
         case 1: {

            ((MainThreadHandler) payload).handler.removeCallbacks((Runnable) extra);
            break;
         }
         // Mode 2 passes the d field of extra to b, not extra itself.
         case 2: {

            ((kotlinx.coroutines.sync.g_2) payload).b(((kotlinx.coroutines.sync.c_2) extra).d);
            break;
         }
         // Mode 0 would also land here, but invoke never routes mode 0 to this method.
         default: {

            ((kotlinx.coroutines.sync.g_2) payload).b(extra);
            break;
         }
      }
   }
}
