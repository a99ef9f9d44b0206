/*
 * Yields a directory before its entries. The first call returns the directory and the second lists
 * its children. Each child then follows in order, and null ends the sequence, also when the
 * listing is empty or fails.
 */
package app.filetree;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public final class TopDownDirNode extends DirectoryNode {
  public final FileTreeIterator walk;

  public File[] children;
  public int childIndex;
  public boolean rootVisited;

  public TopDownDirNode(FileTreeIterator walk, File rootDir) {
    super(rootDir);
    u1_2.m(rootDir, "rootDir");
    this.walk = walk;
  }

  @Override
  public File nextFile() {
    if (!rootVisited) {
      rootVisited = true;
      return root;
    }

    if (children != null && childIndex >= children.length) {
      return null;
    }

    if (children == null) {
      children = root.listFiles();
      if (children == null) {
        return null;
      }
      if (children.length == 0) {
        return null;
      }
    }
    return children[childIndex++];
  }
}
