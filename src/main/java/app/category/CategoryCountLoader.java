/*
 * Counts the stored documents for each home category and turns the counts into the category
 * entries the home screen shows. invokeSuspend runs seven count queries in a fixed order: all
 * documents, pdf, doc/docx, xls/xlsx, ppt/pptx, a group of six other extensions, and favourites.
 * Each result is appended as text to the fragment's tempList. The texts are then paired by index
 * with itemNames and imgIds into TextLabel entries in fragment.categories, and UiTask kind 0 is
 * posted to the UI thread to hand them to the adapter. The order of itemNames and imgIds must
 * match this query order, because the pairing uses position only.
 */
package app.category;

import android.app.Activity;
import android.database.Cursor;

import app.config.ErrorReporter;
import app.continuation.Resumable;
import storage.QueryStatement;
import androidx.room.RoomDatabase;
import app.documents.DocumentDao;
import app.documents.viewmodel.DocumentViewModel;
import app.documents.viewmodel.TextLabel;
import app.functions.CoroutineAction;
import app.outcome.NoValue;
import app.task.TaskScope;

import com.google.android.gms.internal.measurement.u1_2;

import coroutine.LambdaImpl;

import java.util.ArrayList;

public final class CategoryCountLoader extends LambdaImpl implements CoroutineAction {
   /**
    * Supplies viewModel, tempList and categories. CategoryCountObserver resets the same tempList
    * and categories just before it launches this loader.
    */
   public final HomeFragment fragment;

   public final String[] itemNames;

   public final int[] imgIds;

   public CategoryCountLoader(HomeFragment fragment, String[] itemNames, int[] imgIds, Resumable continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.itemNames = itemNames;
      this.imgIds = imgIds;
   }

   @Override
   public final Resumable create(Object value, Resumable continuation) {
      String[] itemNames = this.itemNames;
      int[] imgIds = this.imgIds;
      return new CategoryCountLoader(this.fragment, itemNames, imgIds, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the whole body straight away through the new instance and returns NoValue.INSTANCE
      // whatever invokeSuspend returns.
      CategoryCountLoader loader = (CategoryCountLoader) this.create((TaskScope) scope, (Resumable) continuation);
      NoValue unit = NoValue.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorReporter.throwOnFailure(result);
      HomeFragment fragment = this.fragment;
      // Counts are appended, not set by index, so count i lines up with name i only if the list
      // was empty when the loader started.
      ArrayList tempList = fragment.tempList;
      DocumentViewModel viewModel = fragment.viewModel;
      Integer favCount = null;
      Integer totalCount;
      if (viewModel != null) {
         DocumentDao dao = viewModel.database;
         u1_2.j(dao);
         // The first argument to acquire equals the number of ? placeholders bound afterwards: 0
         // here, 1 for pdf and 6 for the other-types query.
         QueryStatement statement = QueryStatement.acquire(0, "SELECT COUNT(*) FROM MyDocuments");
         ((RoomDatabase) dao.database).assertNotMainThread();
         Cursor cursor = ((RoomDatabase) dao.database).query(statement);
         int count;
         try {
            // An empty cursor makes moveToFirst return false, which gives a count of 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            // Closing the cursor and releasing the statement sit in finally, so both happen even
            // if reading the count throws.
            cursor.close();
            statement.release();
         }
         totalCount = new Integer(count);
      } else {
         // With no view model the count stays null, and String.valueOf then appends the
         // four-character text "null", which still keeps one slot per category.
         totalCount = null;
      }

      tempList.add(String.valueOf(totalCount));
      viewModel = fragment.viewModel;
      Integer pdfCount;
      if (viewModel != null) {
         DocumentDao dao = viewModel.database;
         u1_2.j(dao);
         QueryStatement statement = QueryStatement.acquire(1, "SELECT COUNT(*) FROM MyDocuments WHERE fileType = ?");
         statement.bindString(1, "pdf");
         ((RoomDatabase) dao.database).assertNotMainThread();
         Cursor cursor = ((RoomDatabase) dao.database).query(statement);
         int count;
         try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            cursor.close();
            statement.release();
         }
         pdfCount = new Integer(count);
      } else {
         pdfCount = null;
      }

      String pdfText = String.valueOf(pdfCount);
      ArrayList counts = fragment.tempList;
      counts.add(pdfText);
      viewModel = fragment.viewModel;
      Integer wordCount;
      if (viewModel != null) {
         // The doc/docx count goes through the view model helper rather than an inline query. Like
         // the other branches, it appends "null" when there is no view model.
         int count = viewModel.countDocumentsByType("doc", "docx");
         wordCount = new Integer(count);
      } else {
         wordCount = null;
      }

      counts.add(String.valueOf(wordCount));
      viewModel = fragment.viewModel;
      Integer excelCount;
      if (viewModel != null) {
         int count = viewModel.countDocumentsByType("xls", "xlsx");
         excelCount = new Integer(count);
      } else {
         excelCount = null;
      }

      counts.add(String.valueOf(excelCount));
      viewModel = fragment.viewModel;
      Integer slideCount;
      if (viewModel != null) {
         int count = viewModel.countDocumentsByType("ppt", "pptx");
         slideCount = new Integer(count);
      } else {
         slideCount = null;
      }

      counts.add(String.valueOf(slideCount));
      viewModel = fragment.viewModel;
      Integer otherCount;
      if (viewModel != null) {
         DocumentDao dao = viewModel.database;
         u1_2.j(dao);
         // Any fileType outside every list queried here is counted only in the total. For example,
         // a "csv" entry raises slot 0 and no other slot.
         QueryStatement statement = QueryStatement.acquire(
            6,
            "SELECT COUNT(*) FROM MyDocuments WHERE fileType = ? OR fileType = ? OR fileType = ? OR fileType = ? OR fileType = ? OR fileType = ?"
         );
         statement.bindString(1, "xml");
         statement.bindString(2, "html");
         statement.bindString(3, "epub");
         statement.bindString(4, "txt");
         statement.bindString(5, "rtx");
         statement.bindString(6, "rtf");
         ((RoomDatabase) dao.database).assertNotMainThread();
         Cursor cursor = ((RoomDatabase) dao.database).query(statement);
         int count;
         try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            cursor.close();
            statement.release();
         }
         otherCount = new Integer(count);
      } else {
         otherCount = null;
      }

