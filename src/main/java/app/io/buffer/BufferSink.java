/*
 * Declares a byte sink that is both a RawSink and an NIO WritableByteChannel. Its write and emit
 * methods return the sink, so calls can be chained, and flush is redeclared with no checked
 * exception.
 */
package app.io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends RawSink, WritableByteChannel {
    Buffer buffer();

    BufferSink write(byte[] source);

    BufferSink write(byte[] source, int offset, int byteCount);

    long writeAll(RawSource source);

    BufferSink write(ByteString byteString);

    BufferSink writeUtf8(String string);

    BufferSink writeByte(int b);

    BufferSink writeShort(int s);

    BufferSink writeInt(int i);

    BufferSink writeDecimalLong(long v);

    BufferSink writeHexadecimalUnsignedLong(long v);

    @Override
    void flush();

    BufferSink emitCompleteSegments();

    BufferSink emit();

}
