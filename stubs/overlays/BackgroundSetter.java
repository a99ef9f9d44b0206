// Stands for the ad SDK's task that sets the overlay window's background; owner is the overlay screen.
package overlays;

public class BackgroundSetter {
    public Object owner;
}
