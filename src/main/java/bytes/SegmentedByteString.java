/*
 * Presents the first byteCount bytes of a Buffer's segment chain as one immutable ByteString
 * without copying the bytes. The constructor walks the chain twice. The first pass counts the
 * segments needed. The second stores each segment's array, its cumulative end offset in the first
 * half of offsets and its start pos in the second half, and sets shared on the segment.
 * segmentIndex maps a logical position to a segment by binary search, and getByte, rangeEquals, e,
 * hashCode and toByteArray all read through that layout; c, g, h and toString first copy into a
 * flat ByteString and delegate to it.
 */
package bytes;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
   public final transient byte[][] segments;
   public final transient int[] offsets;

   public SegmentedByteString(Buffer buffer, int byteCount) {
      super(null);
      Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
      Segment s = buffer.head;
      int offset = 0;
      int segmentCount = 0;
      while(offset < byteCount) {
         int limit = s.limit;
         int pos = s.pos;
         // An empty segment inside the covered range stops construction with an AssertionError
         // instead of being skipped.
         if (limit == pos) {
            throw new AssertionError("s.limit == s.pos");
         }

         offset += limit - pos;
         ++segmentCount;
         s = s.next;
      }

      this.segments = new byte[segmentCount][];
      this.offsets = new int[segmentCount * 2];
      s = buffer.head;
      offset = 0;

      for(segmentCount = 0; offset < byteCount; s = s.next) {
         this.segments[segmentCount] = s.data;
         int limit = s.limit;
         int pos = s.pos;
         offset += limit - pos;
         // The last segment may hold more than byteCount needs, so its end is clamped. Two
         // 8192-byte segments with byteCount 10000 give offsets {8192, 10000, pos0, pos1}.
         offset = offset > byteCount ? byteCount : offset;
         int startIndex = this.offsets.length / 2 + segmentCount;
         this.offsets[startIndex] = pos;
         this.offsets[segmentCount] = offset;
         s.shared = true;
         ++segmentCount;
      }

   }

   @Override
   public final byte getByte(int pos) {
      byte[][] segments = this.segments;
      int[] offsets = this.offsets;
      Util.checkOffsetAndCount(offsets[segments.length - 1], pos, 1L);
      int segment = this.segmentIndex(pos);
      int segmentStart;
      if (segment == 0) {
         segmentStart = 0;
      } else {
         segmentStart = offsets[segment - 1];
      }

      // With offsets {8192, 10000, 0, 0}, pos 9000 falls in segment 1, which starts at logical
      // 8192, so the byte read is segments[1][808].
      int segmentPos = offsets[segments.length + segment];
      return segments[segment][pos - segmentStart + segmentPos];
   }

   @Override
   public final String c() {
      return (new ByteString(this.toByteArray())).c();
   }

   @Override
   public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         int outCursor = this.segmentIndex(offset);

         while(byteCount > 0) {
            int segmentStart;
            if (outCursor == 0) {
               segmentStart = 0;
            } else {
               segmentStart = this.offsets[outCursor - 1];
            }

            // Compares at most what remains of the current segment (its end offset minus the
            // logical offset), then moves on to the next segment.
            int count = Math.min(byteCount, segmentStart + (this.offsets[outCursor] - segmentStart) - offset);
            int segmentOffset = this.segments.length;
            int pos = offset - segmentStart + this.offsets[segmentOffset + outCursor];
            byte[] data = this.segments[outCursor];
            Charset utf8 = Util.UTF_8;
            boolean matches = true;
            for (int i = 0; i < count; i++) {
               if (data[i + pos] != other[i + otherOffset]) {
                  matches = false;
                  break;
               }
            }

            if (!matches) {
               return false;
            }

            offset += count;
            otherOffset += count;
            byteCount -= count;
            ++outCursor;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean e(ByteString byteString, int byteCount) {
      if (this.size() - byteCount < 0) {
         return false;
      } else {
         int outCursor = this.segmentIndex(0);
         int pos = 0;
         int offset = 0;

         while(byteCount > 0) {
            int segmentStart;
            if (outCursor == 0) {
               segmentStart = 0;
            } else {
               segmentStart = this.offsets[outCursor - 1];
            }

            int count = Math.min(byteCount, segmentStart + (this.offsets[outCursor] - segmentStart) - pos);
            int segmentOffset = this.segments.length;
            int segmentPos = pos - segmentStart + this.offsets[segmentOffset + outCursor];
            if (!byteString.rangeEquals(offset, this.segments[outCursor], segmentPos, count)) {
               return false;
            }

            pos += count;
            offset += count;
            byteCount -= count;
            ++outCursor;
         }

         return true;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (other == this) {
         return true;
      } else {
         boolean result;
         // Equal when the other ByteString has the same size and e matches over every byte,
         // whether the other side is flat or segmented.
         if (other instanceof ByteString && ((ByteString)other).size() == this.size() && this.e((ByteString)other, this.size())) {
            result = same;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int size() {
      int[] offsets = this.offsets;
      return offsets[this.segments.length - 1];
   }

   @Override
   public final ByteString g() {
      return (new ByteString(this.toByteArray())).g();
   }

   @Override
   public final String h() {
      return (new ByteString(this.toByteArray())).h();
   }

   @Override
   public final int hashCode() {
      // A cached 0 means the hash has not been computed, so content that hashes to 0 is rehashed
      // on every call. The loop yields the same value as Arrays.hashCode(toByteArray()): bytes {1,
      // 2} give 31 * (31 + 1) + 2 = 994.
      int hash = this.hashCode;
      if (hash != 0) {
         return hash;
      }
      byte[][] segments = this.segments;
      int segmentCount = segments.length;
      int result = 1;
      int pos = 0;
      for (int index = 0; index < segmentCount; index++) {
         byte[] data = segments[index];
         int segmentPos = offsets[segmentCount + index];
         int limit = offsets[index];
         int end = limit - pos + segmentPos;

         for (int i = segmentPos; i < end; i++) {
            result = (31 * result) + data[i];
         }
         pos = limit;
      }

      this.hashCode = result;
      return result;
   }

   /**
    * Returns the index of the segment that holds the byte at {@code pos}.
    */
   public final int segmentIndex(int pos) {
      int start = segments.length;
      // The first half of offsets holds exclusive cumulative ends, so the byte at pos lives in the
      // first segment whose end is at least pos + 1. An exact hit returns that index, and a miss
      // returns the insertion point. With ends {8192, 10000}, pos 8191 gives 0 and pos 8192 gives
      // 1.
      pos = Arrays.binarySearch(offsets, 0, start, pos + 1);
      if (pos >= 0) {
         return pos;
      }
      return ~pos;
   }

   public final byte[] toByteArray() {
      byte[][] segments = this.segments;
      int size = this.offsets[segments.length - 1];
      byte[] result = new byte[size];
      int segmentCount = this.segments.length;
      int pos = 0;
      int index = 0;

      while(index < segmentCount) {
         int segmentPos = this.offsets[segmentCount + index];
         int limit = this.offsets[index];
         // Each segment contributes its end minus the previous end in bytes, read from its stored
         // pos and written at the previous end.
         System.arraycopy(this.segments[index], segmentPos, result, pos, limit - pos);
         pos = limit;
         ++index;
      }

      return result;
   }

   @Override
   public final String toString() {
      return (new ByteString(this.toByteArray())).toString();
   }
}
