/*
 * Deletes a file or a whole tree by walking it and trying to delete every file the walk yields.
 */
package app.filetree;

import io.FileUtilsBase;

import java.io.File;

public abstract class FileUtils extends FileUtilsBase {

  public static void deleteRecursively(File f) {
    FileTreeWalk walk = new FileTreeWalk(f);
    FileTreeIterator it = new FileTreeIterator(walk);
    delete:
    while (true) {
      boolean success = true;
      while (it.advance()) {
        File file = (File) it.takeNext();
        // file.delete() runs before the success test, so deletion is still tried after an earlier
        // failure.
        if ((file.delete() || !file.exists()) && success) {
          continue delete;
        }
        success = false;
      }
      return;
    }
  }
}
