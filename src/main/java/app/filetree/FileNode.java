/*
 * Holds a traversal node's root; nextFile returns files one by one, then null.
 */
package app.filetree;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public abstract class FileNode {
  public final File root;

  public FileNode(File root) {
    u1_2.m(root, "root");
    this.root = root;
  }

  public abstract File nextFile();
}
