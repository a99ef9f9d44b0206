// Stand-in for the office engine's find interface (the engine itself is not available).
package elvibex.filereader.office.pdf.word.DocsReader.system;

public interface IFind {
    boolean find(String text);

    boolean findForward();

    boolean findBackward();
}
