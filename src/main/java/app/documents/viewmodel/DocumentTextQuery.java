/*
 * Builds a live list of documents whose fileType is one of six fixed strings (xml, html, txt,
 * epub, rtx, rtf), sorted by the order passed to invoke. The constructor sets the six strings and
 * invoke binds them to the first six placeholders, with the sort ordinal filling the other six.
 * The result is null when the view model has no DAO.
 */
package app.documents.viewmodel;

import database.LiveQuery;
import storage.QueryStatement;
import database.SupportDatabase;

import app.documents.DocumentDao;
import app.documents.DocumentLoader;

import functions.AdListener;

import runtime.Lambda;

public final class DocumentTextQuery
        extends Lambda implements AdListener {

   /**
    * Each field holds one literal set in the constructor; together they are the full set of types
    * the query matches.
    */
   public final String htmlType;
   public final String rtfType;
   public final String rtxType;
   public final String txtType;
   public final String xmlType;
   public final String epubType;

   public final DocumentViewModel repository;

         public DocumentTextQuery(DocumentViewModel repository) {
            super(1);
            this.repository = repository;
            xmlType = "xml";
            htmlType = "html";
            txtType = "txt";
            epubType = "epub";
            rtxType =  "rtx";
            rtfType = "rtf";
         }


   @Override
   public final Object
invoke(Object value) {
      SortOrder order = (SortOrder)value;
      LiveQuery result = null;
      DocumentDao dao = repository.database;
      if (dao != null) {
         int ordinal = order.ordinal();
         // Placeholders 1 to 6 are OR'd file types, so the order they are bound in does not change
         // the result. Placeholders 7 to 12 carry the sort ordinal, and only the CASE equal to it
         // yields a key; ordinal 3, for example, sorts by createdDate descending.
         QueryStatement query = QueryStatement.acquire(12, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from MyDocuments LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite WHERE fileType = ? OR fileType = ? OR fileType = ? OR fileType = ? OR fileType = ? OR fileType = ? order by case when?=0 then createdDate end asc, case when?=1 then name end asc, case when?=2 then rawSize end asc,case when?=3 then createdDate end desc, case when?=4 then name end desc, case when?=5 then rawSize end desc");
         if (xmlType == null) {
            query.bindNull(1);
         } else {
            query.bindString(1, xmlType);
         }
         if (htmlType == null) {
            query.bindNull(2);
         } else {
            query.bindString(2, htmlType);
         }
         if (txtType == null) {
            query.bindNull(3);
         } else {
            query.bindString(3, txtType);
         }
         if (epubType == null) {
            query.bindNull(4);
         } else {
            query.bindString(4, epubType);
         }
         if (rtxType == null) {
            query.bindNull(5);
         } else {
            query.bindString(5, rtxType);
         }
         if (rtfType == null) {
            query.bindNull(6);
         } else {
            query.bindString(6, rtfType);
         }
         // Ordinal binding starts at index 7 because the file types occupy 1 to 6.
         query.bindLong(7, (long)ordinal);
         query.bindLong(8, (long)ordinal);
         query.bindLong(9, (long)ordinal);
         query.bindLong(10, (long)ordinal);
         query.bindLong(11, (long)ordinal);
         query.bindLong(12, (long)ordinal);
         // Observing MyDocuments and FavDocs refreshes the list when a document or a favourite
         // entry changes.
         result = ((SupportDatabase) dao.database).invalidationTracker.createLiveData(new String[]{"MyDocuments", "FavDocs"}, new DocumentLoader(dao, query, 6));
      }

      return result;
   }
}
