package stream;

import java.io.InputStream;

// Stub stream: closing or reading fails with a NullPointerException.
public final class ThrowingInputStream extends InputStream {

  @Override
  public final void close() {
    throw null;
  }

  @Override
  public final int read() {
    throw null;
  }

  @Override
  public final int read(byte[] b) {
    // Delegates to the three-argument read, so it fails the same way.
    return read(b, 0, b.length);
  }

  @Override
  public final int read(byte[] b, int off, int len) {
    throw null;
  }
}
