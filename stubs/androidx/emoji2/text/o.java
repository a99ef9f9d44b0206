// Stands for EmojiCompatInitializer's background loader, which keeps the context it loads fonts for.
package androidx.emoji2.text;

import android.content.Context;

public final class o {
    public Context a;
}
