// Stand-in for the AdMob AdSize of a banner.
package ads;

public final class AdSize {
    public static final AdSize STANDARD = new AdSize(320, 50);
    public static final AdSize FALLBACK = new AdSize(320, 50);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
