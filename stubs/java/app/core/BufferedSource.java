package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

// Stand-in for okio's BufferedSource as the copied RealBufferedSource implements it (only the
// members it implements; okio's own interface has many more).
public interface BufferedSource extends okio.Source, ReadableByteChannel {
    void require(long byteCount) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    boolean request(long byteCount);

    String readString(Charset charset) throws IOException;

    ByteString peek(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    void skip(long byteCount) throws EOFException;

    InputStream inputStream();

    Buffer buffer2();

    int select(Options options) throws EOFException;
}