      counts.add(String.valueOf(otherCount));
      viewModel = fragment.viewModel;
      if (viewModel != null) {
         DocumentDao dao = viewModel.database;
         u1_2.j(dao);
         // Favourites come from the separate FavDocs table, so a favourite document is also
         // counted in its type slot.
         QueryStatement statement = QueryStatement.acquire(0, "SELECT COUNT(*) FROM FavDocs");
         ((RoomDatabase) dao.database).assertNotMainThread();
         Cursor cursor = ((RoomDatabase) dao.database).query(statement);
         int count;
         try {
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            cursor.close();
            statement.release();
         }
         favCount = new Integer(count);
      }

      // At this point seven texts have been appended: total, pdf, doc, xls, ppt, other and
      // favourites.
      counts.add(String.valueOf(favCount));
      String[] itemNames = this.itemNames;
      int nameCount = itemNames.length;
      int countSize = counts.size();
      int[] imgIds = this.imgIds;
      // Pairs only as many entries as the shortest of the three sources. For example, 7 names, 7
      // counts and 6 images give 6 labels, and the favourites count is dropped.
      int itemCount = Math.min(nameCount, Math.min(countSize, imgIds.length));

      for (int index = 0; index < itemCount; ++index) {
         ArrayList categories = fragment.categories;
         // A null categories list is checked on every pass, so nothing is added and the loop just
         // runs out.
         if (categories != null) {
            categories.add(new TextLabel(itemNames[index], (String) counts.get(index), imgIds[index]));
         }
      }

      // A detached fragment has no activity, so the UI update is skipped and the new categories
      // are never given to the adapter.
      Activity activity = fragment.getActivity();
      if (activity != null) {
         // Views must be touched on the UI thread, so the adapter update and the loading-dialog
         // change run through UiTask kind 0 there.
         activity.runOnUiThread(new UiTask(0, fragment));
      }

      return NoValue.INSTANCE;
   }
}
