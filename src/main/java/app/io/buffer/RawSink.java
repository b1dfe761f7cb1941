/*
 * Declares a closeable, flushable sink that takes a byte count from a Buffer and exposes a
 * Timeout.
 */
package app.io.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface RawSink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
