// Stand-in for the Firebase transport clock.
package clock;

public interface TimeSource {
    long now();
}
