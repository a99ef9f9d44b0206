/*
 * Option bits together with a buffer size, line ending, indent string and depth, whose defaults
 * are 2048, "\n", two spaces and 0.
 */
package app.options;

import errors.OptionException;

public final class FormatOptions extends OptionFlags {

  public int bufferSize = 2048;
  public String newLine = "\n";
  public String indent = "  ";
  public int depth = 0;

  public FormatOptions() {}

  @Override
  public int validMask() {
    return 13168;
  }

  /**
   * The copy is rebuilt through the validating constructor, so an OptionException there yields
   * null rather than a copy.
   */
  @Override
  public Object clone() {
    try {
      FormatOptions other = new FormatOptions(this.flags);
      other.depth = depth;
      other.indent = indent;
      other.newLine = newLine;
      other.bufferSize = bufferSize;
      return other;
    } catch (OptionException e) {
      return null;
    }
  }

  public FormatOptions(int options) throws OptionException {
    super(options);
  }
}
