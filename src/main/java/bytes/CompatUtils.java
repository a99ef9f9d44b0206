/*
 * Static helpers for Android code: system-feature probes cached in static Boolean fields,
 * big-endian fixed-point and unsigned readers over a ByteBuffer, a table-driven frame length, a
 * permission check that also consults the app-op, RecyclerView scrollbar metrics, resource and
 * font file handling, drawable loading with fallbacks, locale switching and an activity launcher.
 * Apart from the cached feature flags and the useAppCompatResources switch, the static helpers
 * keep no state between calls. createTempFontFile can supply the File that copyResourceToFile or
 * copyStreamToFile then fills, and mapFontFile maps font data from a content Uri. Instances exist
 * only through subclasses, which implement the abstract callbacks for entries, bytes, views,
 * release and typeface results.
 */
package bytes;

import elvibex.filereader.office.pdf.word.views.SplitPDFInternalActivity;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.ca0;
import com.google.android.gms.internal.ads.cy0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.measurement.u1_2;

import app.task.f0_2;
import app.task.o0_2;
import app.task.p0_2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;


import kotlinx.coroutines.internal.Symbol;

import app.listeners.AppPreferences;

public abstract class CompatUtils {
    /**
     * Each cached feature flag stays null until its getter first queries the PackageManager. After
     * that the stored answer is returned for the life of the process, whatever Context is passed.
     */
    public static Boolean isWatchFeature;
    public static Boolean isCnGoogleFeature;
    public static Boolean hasGoogleServicesFeature;
    public static Boolean cachedFeatureState;
    public static Boolean cachedDeviceState;
    public static Boolean cachedRuntimeState;
    /**
     * loadDrawableWithFallback clears this when AppCompatResources cannot be loaded. Because it is
     * volatile, every thread then goes straight to the fallback path, and nothing in this class
     * sets it back to true.
     */
    public static volatile boolean useAppCompatResources = true;

