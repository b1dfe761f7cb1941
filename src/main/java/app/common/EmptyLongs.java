/*
 * Holds one shared zero-length long array, created once when the class is first initialized.
 */
package app.common;

import androidx.collection.MutableLongSet;

public abstract class EmptyLongs {
    public static final long[] EMPTY;

    static {
        new MutableLongSet(0);
        EMPTY = new long[0];
    }
}
