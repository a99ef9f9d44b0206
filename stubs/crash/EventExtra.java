// Stand-in for the Firebase Crashlytics report log part.
package crash;

public abstract class EventExtra {
}
