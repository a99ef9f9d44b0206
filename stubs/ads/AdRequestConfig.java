// Stands for the ad SDK's internal record that keeps the holder of a shown ad view.
package ads;

public class AdRequestConfig {
    public Object holder;
}