    public static final rq0 sizeLimit8 = new rq0(8);
    public static final rq0 sizeLimit29 = new rq0(29);
    public static final ca0 sizeLimit20 = new ca0(20);
    public static final int[] sampleRateIndexes = new int[]{1, 2, 3, 6};
    /**
     * frameLength indexes this by sampleRateCode 0 to 2, and the value 44100 selects the second
     * bitrate table.
     */
    public static final int[] sampleRates = new int[]{48000, 44100, 32000};
    public static final int[] sampleRatesLow = new int[]{24000, 22050, 16000};
    public static final int[] channelCounts = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Both bitrate tables hold 19 entries indexed by sizeCode >> 1, so frameLength accepts
     * sizeCode 0 through 37.
     */
    public static final int[] bitrateTableMpeg1 = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] bitrateTableMpeg2 = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    public static final Symbol completingAlreadyState = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingState = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetryState = new Symbol("COMPLETING_RETRY");
    public static final Symbol tooLateToCancelState = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol sealedState = new Symbol("SEALED");
    public static final f0_2 falseLiteral = new f0_2(false);
    public static final f0_2 trueLiteral = new f0_2(true);

    public CompatUtils() {
    }

    /**
     * When value is a p0_2 whose a field is non-null, that field is returned. In every other case,
     * including null input, the argument comes back unchanged.
     */
    public static final Object unwrapValue(Object value) {
        p0_2 box = value instanceof p0_2 ? (p0_2)value : null;
        if (box != null) {
            o0_2 state = box.a;
            Object result;
            if (state != null) {
                result = state;
            } else {
                result = value;
            }

            if (result != null) {
                return result;
            }
        }

        return value;
    }

    /**
     * Reads four bytes big-endian into a signed 32-bit int and divides by 2^30, which leaves two
     * integer bits and thirty fraction bits. For example, 0x40000000 gives 1.0 and 0xC0000000
     * gives -1.0. The buffer advances by four bytes.
     */
    public static double readFixed2_30(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // Masking each shifted byte strips the sign extension Java applies to byte values, so only
        // the top byte carries the sign.
        return (double)(bytes[0] << 24 & -16777216 | bytes[1] << 16 & 16711680 | bytes[2] << 8 & '\uff00' | bytes[3] & 255) / (double)1073741824L;
    }

    /**
     * Scans the values 1 to 6 for one whose predecessor equals index. So index 0 to 5 returns
     * index + 1, and any other index, including a negative one, returns 1.
     */
    public static int oneBasedIndex(int index) {
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        int position = 0;

        while(true) {
            boolean matched = false;
            if (position >= 6) {
                return 1;
            }

            int value = values[position];
            int previous = value - 1;
            if (value == 0) {
                throw null;
            }

            if (previous == index) {
                matched = true;
            }

            if (matched) {
                return value;
            }

            ++position;
        }
    }

    public static boolean hasCnGoogleFeature(Context context) {
        if (isCnGoogleFeature == null) {
            isCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }

        return isCnGoogleFeature;
    }

    /**
     * Maps 0 through 13 to the next integer, and everything else, including 14 and negatives, to
     * 0.
     */
    public static int incrementIndex(int index) {
        switch (index) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            default: return 0;
        }
    }
    /**
     * Uses the same big-endian assembly as readFixed2_30 but divides by 65536, giving sixteen
     * integer and sixteen fraction bits. For example, bytes 00 01 80 00 give 1.5.
     */
    public static double readFixed16_16(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        return (double)(bytes[0] << 24 & -16777216 | bytes[1] << 16 & 16711680 | bytes[2] << 8 & '\uff00' | bytes[3] & 255) / (double)65536L;
    }

    public static cy0 wrapAdapter(hy0 adapter) {
        return new cy0(adapter);
    }

    /**
     * ByteBuffer.getInt is signed and follows the buffer's byte order. Adding 2^32 to a negative
     * result restores the unsigned value, so FF FF FF FF gives 4294967295 instead of -1.
     */
    public static long readUInt32(ByteBuffer buffer) {
        long value = (long)buffer.getInt();
        return value < 0L ? value + 4294967296L : value;
    }

    /**
     * Returns -1 unless sampleRateCode is 0 to 2 and sizeCode is 0 to 37. For 44100, the second
     * table's entry plus the low bit of sizeCode is doubled, so sizeCode 3 gives (87 + 1) * 2 =
     * 176. Otherwise the first table's entry is multiplied by 6 for 32000 or by 4 for 48000: code
     * 2 with sizeCode 4 gives 48 * 6 = 288, and code 0 with the same sizeCode gives 192.
     */
    public static int frameLength(int sampleRateCode, int sizeCode) {
        if (sampleRateCode >= 0 && sampleRateCode < 3 && sizeCode >= 0 && sizeCode >> 1 < 19) {
            int sampleRate = sampleRates[sampleRateCode];
            if (sampleRate == 44100) {
                // sampleRateCode is reused here as a scratch value, so the original code is no
                // longer available below this point.
                sampleRateCode = bitrateTableMpeg2[sizeCode >> 1] + (sizeCode & 1);
                return sampleRateCode + sampleRateCode;
            } else {
                sampleRateCode = bitrateTableMpeg1[sizeCode >> 1];
                return sampleRate == 32000 ? sampleRateCode * 6 : sampleRateCode * 4;
            }
        } else {
            return -1;
        }
    }

    /**
     * Reads two unsigned 32-bit words, high word first. The check passes only when the high word's
     * top bit is clear, so a value past Long.MAX_VALUE throws instead of wrapping, and in that
     * case the low word is left unread. High 1 and low 2 give 4294967298.
     */
    public static long readUInt64(ByteBuffer buffer) {
        long high = readUInt32(buffer);
        if ((high << 32) >= 0L) {
            return (high << 32) + readUInt32(buffer);
        } else {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
    }

    /**
     * Returns 0 when the runtime permission is granted and its app-op, if there is one, is allowed
     * (mode 0). Returns -1 when checkPermission denies it or no package name can be found for the
     * uid. Returns -2 when the permission is held but the app-op check gives any nonzero mode.
     */
    public static int checkPermissionCompat(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionResult = context.checkPermission(permission, pid, uid);
        int result = -1;
        // The app-op is consulted only after the permission itself has passed. A permission with
        // no mapped op is granted on checkPermission alone.
        if (permissionResult != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // A null package name falls back to the first package registered for this uid.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return result;
                    }

                    packageName = packages[0];
                }

                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int opResult;
                // On API 29 and later, the op is checked without being noted: first for the Binder
                // calling uid, then, if that was allowed, for this app's own uid and op package
                // name. Earlier releases, and identities that do not match, go through
                // noteProxyOpNoThrow instead.
                if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                        opResult = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                        if (opResult == 0) {
                            opResult = manager.checkOpNoThrow(op, uid, context.getOpPackageName());
                        }
                    } else {
                        opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    opResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }

                if (opResult != 0) {
                    return -2;
                }
            }

            result = 0;
        }

        return result;
    }

    /**
     * Null is ignored and an IOException from close is swallowed; unchecked exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * All three scroll helpers return 0 when there are no children, when state.getItemCount() is zero, or
     * when either child is null. Without smooth scrolling, this one returns the inclusive
     * adapter-position span, so positions 3 and 7 give 5. With smooth scrolling, it returns the
     * pixel distance from the start child to the end child, capped at the total space.
     */
    public static int getChildCountBetween(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            } else {
                int extent = orientation.getDecoratedEnd(endChild);
                int start = orientation.getDecoratedStart(startChild);
                extent -= start;
                return Math.min(orientation.getTotalSpace(), extent);
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the scroll position in the same units as computeScrollRange. Without smooth
     * scrolling it counts the items before the first visible one, or in reverse layout the items
     * after the last visible one: positions 10 to 14 of 40 give 10, or 25 when reversed. With
     * smooth scrolling that count is scaled by the average decorated size per visible item, and
     * the distance the start child sits before the start padding is added. For example, 500px over
     * 5 items with 10 items before and a start child at -30 gives 1000 + 30 = 1030.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }

            return !smoothScrollbarEnabled ? itemsBefore : Math.round(itemsBefore * ((float)Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / (float)(Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
        } else {
            return 0;
        }
    }

    /**
     * With smooth scrolling, the laid-out pixel range is divided by the number of visible items
     * and multiplied by state.getItemCount(). For example, 500px over 5 items with state.getItemCount() of 40 gives
     * 4000.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling the range is just the item count, matching the
                // item-based offset from computeScrollOffset.
                return state.getItemCount();
            } else {
                float laidOutRange = (float)(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
                return (int)(laidOutRange / (float)(Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * (float)state.getItemCount());
            }
        } else {
            return 0;
        }
    }

    /**
     * The raw resource stream is closed in finally even when copying throws. A missing id lets
     * Resources.NotFoundException from openRawResource reach the caller.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream stream = null;

        boolean copied;
        try {
            stream = resources.openRawResource(id);
            copied = copyStreamToFile(file, stream);
        } finally {
            closeQuietly(stream);
        }

        return copied;
    }

    /**
     * Overwrites file with everything left in stream, 1 KB at a time. On any IOException it logs
     * and returns false, which can leave a partly written file. The input stream stays open for
     * the caller to close.
     */
    public static boolean copyStreamToFile(File file, InputStream stream) {
        // Disk writes are allowed on this thread only for the copy. The previous StrictMode policy
        // is restored in finally, after the output stream is closed.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;

        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];

            while(true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Owners that provide a default factory also provide their default extras; every other owner
     * gets the shared empty extras.
     */
    public static final CreationExtras getViewModelCreationExtras(ViewModelStoreOwner owner) {
        u1_2.m(owner, "owner");
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    /**
     * Searches only the children of view, not view itself. findViewById is called on each child in
     * index order, so the first child subtree holding a match wins; a view that is not a ViewGroup
     * returns null.
     */
    public static View findViewByIdRecursive(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        } else {
            int childCount = ((ViewGroup)view).getChildCount();

            for(int index = 0; index < childCount; ++index) {
                View found = ((ViewGroup)view).getChildAt(index).findViewById(id);
                if (found != null) {
                    return found;
                }
            }

            return null;
        }
    }

    /**
     * Formats epoch milliseconds with the default locale's date-only style, without the time of
     * day.
     */
    public static String formatDate(long date) {
        DateFormat dateFormat = DateFormat.getDateInstance();
        String formatted = dateFormat.format(date);
        u1_2.l(formatted, "{\n        SimpleDateForm\u2026ance().format(date)\n    }");
        return formatted;
    }

    public static Drawable loadDrawableCompat(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Tries AppCompatResources first, wrapping themeContext in theme when one is given. Missing
     * AppCompat classes clear the switch for good and fall back. An IllegalStateException goes to
     * i1.a_2.b only when the two contexts have different package names and is rethrown otherwise.
     * Resources.NotFoundException also falls back.
     */
    public static Drawable loadDrawableWithFallback(Context baseContext, Context themeContext, int id, Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                return theme == null ? loadDrawableCompat(themeContext, id) : loadDrawableCompat(new androidx.appcompat.view.ContextThemeWrapper(themeContext, theme), id);
            }
            // Fall through
        } catch (NoClassDefFoundError e) {
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            if (!baseContext.getPackageName().equals(themeContext.getPackageName())) {
                Object value = androidx.core.app.g_2.a;
                return i1.a_2.b(themeContext, id);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall through
        }
        // The fallback uses themeContext's own theme when none was given and passes themeContext's
        // resources to k1.i_2.a.
        if (theme == null) {
            theme = themeContext.getTheme();
        }
        Resources resources = themeContext.getResources();
        return k1.i_2.a(resources, id, theme);
    }

    /**
     * Creates an empty file named .font<pid>-<tid>-<n> in the cache directory, trying n from 0 to
     * 99; with pid 1234, tid 56 and a free first slot the name is .font1234-56-0. Because
     * createNewFile returns false when the name exists, the loop moves on to the next n. Returns
     * null when there is no cache directory or all hundred attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * True only when both features are present; the combined answer is cached after the first
     * call.
     */
    public static boolean isGoogleServicesAvailable(Context context) {
        if (hasGoogleServicesFeature == null) {
            PackageManager pm = context.getPackageManager();
            hasGoogleServicesFeature = pm.hasSystemFeature("com.google.android.feature.services_updater") && pm.hasSystemFeature("cn.google.services");
        }
        return hasGoogleServicesFeature;
    }

    /**
     * Watch devices below API 24 always get true. Otherwise the result requires the cn.google
     * feature and either e_2.m() returning false or e_2.n() returning true. Only the watch flag is
     * cached here.
     */
    public static boolean shouldUseWatchOrGlide(Context context) {
        PackageManager pm = context.getPackageManager();
        if (isWatchFeature == null) {
            isWatchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }
        if (isWatchFeature && Build.VERSION.SDK_INT < 24) {
            return true;
        }
        return hasCnGoogleFeature(context) && (!com.bumptech.glide.e_2.m() || com.bumptech.glide.e_2.n());
    }

    /**
     * Maps the whole file read-only. The mapping stays usable after try-with-resources closes the
     * stream and descriptor, because a mapped buffer does not depend on its channel. A missing
     * file, any other IOException or a null descriptor gives null.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                return fc.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Applies the language stored in AppPreferences as the JVM default locale and as the
     * configuration's locale and layout direction. On API 24 and later, the returned context
     * carries the change and must be used in place of the argument. Earlier releases update the
     * Resources in place through updateConfiguration and return the same context.
     */
    public static Context updateLocale(Context context) {
        u1_2.m(context, "context");
        String defaultLanguage = Locale.getDefault().getLanguage();
        u1_2.l(defaultLanguage, "getDefault().language");
        String language = new AppPreferences(context).getLanguage();
        new AppPreferences(context).setLanguage(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            Context updatedContext = context.createConfigurationContext(configuration);
            u1_2.l(updatedContext, "context.createConfigurationContext(configuration)");
            return updatedContext;
        } else {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }

    /**
     * Starts SplitPDFInternalActivity with the file path, the uri string and the two flags as
     * extras under the split_file keys. The Boolean flags go through Intent's Serializable
     * overload, so a null flag is stored as a null extra.
     */
    public static final void startSplitActivity(
            Context context,
            String file,
            String uri,
            Boolean passwordProtected,
            Boolean corrupted
    ) {
        u1_2.m(context, "<this>");
        u1_2.m(file, "file");
        u1_2.m(uri, "uri");

        Intent intent = new Intent(context, SplitPDFInternalActivity.class);
        intent.putExtra("split_file", file);
        intent.putExtra("split_file_uri", uri);
        intent.putExtra("split_file_pass_protected", passwordProtected);
        intent.putExtra("split_file_corrupted", corrupted);
        context.startActivity(intent);
    }

    public CompatUtils(int value) {
    }

    public CompatUtils(Object value) {
    }

    public abstract int countEntries(c01 source);

    public abstract void handleBytes(int start, int count, byte[] data);

    public abstract void attachTo(FrameLayout container);

    public abstract void collect(c01 source, Set target);

    public abstract void refresh();

    public abstract void bindView(View view);

    public abstract void release();

    public abstract void onTypefaceFailed(int reason);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean synchronous);

}
