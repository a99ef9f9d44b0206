// Stand-in for the ad SDK's loaded/failed boolean callback.
package app.adsdk;

public interface AdsCallback {
    void myCallBack(boolean loaded);
}
