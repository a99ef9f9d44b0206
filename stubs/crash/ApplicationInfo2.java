// Stand-in for the Firebase Crashlytics report application state.
package crash;

/**
 * Any field may be null here, unlike Crashlytics' AutoValue builder, which throws when a required
 * property is missing.
 */
public final class ApplicationInfo2 {
    public final ExecutionInfo execution;
    public final BinaryList customAttributes;
    public final BinaryList internalKeys;
    public final Boolean background;
    public final Integer uiOrientation;

    public ApplicationInfo2(ExecutionInfo execution, BinaryList customAttributes, BinaryList internalKeys, Boolean background, Integer uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
