// Stand-in for a PDF library's usage-counter type; LicenseNotice implements it and calls none of its members.
package app.license;

public interface UsageCounter {
}
