/*
 * Hosts the document viewer screen. onCreate reads the launching intent, which may carry a file
 * path or a content URI depending on intentStatus and intentType. From it, onCreate works out the
 * name, size, MIME type and the page to reopen, then hands off to setupViews to wire the page
 * view, bottom bar and scroll handle. Orientation changes, searches and other page work are queued
 * on backgroundWorker, while navigation goes through pageView. The last page is stored twice:
 * under the URI string in the activity's own preferences on pause, and as a JSON map in the "test"
 * preferences file on back and destroy, which onCreate reads back. Static fields hold page state
 * and caches shared by every instance; onDestroy clears the two static caches along with the
 * document and the view.
 */
package com.artifex.mupdf.mini;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.b3_2;
import androidx.appcompat.widget.h2_2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;

import elvibex.filereader.office.pdf.word.R;

import extra.blue.line.adsmanager.InterAdPair;
import app.billing.callbacks.MultiHandler;
import app.dialog.SearchTextWatcher;
import app.filelist.FilesListListener;
import app.host.HostActivity;
import app.files.ActionClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener3;
import app.logging2.LoggerRegistry;
import app.pdfcrypt.DialogCallback;
import app.crypto.PdfEncryptor;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.DocumentException;
import app.printing.PrintDocumentAdapterImpl;
import app.scroll.ScrollHandle;
import app.scroll.ScrollHandleView;
import app.task.MainDispatcher;
import app.ui.binding.ModelBuilder;
import app.util.ColorResolver;
import app.viewmodel.AppViewModel;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.NativeDevice;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.RectI;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.measurement.o3;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import sheets.SheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes itself to pageView through setActionListener and setInterface in onCreate, and to
 * MultiHandler and the dialog listener classes, which take the activity as their context.
 */
public class PdfViewerActivity extends HostActivity implements v_2, FilesListListener {
    /**
     * Static, so the EPUB value of 5 set in setupViews stays for later instances in the same
     * process until something assigns it again; the default is 3.
     */
    public static float zoomFactor = 3.0F;
    public static int mCurrentPageTemp;
    public static int mPageCountTemp;
    /**
     * pageCount bounds the page index checks in key navigation, go-to results, searchNext,
     * getPageIndexAtOffset and getPageSize.
     */
    public static int pageCount;
    /**
     * Starts from the value onPause stored under fileUriString, and is moved by keys and go-to
     * results; it is a separate value from pageView.q.
     */
    public static int currentPage;
    public static int fileId;
    public static String fileNameFallback;
    public static String mPath;
    /**
     * Both static caches outlive a single activity and are cleared only in onDestroy.
     */
    public static final ArrayList<Bitmap> cachedPages = new ArrayList<>();
    public static final ArrayList<Integer> cachedPageList = new ArrayList<>();
    /**
     * True from the end of onCreate until onStop or onDestroy sets it back.
     */
    public static boolean isVisible = false;
    /**
     * Gap between pages in the same unscaled units as pageOffsets; getPageIndexAtOffset moves each
     * page's start back by half of it times the zoom.
     */
    public static final int PAGE_SPACING;
    public static float baseOffset;
    /**
     * Unscaled start offset of each page; getPageOffset and getPageIndexAtOffset multiply entries
     * by the zoom before use.
     */
    public static final ArrayList<Float> pageOffsets;

    public View searchBar;
    public BottomNavigationView bottomNavigation;
    public EditText searchEditText;
    public FrameLayout adContainer;
    public View searchCancelView;
    public FrameLayout adPlaceholder;
    public View searchBackwardButton;
    public boolean isHorizontal;
    public View searchForwardButton;
    public boolean isDarkMode;
    public View searchBackwardImage;
    public View searchForwardImage;
    public boolean isPrintRestricted;
    public View navigationBar;
    /**
     * -1 means no search hit is pending. searchNext compares it with pageView.q to decide whether
     * to step past the current page, and searchCurrentPage moves pageView.q to it.
     */
    public int pendingPage;
    public String searchQuery;
    public boolean isSearching;
    /**
     * History used by the M and T keys and by go-to results in onActivityResult: the page left is
     * pushed, and T pops it back.
     */
    public Stack<Integer> pageHistory;
    public InterAdPair interstitialAd;
    public String printPath;
    public TextView searchCountView;
    public Window window;
    public Uri fileUri;
    /**
     * Size in bytes from the intent extra or from o3.l; after intent parsing, 0 is turned into -1
     * to mean unknown.
     */
    public long fileSize;
    public ImageFile fileInfo;
    public c1_2 backgroundWorker;
    public SharedPreferences prefs;
    public Document mDoc;
    public String fileUriString;
    public String mimeType;
    public boolean isReady;
    public boolean fullscreen;
    public boolean fitPage;
    public String fileName;
    public ArrayList<Size> pageSizes;
    public float layoutWidth;
    public float layoutHeight;
    public float layoutEm;
    public float screenDensity;
    public float layoutDPI;
    public View actionBarView;
    public View fbSearchLayout;
    public ImageView homeButton;
    public ImageView homeCloseButton;
    public PageView pageView;
    public View actionBar;
    public TextView fileNameView;
    public View searchImageButton;
    public ImageView shareButton;
    /**
     * Holds the page to restore after an orientation switch in handleMenuItem; onDestroy sets it
     * to null.
     */
    public AtomicInteger currentPageIndex = new AtomicInteger(0);
    public final ArrayList<i_2> pages = new ArrayList<>();
    public int renderCount = 0;
    public int initialPage = 0;
    public int defaultPageStep = 1;
    public int zoomStep = 1;
    public int savedPageIndex = 0;
    public boolean isSinglePage = true;
    public ArrayList<Integer> pageList = new ArrayList<>();
    public String filePath = "";
    public boolean isPasswordProtected = false;
    /**
     * True when the intent gave a filesystem path, false for a content or data URI. It selects
     * which key the last page is saved and read under (originalUri or resolvedFilePath) and which
     * sheet actions morePdfOption shows.
     */
    public boolean isFilePathSource = true;
    public boolean isShortcut = false;
    public boolean isFromOpenWith = false;
    public boolean isFromHomeOpenWith = false;
    public String originalUri = "";
    public String resolvedFilePath = "";
    /**
     * handleMenuItem ignores every bottom navigation tap while this is false.
     */
    public Boolean menuEnabled = Boolean.FALSE;
    public boolean isPageOpened = false;
    public final ArrayList<Bitmap> allBitmapList;
    public final ArrayList<SizeF> pageSizeList;
    public final boolean isFromPage;
    public boolean readerSwipeVertical;
    public Size layoutSizeCache;
    public Size secondaryPageSize;
    public SizeF horizontalPageSize;
    public SizeF verticalPageSize;

