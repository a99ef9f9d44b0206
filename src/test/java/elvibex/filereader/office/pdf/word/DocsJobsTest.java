package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import adapters.AdapterFilesHolder;
import androidx.room.Room;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.documents.DocumentDao;
import app.documents.FavoriteDoc;
import app.documents.RecentDoc;
import elvibex.filereader.office.pdf.word.roomDatabase.DocDatabase;
import storage.EntityAdapter;
import app.documents.Document2;
import app.documents.DocumentItem;
import app.documents.viewmodel.DocumentViewModel;
import app.documents.viewmodel.SortOrder;
import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.helpers.widgets.EmptyRecyclerView;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import app.items.RecentFilesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

/**
 * One test per documents job (browse, sort, search, open, favourite, rename, delete, share,
 * details, shortcut) through the real screens, and the SQL the lists rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DocsJobsTest {

    private AllDocApp app;
    private DocumentViewModel model;
    private DocDatabase db;
    private DocumentDao dao;

    @Before
    public void setUp() {
        app = (AllDocApp) RuntimeEnvironment.getApplication();
        model = new DocumentViewModel(app);
        // The model posts its first values; a device delivers them before the user acts.
        ShadowLooper.idleMainLooper();
        TestHost.reset();
    }

    @Test
    public void browseListsEachTabFromTheDatabase() throws Exception {
        add("report.pdf", "pdf", 1, 100);
        add("notes.docx", "docx", 2, 200);
        add("sheet.xlsx", "xlsx", 3, 300);
        add("readme.txt", "txt", 4, 50);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 4);

        ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(1).select();
        await(() -> names(activity.getPdfRecycler()).equals(List.of("report.pdf")));
        ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(2).select();
        await(() -> names(activity.getWordRecycler()).equals(List.of("notes.docx")));
        ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(5).select();
        await(() -> names(activity.getOtherRecycler()).equals(List.of("readme.txt")));
        assertEquals("report.pdf", rowText(activity.getPdfRecycler(), 0, R.id.idFileNameTitle));
    }

    @Test
    public void homeTileCountsFollowFavouritesAndTilesAndSearchOpen() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("is_language_done", true).commit();
        add("report.pdf", "pdf", 1, 100);
        long id = add("notes.docx", "docx", 2, 100);
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().visible().get();
        RecyclerView tiles = home.findViewById(R.id.idRecyclerViewHome);
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 7 && tileCount(tiles, 0).equals("2 Files"));
        assertEquals("1 Files", tileCount(tiles, 2));
        assertEquals("0 Files", tileCount(tiles, 6));

        model.addFavorite((int) id);
        await(() -> tileCount(tiles, 6).equals("1 Files"));
        row(tiles, 1).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FilesListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("fileExt", -1));

        app.getSharedPreferences("Prefs", 0).edit().putBoolean("is_permission_given", true).commit();
        ((Toolbar) home.findViewById(R.id.idtopAppBarHome)).getMenu().performIdentifierAction(R.id.searchID, 0);
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertFalse(search.hasExtra("fileExt"));

        boolean grid = tiles.getLayoutManager() instanceof GridLayoutManager;
        home.findViewById(R.id.idImgCategory).performClick();
        assertEquals(!grid, tiles.getLayoutManager() instanceof GridLayoutManager);
        HomeActitivity again = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        assertEquals(!grid, ((RecyclerView) again.findViewById(R.id.idRecyclerViewHome)).getLayoutManager() instanceof GridLayoutManager);
    }

    private static String tileCount(RecyclerView tiles, int position) {
        return ((TextView) row(tiles, position).findViewById(R.id.idFileItemCountText)).getText().toString();
    }

    @Test
    public void sortSheetReordersTheListAndKeepsTheChoice() throws Exception {
        add("b.pdf", "pdf", 1, 300);
        add("a.pdf", "pdf", 2, 100);
        add("c.pdf", "pdf", 3, 200);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 3);

        toolbar(activity).getMenu().performIdentifierAction(R.id.viewTypeID, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.idLinearLayoutFileSize).performClick();
        sheet.findViewById(R.id.idLinearLayoutDescending).performClick();
        sheet.findViewById(R.id.clear_ID).performClick();
        await(() -> names(activity.getAllFilesRecycler()).equals(List.of("b.pdf", "c.pdf", "a.pdf")));

        assertEquals("BY_SIZE_DES", PreferenceManager.getDefaultSharedPreferences(app).getString("sortBy", null));
        FilesListActivity again = files(0);
        await(() -> names(again.getAllFilesRecycler()).equals(List.of("b.pdf", "c.pdf", "a.pdf")));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        add("report.pdf", "pdf", 1, 100);
        add("Report2.docx", "docx", 2, 100);
        add("notes.txt", "txt", 3, 100);
        FilesListActivity files = files(0);
        toolbar(files).getMenu().performIdentifierAction(R.id.searchIDFiles, 0);
        Intent search = shadowOf(files).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().visible().get();
        await(() -> activity.currentAdapter != null && activity.currentAdapter.itemsList.size() == 3);

        SearchView searchView = (SearchView) toolbar(activity).getMenu().findItem(R.id.searchID1).getActionView();
        searchView.setQuery("rep", false);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Report2.docx", "report.pdf"), namesOf(activity.currentAdapter.itemsList));
        searchView.setQuery("", false);
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.currentAdapter.itemsList.size());

        searchView.setQuery("note", false);
        ShadowLooper.idleMainLooper();
        row(activity.getAllFilesList(), 0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocxViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(file("notes.txt").getPath(), viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
    }

    @Test
    public void openingADocumentStartsItsViewerAndMakesItRecent() throws Exception {
        long id = add("notes.docx", "docx", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        row(activity.getAllFilesRecycler(), 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocxViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(file("notes.docx").getPath(), started.getStringExtra("KEY_SELECTED_FILE_URI"));
        await(() -> count("SELECT COUNT(*) FROM RecentDocs WHERE primaryID = " + id) == 1);
    }

    @Test
    public void openingAPdfChecksItAndStartsTheInternalViewer() throws Exception {
        long id = add("guide.pdf", "pdf", 1, 0);
        try (org.apache.pdfbox.pdmodel.PDDocument pdf = new org.apache.pdfbox.pdmodel.PDDocument()) {
            pdf.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            pdf.save(file("guide.pdf"));
        }
        FilesListActivity activity = files(1);
        await(() -> names(activity.getPdfRecycler()).size() == 1);

        row(activity.getPdfRecycler(), 0).performClick();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PDFViewerInternalActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(file("guide.pdf").getPath(), started[0].getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals(id, started[0].getIntExtra("fileId", 0));
        assertEquals(2, started[0].getIntExtra("intentStatus", 0));
        await(() -> count("SELECT COUNT(*) FROM RecentDocs WHERE primaryID = " + id) == 1);

        add("Guide.PDF", "pdf", 2, 0);
        file("guide.pdf").renameTo(file("Guide.PDF"));
        FilesListActivity capitals = files(0);
        await(() -> names(capitals.getAllFilesRecycler()).size() == 2);
        row(capitals.getAllFilesRecycler(), names(capitals.getAllFilesRecycler()).indexOf("Guide.PDF")).performClick();
        await(() -> (started[0] = shadowOf(capitals).getNextStartedActivity()) != null);
        assertEquals(PDFViewerInternalActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void recentPageListsExistingOpenedDocumentsNewestFirst() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("is_language_done", true).commit();
        long old = add("old.pdf", "pdf", 1, 100);
        long gone = add("gone.docx", "docx", 2, 100);
        long recent = add("new.docx", "docx", 3, 100);
        long[] opened = {old, gone, recent};
        for (int i = 0; i < 3; i++) {
            model.addRecent((int) opened[i]);
            int rows = i + 1;
            await(() -> count("SELECT COUNT(*) FROM RecentDocs") == rows);
            Thread.sleep(5);
        }
        assertTrue(file("gone.docx").delete());
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().visible().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.recentID);
        ShadowLooper.idleMainLooper();
        RecentFilesFragment recents = null;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            recents = fragment instanceof RecentFilesFragment ? (RecentFilesFragment) fragment : recents;
        }
        RecentFilesFragment page = recents;
        await(() -> page.getAdapter() != null && namesOf(page.getAdapter().getItemsList()).equals(List.of("new.docx", "old.pdf")));

        row(page.getRecyclerView(), 0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DocxViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(file("new.docx").getPath(), started.getStringExtra("KEY_SELECTED_FILE_URI"));
    }

    @Test
    public void favouriteHeartMarksAndUnmarks() throws Exception {
        long id = add("report.pdf", "pdf", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        row(activity.getAllFilesRecycler(), 0).findViewById(R.id.idFileFavourite).performClick();
        await(() -> count("SELECT COUNT(*) FROM FavDocs WHERE favorite = " + id) == 1);
        ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(6).select();
        await(() -> names(activity.getFavRecycler()).equals(List.of("report.pdf")));

        ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(0).select();
        await(() -> item(activity.getAllFilesRecycler(), 0).favorite > 0);
        row(activity.getAllFilesRecycler(), 0).findViewById(R.id.idFileFavourite).performClick();
        await(() -> count("SELECT COUNT(*) FROM FavDocs") == 0);
    }

    @Test
    public void renameRenamesFileAndRowAndRefusesAnEmptyName() throws Exception {
        long id = add("report.pdf", "pdf", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        moreOptions(activity, R.id.idMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.clear_all_text);
        assertEquals("report", name.getText().toString());
        name.setText("  ");
        rename.findViewById(R.id.ok_ID).performClick();
        assertTrue(file("report.pdf").exists());
        assertEquals(app.getString(R.string.please_enter_file_name), name.getHint().toString());

        add("other.pdf", "pdf", 2, 100);
        name.setText("other");
        rename.findViewById(R.id.ok_ID).performClick();
        assertEquals(app.getString(R.string.the_file_name_already_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(file("report.pdf").exists());

        name.setText("summary");
        rename.findViewById(R.id.ok_ID).performClick();
        assertFalse(file("report.pdf").exists());
        assertTrue(file("summary.pdf").exists());
        await(() -> names(activity.getAllFilesRecycler()).equals(List.of("other.pdf", "summary.pdf")));
        assertEquals(file("summary.pdf").getPath(), ((DocumentItem) offMain(() -> model.getDocumentById((int) id))).docPath);
    }

    @Test
    public void deleteRemovesFileAndRow() throws Exception {
        add("report.pdf", "pdf", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        moreOptions(activity, R.id.idMoreDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_ID).performClick();
        assertFalse(file("report.pdf").exists());
        await(() -> count("SELECT COUNT(*) FROM MyDocuments") == 0);
        await(() -> names(activity.getAllFilesRecycler()).isEmpty());
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        add("report.pdf", "pdf", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        moreOptions(activity, R.id.idMoreShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("report.pdf"));
    }

    @Test
    public void detailsShowNamePathSizeAndDate() throws Exception {
        add("report.pdf", "pdf", 1_700_000_000_000L, 2048);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        moreOptions(activity, R.id.idMoreDetails);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("report.pdf", ((TextView) details.findViewById(R.id.file_name_ID)).getText().toString());
        assertEquals(file("report.pdf").getPath(), ((TextView) details.findViewById(R.id.file_path_ID)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.file_size_ID)).getText().toString().contains("2"));
        assertTrue(((TextView) details.findViewById(R.id.last_modified_ID)).getText().toString().endsWith("2023"));
    }

    @Test
    public void shortcutIsPinnedAndOpensItsDocument() throws Exception {
        long id = add("report.pdf", "pdf", 1, 100);
        FilesListActivity activity = files(0);
        await(() -> names(activity.getAllFilesRecycler()).size() == 1);

        moreOptions(activity, R.id.idMoreShortcut);
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent shortcut = pinned.get(0).getIntent();
        assertEquals(Intent.ACTION_MAIN, shortcut.getAction());
        assertEquals(id, shortcut.getIntExtra("fileId", 0));

        Activity opener = Robolectric.buildActivity(PdfOpenWithActivity.class, shortcut).setup().get();
        Intent viewer = null;
        for (int i = 0; i < 100 && viewer == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            viewer = shadowOf(opener).getNextStartedActivity();
        }
        assertNotNull(viewer);
        assertEquals(PDFViewerInternalActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(file("report.pdf").getPath(), viewer.getStringExtra("KEY_SELECTED_FILE_URI"));
    }

    @Test
    public void listQueriesFollowEachSortOrderTypeAndRecents() throws Exception {
        long b = add("b.pdf", "pdf", 2, 100);
        long a = add("a.pdf", "pdf", 3, 300);
        long c = add("c.docx", "docx", 1, 200);
        String[][] expected = {
                {"c.docx", "b.pdf", "a.pdf"}, {"a.pdf", "b.pdf", "c.docx"}, {"b.pdf", "c.docx", "a.pdf"},
                {"a.pdf", "b.pdf", "c.docx"}, {"c.docx", "b.pdf", "a.pdf"}, {"a.pdf", "c.docx", "b.pdf"}};
        for (SortOrder order : SortOrder.values()) {
            model.sortOrder.setValue(order);
            assertEquals(order.name(), List.of(expected[order.ordinal()]), namesOf(live(model.sortedDocuments)));
        }
        assertEquals(List.of("a.pdf", "b.pdf"), namesOf(live(model.getDocumentsByTypeLive("pdf", "pdf"))));

        model.addRecent((int) b);
        await(() -> count("SELECT COUNT(*) FROM RecentDocs") == 1);
        Thread.sleep(5);
        model.addRecent((int) c);
        await(() -> count("SELECT COUNT(*) FROM RecentDocs") == 2);
        assertEquals(List.of("c.docx", "b.pdf"), namesOf(live(model.viewAsFav)));
        model.addFavorite((int) a);
        await(() -> count("SELECT COUNT(*) FROM FavDocs") == 1);
        assertEquals(List.of("a.pdf"), namesOf(live(model.sortOrderFav)));
    }

    @Test
    public void daoStatementsWriteTheThreeTables() {
        db = Room.databaseBuilder(app, DocDatabase.class, "docs-test").allowMainThreadQueries().build();
        dao = db.getDocumentDao();
        long id = run(dao.insertAdapter, new Document2("/s/a.pdf", true, 0, null, "a.pdf", 5L, 10L, 0, "pdf", null, false, false));
        run(dao.insertAdapter, new Document2("/s/b.docx", true, 0, null, "b.docx", 6L, 20L, 0, "docx", null, null, null));
        run(dao.insertRecentAdapter, new RecentDoc((int) id, 99L));
        run(dao.insertRecentAdapter, new RecentDoc((int) id, 100L));
        run(dao.insertFavoriteAdapter, new FavoriteDoc((int) id));
        assertEquals("1 100", text("SELECT COUNT(*), MAX(lastSeenTime) FROM RecentDocs"));
        assertEquals("1", text("SELECT COUNT(*) FROM FavDocs"));

        Document2 renamed = new Document2((int) id, "/s/c.pdf", false, 3, null, "c.pdf", 5L, 10L, 0, "pdf", null, true, false);
        assertEquals(1, run(dao.updateAdapter, renamed));
        assertEquals("/s/c.pdf c.pdf 3 1", text("SELECT docPath, name, pageNo, isPassowrdProtected FROM MyDocuments WHERE primaryID = " + id));

        bindRun(dao.updatePathStatement, 7, "/s/c.pdf");
        assertEquals("7", text("SELECT pageNo FROM MyDocuments WHERE primaryID = " + id));
        bindRun(dao.deleteByIdStatement, id, null);
        bindRun(dao.deleteStatements, id, null);
        bindRun(dao.clearStatements, id, null);
        assertEquals("0 0 1", text("SELECT (SELECT COUNT(*) FROM FavDocs), (SELECT COUNT(*) FROM RecentDocs), COUNT(*) FROM MyDocuments"));

        assertEquals(1, run(dao.deleteAdapter, new Document2((int) id + 1, null, false, 0, null, null, null, null, 0, null, null, null, null)));
        db.close();
        db = Room.databaseBuilder(app, DocDatabase.class, "docs-test").allowMainThreadQueries().build();
        assertEquals("0", text("SELECT COUNT(*) FROM MyDocuments"));
        db.close();
    }

    // ---- helpers ----

    /** Binds one entity into an adapter's statement and runs it in a transaction; returns the row id or count. */
    private long run(SharedSQLiteStatement adapter, Object entity) {
        EntityAdapter entityAdapter = (EntityAdapter) adapter;
        boolean insert = adapter == dao.insertAdapter || adapter == dao.insertRecentAdapter || adapter == dao.insertFavoriteAdapter;
        SupportSQLiteStatement statement = entityAdapter.acquire();
        db.beginTransaction();
        try {
            entityAdapter.bind(statement, entity);
            long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
            entityAdapter.release(statement);
        }
    }

    private void bindRun(SharedSQLiteStatement shared, long first, String second) {
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, first);
        if (second != null) {
            statement.bindString(2, second);
        }
        statement.executeUpdateDelete();
        shared.release(statement);
    }

    private String text(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                out.append(i == 0 ? "" : " ").append(cursor.getString(i));
            }
            return out.toString();
        }
    }

    private static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    /** Writes the file and its MyDocuments row; returns the row id. */
    private long add(String name, String type, long date, int size) throws Exception {
        File file = file(name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        Document2 row = new Document2(file.getPath(), true, 0, null, name, date, (long) size, 0, type,
                Uri.fromFile(file).toString(), false, false);
        return (Long) offMain(() -> model.insertDocuments(row).get(0));
    }

    private FilesListActivity files(int tab) {
        Intent intent = new Intent(app, FilesListActivity.class).putExtra("fileExt", tab);
        return Robolectric.buildActivity(FilesListActivity.class, intent).setup().visible().get();
    }

    private static Toolbar toolbar(Activity activity) {
        View view = activity.findViewById(activity instanceof SearchActivity ? R.id.searchToolbarID : R.id.topAppBarFileActivity);
        return (Toolbar) view;
    }

    private void moreOptions(FilesListActivity activity, int action) {
        row(activity.getAllFilesRecycler(), 0).findViewById(R.id.idFileMoreOpt).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View row(EmptyRecyclerView list, int position) {
        return row(list.getRecyclerView(), position);
    }

    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(EmptyRecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static DocumentItem item(EmptyRecyclerView list, int position) {
        return ((AdapterFilesHolder) list.getAdapter()).getItemsList().get(position);
    }

    private static List<String> names(EmptyRecyclerView list) {
        return list == null || list.getAdapter() == null ? List.of() : namesOf(((AdapterFilesHolder) list.getAdapter()).getItemsList());
    }

    private static List<String> namesOf(List<DocumentItem> items) {
        List<String> names = new ArrayList<>();
        for (DocumentItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    /** The current value of a Room live query, observed until it arrives. */
    @SuppressWarnings("unchecked")
    private static List<DocumentItem> live(androidx.lifecycle.LiveData<?> data) throws Exception {
        Object[] value = new Object[1];
        androidx.lifecycle.Observer<Object> observer = v -> value[0] = v;
        ((androidx.lifecycle.LiveData<Object>) data).observeForever(observer);
        value[0] = null;
        try {
            await(() -> value[0] != null);
            return (List<DocumentItem>) value[0];
        } finally {
            ((androidx.lifecycle.LiveData<Object>) data).removeObserver(observer);
        }
    }

    private int count(String sql) {
        return (Integer) offMain(() -> {
            try (Cursor cursor = app.documentDao.database.query(sql, null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    private static Object offMain(Callable<?> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met");
    }
}
