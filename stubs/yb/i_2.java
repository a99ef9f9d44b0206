// Stand-in for an obfuscated PDF library's catalog: the page tree b of document g().
package yb;

public final class i_2 {
    public final PageTree b = new PageTree();
    private final l document;

    i_2(l document) {
        this.document = document;
    }

    public l g() {
        return document;
    }
}