    static {
        "Hello".getBytes();
        "World".getBytes();
        PAGE_SPACING = 5;
        baseOffset = 0.0F;
        // Starts empty, so getPageOffset returns 0 for every index until entries are added.
        pageOffsets = new ArrayList<>();
        new ArrayList<>();
    }

    public PdfViewerActivity() {
        new RectF();
        new Rect();
        new Matrix();
        new RectF(0.0F, 0.0F, 1.0F, 1.0F);
        allBitmapList = new ArrayList<>();
        pageSizeList = new ArrayList<>();
        isFromPage = true;
        // Mirrors isHorizontal once preferences are read, and chooses between verticalPageSize and
        // horizontalPageSize in getPageWidth and getPageHeight.
        readerSwipeVertical = true;
        // Zero sizes rather than null, so getPageWidth and getPageHeight return 0 before real
        // sizes are set.
        layoutSizeCache = new Size(0, 0);
        secondaryPageSize = new Size(0, 0);
        horizontalPageSize = new SizeF(0.0F, 0.0F);
        verticalPageSize = new SizeF(0.0F, 0.0F);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.toString(new ViewModelProvider(this).get(AppViewModel.class));
        Objects.toString(savedInstanceState);


        LoggerRegistry.rootLogger.log();
        window = getWindow();
        // f_2.J decides the flag passed to f_2.e; the same check later turns dark mode on by
        // default in setupViews.
        if (f_2.J(this)) {
            f_2.e(this, true);
        } else {
            f_2.e(this, false);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.pdf_action_bar_color));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // densityDpi is an integer in dots per inch, for example 440, kept here as a float.
        screenDensity = (float) metrics.densityDpi;

        setContentView(R.layout.document_activity_layout);


        // Any failure of f_2.i on the top view is ignored, so the rest of the layout setup still
        // runs.
        try {
            f_2.i(findViewById(R.id.idDocumentTop));
        } catch (Throwable ignored) {
        }

        actionBar = findViewById(R.id.action_bar);
        searchBar = findViewById(R.id.search_bar);
        navigationBar = findViewById(R.id.navigation_bar);
        searchCountView = findViewById(R.id.idSearchTextCount);
        actionBarView = actionBar;
        isFromOpenWith = getIntent().getBooleanExtra("is_from_open_with", false);
        isFromHomeOpenWith = getIntent().getBooleanExtra("is_from_home_open_with", false);


        // All intent parsing sits in one try, so a failure in any branch only skips the rest of
        // the parsing. The size and MIME fallbacks below then still apply.
        try {
            //intent status

            int intentStatus=getIntent().getIntExtra("intentStatus",0);
            boolean intentType=getIntent().getBooleanExtra("intentType",true);
            // true-->File path
            // false-->uri
            LoggerRegistry.rootLogger.log();
            // intentStatus 0 with intentType true: the extras carry path, MIME type, name, size
            // and page. With false, the data URI is used, and name and size come from o3.l,
            // falling back to the name o3.o gives for the resolved path.
            if (getIntent().getIntExtra("intentStatus",0)==0){
                if (getIntent().getBooleanExtra("intentType",true)){
                    Log.e("ContentValues", "onCreate: intentType-->True->intentStatus==0");

                    // originalUri and filePath both get the path; originalUri later keys the saved
                    // page and becomes the print path.
                    originalUri = filePath = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
                    fileUri = Uri.fromFile(new File(this.filePath));
                    mimeType=getIntent().getStringExtra("MimeType");
                    Log.e("ContentValues", "onCreate: Uri--- "+fileUri+ "--mime--"+mimeType);
                    fileName=getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
                    fileUriString=fileUri.toString();
                    fileSize = getIntent().getLongExtra("FileSize", 0);

                    initialPage = getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0);

                }else {
                    Log.e("ContentValues", "onCreate: intentType-->False->intentStatus==0");

                    isFilePathSource = false;
                    fileUri = getIntent().getData();
                    // getMimeType returns a bare extension, so a dot is prefixed, for example pdf
                    // becomes .pdf.
                    mimeType = "."+getMimeType(this, fileUri);
                    filePath = String.valueOf(getIntent().getData());
                    resolvedFilePath = u1_2.B(this, fileUri);
                    fileUriString=fileUri.toString();
                    initialPage = getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                    Log.e("ContentValues", "onCreate: MimeType--"+mimeType+"---Uri---"+fileUri);
                    try {
                        fileInfo = o3.l(this, fileUri);
                        fileName = o3.o(resolvedFilePath);
                        fileSize = Long.parseLong(fileInfo.getSize());
                    } catch (Throwable throwable) {
                        fileName=o3.o(resolvedFilePath);
                        LoggerRegistry.rootLogger.log(throwable.getMessage()+"-->"+fileName);
                    }
                    Log.e("ContentValues", "onCreate: MimeType--"+mimeType+"---Uri---"+fileUri);

                }


            }else if (getIntent().getIntExtra("intentStatus",0)==1){
                // intentStatus 1 is a data URI always treated as PDF. resolvedFilePath is the URI
                // string itself, and o3.n also receives the URI along with a c0_2 built on this
                // activity.
                Log.e("ContentValues", "onCreate: intentType-->intentStatus==1"+getIntent().getType()+"-->"+getIntent().getData());
                isFilePathSource = false;
                fileUri = getIntent().getData();
                mimeType=".pdf";
                filePath = String.valueOf(getIntent().getData());
                fileUriString=fileUri.toString();
                resolvedFilePath=this.filePath;

                o3.n(this, fileUri, new c0_2(this));
                initialPage = getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                Log.e("ContentValues", "onCreate: MimeType--"+mimeType+"---Uri---"+fileUri+"-->"+resolvedFilePath);
                try {
                    fileInfo = o3.l(this, fileUri);
                    fileName = fileInfo.getName();
                    fileSize = Long.parseLong(fileInfo.getSize());
                }catch (Throwable throwable){
                    // When the file info lookup fails, the name is the last segment of the URI
                    // path, also kept in the static fileNameFallback; without a URI the fallback
                    // is the empty string.
                    if (fileUri != null) {
                        fileName = fileNameFallback = getFileNameFromUri(fileUri);
                    } else {
                        fileNameFallback = "";
                    }
                    LoggerRegistry.rootLogger.log(throwable.getMessage());

                }

                Log.e("ContentValues", "onCreate: MimeType--111->"+mimeType+"---Uri---"+fileUri+"-->"+resolvedFilePath);


            }
            else {

                // Any other intentStatus takes one of two forms. The first is a path with a
                // shortcut flag and fileId. The second is a URI whose filePath comes from o3.r and
                // whose MIME type comes from the intent.
                if (getIntent().getBooleanExtra("intentType",true)){
                    isShortcut = getIntent().getBooleanExtra("KEY_SELECTED_FILE_IS_SHORTCUT",false);
                    Log.e("ContentValues", "onCreate: intentType-->True->intentStatus==1"+isShortcut);
                    originalUri = filePath = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
                    fileUri = Uri.fromFile(new File(this.filePath));
                    mimeType=getIntent().getStringExtra("MimeType");
                    fileId=getIntent().getIntExtra("fileId",0);
                    Log.e("ContentValues", "onCreate: Uri--- "+fileUri+ "--mime--"+mimeType+"--inter obj->"+interstitialAd);
                    fileName=getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
                    initialPage = getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                    fileUriString=fileUri.toString();
                    fileSize = getIntent().getLongExtra("FileSize", 0);
                }else {
                    Log.e("ContentValues", "onCreate: intentType-->False->intentStatus==1");
                    isFilePathSource = false;
                    fileUri = getIntent().getData();
                    filePath = o3.r(this, fileUri);
                    mimeType=getIntent().getType();
                    fileUriString=fileUri.toString();
                    resolvedFilePath = u1_2.B(this, fileUri);
                    initialPage = getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                    Log.e("ContentValues", "onCreate: MimeType--"+mimeType+"---Uri---"+fileUri);
                    try {
                        fileInfo = o3.l(this, fileUri);
                        fileName = fileInfo.getName();
                    }catch (Throwable throwable){
                        LoggerRegistry.rootLogger.log(throwable.getMessage());

                    }
                }

            }

