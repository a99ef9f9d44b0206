package language;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.illuminator.ChooseLanguageBase;

import models.ContinueClickListener;

/**
 * Row tap handler of the language list: the tapped language becomes the chooser's selection.
 */
public final class CompressionLevel {
    public final ChooseLanguageBase activity;
    public final RecyclerView list;
    public final int kind;

    public CompressionLevel(ChooseLanguageBase activity, RecyclerView list, int kind) {
        this.activity = activity;
        this.list = list;
        this.kind = kind;
    }

    public void onLanguageSelected(ContinueClickListener language) {
        activity.selectedLanguage = language.code;
        activity.selectedLanguageName = language.name;
    }
}
