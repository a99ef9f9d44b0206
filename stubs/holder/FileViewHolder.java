// Stand-in for the custom tabs service binder.
package holder;

public interface FileViewHolder {
}
