package app.click;

/**
 * Told when a banner is not shown, with the reason.
 */
public interface BannerCallback {
    void onFailed(String reason);
}
