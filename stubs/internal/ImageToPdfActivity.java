// Stand-in for the library context that a result source applies its entries to.
package internal;

public final class ImageToPdfActivity {
}
