/*
 * d casts the entity to Document2 and hands it to bindEntity, which fills fourteen positions for
 * the text from b: 1 to 13 in the order of the SET list and 14 for the WHERE key. Nullable fields
 * go to k with their position, the rest to g or c. Both switches branch on the same variant but
 * run identical binding steps, so only the conflict clause in the text changes with it.
 */
package app.documents;

import o2.d0_2;
import o2.e_2;
import s2.g_2;

/**
 * Writes a whole Document2 back to the MyDocuments row with its primaryID. Variant 0 uses OR
 * REPLACE and every other value uses OR ABORT; the bindings are the same for both.
 */
public final class DocumentUpdater extends e_2 {

	public final int variant;

   public DocumentUpdater(d0_2 db, int variant) {
      super(db);
      this.variant = variant;
   }

   @Override
   public final String b() {
      String query;
      switch(this.variant) {
      case 0:
         // With OR REPLACE, if the new values break a UNIQUE or PRIMARY KEY constraint against
         // another row, SQLite deletes that other row and the update goes ahead; OR ABORT instead
         // stops the statement and undoes its changes.
         query = "UPDATE OR REPLACE `MyDocuments` SET `primaryID` = ?,`docPath` = ?,`isNew` = ?,`pageNo` = ?,`imgUri` = ?,`name` = ?,`createdDate` = ?,`rawSize` = ?,`pageCount` = ?,`fileType` = ?,`fileUri` = ?,`isPassowrdProtected` = ?,`isCorrupted` = ? WHERE `primaryID` = ?";
         break;
      default:
         query = "UPDATE OR ABORT `MyDocuments` SET `primaryID` = ?,`docPath` = ?,`isNew` = ?,`pageNo` = ?,`imgUri` = ?,`name` = ?,`createdDate` = ?,`rawSize` = ?,`pageCount` = ?,`fileType` = ?,`fileUri` = ?,`isPassowrdProtected` = ?,`isCorrupted` = ? WHERE `primaryID` = ?";
      }

      return query;
   }

   @Override
   public final void d(g_2 statement, Object entity) {
      Document2 document;
      switch(this.variant) {
      case 0:
         document = (Document2)entity;
         // The cast throws ClassCastException if anything other than a Document2 is passed.
         this.bindEntity(statement, document);
         break;
      default:
         document = (Document2)entity;
         this.bindEntity(statement, document);
      }

   }

   /**
    * Callable directly as well as through d; it fills exactly fourteen positions, so the statement
    * has to come from the text returned by b.
    */
   public final void bindEntity(g_2 statement, Document2 entity) {
      boolean isNew;
      switch(this.variant) {
      case 0:
         statement.g(1, (long)entity.primaryID);
         if(entity.docPath == null) {
            statement.k(2);
         } else {
            statement.c(2, entity.docPath);
         }

         // isNew is a primitive, so position 3 always gets 1 or 0.
         isNew = entity.isNew;
         byte isNewValue;
         if(isNew) {
            isNewValue = 1;
         } else {
            isNewValue = 0;
         }

         statement.g(3, (long)isNewValue);
         statement.g(4, (long)entity.pageNo);
         if(entity.getImgUri() == null) {
            statement.k(5);
         } else {
            statement.c(5, entity.getImgUri());
         }

         if(entity.name == null) {
            statement.k(6);
         } else {
            statement.c(6, entity.name);
         }

         // createdDate and rawSize are checked for null before g, so a missing value goes through
         // k instead.
         if(entity.createdDate == null) {
            statement.k(7);
         } else {
            statement.g(7, entity.createdDate);
         }

         if(entity.rawSize == null) {
            statement.k(8);
         } else {
            statement.g(8, entity.rawSize);
         }

         statement.g(9, (long)entity.pageCount);
         if(entity.fileType == null) {
            statement.k(10);
         } else {
            statement.c(10, entity.fileType);
         }

         if(entity.fileUri == null) {
            statement.k(11);
         } else {
            statement.c(11, entity.fileUri);
         }

         // Each nullable Boolean maps three ways: null to k, true to 1, false to 0; the same local
         // then carries isCorrupted for position 13.
         Boolean flag = entity.isPasswordProtected;
         Integer flagValue;
         if(flag == null) {
            flagValue = null;
         } else if(flag) {
            flagValue = 1;
         } else {
            flagValue = 0;
         }

         if(flagValue == null) {
            statement.k(12);
         } else {
            statement.g(12, (long)flagValue);
         }

         flag = entity.isCorrupted;
         if(flag == null) {
            flagValue = null;
         } else if(flag) {
            flagValue = 1;
         } else {
            flagValue = 0;
         }

         if(flagValue == null) {
            statement.k(13);
         } else {
            statement.g(13, (long)flagValue);
         }

         // Position 14 is the WHERE key and gets the same primaryID as position 1, so for
         // primaryID 5 the text becomes SET primaryID = 5 ... WHERE primaryID = 5 and the row
         // keeps its key; if no row has that ID, nothing is changed.
         statement.g(14, (long)entity.primaryID);
         break;
      default:
         // The default branch repeats the variant 0 bindings step for step; only the local names
         // differ, not the positions or mappings.
         statement.g(1, (long)entity.primaryID);
         if(entity.docPath == null) {
            statement.k(2);
         } else {
            statement.c(2, entity.docPath);
         }

         isNew = entity.isNew;
         byte newValue;
         if(isNew) {
            newValue = 1;
         } else {
            newValue = 0;
         }

         statement.g(3, (long)newValue);
         statement.g(4, (long)entity.pageNo);
         if(entity.getImgUri() == null) {
            statement.k(5);
         } else {
            statement.c(5, entity.getImgUri());
         }

         if(entity.name == null) {
            statement.k(6);
         } else {
            statement.c(6, entity.name);
         }

         if(entity.createdDate == null) {
            statement.k(7);
         } else {
            statement.g(7, entity.createdDate);
         }

         if(entity.rawSize == null) {
            statement.k(8);
         } else {
            statement.g(8, entity.rawSize);
         }

         statement.g(9, (long)entity.pageCount);
         if(entity.fileType == null) {
            statement.k(10);
         } else {
            statement.c(10, entity.fileType);
         }

         if(entity.fileUri == null) {
            statement.k(11);
         } else {
            statement.c(11, entity.fileUri);
         }

         Boolean state = entity.isPasswordProtected;
         Integer stateValue;
         if(state == null) {
            stateValue = null;
         } else if(state) {
            stateValue = 1;
         } else {
            stateValue = 0;
         }

         if(stateValue == null) {
            statement.k(12);
         } else {
            statement.g(12, (long)stateValue);
         }

         state = entity.isCorrupted;
         if(state == null) {
            stateValue = null;
         } else if(state) {
            stateValue = 1;
         } else {
            stateValue = 0;
         }

         if(stateValue == null) {
            statement.k(13);
         } else {
            statement.g(13, (long)stateValue);
         }

         statement.g(14, (long)entity.primaryID);
      }

   }
}