            // Replaces the intent's page with the one saveLastPage stored under the same key. If
            // getSavedPage throws, the outer catch leaves the intent's page in place.
            if (isFilePathSource) {
                initialPage = getSavedPage(originalUri);
            } else {
                initialPage = getSavedPage(resolvedFilePath);
            }


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // 0 means the size is unknown and becomes -1.
        if (fileSize == 0) {
            fileSize = -1;
        }
        try {
            // A missing or generic type is replaced by the resolver's type. If it is still missing
            // or generic, the file name is used as the type string, so the contains("epub") test
            // in setupViews then checks the name.
            if (mimeType == null || mimeType.equals("application/octet-stream")) {
                try {
                    mimeType = getContentResolver().getType(fileUri);
                } catch (Throwable e) {
                    mimeType = ".pdf";
                }
            }
            if (mimeType == null || mimeType.equals("application/octet-stream")) {
                mimeType = fileName;
            }

        } catch (Throwable e) {
            // If the checks themselves throw, the type falls back to the file name or, without
            // one, to application/pdf.
            if (fileName != null) {
                mimeType = fileName;
            } else {
                mimeType = "application/pdf";
            }

        }


        pageHistory = new Stack<>();
        // The print path is the stored path when one came with the intent, otherwise the path of
        // the File that f_2.w returns for fileUri.
        if (originalUri != null && !originalUri.isEmpty()) {
            if (isFilePathSource) {
                LoggerRegistry.rootLogger.log();
            } else {
                LoggerRegistry.rootLogger.log();
            }
            printPath = originalUri;
        } else {
            File file = f_2.w(this, fileUri);
            printPath = file.getPath();
        }

        LoggerRegistry.rootLogger.log();
        fileNameView = findViewById(R.id.idTextViewFileName);
        fileNameView.setText(fileName);

        // The worker is started before pageView is wired up; orientation switches and searches
        // later queue tasks on it with add.
        backgroundWorker = new c1_2(this);
        backgroundWorker.start();

        // getPreferences is private to this activity. The keys read below are written again in
        // onPause and through the editor shared with handleMenuItem.
        prefs = this.getPreferences(Context.MODE_PRIVATE);


        layoutEm = prefs.getFloat("layoutEm", 8);
        Log.e("ContentValues", "onCreate: layoutEm---->>>>");
        fitPage = prefs.getBoolean("fitPage", false);
        isDarkMode = prefs.getBoolean(getString(R.string.is_dark_mode_key), false);
        isHorizontal = prefs.getBoolean(getString(R.string.is_horizontal_key), true);
        // The page onPause stored under the URI string; this is a different store from the JSON
        // value getSavedPage reads.
        currentPage = prefs.getInt(fileUriString, 0);
        pendingPage = -1;
        isReady = false;
        readerSwipeVertical = isHorizontal;


        pageView = findViewById(R.id.page_view);
        // Installs a scroll handle and, when pageView.z is set, lays it out against pageView and
        // sets flag A; setupViews repeats this with a fresh handle.
        pageView.setScrollHandle(new ScrollHandleView(this));
        pageView.setActionListener(this);
        pageView.setInterface(this);
        if (pageView.z != null) {
            ((ScrollHandleView) pageView.z).setupLayout(pageView);
            LoggerRegistry.rootLogger.log();
            pageView.A = true;
        }
        // Each h0_2 gets the activity and a distinct integer from 0 to 7; the same class serves
        // the home, close and share buttons, the page view, the search button, cancel and both
        // search arrows.
        pageView.setOnClickListener(new h0_2(this, 3));


        searchImageButton = findViewById(R.id.idImageSearch);
        searchImageButton.setOnClickListener(new h0_2(this, 4));

        searchEditText = findViewById(R.id.idEditTextSearch);
        searchCancelView = findViewById(R.id.idImageCancel);
        searchForwardImage = findViewById(R.id.idImageForward);
        searchBackwardImage = findViewById(R.id.idImageBackward);
        // Both search arrow images start disabled.
        searchForwardImage.setEnabled(false);
        searchBackwardImage.setEnabled(false);
        searchCancelView.setOnClickListener(new h0_2(this, 5));
        searchEditText.setOnTouchListener(new h2_2(1, this));

        // Search when user hit enter from keyboard
        searchEditText.setOnEditorActionListener(new b3_2(this, 1));

        searchEditText.addTextChangedListener(new SearchTextWatcher(2, this));

        searchBackwardButton = findViewById(R.id.idBackwardSearch);
        searchBackwardImage.setOnClickListener(new h0_2(this, 6));
        searchForwardButton = findViewById(R.id.idForwardSearch);
        searchForwardImage.setOnClickListener(new h0_2(this, 7));

        isVisible = true;

