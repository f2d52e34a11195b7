// Stand-in for the filtered sequence's source type.
package unnamed;

import kotlin.sequences.Sequence;

public interface Source extends Sequence {
}
