/*
 * Holds the SQL text for sixteen numbered statements plus a default, picked by the variant fixed
 * at construction: deletes of one row by key, deletes of whole tables, and updates of one or two
 * MyDocuments or RecentDocs columns. Any variant above 15 or below 0 gives the delete by docPath.
 */
package app.documents;

import o2.d0_2;
import o2.l0_2;

public final class DocumentStatements extends l0_2 {
   public final int variant;

   public DocumentStatements(d0_2 db, int variant) {
      super(db);
      this.variant = variant;
   }

   // The statement text depends on the variant this instance was created for.
   @Override
   public final String b() {
      switch(this.variant) {
      case 0:
         return "Delete from MyDocuments where primaryID=?";
      case 1:
         return "Delete from RecentDocs where primaryID=?";
      case 2:
         return "Delete from FavDocs where favorite=?";
      case 3:
         return "UPDATE MyDocuments SET pageNo = ? WHERE docPath= ?";
      case 4:
         return "UPDATE MyDocuments SET pageNo = ? WHERE name= ?";
      case 5:
    	  return "UPDATE MyDocuments SET pageNo = ? WHERE fileUri= ?";
      case 6:
         return "UPDATE MyDocuments SET imgUri = ? WHERE docPath= ?";
      case 7:
         return "UPDATE MyDocuments SET isNew = ? WHERE docPath= ?";
      case 8:
         return "UPDATE RecentDocs SET lastSeenTime = ? WHERE primaryID= ?";
      case 9:
         return "UPDATE MyDocuments SET docPath = ? WHERE docPath= ?";
      case 10:
         // Placeholders are filled left to right, so for variant 10 position 1 is the new docPath,
         // 2 the name and 3 the primaryID; variant 12 likewise puts primaryID third.
         return "UPDATE MyDocuments SET docPath = ?, name=? WHERE primaryID= ?";
      case 11:
         return "UPDATE MyDocuments SET fileType = ? WHERE primaryID= ?";
      case 12:
         return "UPDATE MyDocuments SET isPassowrdProtected = ?, isCorrupted= ? WHERE primaryID= ?";
      case 13:
         return "Delete from MyDocuments";
      case 14:
         return "Delete from RecentDocs";
      case 15:
         return "Delete from FavDocs";
      default:
         return "Delete from MyDocuments where docPath=?";
      }
   }
}
