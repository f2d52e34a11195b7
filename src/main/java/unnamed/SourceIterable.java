/*
 * A lazy sequence over one of three sources, picked by constructor and stored in kind. Kind 0
 * walks a File with options fixed to BOTTOM_UP. Kind 1 pairs a SourceOptions with a StreamSource.
 * Kind 2 wraps another Source with a Function1 condition. iterator() makes a new iterator of the
 * matching type on each call and passes this object, so the iterator reads source and options.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SourceIterable implements Sequence {
    public final byte kind;

    public final Object options;
    public final Object source;

    public SourceIterable(SourceOptions source, StreamSource options) {
        this.source = source;
        this.kind = 1;
        this.options = options;
    }

    public SourceIterable(File source) {
        this.source = source;
        this.kind = 0;
        this.options = FileWalkDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                return new FileIterator(this);
            }
            case 1: {
                return new StreamIterator(this);
            }
            default: {
                return new FilterIterator(this);
            }
        }
    }

    public SourceIterable(Source others, Function1 condition) {
        this.kind = 2;
        this.source = others;
        this.options = condition;
    }
}
