/*
 * Unrelated static helpers with no shared state: code-to-name lookups, code checks that throw on
 * unknown input, small arithmetic, helpers that extend an android Path or copy a shape's path,
 * line and fill onto an ExtendPath, builder and map helpers, and node factories that return only
 * their last node.
 */
package app.files;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.ExtendPath;
import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;
import elvibex.filereader.office.pdf.word.DocsReader.common.shape.AutoShape;
import elvibex.filereader.office.pdf.word.DocsReader.ss.util.ColorUtil;

import android.graphics.Path;
import android.graphics.Rect;

import app.tasks.AdResponse;
import app.dialog.CompressionLevel;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import app.documents.DocumentItem;
import app.nodes.IntValue;
import app.nodes.Node;
import app.nodes.NodeMap;
import app.tree.TreeNode;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

public abstract class MiscUtils {
    /**
     * Maps codes 1 to 6 to stage names; any other code, e.g. 0 or 7, gives the text null, not a
     * null reference.
     */
    public static String stageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Returns 1 to 4 unchanged; any other value reaches throw null, which throws
     * NullPointerException.
     */
    public static int toValidOrdinal(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Shifts 1 to 5 down by one into a long, e.g. 5 gives 4L; other values throw
     * NullPointerException through throw null.
     */
    public static long toZeroBasedIndex(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i != 5) {
            throw null;
        }
        return 4L;
    }

    /**
     * Unboxes f, so null throws NullPointerException; e.g. 2, 3 and 1 give 7.
     */
    public static float scaleAndOffset(Float f, float f2, float f3) {
        return f * f2 + f3;
    }

    /**
     * Draws to x = f3, y = f - f2 on path, then returns the rectangle's horizontal centre, which
     * the line does not affect.
     */
    public static int lineToAndGetCenterX(float f, float f2, Path path, float f3, android.graphics.Rect rect) {
        path.lineTo(f3, f - f2);
        return rect.centerX();
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Math.round on a float rounds halves up, e.g. 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundedScale(Float f, float f2) {
        return Math.round(f.floatValue() * f2);
    }

    public static ExtendPath addPathAndCreate(List list, ExtendPath extendPath) {
        list.add(extendPath);
        return new ExtendPath();
    }

    public static BackgroundAndFill createFillWithType(byte fillType) {
        BackgroundAndFill backgroundAndFill = new BackgroundAndFill();
        backgroundAndFill.setFillType(fillType);
        return backgroundAndFill;
    }

    /**
     * Appends to the caller's builder, so the result includes what sb already held, e.g. a with b
     * and c gives abc.
     */
    public static String concatStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Mutates both builders, e.g. builder x and number 5 give x5, which is appended to builder2;
     * returns a new builder seeded with extra.
     */
    public static StringBuilder appendToBuilders(StringBuilder builder, int number, StringBuilder builder2, String extra) {
        builder.append(number);
        builder2.append(builder.toString());
        return new StringBuilder(extra);
    }

    public static HashMap createClassMap(Class cls, CompressionLevel compressionLevel) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, compressionLevel);
        return hashMap;
    }

    /**
     * Yields exactly one AndroidDispatcherFactory; a Throwable while building it is rethrown as
     * ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServiceIterator() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Copies first, so later changes to map do not show through the returned read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Only the node built from otherParent and str2 is returned; the first is constructed and its
     * reference dropped.
     */
    public static TreeNode makeNodePair(TreeNode parent, String str, TreeNode otherParent, String str2) {
        new TreeNode(parent, str);
        return new TreeNode(otherParent, str2);
    }

    /**
     * As in the triple and quad forms, only the last string's node is returned.
     */
    public static Node createNodeFromPair(String str, String str2) {
        new Node(str);
        return new Node(str2);
    }

    public static Node createNodeFromTriple(String str, String str2, String str3) {
        new Node(str);
        new Node(str2);
        return new Node(str3);
    }

    public static Node createNodeFromQuad(String str, String str2, String str3, String str4) {
        new Node(str);
        new Node(str2);
        new Node(str3);
        return new Node(str4);
    }

    public static void applyToNode(int size, NodeMap nodeMap, Node node) {
        nodeMap.put(node, new IntValue(size));
    }

    public static void applyPathAndFill(ExtendPath extendPath, Path path, AutoShape autoShape) {
        extendPath.setPath(path);
        extendPath.setBackgroundAndFill(autoShape.getBackgroundAndFill());
    }

    public static void applyTintedForeground(BackgroundAndFill backgroundAndFill, ColorUtil colorUtil, double d, BackgroundAndFill backgroundAndFill2) {
        backgroundAndFill2.setForegroundColor(colorUtil.getColorWithTint(backgroundAndFill.getForegroundColor(), d));
    }

    /**
     * Fill comes from the shape's line rather than the shape, so a shape whose getLine() is null
     * throws NullPointerException here.
     */
    public static void applyLineAndFill(AutoShape autoShape, ExtendPath extendPath) {
        extendPath.setLine(autoShape.getLine());
        extendPath.setBackgroundAndFill(autoShape.getLine().getBackgroundAndFill());
    }

    /**
     * exactCenterY is a float, e.g. top 0 and bottom 5 give 2.5, so the y coordinate is not
     * rounded to a pixel.
     */
    public static void lineToCenterY(android.graphics.Rect rect, float f, Path path, float f2) {
        path.lineTo(f2, rect.exactCenterY() + f);
    }

    // Throws for any non-null argument.
    public static void requireCastable(AdResponse adResponse) {
        if (adResponse != null) {
            throw new ClassCastException();
        }
    }

    /**
     * str is only the label passed to u1_2.l with the name; endsWith is case-sensitive, so .PDF
     * does not match .pdf.
     */
    public static boolean fileNameEndsWith(DocumentItem documentItem, String str, String str2) {
        String name = documentItem.getName();
        u1_2.l(name, str);
        return name.endsWith(str2);
    }

    public static int lineToSumAndCenterX(float f, float f2, Path path, float f3, android.graphics.Rect rect) {
        path.lineTo(f3, f + f2);
        return rect.centerX();
    }

    public static void applyPathAndLine(ExtendPath extendPath, Path path, AutoShape autoShape) {
        extendPath.setPath(path);
        extendPath.setLine(autoShape.getLine());
    }

    public static String runStageName(int size) {
        if (size == 1) {
            return "INITIALIZE";
        }
        if (size == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (size != 3) {
            return "null";
        }
        return "DECODE_DATA";
    }

    public static String dataSourceName(int f) {
        if (f == 1) {
            return "SOURCE";
        }
        if (f == 2) {
            return "TRANSFORMED";
        }
        if (f != 3) {
            return "null";
        }
        return "NONE";
    }
}
