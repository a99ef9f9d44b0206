// Stands for the AdMob signal-collection module (obfuscated as cm0 in the SDK; that name is the app's own class here).
package adgraph;

public abstract class cm0 {
    public int a_5;
    public Object c;

    public abstract String t();

    public abstract void i_3();
}
