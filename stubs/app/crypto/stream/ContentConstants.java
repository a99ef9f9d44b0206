// Stands for Bouncy Castle's CMS stream buffer size.
package app.crypto.stream;

final class ContentConstants {
    static final int sizeLimit = 32 * 1024;
}
