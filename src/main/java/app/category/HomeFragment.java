/*
 * Builds the home page. It wires the toolbar, the layout toggle, browse and the six tool buttons
 * to their listeners, then lays out the category tiles from a saved list-or-grid preference. The
 * tiles are filled from the view model's sorted documents through CategoryCountObserver.
 * findCachedView keeps found views in the inherited cache so each id is searched once.
 * handleCategoryClick maps tool numbers to the image-to-PDF screen or the internal merge screen
 * with one boolean extra.
 */
package app.category;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.billing.callbacks.MultiHandler;
import app.documents.viewmodel.DocumentViewModel;
import app.documents.viewmodel.TextLabel;
import app.files.CacheFragment;
import app.files.HomeCategoryAdapter;
import app.pdf.AppUtilsKt;
import dialogs.BottomDialog;
import dialogs.PermissionDialogBuilder;

import java.util.ArrayList;

/**
 * First page of home: the category tiles with their document counts, and the PDF tools.
 */
public final class HomeFragment extends CacheFragment {
    public static final int DEFAULT_STATE = 0;

    /** Extras of the tools picker, by the tool numbers of handleCategoryClick (3 is image to PDF). */
    private static final String[] TOOL_EXTRAS = {null, "is_from_split", "is_from_merge", null, "is_from_docx", "is_from_lock", "is_from_un_lock"};

    public final ArrayList tempList = new ArrayList();
    /**
     * setupRecyclerView passes this same list object to every adapter it creates, so a layout
     * switch keeps the tiles.
     */
    public ArrayList<TextLabel> categories = new ArrayList<>();
    public DocumentViewModel viewModel;
    public HomeCategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeActitivity activity = (HomeActitivity) requireActivity();
        // The model may be null; the document observer is registered only when it is not.
        viewModel = activity.getModel();
        ((MaterialToolbar) findCachedView(R.id.idtopAppBarHome)).setOnMenuItemClickListener(new MultiHandler(0, this, view));
        findCachedView(R.id.idImgCategory).setOnClickListener(new CategoryClickListener(this, 3));
        findCachedView(R.id.idBrowseFiles).setOnClickListener(new CategoryClickListener(this, 2));
        int[] tools = {R.id.idSplitPdf, R.id.idMergePdf, R.id.idImageToPdf, R.id.idWordToPdf, R.id.idLockPdf, R.id.idUnlockPdf};
        for (int i = 0; i < tools.length; i++) {
            // Button i gets listener kind 4 + i, so split is 4 and unlock 9; kinds 0 and 1 go to
            // the permission sheet's links, 2 to browse and 3 to the layout icon.
            findCachedView(tools[i]).setOnClickListener(new CategoryClickListener(this, 4 + i));
        }
        // The preference defaults to true, so the list layout is used until false is saved; the
        // same flag picks the toggle's icon.
        boolean linear = AppUtilsKt.getPrefsHelper(activity).prefs.getBoolean("view_linear_grid", true);
        setupRecyclerView(linear);
        ((ImageView) findCachedView(R.id.idImgCategory)).setImageResource(linear ? R.drawable.ic_list : R.drawable.ic_grid_view);

        // Same order as the counts of CategoryCountLoader and the tabs of FilesListActivity.
        String[] itemNames = {getString(R.string.allDocs), getString(R.string.pdf_files), getString(R.string.word_files),
                getString(R.string.sheet_files), getString(R.string.ppt_files), getString(R.string.other_files), getString(R.string.favourites)};
        int[] imgIds = {R.drawable.ic_all_files, R.drawable.ic_pdf_files, R.drawable.ic_word_files, R.drawable.ic_excel_files,
                R.drawable.ic_ppt_fiels, R.drawable.ic_others, R.drawable.ic_favorite};
        if (viewModel != null) {
            // Bound to the view's lifecycle owner, so updates stop when the view is destroyed even
            // if the fragment lives on.
            viewModel.sortedDocuments.observe(getViewLifecycleOwner(), new CategoryCountObserver(this, itemNames, imgIds));
        }
        activity.checkStoragePermission();
    }

    public View findCachedView(int id) {
        // The cache is tried first; on a miss the view tree is searched, and a null result is not
        // cached, so a later call retries. Before the view exists this returns null.
        View view = (View) cache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Lists the tiles one per row when linear, else in a grid of three.
     */
    public void setupRecyclerView(boolean linear) {
        RecyclerView list = (RecyclerView) findCachedView(R.id.idRecyclerViewHome);
        list.setLayoutManager(linear ? new LinearLayoutManager(requireContext()) : new GridLayoutManager(requireContext(), 3));
        categoryAdapter = new HomeCategoryAdapter(requireContext(), categories, !linear);
        // Tile clicks go to the hosting activity, which must be a HomeActitivity for this cast.
        categoryAdapter.itemClickListener = (HomeActitivity) requireActivity();
        list.setAdapter(categoryAdapter);
    }

    public void openFilePicker() {
        ((HomeActitivity) requireActivity()).onItemClicked(0);
    }

    /**
     * Tools 1 to 6: split, merge, image to PDF, Word to PDF, lock, unlock.
     */
    public void handleCategoryClick(int tool) {
        AppUtilsKt.logFeatureIfNotNull(getContext(), tool);
        Intent intent;
        // Tool 3 opens CreatePdfInternalActivity with no extra; any other tool opens
        // MergePDFInternalActivity with TOOL_EXTRAS[tool] set true, e.g. tool 2 sets is_from_merge
        // and tool 6 is_from_un_lock.
        if (tool == 3) {
            intent = new Intent(requireContext(), CreatePdfInternalActivity.class);
        } else {
            intent = new Intent(requireContext(), MergePDFInternalActivity.class);
            // The tool number is the array index, so only 0 to 6 are in range.
            intent.putExtra(TOOL_EXTRAS[tool], true);
        }
        startActivity(intent);
    }

    /**
     * The permission sheet starts the settings screen from this fragment, so its result comes here
     * and goes on to the activity's handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((HomeActitivity) requireActivity()).onActivityResult(requestCode, resultCode, data);
    }

    public void showPermissionDialog() {
        View content = getLayoutInflater().inflate(R.layout.bottom_sheet_permission, null);
        // The dialog is built before the buttons are wired so the dismiss lambda and
        // DialogActionListener can hold it.
        BottomDialog dialog = new PermissionDialogBuilder(requireContext(), R.style.MyAlertDialogStyle2).setView(content).create();
        content.findViewById(R.id.idPermissionCancel).setOnClickListener(v -> dialog.dismiss());
        content.findViewById(R.id.termsOfSerID).setOnClickListener(new CategoryClickListener(this, 0));
        content.findViewById(R.id.priPolicyID).setOnClickListener(new CategoryClickListener(this, 1));
        content.findViewById(R.id.continueLLID).setOnClickListener(new DialogActionListener(0, this, dialog));
        dialog.show();
    }
}
