// Stand-in for the Firebase Crashlytics report list of entries.
package crash;

public abstract class BinaryList {
}
