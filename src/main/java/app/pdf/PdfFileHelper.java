package app.pdf;

/** The owner of a password check whose dialog DismissCallback kinds 2 and 3 close. */
public final class PdfFileHelper {
}
