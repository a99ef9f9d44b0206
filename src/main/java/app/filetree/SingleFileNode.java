/*
 * Wraps a start path that is a plain file: nextFile returns it on the first call and null
 * afterwards.
 */
package app.filetree;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public final class SingleFileNode extends FileNode {
  public boolean visited;

  public SingleFileNode(File rootFile) {
    super(rootFile);
    u1_2.m(rootFile, "rootFile");
  }

  @Override
  public File nextFile() {
    if (visited) {
      return null;
    }
    visited = true;
    return root;
  }
}
