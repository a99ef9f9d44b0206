/*
 * Option bits with a fixed valid mask and two combination rules: 0x100 and 0x200 exclude each
 * other, and bit 2 cannot join either of them.
 */
package app.options;

import errors.OptionException;

public final class StructOptions extends OptionFlags {
  @Override
  public int validMask() {
    return -1073733646;
  }

  @Override
  public void validate(int options) throws OptionException {
    if ((options & 0x100) > 0 && (options & 0x200) > 0) {
      throw new OptionException(
          "IsStruct and IsArray options are mutually exclusive",
          103);
    }
    if ((options & 2) > 0 && (options & 0x300) > 0) {
      throw new OptionException(
          "Structs and arrays can't have \"value\" options",
          103);
    }
  }

  public boolean isCompressed() {
    return hasOption(64);
  }

  public boolean isSealed() {
    return hasOption(512);
  }

  public boolean isEncrypted() {
    return hasOption(4096);
  }

  /**
   * setOption does not run validate, so setting 0x100 here is not checked against 0x200 or bit 2.
   */
  public void setStruct(boolean flag) {
    setOption(256, flag);
  }

  public boolean isStructOrArray() {
    // True when 0x100, 0x200 or both are set.
    return (flags & 0x300) > 0;
  }
}
