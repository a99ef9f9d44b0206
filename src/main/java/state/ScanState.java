/*
 * Mutable state made of a count starting at 1 and three chars that default to zero.
 */
package state;

public final class ScanState {
   public int count = 1;
   public char first;
   public char second;
   public char third;
}
