/*
 * UI-thread step after a search finds a match: it enables the forward and backward buttons and
 * hides the search layout (8 is View.GONE).
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

class DocxViewerActivity$6$1 implements Runnable {
    final DocxViewerActivity$6 this$1;

    public DocxViewerActivity$6$1(DocxViewerActivity$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.forwardSearchButtonNew.setEnabled(true);
        this.this$1.backwardSearchButtonNew.setEnabled(true);
        this.this$1.searchForBac.setVisibility(8);
    }
}
