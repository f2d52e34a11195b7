// Stand-in for the file-walk sequence iterator (kind 0 of SourceIterable), over kotlin.io.FileTreeWalk.
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

public final class FileIterator implements Iterator {
    private final Iterator walk;

    public FileIterator(SourceIterable seq) {
        this.walk = new FileTreeWalk((File) seq.source, (FileWalkDirection) seq.options).iterator();
    }

    public boolean hasNext() { return walk.hasNext(); }
    public Object next() { return walk.next(); }
}
