/*
 * Yields a directory's entries before the directory itself. The first call lists the children, and
 * each later call returns the next child. After the last child it returns the directory once, then
 * null. When listing fails, only the directory is returned.
 */
package app.filetree;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public final class BottomUpDirNode extends DirectoryNode {
  public final FileTreeIterator walk;

  public File[] children;
  public int childIndex;
  public boolean rootReturned;
  public boolean listFailed;
  
  public BottomUpDirNode(FileTreeIterator walk, File rootDir) {
    super(rootDir);
    u1_2.m(rootDir, "rootDir");
    this.walk = walk;
  }

  @Override
  public File nextFile() {
    if (!listFailed && children == null) {
      children = root.listFiles();
      if (children == null) {
        // listFiles returns null on an I/O error, and this flag stops the listing from being tried
        // again.
        listFailed = true;
      }
    }
    if (children == null || childIndex >= children.length) {
      if (!rootReturned) {
        rootReturned = true;
        return root;
      }
      return null;
    }
    return children[childIndex++];
  }
}
