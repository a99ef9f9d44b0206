package app.pdf;

import elvibex.filereader.office.pdf.word.utils.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an app-open ad is dismissed: the next ad is fetched so one is ready for the next
 * return to the app.
 */
public final class AdDismissAction implements Function0<Unit> {
    public final int kind;
    public final AppOpenManager manager;

    public AdDismissAction(int kind, AppOpenManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Unit invoke() {
        manager.loadAd();
        return Unit.INSTANCE;
    }
}
