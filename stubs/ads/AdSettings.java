// Stand-in for the app-open ad library's settings: whether the first start is delayed, and the load mode.
package ads;

public enum AdSettings {
    NONE(0),
    DEFAULT(1);

    public final int loadMode;

    AdSettings(int loadMode) {
        this.loadMode = loadMode;
    }
}
