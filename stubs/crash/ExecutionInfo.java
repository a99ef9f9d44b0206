// Stand-in for the Firebase Crashlytics report execution part.
package crash;

public abstract class ExecutionInfo {
}
