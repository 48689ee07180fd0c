/*
 * Counts the bytes written to it and keeps none of the data, so a caller can learn an encoding's
 * length before writing it; count is public and the caller reads or resets it directly.
 */
package encoding.protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override  // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override  // java.io.OutputStream
    public final void write(byte[] b) {
        this.count += b.length;
    }

    @Override  // java.io.OutputStream
    public final void write(byte[] b, int off, int len) {
        // The last check catches off + len overflowing int.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