        // setupViews needs prefs, mimeType and pageView, all set above, so the call must stay
        // last.
        setupViews();

    }

    /**
     * Returns the text after the last slash of the URI path, for example a path of /docs/a.pdf
     * gives a.pdf. A null URI, or a path with no slash, gives null.
     */
    public static String getFileNameFromUri(Uri uri) {
        if (uri == null) return null;

        String path = uri.getPath();
        int lastSlash = path.lastIndexOf('/');
        return (lastSlash != -1) ? path.substring(lastSlash + 1) : null;
    }

    /**
     * Reads what saveLastPage wrote under key in the "test" preferences file, a JSON map such as
     * {"/docs/a.pdf":4}, and returns the number stored for that key. Gson reads the number into
     * the String map as "4", and parseInt turns it back into 4. Parse and lookup failures are
     * thrown to the caller.
     */
    public final int getSavedPage(String key) {
        SharedPreferences sharedPref = getSharedPreferences(
                "test", Context.MODE_PRIVATE);
        String savedString = sharedPref.getString(key, "oopsDintWork");

        // the saved value is a json map from the key to its page number
        Gson gson = new Gson();
        String json = savedString;
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> data = gson.fromJson(json, type);
        int pageNo = Integer.parseInt(data.get(key));

        return pageNo;
    }


    /**
     * Applies theme and orientation from preferences to the bottom bar and pageView, and replaces
     * the scroll handle. The editor made here is handed to MultiHandler, so its puts are written
     * only when handleMenuItem applies that editor.
     */
    private void setupViews() {

        SharedPreferences.Editor editor = prefs.edit();

        // Dark mode is turned on when f_2.J is true, unless the user has toggled dark mode once,
        // which handleMenuItem records under the change key.
        if (f_2.J(this) && !prefs.getBoolean(getString(R.string.is_dark_mode_change_key), false)) {
            editor.putBoolean(getString(R.string.is_dark_mode_key), true);
            isDarkMode = true;
        }

        adContainer = findViewById(R.id.ad_native_viewer_pdf);
        adPlaceholder = findViewById(R.id.ad_nativePlaceHolderView);
        bottomNavigation = findViewById(R.id.bottom_nav_view1);
        homeButton = findViewById(R.id.idImageViewHome);
        shareButton = findViewById(R.id.idImageShare);
        homeCloseButton = findViewById(R.id.idImageViewHomeClose);
        fbSearchLayout = findViewById(R.id.idConstrainLayoutFBSearch);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.isAcceptingText();


        // EPUB content always uses the isHorizontal layout and zoom factor 5, with no bottom bar;
        // every other type reads the orientation preference again.
        if (mimeType.contains("epub")) {
            zoomFactor = 5;
            isHorizontal = true;
            bottomNavigation.setVisibility(View.GONE);
        } else {
            isHorizontal = prefs.getBoolean(getString(R.string.is_horizontal_key), true);
            bottomNavigation.setVisibility(View.VISIBLE);
        }

        loadAds(adContainer, adPlaceholder);


        homeButton.setOnClickListener(new h0_2(this, 0));

        homeCloseButton.setOnClickListener(new h0_2(this, 1));

        shareButton.setOnClickListener(new h0_2(this, 2));


        LoggerRegistry.rootLogger.log();


        getPageHeight();
        pageView.getHeight();
        LoggerRegistry.rootLogger.log();

        // The icon and title show the current mode, matching what handleMenuItem sets when the
        // user toggles it.
        if (isHorizontal) {
            bottomNavigation.getMenu().findItem(R.id.orientationID).setIcon(R.drawable.ic_baseline_calendar_view_day_24);
            bottomNavigation.getMenu().findItem(R.id.orientationID).setTitle(R.string.horizontal);
        } else {
            bottomNavigation.getMenu().findItem(R.id.orientationID).setIcon(R.drawable.ic_baseline_vertical_split_24);
            bottomNavigation.getMenu().findItem(R.id.orientationID).setTitle(R.string.vertical);
        }

        if (isDarkMode) {
            bottomNavigation.getMenu().findItem(R.id.darkModeID).setIcon(R.drawable.ic_outline_light_mode_24);
            bottomNavigation.getMenu().findItem(R.id.darkModeID).setTitle(R.string.light_mode);
        } else {
            bottomNavigation.getMenu().findItem(R.id.darkModeID).setIcon(R.drawable.ic_outline_dark_mode_24);
            bottomNavigation.getMenu().findItem(R.id.darkModeID).setTitle(R.string.dark_mode);
        }


        // Sets readerSwipeVertical from isHorizontal, because the EPUB branch above may have
        // changed isHorizontal after onCreate copied it.
        pageView.setSwipeVertical(readerSwipeVertical = isHorizontal);
        pageView.setNightMode(isDarkMode);


        // The existing handle is detached from its parent before a new one is installed, so only
        // one handle stays in the layout; the new one starts invisible.
        ScrollHandle currentHandle = pageView.z;
        if (currentHandle != null) {
            ((ScrollHandleView) currentHandle).parentView.removeView((ScrollHandleView) currentHandle);
        }
        pageView.setScrollHandle(new ScrollHandleView(PdfViewerActivity.this));

        if (pageView.z != null) {
            ((ScrollHandleView) pageView.z).setupLayout(pageView);
            ((ScrollHandleView) pageView.z).setVisibility(View.INVISIBLE);

            LoggerRegistry.rootLogger.log();
            pageView.A = true;
        }
        LoggerRegistry.rootLogger.log();
        currentPageIndex.set(0);

        // MultiHandler receives this editor, which handleMenuItem writes to and applies.
        bottomNavigation.setOnItemSelectedListener(new MultiHandler(5, this, editor));

    }

    public void onDocumentLoaded() {
    }

    /**
     * Closes the sheet first. Restricted or password-protected files get the cannot-print dialog
     * instead of a print job. Any exception is logged, not thrown.
     */
    public static void onPrintClicked(PdfViewerActivity activity, BottomSheetDialog durationPickerView) {
        durationPickerView.cancel();
        try {
            if (activity.isPrintRestricted || activity.isPasswordProtected) {
                try {
                    o3.u(activity, activity.getString(R.string.unable_to_print), activity.getString(R.string.this_file_is_password_protected_and_cannot_be_printed), new DialogCallback(8,activity));
                } catch (Exception e) {
                    LoggerRegistry.rootLogger.log(e.getMessage());
                }

            }else {
                // The print path depends on how the file arrived. Open-with file sources use
                // filePath, open-with URIs use printPath, and everything else uses
                // filePath. Empty paths print nothing.
                if (activity.isFromOpenWith) {
                    if (activity.isFilePathSource) {
                        if (activity.filePath != null && !activity.filePath.isEmpty()) {
                            activity.printPDf(activity.filePath);
                        }
                    } else {
                        if (activity.printPath != null && !activity.printPath.isEmpty()) {
                            activity.printPDf(activity.printPath);
                        }
                    }
                } else {
                    activity.printPDf(activity.filePath);
                }
            }
        } catch (Exception e) {
            LoggerRegistry.rootLogger.log(e.getMessage());
        }
    }

    /**
     * Orientation and dark mode each flip a flag, persist it through the shared editor and push it
     * to pageView. Go-to opens a numeric dialog, and the more item opens morePdfOption.
     */
    public static void handleMenuItem(PdfViewerActivity activity, SharedPreferences.Editor editor, MenuItem menuItem) {
        if (activity.menuEnabled) {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.orientationID) {

                // pageView.q is saved before the switch and passed to pageView.a only after the
                // new handle is installed.
                activity.currentPageIndex.set(activity.pageView.q);
                if (!activity.isHorizontal) {
                    menuItem.setIcon(R.drawable.ic_baseline_calendar_view_day_24);
                    menuItem.setTitle(activity.getString(R.string.horizontal));
                    editor.putBoolean(activity.getString(R.string.is_horizontal_key), true);
                    activity.isHorizontal = true;
                } else {
                    menuItem.setIcon(R.drawable.ic_baseline_vertical_split_24);
                    menuItem.setTitle(activity.getString(R.string.vertical));
                    editor.putBoolean(activity.getString(R.string.is_horizontal_key), false);
                    activity.isHorizontal = false;
                }
                editor.apply();

                activity.readerSwipeVertical = activity.isHorizontal;
                activity.pageView.setSwipeVertical(activity.readerSwipeVertical);

                // The i0_2 task goes on the worker queue, so it runs after any tasks already
                // queued there.
                activity.backgroundWorker.add(new i0_2(activity, 1));

                ScrollHandle currentHandle = activity.pageView.z;
                if (currentHandle != null) {
                    ((ScrollHandleView) currentHandle).parentView.removeView((ScrollHandleView) currentHandle);
                }
                activity.pageView.setScrollHandle(new ScrollHandleView(activity));


                if (activity.pageView.z != null) {
                    ((ScrollHandleView) activity.pageView.z).setupLayout(activity.pageView);
                    activity.pageView.A = true;
                }

                activity.pageView.a(activity.currentPageIndex.get());
            } else if (itemId == R.id.gotoID) {
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2);
                View inflate = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_go_to_page, null);
                materialAlertDialogBuilder.setView(inflate);
                AlertDialog bottomSheetDialog = materialAlertDialogBuilder.create();
                bottomSheetDialog.show();

                AppCompatButton cancel = bottomSheetDialog.findViewById(R.id.cancel_ID);
                EditText editText = bottomSheetDialog.findViewById(R.id.clear_all_text);
                AppCompatButton ok = bottomSheetDialog.findViewById(R.id.ok_ID);

                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                try {
                    // The hint shows the valid range, for example "(1- 12)" for a 12-page
                    // document; if counting pages throws, the hint is left unset.
                    String messageG = "" + activity.getString(R.string.enter_page_number) + " (1- " + String.valueOf(activity.mDoc.countPages()) + ")";
                    editText.setHint(messageG);

                } catch (Throwable unused) {
                }

                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                editText.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputManager != null) {
                    // Forces the soft keyboard up for the page number field.
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }

                // e0_2 and f0_2 get mode 0 here and mode 1 in showPasswordDialog, so the same
                // listener classes serve both dialogs.
                editText.setOnEditorActionListener(new e0_2(activity, editText, bottomSheetDialog, 0));
                ok.setOnClickListener(new f0_2(activity, editText, bottomSheetDialog, 0));
                cancel.setOnClickListener(new g0_2(activity, bottomSheetDialog, 0));
            } else if (itemId == R.id.darkModeID) {
                // Records that the user chose a mode, so setupViews no longer turns dark mode on
                // by itself.
                editor.putBoolean(activity.getString(R.string.is_dark_mode_change_key), true);
                if (!activity.isDarkMode) {
                    menuItem.setIcon(R.drawable.ic_outline_light_mode_24);
                    menuItem.setTitle(activity.getString(R.string.light_mode));
                    editor.putBoolean(activity.getString(R.string.is_dark_mode_key), true);
                    activity.isDarkMode = true;
                } else {
                    menuItem.setIcon(R.drawable.ic_outline_dark_mode_24);
                    menuItem.setTitle(activity.getString(R.string.dark_mode));
                    editor.putBoolean(activity.getString(R.string.is_dark_mode_key), false);
                    activity.isDarkMode = false;
                }
                editor.apply();

                activity.pageView.setNightMode(activity.isDarkMode);
            } else if (itemId == R.id.moreID) {
                activity.morePdfOption();
            }
        }
    }

    /**
     * Shows a password prompt that cannot be cancelled, with j0_2 as its key listener. The retry
     * message id is shown in red through an HTML font tag; other ids are shown as they are. After
     * 300 ms the field gets a d_2 with 0 or 1, chosen by showKeyboard.
     */
    public static void showPasswordDialog(PdfViewerActivity activity, int messageId, Boolean showKeyboard) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2);
        View inflate = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_set_password, null);
        materialAlertDialogBuilder.setView(inflate);
        AlertDialog passwordDialog = materialAlertDialogBuilder.create();
        passwordDialog.setCancelable(false);
        passwordDialog.show();
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextView message = inflate.findViewById(R.id.clear_all_heading1);
        TextView heading = inflate.findViewById(R.id.clear_all_heading);
        EditText passwordEditText = inflate.findViewById(R.id.setPasswordEdittext);
        AppCompatButton ok = inflate.findViewById(R.id.ok_ID);
        AppCompatButton cancel = inflate.findViewById(R.id.cancel_ID);

        heading.setText(activity.getString(R.string.enterPass));
        if (messageId == R.string.dlog_password_retry) {
            message.setText(Html.fromHtml("<font color='red'>" + activity.getString(R.string.dlog_password_retry) + "</font> "));
        } else {
            message.setText(messageId);
        }

        boolean booleanValue = showKeyboard;
        if (!booleanValue) {
            passwordEditText.postDelayed(new d_2(passwordEditText, 0), 300L);
        } else {
            passwordEditText.postDelayed(new d_2(passwordEditText, 1), 300L);
        }

        passwordEditText.setOnEditorActionListener(new e0_2(activity, passwordEditText, passwordDialog, 1));
        ok.setOnClickListener(new f0_2(activity, passwordEditText, passwordDialog, 1));
        cancel.setOnClickListener(new g0_2(activity, passwordDialog, 2));
        try {
            passwordDialog.setOnKeyListener(new j0_2(activity, passwordDialog, 1));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Moves pageView.q to pendingPage, so pendingPage must be a valid index into pages here. It
     * then queues m0_2 on the worker with that page's entry, the zoom pageView.h, the index and a
     * one-slot k_2 array.
     */
    public static void searchCurrentPage(PdfViewerActivity activity) {
        PageView pageView = activity.pageView;
        pageView.d(pageView.q = activity.pendingPage);
        i_2 mPage = activity.pages.get(activity.pageView.q);
        PageView pageView1 = activity.pageView;
        int pageIndex = pageView1.q;
        float zoom = pageView1.h;
        activity.isSearching = true;
        k_2[] hits = new k_2[1];
        activity.backgroundWorker.add(new m0_2(activity, mPage, zoom, pageIndex, hits, 1));
        PageView pageView2 = activity.pageView;
        pageView2.a(pageView2.q);
    }

    @Keep
    private void morePdfOption() {

        // Opens the file actions sheet; forcing the expanded state is attempted, and a failure
        // leaves the default state.
        SheetDialog dialog = new SheetDialog(this);
        View sheetView = LayoutInflater .from(this) .inflate(R.layout.bottom_sheet_menu_reader, findViewById(R.id.bottomSheetContainerReaderMoreOpt));
        dialog.setContentView(sheetView);

        dialog.show();
        try {
            BottomSheetBehavior.from((View) sheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);

        }catch (Throwable throwable){
        }

        TextView fileName = sheetView.findViewById(R.id.tv_file_name);
        TextView dateModified = sheetView.findViewById(R.id.tv_file_date);
        TextView fileSize = sheetView.findViewById(R.id.tv_file_size);
        ImageView fileImage = sheetView.findViewById(R.id.iv_file_image);
        ImageView favoriteIcon = dialog.findViewById(R.id.favorite_icon_ID);
        TextView favoriteText = sheetView.findViewById(R.id.favorite_text_ID);

        fileImage.setClipToOutline(true);
        LinearLayout renameLayout = sheetView.findViewById(R.id.renameID);
        LinearLayout favoriteLayout = sheetView.findViewById(R.id.favouriteID);
        LinearLayout printLayout = sheetView.findViewById(R.id.printRLID);
        LinearLayout propertiesLayout = sheetView.findViewById(R.id.propertiesID);
        LinearLayout deleteLayout = sheetView.findViewById(R.id.deleteRLID);
        LinearLayout saveToDriveLayout = sheetView.findViewById(R.id.saveToDriveRLID);
        LinearLayout createPasswordLayout = sheetView.findViewById(R.id.createPasswordRLID);

        // Rename, favorite and delete are hidden for URI sources and shortcuts; without a
        // filePath, date and size are hidden too.
        if (!isFilePathSource || isShortcut) {
            renameLayout.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);

        }
        if (filePath!=null) {
            try {
                fileImage.setImageResource(R.drawable.ic_pdf_files);
            }catch (Throwable throwable){
            }
        } else {
            renameLayout.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            dateModified.setVisibility(View.GONE);
            fileSize.setVisibility(View.GONE);
        }
        fileName.setText(fileNameView.getText());
        try {

            // In-app opens take date and size from filePath. For open-with, they come from
            // resolvedFilePath when it is non-empty. Otherwise the size is the stored fileSize and
            // the date is the last-modified time of the path o3.m returns. Any failure leaves the
            // fields as inflated.
            if (!isFromOpenWith) {
                dateModified.setText(o3.e(new File(filePath).lastModified()));
                fileSize.setText(o3.g(new File(filePath)));

            } else {
                if (resolvedFilePath != null) {
                    if (!resolvedFilePath.isEmpty()) {
                        fileSize.setText(o3.g(new File(resolvedFilePath)));
                        dateModified.setText(o3.e(new File(resolvedFilePath).lastModified()));
                    } else {
                        String pathA = String.valueOf(Uri.parse(o3.m(this,fileUri,mimeType)));
                        fileSize.setText(o3.j(this.fileSize));
                        dateModified.setText(o3.e(new File(pathA).lastModified()));
                    }
                } else {
                    String pathA = String.valueOf(Uri.parse(o3.m(this,fileUri,mimeType)));
                    fileSize.setText(o3.j(this.fileSize));
                    dateModified.setText(o3.e(new File(pathA).lastModified()));
                }
            }
        } catch (Exception e) {

        } catch (Throwable throwable) {

        }
        // Each b0_2 gets the sheet and an index from 0 to 3, so print, delete, rename and favorite
        // share one listener class.
        propertiesLayout.setOnClickListener(new DialogClickListener(this, dialog, fileSize, dateModified));
        printLayout.setOnClickListener(new b0_2(this, dialog,0));
        deleteLayout.setOnClickListener(new b0_2(this,dialog,1));
        renameLayout.setOnClickListener(new b0_2(this, dialog,2));
        saveToDriveLayout.setOnClickListener(new ActionClickListener(4, this, dialog));
        favoriteLayout.setOnClickListener(new b0_2(this, dialog, 3));
        createPasswordLayout.setOnClickListener(new DialogClickListener3(this, dialog, fileName,3));
    }

    /**
     * Renders page at transform ctm into a new bitmap sized to the transformed, integer-rounded
     * bounds; for example, a 612 by 792 page at scale 2 gives roughly 1224 by 1584 pixels.
     * ARGB_4444 takes two bytes per pixel. The draw device is closed and destroyed before
     * returning, so only the bitmap is handed back.
     */
    public static Bitmap renderPageBitmap(Page page, com.artifex.mupdf.fitz.Matrix ctm) {
        RectI bbox = new RectI(page.getBounds().transform(ctm));
        int width = bbox.x1 - bbox.x0;
        int height = bbox.y1 - bbox.y0;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        NativeDevice dev = new AndroidDrawDevice(bitmap);

        page.run(dev, ctm, null);
        dev.close();
        dev.destroy();

        return bitmap;
    }

    @Keep
    private void printPDf(String path) {
        try {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                PrintManager FnPrintManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                PrintDocumentAdapterImpl printDocumentAdapter = new PrintDocumentAdapterImpl(PdfViewerActivity.this, path);
                String jobName = getString(R.string.document);
                FnPrintManager.print(jobName, printDocumentAdapter, new PrintAttributes.Builder().build());

            }
        } catch (Throwable th) {
        }
    }


    /**
     * Width of the page size for the current scroll direction, or 0 when that size is null.
     */
    public final float getPageWidth() {
        boolean vertical = this.readerSwipeVertical;
        if ((vertical ? verticalPageSize : horizontalPageSize) == null) {
            return 0.0f;
        }
        return (vertical ? verticalPageSize : horizontalPageSize).getWidth();
    }

    /**
     * Same choice of size as getPageWidth, returning the height.
     */
    public final float getPageHeight() {
        boolean vertical = this.readerSwipeVertical;
        if ((vertical ? verticalPageSize : horizontalPageSize) == null) {
            return 0.0f;
        }
        return (vertical ? verticalPageSize : horizontalPageSize).getHeight();
    }

    /**
     * Returns the page whose start lies at or before scroll offset w at zoom q. For example, with
     * offsets 0, 100 and 200 and q = 2, the starts are -5, 195 and 395. For w = 250 the first two
     * starts are below w, so current reaches 2, the loop breaks on the third, and the result is
     * page 1.
     */
    public final int getPageIndexAtOffset(float w, float q) {
        int current = 0;

        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            // Find the start position of this page

            float startOfPageOnScroll = (pageOffsets.get(pageIndex) * q - PAGE_SPACING * q / 2f);

            // Stop at the first page that starts at or after the offset
            if (startOfPageOnScroll >= w) {
                break;
            }
            current++;
        }

        // current counts the pages that start before w, so the page holding w is one less; the max
        // keeps the result at 0 when w lies before the first start.
        return Math.max(0, current - 1);
    }

    public final float getPageOffset(float zoom, int pageIndex) {
        // Indexes outside pageOffsets give 0 rather than throwing, for example during the period
        // before any offsets are added.
        if (pageIndex >= 0 && pageIndex < pageOffsets.size()) {
            return pageOffsets.get(pageIndex) * zoom;
        }
        return 0.0f;
    }

    /**
     * Indexes outside 0 to pageCount - 1, or past the filled part of pageSizeList, return a zero
     * size instead of throwing.
     */
    public final SizeF getPageSize(int pageIndex) {
        if (!(0 <= pageIndex && pageIndex < pageCount)) {
            pageIndex = -1;
        }
        if (pageIndex >= 0 && pageSizeList.size() > pageIndex) {
            return pageSizeList.get(pageIndex);
        }
        return new SizeF(0.0f, 0.0f);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            int selectedPage = resultCode;
            if (selectedPage < 1) return;
            int target = selectedPage - 1;
            if (target >= 0 && target < pageCount && target != currentPage) {
                pageHistory.push(currentPage);
                currentPage = target;
                pageView.a(currentPage);
            }
        }

        if (requestCode == 312 && resultCode == -1 && data != null) {
            try {
                Intent intent1 = new Intent(this, PdfViewerActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.setDataAndType(data.getData(), data.getType());
                startActivity(intent1);
            } catch (Exception e) {
                Log.e("ContentValues", "onActivityResult: --->>>" + e.getMessage());
            }
        }


    }

    /**
     * Resets the search state and calls pageView.c. If any item in pageView.d is on page
     * pageView.q, it sets field b to null on every item.
     */
    public final void clearSearchHighlights() {
        isSearching = true;
        pendingPage = -1;
        searchQuery = null;
        pageView.c();

        if (!pageView.d.getItems().isEmpty()) {
            for (int index = 0; index < pageView.d.getItems().size(); index++) {
                int pageIndex = ((k_2)pageView.d.getItems().get(index)).c;
                if (pageIndex == pageView.q) {
                    ModelBuilder pageHolder = pageView.d;
                    // Iterates while holding the list's lock, so other code synchronized on it
                    // cannot change the list mid-loop; the break then leaves the outer for loop
                    // after the first matching item.
                    synchronized((List) pageHolder.list) {
                        Iterator iterator = ((List) pageHolder.list).iterator();

                        while(iterator.hasNext()) {
                            k_2 items = (k_2)iterator.next();
                            items.b=null;
                        }

                        break;
                    }
                }
            }
        }
    }

    public void onPageChanged(int count) {
    }

    public void onPageEvent(final int id, final String type, final String data) {

    }

    /**
     * Clears isSearching and queues l0_2 on the worker with the page, the query and the step.
     */
    public final void searchPage(final int paramInt1, final int paramInt2, final String paramString) {
        this.isSearching = false;
        this.backgroundWorker.add(new l0_2(PdfViewerActivity.this, paramInt1, paramString, paramInt2));
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }


    /**
     * If the pending hit is on the current page, the search moves on by step; otherwise it starts
     * from the current page. For example, with pageView.q = 3, pendingPage = 3 and step = -1, the
     * search goes to page 2. An empty query, or a page outside 0 to pageCount - 1, does nothing.
     */
    public final void searchNext(final int step, Boolean prev) {
        this.hideKeyboard();
        int page = this.pendingPage == this.pageView.q ? this.pageView.q + step : this.pageView.q;
        this.pendingPage = -1;
        this.searchQuery = this.searchEditText.getText().toString();
        if (this.searchQuery.length() == 0) {
            this.searchQuery = null;
        }

        if (this.searchQuery != null) {
            if (page >= 0 && page < pageCount) {
                // The prev path starts from page pageView.q itself. It passes g_2, built with the
                // query and a cm0 carrying step, to f_2.d along with the scope from
                // ColorResolver.getScope and MainDispatcher.dispatcher; failures are only logged.
                if (prev) {
                    try {
                        final i_2 mPage = PdfViewerActivity.this.pages.get(PdfViewerActivity.this.pageView.q);
                        final String searchNeedle = PdfViewerActivity.this.searchQuery;
                        final cm0 callback = new cm0(this,step,4);
                        f_2.d(ColorResolver.getScope(this), MainDispatcher.dispatcher, new g_2(mPage,searchNeedle,this,callback,null), 2);
                    } catch (Throwable th) {
                        th.getMessage();
                        LoggerRegistry.rootLogger.log();
                    }
                } else {
                    searchPage(page, step, this.searchQuery);
                }
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // While the search bar is open, back only closes it and clears text, highlights and
        // keyboard; the page is saved and the screen left only on a later press.
        if (searchBar.getVisibility() == View.VISIBLE) {
            searchEditText.setText("");
            actionBar.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.GONE);
            fbSearchLayout.setVisibility(View.GONE);
            clearSearchHighlights();
            hideKeyboard();

        } else {

            try {
                // Uses the same key choice as onCreate does with getSavedPage, so reopening the
                // file restores pageView.q.
                if (isFilePathSource && originalUri != null) {
                    saveLastPage(pageView.q, originalUri);
                } else if (!isFilePathSource) {
                    saveLastPage(pageView.q, resolvedFilePath);
                }
            } catch (Exception e) {
                e.getMessage();
                LoggerRegistry.rootLogger.log();
            }

            // Open-with launches that did not come from home show showExitDialog instead of
            // finishing.
            if (isFromOpenWith&&!isFromHomeOpenWith) {
                showExitDialog();


            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Does nothing in this class.
     */
    public void showExitDialog() {

    }

    /**
     * Does nothing in this class; setupViews calls it with the two ad frames.
     */
    public void loadAds(FrameLayout adContainer, FrameLayout adPlaceholder) {
    }

    /**
     * Returns a file extension without a dot. For content URIs the resolver's MIME type is mapped
     * to an extension, for example application/pdf to pdf; for other URIs the extension is read
     * from the path. The result is null when no extension is known.
     */
    public final String getMimeType(Context context, Uri uri) {
        String extension;

        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {

            final MimeTypeMap mime = MimeTypeMap.getSingleton();

            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));

        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());

        }

        return extension;
    }

    public final void toggleImmersiveMode(Boolean hideActionBar) {
        boolean booleanValue = hideActionBar;
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // The sticky check only chooses the log text; the XOR below does the toggling.
        if ((systemUiVisibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == systemUiVisibility) {
            getPackageName();
            LoggerRegistry.rootLogger.log("Turning immersive mode mode off. ");
        } else {
            getPackageName();
            LoggerRegistry.rootLogger.log("Turning immersive mode mode on.");
        }
        // XOR flips hide-navigation, fullscreen and immersive-sticky together, so two calls
        // restore the original flags.
        int newUiOptions = systemUiVisibility
                ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                ^ View.SYSTEM_UI_FLAG_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        try {
            // Independently of the flags, hideActionBar hides or shows the support action bar when
            // one exists; errors are logged.
            if (booleanValue) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
            } else {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.show();
                }
            }
        } catch (Exception e) {
            LoggerRegistry.rootLogger.logError();
        }
    }


    @Override
    public final void onDestroy() {
        try {
            // Saves the page under the same key as onBackPressed, since destroy can happen without
            // a back press.
            if (isFilePathSource && originalUri != null) {
                saveLastPage(pageView.q, originalUri);
            } else if (!isFilePathSource) {
                saveLastPage(pageView.q, resolvedFilePath);
            }
        } catch (Exception e) {
        }
        try {
            LoggerRegistry.rootLogger.log();

            c1_2 backgroundWorker1 = backgroundWorker;
            try {
                // removeAll with the queue as its own argument empties the pending tasks; a task
                // already taken from the queue is not affected.
                LinkedBlockingQueue linkedBlockingQueue1 = (LinkedBlockingQueue) backgroundWorker1.tasks;
                if (linkedBlockingQueue1 != null) {
                    linkedBlockingQueue1.removeAll(linkedBlockingQueue1);
                }
            } catch (Exception e) {
                Log.e("Worker remove-->>>", e.getMessage());
            }
            pages.clear();
            if (pageView != null) {
                // pageView's helpers and scroll handle are released before pageView.f and before
                // the field is set to null, so the calls need the view to still be there.
                pageView.v.b();
                pageView.v = null;
                pageView.a_5 = null;
                pageView.u = null;
                ((ScrollHandleView) pageView.z).parentView.removeView((ScrollHandleView) pageView.z);
                pageView.z = null;
                pageView.f();
                pageView = null;
            }

            // Static caches would otherwise keep bitmaps alive after this activity is gone.
            cachedPages.clear();
            cachedPageList.clear();


            currentPageIndex = null;

            // destroy releases the native document, and the field is set to null so nothing uses
            // it afterwards.
            if (mDoc != null) {
                mDoc.destroy();
                mDoc = null;
            }

            window = null;
            currentPageIndex = null;

            isVisible = false;

            // Deletes every top-level entry of the app's internal files directory; File.delete
            // leaves non-empty subdirectories in place.
            File cache = getFilesDir();
            if (cache != null && cache.listFiles() != null) {
                for (File file : cache.listFiles())
                    file.delete();
            }

            System.gc();

        } catch (Throwable throwable) {
        }

        // Called outside the try, so the platform teardown runs even if cleanup above throws.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.e("ContentValues", "onKeyUp: --->>>");
        // With 10 pages, page down on index 9 goes to 0 and page up on 0 goes to 9. M pushes the
        // current page, and T pops back to the last page pushed.
        switch (keyCode) {
            // next page, wrapping around to the first
            case KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_PAGE_DOWN -> {
                if (currentPage < pageCount - 1) {
                    currentPage += 1;
                } else {
                    currentPage = 0;
                }
                pageView.a(currentPage);
                return true;
            }
            // previous page, wrapping around to the last
            case KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_COMMA, KeyEvent.KEYCODE_PAGE_UP -> {
                if (currentPage > 0) {
                    currentPage -= 1;
                } else {
                    currentPage = pageCount - 1;
                }
                pageView.a(currentPage);
                return true;
            }
            case KeyEvent.KEYCODE_T -> {
                if (!pageHistory.empty()) {
                    currentPage = pageHistory.pop();  // go back to last page
                    pageView.a(currentPage);
                }
                return true;
            }
            case KeyEvent.KEYCODE_M -> {
                pageHistory.push(currentPage);   // store current for possible back
                return true;
            }
            default -> {
                return super.onKeyUp(keyCode, event);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Persists layoutEm, fitPage and pageView.q keyed by fileUriString; onCreate reads that
        // page back into currentPage.
        SharedPreferences.Editor edit = prefs.edit();
        Log.e("ContentValues", "onPause: layoutW-->>>" + layoutWidth);
        Log.e("ContentValues", "onPause: layoutH-->>>" + layoutHeight);
        Log.e("ContentValues", "onPause: layoutEm-->>>" + layoutEm);
        edit.putFloat("layoutEm", layoutEm);
        edit.putBoolean("fitPage", fitPage);

        Log.e("ContentValues", "onPause: LAST_PAGE-->>>" + pageView.q);
        edit.putInt(fileUriString, pageView.q);

        edit.apply();

    }

    /**
     * Writes {key: index} as JSON under key in the "test" preferences file; for example, index 4
     * for /docs/a.pdf stores {"/docs/a.pdf":4}. getSavedPage reads the same entry back.
     */
    public final void saveLastPage(int index, String key) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put(key, index);
        // stored as a json map from the key to its page number
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);

        SharedPreferences sharedPreferences = getSharedPreferences("test",
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, json).apply();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared here as well as in onDestroy, so the flag is false whenever the screen is not
        // visible.
        isVisible = false;
    }

    /**
     * Reads srcPdf and writes an encrypted copy to destPdf, passing the bytes of pass as both
     * arguments of setEncryption. The stream is closed by try-with-resources and the reader in
     * finally. Errors propagate, so the toast appears only after the write finishes.
     */
    public final void setPdfPassword(String srcPdf, String destPdf, String pass) throws DocumentException, IOException {
        PdfReader reader = new PdfReader(srcPdf);
        try (FileOutputStream out = new FileOutputStream(destPdf)) {
            PdfEncryptor encryptor = new PdfEncryptor(reader, out);
            encryptor.setEncryption(pass.getBytes(), pass.getBytes());
            encryptor.close();
        } finally {
            reader.close();
        }
        Toast.makeText(PdfViewerActivity.this, "Password Set Successfully!!", Toast.LENGTH_SHORT).show();
    }

}
