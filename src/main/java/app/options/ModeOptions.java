/*
 * Option bits whose valid mask depends on mode: 7680 for mode 0 and 61 otherwise.
 */
package app.options;

import errors.OptionException;

public final class ModeOptions extends OptionFlags {
  public final int mode;

  public ModeOptions(int mode, int options) {
    this.mode = mode;
    if (mode == 1) setOption(24, true);
  }

  @Override public int validMask() {
    return switch (mode) {
      case 0 -> 7680;
      default -> 61;
    };
  }

  /**
   * super runs validMask while mode still holds its default 0, so mask 7680 applies.
   */
  public ModeOptions(int options) throws OptionException {
    super(options);
    this.mode = 0;
  }
}
