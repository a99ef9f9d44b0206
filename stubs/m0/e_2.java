// appcompat AlertController.AlertParams under its obfuscated name: f cancelable.
package m0;

public final class e_2 {
    public boolean f = true;
}
