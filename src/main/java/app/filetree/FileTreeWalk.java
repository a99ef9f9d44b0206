/*
 * Describes a walk from start with direction fixed at 2 and depth bounded only by
 * Integer.MAX_VALUE. Every iterator call starts a fresh FileTreeIterator.
 */
package app.filetree;

import com.google.android.gms.internal.ads.ao0;

import sequences.FileSequence;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements FileSequence {
  public final int direction;
  public final File start;
  public final int maxDepth;

  public FileTreeWalk(File start) {
    ao0.n(2, "direction");
    this.start = start;
    this.direction = 2;
    this.maxDepth = Integer.MAX_VALUE;
  }

  @Override
  public Iterator iterator() {
    return new FileTreeIterator(this);
  }
}
