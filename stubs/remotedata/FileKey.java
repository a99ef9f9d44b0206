// Stand-in for the Firebase installations stored entry compared by its marker.
package remotedata;

public final class FileKey {
    public final Object marker;

    public FileKey(Object marker) {
        this.marker = marker;
    }
}
