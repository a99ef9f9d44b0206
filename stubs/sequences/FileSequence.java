// Stands for kotlin.sequences.Sequence under another name.
package sequences;

public interface FileSequence extends kotlin.sequences.Sequence {
}
