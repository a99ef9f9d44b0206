// Stand-in for CardView's package-private CardViewDelegate (a card hands its own only inside androidx.cardview.widget): the card's background, view and shadow padding.
package card;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate {
    Drawable getBackground();

    View getView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
