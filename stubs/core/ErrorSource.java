// Stand-in for the PDF library object that an error is about.
package core;

public interface ErrorSource {
}
