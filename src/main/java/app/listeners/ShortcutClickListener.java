/*
 * Click listener for a document's sheet, with kind fixed by constructor parameter order. Kind 0
 * opens the document through CompatUtils.startSplitActivity and cancels the sheet. Kind 1 sorts
 * the document into a category from its MIME type and name, picks a matching drawable, and builds
 * an intent that opens PdfOpenWithActivity with the item's id, type and title. On API 26 and later
 * it asks ShortcutManager to pin a shortcut. On older devices that support pinning, it broadcasts
 * the legacy install-shortcut intent with the icon attached as bitmap or resource. Otherwise it
 * shows a toast. The sheet is dismissed unless an exception escapes.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.PdfOpenWithActivity;
import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.text.SimpleDateFormat;

import app.pdf.AppUtilsKt;
import app.documents.DocumentItem;
import app.compat.ShortcutCompat;
import bytes.CompatUtils;
import sheets.SheetDialog;

public final class ShortcutClickListener implements View.OnClickListener
{
    /**
     * Set only by the constructor: 0 when Context comes first, 1 when DocumentItem comes first.
     */
    public final int kind;

    public final Context context;
    public final DocumentItem item;
    public final SheetDialog dialog;

    public ShortcutClickListener(Context context, DocumentItem item, SheetDialog dialog)
    {
        this.kind = 0;
        this.context = context;
        this.item = item;
        this.dialog = dialog;
    }

    public ShortcutClickListener(DocumentItem item, Context context, SheetDialog dialog)
    {
        this.kind = 1;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        String string;
        switch (this.kind)
        {
            case 0:
                // Passes the path, display name and the password-protected and corrupted flags,
                // then cancels the sheet.
                CompatUtils.startSplitActivity(this.context, this.item.docPath, this.item.getName(), this.item.isPasswordProtected, this.item.isCorrupted);
                this.dialog.cancel();
                return;

            default:

                // Tests run in a fixed order, so the first match wins: word, pdf, excel, ppt,
                // epub, text, then others. For example, fileType "text/plain" with name "a.pdf"
                // yields "pdf", because the pdf test runs before the text test. Suffix checks are
                // case-sensitive, so "A.PDF" matches only through fileType. fileType and the name
                // must be non-null.
                if (this.item.fileType.contains("msword") || this.item.getName().endsWith(".doc") || this.item.getName().endsWith(".docx"))
                {
                    string = "word";
                }
                else
                {
                    if (!this.item.fileType.contains("pdf") && !this.item.getName().endsWith(".pdf"))
                    {
                        if (this.item.fileType.contains("excel") || this.item.fileType.contains("ms-excel") || this.item.getName().endsWith(".xls") || this.item.getName().endsWith(".xlsx"))
                        {
                            string = "excel";
                        }
                        else
                        {
                            if (!this.item.fileType.contains("ms-powerpoint") && !this.item.fileType.contains("pptx") && !this.item.getName().endsWith(".pptx") && !this.item.getName().endsWith(".ppt"))
                            {
                                if (!this.item.fileType.contains("epub+zip") && !this.item.getName().endsWith(".epub"))
                                {
                                    if (!this.item.fileType.contains("text") && !this.item.fileType.contains("txt") && !this.item.getName().endsWith(".txt"))
                                    {
                                        string = "others";
                                    }
                                    else
                                    {
                                        string = "text";
                                    }
                                } else
                                {
                                    string = "epub";
                                }
                            } else
                            {
                                string = "ppt";
                            }
                        }
                    } else
                    {
                        string = "pdf";
                    }
                }

                String label = this.item.getName();
                String shortcutId = String.valueOf(this.item.id);
                String pathUri = this.item.docPath;

                this.item.createdDate.longValue();

                SimpleDateFormat dateFormat = AppUtilsKt.dateFormat;

                // When the launcher cannot pin shortcuts, no intent is built and the user only
                // sees a toast.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

                    IconCompat iconCompact;

                    // Pinned shortcut intents must carry an action, hence ACTION_MAIN. CLEAR_TOP
                    // reuses an existing PdfOpenWithActivity in the task rather than stacking
                    // another copy.
                    Intent intent0 = new Intent(context, PdfOpenWithActivity.class);

                    intent0.setAction(Intent.ACTION_MAIN);

                    intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // The shortcut identifies the document by id, MIME type and title.
                    intent0.putExtra("fileId",this.item.id);
                    intent0.putExtra("MimeType", this.item.fileType);
                    intent0.putExtra("fileTitle", this.item.getName());

                    Resources resources = null;
                    switch (string) {
                        case "pdf":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_pdffiles);
                            break;
                        case "excel":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_excelfiles);
                            break;
                        case "word":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_allfiles);
                            break;
                        case "ppt":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_pptfiels);
                            break;
                        case "epub":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_epubfiles);
                            break;
                        case "text":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_txtfiels);
                            break;
                        case "others":
                            iconCompact = IconCompat.createWithResource(context,R.drawable.ic_other);
                            break;
                        default:
                            iconCompact = null;
                            break;
                    }


                    Intent[] intentsArr = {intent0};
                    // An empty name throws before anything is pinned or broadcast, and the sheet
                    // is then not dismissed.
                    if (TextUtils.isEmpty(label)) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    }
                    // The platform ShortcutManager path, available from API 26.
                    if (Build.VERSION.SDK_INT >= 26) {


                        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);


                        ShortcutCompat.doNothing();
                        // The shortcut id is the item id as a string, and the label is the
                        // document name.
                        ShortcutInfo.Builder shortcutBuilder = ShortcutCompat.createBuilder(context, shortcutId).setShortLabel(label).setIntents(intentsArr);


                        if (iconCompact != null) {
                            ShortcutCompat.applyIcon(shortcutBuilder, iconCompact.toIcon(context));
                        }
                        if (!TextUtils.isEmpty(null)) {
                            ShortcutCompat.clearLongLabel(shortcutBuilder);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            ShortcutCompat.clearDisabledMessage(shortcutBuilder);
                        }
                        ShortcutCompat.clearRank(shortcutBuilder);

                        // API 29 has a setter for the long-lived flag. Below that, the same false
                        // value goes into the extras under "extraLongLived".
                        if (Build.VERSION.SDK_INT >= 29) {
                            shortcutBuilder.setLongLived(false);
                        } else {
                            PersistableBundle persistableBundle = new PersistableBundle();
                            persistableBundle.putBoolean("extraLongLived", false);
                            ShortcutCompat.applyExtras(shortcutBuilder, persistableBundle);
                        }

                        // A mask of 0 excludes the shortcut from no surface.
                        if (Build.VERSION.SDK_INT >= 33) {
                            shortcutBuilder.setExcludedFromSurfaces(0);
                        }

                        // The system shows its own pin confirmation. With a null callback, the app
                        // is not told whether the user accepted.
                        shortcutManager.requestPinShortcut(shortcutBuilder.build(), null);
                    } else if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

                        // Older launchers receive the shortcut through a broadcast
                        Intent intentAddShortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

                        // The legacy broadcast carries the launch intent and the label as the
                        // standard shortcut extras.
                        intentAddShortcut.putExtra("android.intent.extra.shortcut.INTENT", intentsArr[0]).putExtra("android.intent.extra.shortcut.NAME", label);

                        if (iconCompact != null) {

                            // Type 2 is IconCompat's resource type. Its id is looked up again by
                            // name so that mInt1 matches the resources found here.
                            if (iconCompact.mType == 2) {

                                // A name such as "pkg:drawable/ic_other" splits into appPackage
                                // "pkg", resType "drawable" and resName "ic_other". Names without
                                // a colon skip the lookup.
                                Object obj = context.getResources().getResourceName(iconCompact.mInt1);
                                if (obj != null) {
                                    String resourceStr = (String) obj;
                                    if (resourceStr.contains(":")) {
                                        String typeAndName = resourceStr.split(":", -1)[1];
                                        String resType = typeAndName.split("/", -1)[0];
                                        String resName = typeAndName.split("/", -1)[1];
                                        String appPackage = resourceStr.split(":", -1)[0];
                                        if ("0_resource_name_obfuscated".equals(resName)) {

                                            Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it");
                                        } else {


                                            String packageName = iconCompact.getResPackage();
                                            // The "android" package maps to system resources. Any
                                            // other package is loaded through PackageManager with
                                            // flag 8192 (MATCH_UNINSTALLED_PACKAGES), and a
                                            // missing package is only logged.
                                            if ("android".equals(packageName)) {
                                                resources = Resources.getSystem();
                                            } else {
                                                PackageManager pm = context.getPackageManager();
                                                try {
                                                    ApplicationInfo info = pm.getApplicationInfo(packageName, 8192);
                                                    if (info != null) {
                                                        resources = pm.getResourcesForApplication(info);

                                                    }
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    Log.e("IconCompat", String.format("Unable to find pkg=%s for icon", packageName), e);
                                                }
                                            }
                                            // mInt1 is overwritten only when the id found by name
                                            // differs from the stored one.
                                            int identifier = resources.getIdentifier(resName, resType, appPackage);
                                            if (iconCompact.mInt1 != identifier) {
                                                Log.i("IconCompat", "Id has changed for " + packageName + " " + resourceStr);
                                                iconCompact.mInt1 = identifier;
                                            }
                                        }
                                    }
                                }

                            }
                            // Bitmap icons (types 1 and 5) are attached as ICON, and resource
                            // icons (type 2) as ICON_RESOURCE resolved in the icon's package.
                            // Every other type throws IllegalArgumentException, so no broadcast is
                            // sent.
                            switch (iconCompact.mType) {
                                case 1:
                                    Bitmap bitmap = iconCompact.getBitmap();
                                    intentAddShortcut.putExtra("android.intent.extra.shortcut.ICON", bitmap);
                                    break;
                                case 2:

                                    try {
                                        // A package context is needed so ShortcutIconResource
                                        // records the icon's package and resource name. If the
                                        // package is missing, an IllegalArgumentException is
                                        // thrown.
                                        Context packageContext = context.createPackageContext(iconCompact.getResPackage(), 0);
                                        intentAddShortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(packageContext, iconCompact.mInt1));
                                        break;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        throw new IllegalArgumentException("Can't find package " + iconCompact.getResPackage(), e);
                                    }
                                case 3:
                                case 4:
                                default:
                                    throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                                case 5:
                                    Bitmap legacyIcon = iconCompact.getBitmap();
                                    intentAddShortcut.putExtra("android.intent.extra.shortcut.ICON", legacyIcon);
                                    break;
                            }
                        }
                        // Sent whether or not an icon was attached.
                        context.sendBroadcast(intentAddShortcut);
                    }
                }
                else
                {
                    AppUtilsKt.showToastOnUiThread(context, 0, "ShortCut Not Supported");
                }

                // Reached after the pin request, the broadcast or the unsupported toast alike.
                dialog.dismiss();
        }
    }
}
