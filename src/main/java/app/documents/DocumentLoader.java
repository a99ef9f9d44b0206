/*
 * Runs one prepared query and turns every result row into a DocumentItem, returning them in cursor
 * order as an ArrayList. call, the Callable entry point, goes straight to queryRows for every
 * variant. queryRows gets a Cursor from the owner's database for the held statement, walks it row
 * by row and closes it in a finally block. Columns are read by position, not by name, so the
 * variant chosen at construction must match the column order of the query in statement. finalize
 * calls f on that same statement.
 */
package app.documents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import o2.d0_2;
import o2.h0_2;

public final class DocumentLoader implements Callable {

   /**
    * Values 0 to 5 have their own branches in queryRows; any other value takes the default branch.
    */
   public final int variant;
	/**
	 * Only its database field is used, cast to d0_2, to get each Cursor.
	 */
	public final DocumentDao owner;
   /**
    * The same statement is used for every run of the query and for f in finalize.
    */
   public final h0_2 statement;

   /**
    * All three fields are final, so a loader keeps the same layout and statement across repeated
    * calls.
    */
   public DocumentLoader(DocumentDao owner, h0_2 statement, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.statement = statement;
   }

   // Each variant reads the rows of a query with its own column layout.
   public final ArrayList queryRows() {
      Cursor cursor;
      ArrayList rows;
      switch(this.variant) {
      case 0:
         // The cursor is obtained before the try, so if obtaining it throws there is nothing to
         // close; once it exists, the finally block closes it whether the loop ends normally or a
         // read throws.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            // getCount only sizes the list up front; one item is added for each moveToNext that
            // returns true, and an empty result gives an empty list, never null.
            rows = new ArrayList(cursor.getCount());

            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited once.
            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               // Column 1 has no null check; any nonzero number, such as 1 or 2, sets isNew true
               // and 0 sets it false.
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               // Nullable columns are tested with isNull first so a missing value becomes a Java
               // null rather than a number; createdDate and rawSize are read as long, the text
               // columns as String.
               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               // Variant 0 layout: pageCount 5, pageNo 6, rawSize 7, fileUri 8, the two flags at 9
               // and 10, and favorite last at 11. fileType is never set in this variant.
               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               // Indexes 0 to 7, ending with rawSize here, are the same in all six layouts; they
               // only start to differ at index 8.
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               // In this layout fileUri takes index 8, which holds favorite in variant 1 and an
               // unstored extra column in variant 3.
               if(cursor.isNull(8)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(8);
               }

               // The flag is taken as an Integer so three states survive: NULL gives a null
               // isPasswordProtected, 0 gives false, and any other value, for example 1, gives
               // true.
               Integer passwordFlag;
               if(cursor.isNull(9)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(9);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               // isCorrupted is decoded the same way from column 10, the last column before
               // favorite in this layout.
               Integer corruptedFlag;
               if(cursor.isNull(10)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(10);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               // favorite, pageCount and pageNo have no isNull check, so these fields are always
               // given a number.
               item.favorite = cursor.getInt(11);
               // An item is added only after all its fields are set; if a read throws partway, the
               // exception leaves queryRows through the finally block and the list is never
               // returned.
               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      case 1:
         // Each branch below repeats the same reading steps with different positions, so a change
         // to one layout has to be made in its own branch.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            // Variants 1, 2, 5 and the default share one 13-column layout: favorite at 8, fileType
            // 9, fileUri 10, and the flags at 11 and 12.
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               // favorite comes right after rawSize here, at 8.
               item.favorite = cursor.getInt(8);
               // fileType at 9 and fileUri at 10 are both read as String, so swapping these two
               // indexes would put the URI text into fileType without any error.
               if(cursor.isNull(9)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(9);
               }

               if(cursor.isNull(10)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(10);
               }

               Integer passwordFlag;
               if(cursor.isNull(11)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(11);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               if(cursor.isNull(12)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(12);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         // By the time this returns, the finally block has closed the cursor; the list holds only
         // the values copied out of it.
         return rows;
      case 2:
         // This branch reads the same positions as variant 1; what it returns depends only on the
         // query in statement.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               item.favorite = cursor.getInt(8);
               if(cursor.isNull(9)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(9);
               }

               if(cursor.isNull(10)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(10);
               }

               Integer passwordFlag;
               if(cursor.isNull(11)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(11);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               // For a row whose column 12 is NULL, isCorrupted ends up null, not false.
               if(cursor.isNull(12)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(12);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      case 3:
         // Variant 3 expects 14 columns. An extra column at 8 sits ahead of favorite, which shifts
         // every later field one place right compared with variant 1, for example isCorrupted
         // moves from 12 to 13.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               // column 8 is read but not stored
               if(!cursor.isNull(8)) {
                  cursor.getLong(8);
               }

               // favorite is at 9 here because of the extra column at 8.
               item.favorite = cursor.getInt(9);
               if(cursor.isNull(10)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(10);
               }

               if(cursor.isNull(11)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(11);
               }

               Integer passwordFlag;
               if(cursor.isNull(12)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(12);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               if(cursor.isNull(13)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(13);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      case 4:
         // Variant 4 has fileUri before fileType (8 then 9), the flags at 10 and 11, and favorite
         // last at 12.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               if(cursor.isNull(8)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(8);
               }

               if(cursor.isNull(9)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(9);
               }

               Integer passwordFlag;
               if(cursor.isNull(10)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(10);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               // isCorrupted sits at 11 here, one place earlier than in variant 1, because
               // favorite has moved to the end; for example, a layout-1 query read through variant
               // 4 would take favorite's number as fileUri.
               if(cursor.isNull(11)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(11);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               // favorite is read last in this layout, unlike variants 1, 2, 3 and 5.
               item.favorite = cursor.getInt(12);
               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      case 5:
         // As in the other branches, the cursor's row order becomes the list order; nothing here
         // sorts or filters.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               item.favorite = cursor.getInt(8);
               if(cursor.isNull(9)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(9);
               }

               if(cursor.isNull(10)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(10);
               }

               Integer passwordFlag;
               if(cursor.isNull(11)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(11);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               if(cursor.isNull(12)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(12);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      default:
         // Any variant value outside 0 to 5, negative ones included, lands in this branch.
         cursor = ((d0_2)this.owner.database).k(this.statement);
         try {
            rows = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               DocumentItem item = new DocumentItem();
               item.id = cursor.getInt(0);
               if(cursor.getInt(1) != 0) {
                  item.isNew = true;
               } else {
                  item.isNew = false;
               }

               if(cursor.isNull(2)) {
                  item.createdDate = null;
               } else {
                  item.createdDate = cursor.getLong(2);
               }

               if(cursor.isNull(3)) {
                  item.docPath = null;
               } else {
                  item.docPath = cursor.getString(3);
               }

               if(cursor.isNull(4)) {
                  item.imgUri = null;
               } else {
                  item.imgUri = cursor.getString(4);
               }

               item.pageCount = cursor.getInt(5);
               item.pageNo = cursor.getInt(6);
               if(cursor.isNull(7)) {
                  item.rawSize = null;
               } else {
                  item.rawSize = cursor.getLong(7);
               }

               // favorite at 8 is read with getInt and no isNull test, like id, isNew, pageCount
               // and pageNo in every layout.
               item.favorite = cursor.getInt(8);
               if(cursor.isNull(9)) {
                  item.fileType = null;
               } else {
                  item.fileType = cursor.getString(9);
               }

               if(cursor.isNull(10)) {
                  item.fileUri = null;
               } else {
                  item.fileUri = cursor.getString(10);
               }

               Integer passwordFlag;
               if(cursor.isNull(11)) {
                  passwordFlag = null;
               } else {
                  passwordFlag = cursor.getInt(11);
               }

               if(passwordFlag == null) {
                  item.isPasswordProtected = null;
               } else {
                  item.isPasswordProtected = passwordFlag != 0;
               }

               Integer corruptedFlag;
               if(cursor.isNull(12)) {
                  corruptedFlag = null;
               } else {
                  corruptedFlag = cursor.getInt(12);
               }

               if(corruptedFlag == null) {
                  item.isCorrupted = null;
               } else {
                  item.isCorrupted = corruptedFlag != 0;
               }

               rows.add(item);
            }
         } finally {
            cursor.close();
         }

         return rows;
      }
   }

   /**
    * The JVM calls finalize at most once, when the loader is no longer reachable; every branch
    * makes the same f call on statement, so the variant does not change what happens here.
    */
   @Override
   public final void finalize() {
      switch(this.variant) {
      case 0:
         this.statement.f();
         break;
      case 1:
         this.statement.f();
         break;
      case 2:
    	  this.statement.f();
         break;
      case 3:
    	  this.statement.f();
         break;
      case 4:
    	  this.statement.f();
         break;
      case 5:
    	  this.statement.f();
         break;
      default:
    	  this.statement.f();
      }

   }

   /**
    * Every variant returns the list from queryRows, so a caller gets an ArrayList of DocumentItem;
    * an exception from the query or the cursor passes out of call unchanged.
    */
   @Override
   public final Object call() {
      Object result;
      switch(this.variant) {
      case 0:
         result = this.queryRows();
         break;
      case 1:
         result = this.queryRows();
         break;
      case 2:
         result = this.queryRows();
         break;
      case 3:
         result = this.queryRows();
         break;
      case 4:
         result = this.queryRows();
         break;
      case 5:
         result = this.queryRows();
         break;
      default:
         result = this.queryRows();
      }

      return result;
   }

}
