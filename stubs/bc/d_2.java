// Stand-in for an obfuscated PDF library's marked-content reference: b is the structure element it belongs to.
package bc;

public class d_2 {
    public i_2 b;

    public d_2(i_2 parent) {
        b = parent;
    }
}
