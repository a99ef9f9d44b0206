/*
 * One comparator whose mode selects what it orders. It can sort media items by status, views by
 * top or by Z, list and pager entries by their fields, Quads by upper-left y, strings longest
 * first, Comparables in natural order, and by default constructors with the most parameters first.
 * The no-argument constructor picks mode 9.
 */
package app.click;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.filelist.PdfSourceFile;
import app.media.MediaItem;
import app.ui.ColorResolver;

import com.artifex.mupdf.fitz.Quad;

import java.lang.reflect.Constructor;
import java.util.Comparator;

public final class ViewComparator implements Comparator {
    /**
     * Not final, so mode can change after creation, and a later change alters every comparison
     * that follows.
     */
    public int mode;

    public ViewComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 1 sorts by Z with the highest first, for example Z 8 against 2 gives -1. Every other
     * mode, in practice 6, sorts by top, smallest first.
     */
    public final int compareViewPosition(View first, View second) {
        float firstElevationZ;
        float secondElevationZ;

        if (mode != 1) {
            return first.getTop() - second.getTop();
        }
        firstElevationZ = ViewCompat.getZ(first);
        secondElevationZ = ViewCompat.getZ(second);
        return firstElevationZ > secondElevationZ ? -1 : firstElevationZ < secondElevationZ ? 1 : 0;
    }

    /**
     * Longer strings come first, and equal lengths fall back to natural order. For example, "abc"
     * sorts before "zz" and "ab" before "ac". Modes 9 and 10 reach the same order through two
     * equivalent expressions.
     */
    public final int compareNames(String current, String next) {
        if (mode != 9) {
            return current.length() < next.length() ? 1 : current.length() > next.length() ? -1 : current.compareTo(next);
        }

        int cmp = -Integer.compare(current.length(), next.length());
        return cmp == 0 ? current.compareTo(next) : cmp;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                MediaItem item1 = (MediaItem) obj;
                final MediaItem item2 = (MediaItem) obj2;
                // Lower status first, so status-0 items lead.
                return ColorResolver.compareInts(item1.status, item2.status);

            case 3:
                androidx.recyclerview.widget.a0_2 holder1 = (androidx.recyclerview.widget.a0_2) obj;
                androidx.recyclerview.widget.a0_2 holder2 = (androidx.recyclerview.widget.a0_2) obj2;

                // Entries whose d is non-null come first, then those with a true. After that,
                // larger b comes first and smaller c breaks ties; 0 only when all four are equal.
                if ((holder1.d == null) != (holder2.d == null)) {
                    return holder1.d == null ? 1 : -1;
                }
                if (holder1.a != holder2.a) {
                    return holder1.a ? -1 : 1;
                }

                int c = holder2.b - holder1.b;
                if (c != 0) {
                    return c;
                }

                c = holder1.c - holder2.c;
                if (c != 0) {
                    return c;
                }
                return 0;

            case 5:
                Quad q1 = (Quad) obj;
                Quad q2 = (Quad) obj2;
                // Smaller upper-left y first.
                return ColorResolver.compareInts(q1.ul_y, q2.ul_y);

            case 9:
                String current = (String) obj;
                String next = (String) obj2;
                return compareNames(current, next);

            case 10:
                String a = (String) obj;
                String b = (String) obj2;
                return compareNames(a, b);

            case 2:
                androidx.recyclerview.widget.t a1 = (androidx.recyclerview.widget.t) obj;
                androidx.recyclerview.widget.t a2 = (androidx.recyclerview.widget.t) obj2;
                // Ascending a, with ties broken by ascending b.
                int i = a1.a - a2.a;
                return i == 0 ? a1.b - a2.b : i;

            case 4:
                androidx.viewpager.widget.b_2 b1 = (androidx.viewpager.widget.b_2) obj;
                androidx.viewpager.widget.b_2 b2 = (androidx.viewpager.widget.b_2) obj2;
                // Ascending b only.
                return b1.b - b2.b;

            case 1:
            case 6:
                return compareViewPosition((View) obj, (View) obj2);

            case 8:
                PdfSourceFile loc1 = (PdfSourceFile) obj;
                PdfSourceFile loc2 = (PdfSourceFile) obj2;

                // Protected files compare as 1 and all others as 0, so this orders by that flag
                // only.
                return ColorResolver.compareInts(
                        loc1.isPasswordProtected ? 1 : 0,
                        loc2.isPasswordProtected ? 1 : 0
                );

            case 7:
                // Mode 7 relies on obj implementing Comparable and accepting obj2, or a
                // ClassCastException follows.
                return ((Comparable) obj).compareTo(obj2);

            default:
                Constructor<?> firstConstructor = (Constructor<?>) obj;
                Constructor<?> secondConstructor = (Constructor<?>) obj2;
                // The arguments are swapped, so constructors with more parameters come first; for
                // example, a three-parameter constructor sorts before a one-parameter one.
                return ColorResolver.compareInts(secondConstructor.getParameterTypes().length, firstConstructor.getParameterTypes().length);
        }
    }

    /**
     * Defaults to mode 9, the longest-string-first order.
     */
    public ViewComparator() {
        this(9);
    }

}
