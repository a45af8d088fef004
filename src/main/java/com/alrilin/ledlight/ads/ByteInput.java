package com.alrilin.ledlight.ads;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A byte source over an InputStream.
 */
public class ByteInput {

    public final InputStream in;

    public ByteInput(InputStream in) {
        this.in = in;
    }

    /**
     * Returns false when the input is already at its end and allowEndOfInput is true. An end
     * that is not allowed, or that comes part-way, throws EOFException.
     */
    public boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        int read = 0;
        while (read < length) {
            int count = in.read(buffer, offset + read, length - read);
            if (count < 0) {
                if (read == 0 && allowEndOfInput) {
                    return false;
                }
                throw new EOFException();
            }
            read += count;
        }
        return true;
    }

    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        readFullyOrEnd(buffer, offset, length, false);
    }
}
