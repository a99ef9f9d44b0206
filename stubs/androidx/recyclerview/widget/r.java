// DiffUtil's PostponedUpdate under its obfuscated name: a position in its own list, b current position, c removal.
package androidx.recyclerview.widget;

public final class r {
    public int a;
    public int b;
    public boolean c;

    public r(int positionInOwnList, int currentPosition, boolean removal) {
        a = positionInOwnList;
        b = currentPosition;
        c = removal;
    }
}
