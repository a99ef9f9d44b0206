/*
 * Supplies the SQL text and the parameter values for three insert statements, picked by the
 * variant fixed at construction: a full document row into MyDocuments, a primaryID with
 * lastSeenTime into RecentDocs, or a single favorite value into FavDocs. b returns the text and d
 * fills its numbered placeholders from an entity. Both switch on the same variant, so d must get
 * the entity type that variant expects, or the cast fails with ClassCastException.
 */
package app.documents;

import o2.d0_2;
import o2.e_2;
import s2.g_2;

public final class DocumentInserter extends e_2 {
   public final int variant;

   public DocumentInserter(d0_2 db, int variant) {
      super(db);
      this.variant = variant;
   }

   @Override
   public final String b() {
      String query;
      switch(this.variant) {
      case 0:
         // nullif(?, 0) sends NULL in place of a primaryID of 0, while any other ID, say 7, goes
         // through as 7. OR ABORT stops this statement when a constraint fails.
         query = "INSERT OR ABORT INTO `MyDocuments` (`primaryID`,`docPath`,`isNew`,`pageNo`,`imgUri`,`name`,`createdDate`,`rawSize`,`pageCount`,`fileType`,`fileUri`,`isPassowrdProtected`,`isCorrupted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         break;
      case 1:
         // OR REPLACE removes a row that clashes on a unique or primary key before inserting, so
         // writing the same key again replaces its lastSeenTime instead of failing.
         query = "INSERT OR REPLACE INTO `RecentDocs` (`primaryID`,`lastSeenTime`) VALUES (?,?)";
         break;
      default:
         query = "INSERT OR REPLACE INTO `FavDocs` (`favorite`) VALUES (?)";
      }

      return query;
   }

   /**
    * For a Document2, positions 1 to 13 follow the column list of the variant 0 text; a null field
    * goes to k with its position instead of to c or g.
    */
   @Override
   public final void d(g_2 statement, Object entity) {
      Document2 document;
      Boolean passwordProtected;
      Integer passwordValue;
      boolean isNew;
      RecentDoc recentDoc;
      FavoriteDoc favoriteDoc;
      switch(this.variant) {
      case 0:
         document = (Document2)entity;
         statement.g(1, (long)document.primaryID);
         if (document.docPath == null) {
            statement.k(2);
         } else {
            statement.c(2, document.docPath);
         }

         // isNew is a primitive boolean, so position 3 always gets 1 or 0, never a null.
         isNew = document.isNew;
         int isNewValue;
         if (isNew) {
            isNewValue = 1;
         } else {
            isNewValue = 0;
         }

         statement.g(3, (long)isNewValue);
         statement.g(4, (long)document.pageNo);
         if (document.getImgUri() == null) {
            statement.k(5);
         } else {
            statement.c(5, document.getImgUri());
         }

         if (document.name == null) {
            statement.k(6);
         } else {
            statement.c(6, document.name);
         }

         if (document.createdDate == null) {
            statement.k(7);
         } else {
            statement.g(7, document.createdDate);
         }

         if (document.rawSize == null) {
            statement.k(8);
         } else {
            statement.g(8, document.rawSize);
         }

         statement.g(9, (long)document.pageCount);
         if (document.fileType == null) {
            statement.k(10);
         } else {
            statement.c(10, document.fileType);
         }

         if (document.fileUri == null) {
            statement.k(11);
         } else {
            statement.c(11, document.fileUri);
         }

         // The nullable Boolean maps three ways: null goes to k(12), true to 1 and false to 0;
         // isCorrupted below uses the same mapping for position 13.
         passwordProtected = document.isPasswordProtected;
         if (passwordProtected == null) {
            passwordValue = null;
         } else if (passwordProtected) {
            passwordValue = 1;
         } else {
            passwordValue = 0;
         }

         if (passwordValue == null) {
            statement.k(12);
         } else {
            statement.g(12, (long)passwordValue);
         }

         Boolean corrupted = document.isCorrupted;
         Integer corruptedValue = null;
         if (corrupted != null) {
            if (corrupted) {
               corruptedValue = 1;
            } else {
               corruptedValue = 0;
            }
         }

         if (corruptedValue == null) {
            statement.k(13);
         } else {
            statement.g(13, (long)corruptedValue);
         }
         break;
      case 1:
         recentDoc = (RecentDoc)entity;
         statement.g(1, (long)recentDoc.primaryID);
         if (recentDoc.lastSeenTime == null) {
            statement.k(2);
         } else {
            statement.g(2, recentDoc.lastSeenTime);
         }
         break;
      default:
         favoriteDoc = (FavoriteDoc)entity;
         // A FavoriteDoc gives only its favorite value, the single placeholder of the FavDocs
         // text.
         statement.g(1, favoriteDoc.favorite);
      }

   }
}
