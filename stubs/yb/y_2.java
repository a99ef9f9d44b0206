// Stand-in for an obfuscated PDF library's page: a wrapped page dictionary.
package yb;

public class y_2 extends w_2 {

    public y_2(k_2 page) {
        super(page);
    }
}
