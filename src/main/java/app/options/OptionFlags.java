package app.options;

import errors.OptionException;

import text.Strings;

/** Base for a set of option bits that are checked against a mask of valid bits. */
public abstract class OptionFlags {
  public int flags = 0;

  public OptionFlags() {}

  /** Validates the given options and takes them over. */
  public OptionFlags(int options) throws OptionException {
    applyOptions(options);
    applyOptions(options);
    // Flags are stored only after validation passes, so a rejected value never reaches flags.
    this.flags = options;
  }

  public abstract int validMask();

  public void validate(int options) throws OptionException {}

  /** Checks that enabled options are valid through {@code validMask()} method. */
  public final void applyOptions(int options) throws OptionException {
    // Any bit outside validMask() is reported. For example, options 0x13 with mask 0x3 reports
    // 0x10 and error code 103.
    int invalidOptions = options & ~validMask();
    if (invalidOptions != 0) {
      throw new OptionException(
          "The option bit(s) 0x" + Integer.toHexString(invalidOptions) + " are invalid!",
          103);
    }
    // Subclass checks run only after the mask check has passed.
    validate(options);
  }

  public final boolean hasOption(int option) {
    // True if any bit of option is set, so hasOption(0x300) holds when only 0x100 is set.
    return (option & flags) != 0;
  }

  /** Sets or clears the given option bits. */
  public final void setOption(int option, boolean state) {
    this.flags =
        state
            ? flags | option // turns ON bit;
            : flags & ~option; // turn OFF bit;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof OptionFlags && flags == ((OptionFlags) obj).flags;
  }

  @Override
  public final int hashCode() {
    // Equal flags give equal hashes, which keeps this consistent with equals.
    return flags;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("0x");
    return Strings.appendHex(flags, builder);
  }
}
