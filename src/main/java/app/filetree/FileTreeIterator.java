/*
 * Walks a file tree lazily with a stack of nodes, each an opened directory or a lone file. advance
 * reads from the top node, pops nodes that return null, pushes a node for each directory it enters
 * and keeps the found file in next. takeNext hands that file out and clears the ready state, and
 * hasNext and next share this state.
 */
package app.filetree;

import androidx.fragment.app.y_2;
import androidx.fragment.app.z_2;

import com.google.android.gms.internal.measurement.u1_2;

import enums.Ordinals;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FileTreeIterator implements Iterator {
  private static final int READY = 1;
  private static final int NOT_READY = 2;
  private static final int DONE = 3;
  private static final int FAILED = 4;

  public Object next;
  public final FileTreeWalk walk;
  public int state;
  public final ArrayDeque<FileNode> stack;

  public FileTreeIterator(FileTreeWalk _walk) {
    this.walk = _walk;
    this.state = NOT_READY;
    this.stack = new ArrayDeque<>();

    // A start that is neither a directory nor a file, such as a missing path, leaves the stack
    // empty and sets DONE, so nothing is yielded.
    if (_walk.start.isDirectory()) {
      stack.push(createNode(_walk.start));
    } else if (_walk.start.isFile()) {
      stack.push(new SingleFileNode(_walk.start));
    } else {
      this.state = DONE;
    }
  }

  public final DirectoryNode createNode(File start) {
    return switch (Ordinals.ordinal(walk.direction)) {
      case 0 -> new TopDownDirNode(this, start);
      case 1 -> new BottomUpDirNode(this, start);
      default -> throw new z_2((y_2) null);
    };
  }

  /** Finds the next file if none is pending; returns whether one is available. */
  public final boolean advance() {
    if (state == FAILED) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    // Case 0 answers true and case 2 answers false without touching the stack; any other state
    // runs a scan.
    return switch (Ordinals.ordinal(state)) {
      case 0 -> true;
      case 2 -> false;
      default -> {
        // FAILED is set before the scan and replaced only when the scan ends, so an exception from
        // nextFile leaves FAILED and every later call throws.
        this.state = FAILED;
        File node;
        FileNode topNode;
        while (true) {
          topNode = stack.peek();
          if (topNode == null) {
            node = null;
            break;
          }
          node = topNode.nextFile();
          if (node == null) {
            stack.pop();
            continue;
          }
          // The file is yielded when u1_2.d holds for it and the top root, when it is not a
          // directory, or when the stack already holds maxDepth nodes. Otherwise a node for it is
          // pushed and reading continues from that node.
          if (u1_2.d(node, topNode.root) || !node.isDirectory() || stack.size() >= walk.maxDepth) {
            break;
          }
          stack.push(createNode(node));
        }

        if (node != null) {
          next = node;
          state = READY;
        } else {
          state = DONE;
        }

        yield state == READY;
      }
    };
  }

  public final Object takeNext() {
    if (!advance()) {
      throw new NoSuchElementException();
    }
    // NOT_READY makes the next advance scan again instead of handing back the same file.
    state = NOT_READY;
    return next;
  }

  public final void throwReadOnly() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean hasNext() {
    return advance();
  }

  @Override
  public final Object next() {
    return takeNext();
  }

  @Override
  public final void remove() {
    throwReadOnly();
    throw null;
  }
}
