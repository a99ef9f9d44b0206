/*
 * One shared RegexPattern, created on first use of this class.
 */
package app.listeners;

import app.text.RegexPattern;

public abstract class GlobalHolder {
  public static final RegexPattern instance = new RegexPattern();
}
