/*
 * Click handler for the sort options: the date, name and size rows pick the sort field, and the
 * ascending and descending rows pick the order. Each click recolours its row group inside the
 * given view so that the picked row's icon and text use app_color01 while the others use
 * icon_tint_color and black. It also saves the choice through the prefs helper and writes a small
 * index into the shared IntRef. Field clicks store 0, 1 or 2; order clicks store 0 for ascending
 * and 1 for descending.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pdf.AppUtilsKt;

import androidx.core.content.ContextCompat;

import runtime.IntRef;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int sortMode;
    public final FilesListActivity activity;
    /**
     * Root that holds every sort row; each case looks up its ImageViews and TextViews by id inside
     * it.
     */
    public final View view;
    /**
     * IntRef passed in by the caller; each click overwrites its value, so a click replaces
     * whatever another listener stored in the same IntRef.
     */
    public final IntRef sortState;

    public SortOptionClickListener(FilesListActivity activity, View view, IntRef state, int mode) {
        sortMode = mode;
        this.activity = activity;
        this.view = view;
        this.sortState = state;
    }

    @Override
    public final void onClick(View it) {
        // Modes 0 to 2 choose the field; 3 chooses ascending; any other value falls through to the
        // descending branch.
        int mode = sortMode;
        IntRef intRef = sortState;
        FilesListActivity activity = this.activity;
        View view = this.view;
        switch (mode) {
            case 0:
                //By Date
                {
                    // view must contain all of these ids; a missing TextView makes setTextColor
                    // throw NullPointerException.
                    ImageView lastModifiedImage = (ImageView) view.findViewById(R.id.idImageLastModifiedSort);
                    AppUtilsKt.tintImage(lastModifiedImage, R.color.app_color01);
                    ImageView nameImage = (ImageView) view.findViewById(R.id.idImageNameSort);
                    AppUtilsKt.tintImage(nameImage, R.color.icon_tint_color);
                    ImageView fileSizeImage = (ImageView) view.findViewById(R.id.idImageFileSizeSort);
                    AppUtilsKt.tintImage(fileSizeImage, R.color.icon_tint_color);
                    TextView lastModifiedText = (TextView) view.findViewById(R.id.idTextLastModifiedSort);
                    lastModifiedText.setTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    ((TextView) view.findViewById(R.id.idTextNameSort)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((TextView) view.findViewById(R.id.idTextFileSizeSort)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    // Date is stored as BY_DATE with index 0; the cases below give BY_NAME with 1
                    // and BY_SIZE with 2.
                    AppUtilsKt.getPrefsHelper(activity).setSortBy("BY_DATE");
                    intRef.value = 0;
                    return;
                }

            case 1:
                //By Name
                {
                    ImageView lastModifiedImage = (ImageView) view.findViewById(R.id.idImageLastModifiedSort);
                    AppUtilsKt.tintImage(lastModifiedImage, R.color.icon_tint_color);
                    ImageView nameImage = (ImageView) view.findViewById(R.id.idImageNameSort);
                    AppUtilsKt.tintImage(nameImage, R.color.app_color01);
                    ImageView fileSizeImage = (ImageView) view.findViewById(R.id.idImageFileSizeSort);
                    AppUtilsKt.tintImage(fileSizeImage, R.color.icon_tint_color);
                    TextView lastModifiedText = (TextView) view.findViewById(R.id.idTextLastModifiedSort);
                    lastModifiedText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((TextView) view.findViewById(R.id.idTextNameSort)).setTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    ((TextView) view.findViewById(R.id.idTextFileSizeSort)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    // Only the highlighted pair differs between the three field cases; the other
                    // two rows always go back to icon_tint_color and black.
                    AppUtilsKt.getPrefsHelper(activity).setSortBy("BY_NAME");
                    intRef.value = 1;
                    return;
                }

            case 2:
                //By size
                {
                    ImageView lastModifiedImage = (ImageView) view.findViewById(R.id.idImageLastModifiedSort);
                    AppUtilsKt.tintImage(lastModifiedImage, R.color.icon_tint_color);
                    ImageView nameImage = (ImageView) view.findViewById(R.id.idImageNameSort);
                    AppUtilsKt.tintImage(nameImage, R.color.icon_tint_color);
                    ImageView fileSizeImage = (ImageView) view.findViewById(R.id.idImageFileSizeSort);
                    AppUtilsKt.tintImage(fileSizeImage, R.color.app_color01);
                    TextView lastModifiedText = (TextView) view.findViewById(R.id.idTextLastModifiedSort);
                    lastModifiedText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((TextView) view.findViewById(R.id.idTextNameSort)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((TextView) view.findViewById(R.id.idTextFileSizeSort)).setTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    AppUtilsKt.getPrefsHelper(activity).setSortBy("BY_SIZE");
                    // Size is index 2, a value the order cases never write.
                    intRef.value = 2;
                    return;
                }

            case 3:
                // Ascending
                {
                    // The order is written straight through prefs.edit() under key sortBy_AD and
                    // applied, not through a setter as in the field cases.
                    AppUtilsKt.getPrefsHelper(activity).prefs.edit().putString("sortBy_AD", "BY_ASCENDING").apply();
                    ImageView ascendingImage = (ImageView) view.findViewById(R.id.idImageAscendingSort);
                    AppUtilsKt.tintImage(ascendingImage, R.color.app_color01);
                    ImageView descendingImage = (ImageView) view.findViewById(R.id.idImageDescendingSort);
                    AppUtilsKt.tintImage(descendingImage, R.color.icon_tint_color);
                    TextView ascendingText = (TextView) view.findViewById(R.id.idTextAscendingSort);
                    ascendingText.setTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    ((TextView) view.findViewById(R.id.idTextDescendingSort)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                    // Ascending is 0 and descending is 1, the same numbers as date and name, so
                    // field and order listeners that share one IntRef overwrite each other.
                    intRef.value = 0;
                    return;
                }

            default:
                // Descending
                {
                    // Reached for mode 4 and for any value above 3 or below 0.
                    AppUtilsKt.getPrefsHelper(activity).prefs.edit().putString("sortBy_AD", "BY_DESCENDING").apply();
                    ImageView ascendingImage = (ImageView) view.findViewById(R.id.idImageAscendingSort);
                    AppUtilsKt.tintImage(ascendingImage, R.color.icon_tint_color);
                    ImageView descendingImage = (ImageView) view.findViewById(R.id.idImageDescendingSort);
                    AppUtilsKt.tintImage(descendingImage, R.color.app_color01);
                    TextView ascendingText = (TextView) view.findViewById(R.id.idTextAscendingSort);
                    ascendingText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    ((TextView) view.findViewById(R.id.idTextDescendingSort)).setTextColor(ContextCompat.getColor(activity, R.color.app_color01));
                    intRef.value = 1;
                    return;
                }
        }
    }

    /**
     * Same fields as the first constructor, with the view and activity parameters swapped; both
     * build identical listeners.
     */
    public SortOptionClickListener(View view, FilesListActivity activity, IntRef state, int mode) {
        sortMode = mode;
        this.view = view;
        this.activity = activity;
        this.sortState = state;
    }
}
