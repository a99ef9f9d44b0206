/*
 * Produces live document lists for the view model. queryDocuments turns a sort order into either
 * an all-documents query or a favourites query, and invoke picks the query by mode. Each query
 * returns null when the view model has no DAO. Otherwise the invalidation tracker wraps the
 * statement and a DocumentLoader in live data that re-runs whenever a listed table changes.
 */
package app.documents.viewmodel;

import androidx.lifecycle.d0_2;

import database.LiveQuery;
import storage.QueryStatement;
import database.SupportDatabase;

import app.documents.DocumentDao;
import app.documents.DocumentLoader;

import functions.AdListener;

import runtime.Lambda;

// Mode 0 lists all documents, mode 1 the recently opened ones, other modes the favourites.
public final class DocumentListQuery extends Lambda implements AdListener {

   public final int mode;

   public final DocumentViewModel repository;

      /**
       * mode is fixed here and decides which query invoke and queryDocuments build.
       */
      public DocumentListQuery(DocumentViewModel repository, int mode) {
         super(1);
         this.mode = mode;
         this.repository = repository;
      }

/**
 * invoke calls this for every mode except 1. Mode 0 takes the first branch and any other mode
 * takes the favourites branch.
 */
public final d0_2 queryDocuments(SortOrder it) {
    switch (mode) {
        case 0:
            DocumentViewModel repository = this.repository;
            LiveQuery result = null;
            DocumentDao dao = repository.database;
            if (dao != null) {
                int ordinal = it.ordinal();
                // All six placeholders take the same ordinal, and only the CASE whose number
                // matches it yields a sort key. Ordinal 2, for example, sorts by rawSize ascending
                // while the other five terms compare as null.
                QueryStatement query = QueryStatement.acquire(6, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from MyDocuments LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite order by case when?=0 then createdDate end asc,case when ?=1 then name end asc, case when?=2 then rawSize end asc,case when?=3 then createdDate end desc, case when?=4 then name end desc, case when?=5 then rawSize end desc");
                query.bindLong(1, (long) ordinal);
                query.bindLong(2, (long) ordinal);
                query.bindLong(3, (long) ordinal);
                query.bindLong(4, (long) ordinal);
                query.bindLong(5, (long) ordinal);
                query.bindLong(6, (long) ordinal);



                // The LEFT JOIN keeps documents that have no FavDocs row, and their favorite
                // column comes back null.
                result = ((SupportDatabase) dao.database).invalidationTracker.createLiveData(new String[] { "MyDocuments", "FavDocs" }, new DocumentLoader(dao, query, 1));
            }
            return result;
        default:
            repository = this.repository;
             result = null;
            DocumentDao dao1 = repository.database;
            if (dao1 != null) {
                int ordinalX = it.ordinal();
                // Starting from FavDocs means only favourited ids appear, and a favourite whose
                // document row is missing yields null document columns. The column order also
                // differs from the first branch, with fileUri before fileType and favorite last.
                QueryStatement query1 = QueryStatement.acquire(6, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,MyDocuments.fileUri,MyDocuments.fileType,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted,FavDocs.favorite from FavDocs  LEFT JOIN MyDocuments ON MyDocuments.primaryID=FavDocs.favorite order by case when?=0 then createdDate end asc,case when ?=1 then name end asc, case when?=2 then rawSize end asc,case when?=3 then createdDate end desc, case when?=4 then name end desc, case when?=5 then rawSize end desc");
                query1.bindLong(1, (long) ordinalX);
                query1.bindLong(2, (long) ordinalX);
                query1.bindLong(3, (long) ordinalX);
                query1.bindLong(4, (long) ordinalX);
                query1.bindLong(5, (long) ordinalX);
                query1.bindLong(6, (long) ordinalX);
                result = ((SupportDatabase) dao1.database).invalidationTracker.createLiveData(new String[] { "FavDocs", "MyDocuments" }, new DocumentLoader(dao1, query1, 4));
            }
            return result;
    }
}

   @Override
   public final Object
invoke(Object value) {

      switch (mode) {
         case 0: {
            return this.queryDocuments((SortOrder) value);
         }
         case 1: {
            LiveQuery result = null;
            DocumentDao dao = repository.database;
            if (dao != null) {
               // The recent list ignores the sort order value. It binds no arguments, hence the 0,
               // and sorts by lastSeenTime newest first. Because RecentDocs drives the join, only
               // opened documents appear, each with its favourite flag if it has one.
               QueryStatement sql = QueryStatement.acquire(0, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,RecentDocs.lastSeenTime,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from RecentDocs LEFT JOIN MyDocuments ON MyDocuments.primaryID=RecentDocs.primaryID LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite order by lastSeenTime desc");
               result = ((SupportDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"RecentDocs", "MyDocuments", "FavDocs"}, new DocumentLoader(dao, sql, 3));
            }
            return result;
         }
         default: {
            return queryDocuments((SortOrder) value);

         }
      }
   }
}
