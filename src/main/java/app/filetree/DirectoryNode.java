/*
 * Common base for nodes whose root is a directory; createNode returns this type.
 */
package app.filetree;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public abstract class DirectoryNode extends FileNode {
  public DirectoryNode(File rootDir) {
    super(rootDir);
    u1_2.m(rootDir, "rootDir");
  }
}
