// A dialog the code only dismisses (appcompat AppCompatDialog's dismiss) under a readable name.
package dialogs;

public interface AlertDialogHolder {
    void dismiss();
}
