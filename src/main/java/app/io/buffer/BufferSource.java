/*
 * Declares a byte source that is both a RawSource and an NIO ReadableByteChannel, adding requests
 * for buffered bytes, skipping, typed and line reads, matching against ByteStringOptions, range
 * comparison and peek(). Several reads declare EOFException, so callers must handle a source that
 * ends before the needed bytes arrive.
 */
package app.io.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferSource extends RawSource, ReadableByteChannel {
    Buffer buffer();

    boolean request(long byteCount);

    void require(long byteCount);

    boolean exhausted();

    byte readByte();

    void skip(long byteCount);

    ByteString readByteString(long byteCount);

    ByteString readByteString();

    String readString(Charset charset);

    String readUtf8LineStrict() throws EOFException;

    int select(ByteStringOptions options);

    void readFully(Buffer sink, long byteCount) throws EOFException;

    InputStream inputStream();

    byte[] readByteArray();

    int readInt();

    short readShort() throws EOFException;

    long readLong() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    void readFullyInto(byte[] sink) throws EOFException;

    long readDecimalLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    DropdownItemHandler peek();

}
