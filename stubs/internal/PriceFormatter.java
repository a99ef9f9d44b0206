// Stand-in for a Play services API client, as far as its minimum services version.
package internal;

public interface PriceFormatter {
    int getVersion();
}
