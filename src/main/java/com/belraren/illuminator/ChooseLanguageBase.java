/*
 * Builds the language-picker screen. Each code in the supported_languages array becomes a language
 * name written in that language, with a lowercase first letter capitalised, and is paired with its
 * code in a list. The list goes to a LanguageAdapter inside a vertical RecyclerView. The language
 * passed in the launching Intent is moved to the top, or the adapter's selection is set to "en"
 * when that language isn't found. Window insets and the native ad slot are set up in guarded
 * blocks whose failures are only reported, and Intent extras also decide the back arrow's
 * visibility and seed the selection fields.
 */
package com.belraren.illuminator;

import elvibex.filereader.office.pdf.word.R;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.DialogActionListener;
import app.ui.adapters.DispatchingClickListener;

import com.google.android.gms.internal.measurement.u1_2;

import errors.ErrorReporter;
import app.callbacks.ResultMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.host.HostActivity;

import language.CompressionLevel;
import language.LanguageAdapter;

import models.ContinueClickListener;

public class ChooseLanguageBase extends HostActivity {
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Starts empty and is replaced in onCreate only when the Intent carries a "lastSelectedLang"
     * extra.
     */
    public String selectedLanguage;
    public String selectedLanguageName;

    public ChooseLanguageBase() {
        selectedLanguage = "";
        selectedLanguageName = "";
    }

    /**
     * Does nothing here. onCreate calls it with the ad frame and its placeholder inside a try
     * block, so an override that throws is reported and the screen still opens.
     */
    public void loadNativeAd(FrameLayout frameLayout, FrameLayout frameLayout2) {}

    public void onLanguageChosen(String code, String name) {
        u1_2.m(name, "selectedLanguageName");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_choose_language);

        Resources res = getResources();
        u1_2.l(res, "resources");
        // Holds one entry per supported code, in the array's order, before any reordering.
        ArrayList<ContinueClickListener> languages = new ArrayList<>();

        String[] codes = res.getStringArray(R.array.supported_languages);
        u1_2.l(codes, "resources.getStringArray…rray.supported_languages)");

        for (String code : codes) {
            // Passing the same locale to getDisplayName names each language in itself, so "fr"
            // gives "français" rather than the name in the device's language.
            Locale locale = new Locale(code);
            String displayName = locale.getDisplayName(locale);
            u1_2.l(displayName, "locale.getDisplayName(locale)");
            Locale locale2 = Locale.getDefault();
            u1_2.l(locale2, "getDefault()");

            // An empty display name is kept as it is, and so is a name that already starts with an
            // uppercase letter. Otherwise only the first letter changes, e.g. "français" becomes
            // "Français".
            if (displayName.length() > 0) {
                char firstChar = displayName.charAt(0);
                if (Character.isLowerCase(firstChar)) {
                    StringBuilder sb = new StringBuilder();
                    char titleCase = Character.toTitleCase(firstChar);
                    // Title case differs from uppercase only for a few letters such as the digraph
                    // 'ǆ' (title 'ǅ', upper 'Ǆ'). Those letters take the title form, and every
                    // other letter is uppercased with the device's default locale, not the
                    // language's own locale.
                    if (titleCase != Character.toUpperCase(firstChar)) {
                        sb.append(titleCase);
                    } else {
                        String firstLetter = displayName.substring(0, 1);
                        u1_2.l(firstLetter, "this as java.lang.String…ing(startIndex, endIndex)");
                        String upperFirst = firstLetter.toUpperCase(locale2);
                        u1_2.l(upperFirst, "this as java.lang.String).toUpperCase(locale)");
                        sb.append(upperFirst);
                    }
                    String remaining = displayName.substring(1);
                    u1_2.l(remaining, "this as java.lang.String).substring(startIndex)");
                    sb.append(remaining);
                    displayName = sb.toString();
                    u1_2.l(displayName, "StringBuilder().apply(builderAction).toString()");
                }
            }

            languages.add(new ContinueClickListener(code, displayName));
        }

        // Inset handling is applied only on API level 34 and above (SDK_INT > 33). Any Throwable
        // here, including a missing view, goes to ErrorReporter and onCreate carries on.
        try {
            ConstraintLayout mainLayout = findViewById(R.id.idLanguageParent);
            u1_2.l(mainLayout, "header");

            if (Build.VERSION.SDK_INT > 33) {
                ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new ResultMapper(20));
            }
        } catch (Throwable ignore) {
            ErrorReporter.report(ignore);
        }

        try {
            FrameLayout adFrame = findViewById(R.id.nativeAdLanguage);
            FrameLayout adPlaceholder = findViewById(R.id.ad_nativePlaceHolderLan);
            u1_2.l(adFrame, "nativeFrame");
            u1_2.l(adPlaceholder, "shimmer");
            loadNativeAd(adFrame, adPlaceholder);
        } catch (Throwable ignore) {
            ErrorReporter.report(ignore);
        }

        RecyclerView languageList = findViewById(R.id.languageRVID);
        ImageView selectImage = findViewById(R.id._idImgSelectLanguage);

        ConstraintLayout langHeader = findViewById(R.id.langHeader);

        ImageView backImage = findViewById(R.id.idImgBack);
        languageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Intent intent = getIntent();
        // Each getIntent() result is null-checked. With no Intent, lastLang stays null and
        // firstStart is null rather than true.
        String lastLang = intent != null ? intent.getStringExtra("lastSelectedLang") : null;
        Intent intent2 = getIntent();
        selectedLanguageName = String.valueOf(intent2 != null ? intent2.getStringExtra("lastSelectedLangName") : null);
        Intent intent3 = getIntent();
        Boolean firstStart = intent3 != null ? intent3.getBooleanExtra("isFirstStart", true) : null;

        if (backImage != null) {
            // The back arrow shows only when isFirstStart arrived as false. A missing extra
            // defaults to true and a missing Intent gives null, and both keep the arrow hidden.
            backImage.setVisibility(u1_2.d(firstStart, Boolean.FALSE) ? View.VISIBLE : View.GONE);
        }

        if (backImage != null) {
            backImage.setOnClickListener(new DispatchingClickListener(10, this));
        }

        if (lastLang != null) {
            selectedLanguage = lastLang;
        }

        // lastLang may still be null here; it is passed as it is to both the select button's
        // listener and the adapter.
        selectImage.setOnClickListener(new DialogActionListener(10, this, lastLang));

        LanguageAdapter langAdapter = new LanguageAdapter(lastLang, new CompressionLevel(this, languageList, 0));
        languageList.setAdapter(langAdapter);

        // Move the selected language to the top of the list, or fall back to English
        langAdapter.items = new ArrayList<>(languages);
        // The loop leaves selectedIndex at the position of the first item whose code passes the
        // check against selectedCode, or at -1 after running past the last item. Example: for
        // items [en, fr, de] with selectedCode "de", it stops at 2, so "de" is removed and
        // reinserted at 0, giving [de, en, fr].
        Iterator iterator = langAdapter.items.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (u1_2.d(((ContinueClickListener) iterator.next()).code, langAdapter.selectedCode)) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex != -1) {
            ContinueClickListener selected = (ContinueClickListener) langAdapter.items.remove(selectedIndex);
            langAdapter.items.add(0, selected);
        } else {
            langAdapter.selectedCode = "en";
        }
        // Needed because items was replaced and reordered after setAdapter had already run, so the
        // list must redraw with the new order and selection.
        langAdapter.notifyDataSetChanged();
    }
}
