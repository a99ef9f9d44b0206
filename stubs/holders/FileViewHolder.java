// Stands for an AdMob graph spec kept under this name.
package holders;

public final class FileViewHolder {
    public static final Object holderSpec = new Object();

    private FileViewHolder() {
    }
}
