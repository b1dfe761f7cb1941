/*
 * Exposes an array of ByteString values as a read-only Kotlin list and carries an int array,
 * directory, alongside it. Membership and index lookups reject any argument that is not a
 * ByteString before the inherited search runs, so the search only ever compares ByteString values.
 */
package app.io.buffer;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class ByteStringOptions extends AbstractList implements RandomAccess {

    public final ByteString[] segments;
    public final int[] directory;

    @Override
    public final boolean contains(Object obj) {
        // Any other type, null included, returns false here rather than reaching the superclass.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // Reads the array directly, so an index outside 0 to size minus 1 throws
        // ArrayIndexOutOfBoundsException; e.g. with 3 segments, get(3) throws.
        return this.segments[i];
    }

    @Override
    public final int getSize() {
        // The list size is always the segment count, so the list and the array stay the same
        // length.
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }

    public ByteStringOptions(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
