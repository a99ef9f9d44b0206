// Stands for the loader library's LoaderInfo: destroy.
package app.media3;

public interface ContinueClickListener {
    void destroy();
}
