/*
 * Declares a closeable source that reads into a Buffer and exposes a Timeout.
 */
package app.io.buffer;

import java.io.Closeable;

public interface RawSource extends Closeable {

    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
