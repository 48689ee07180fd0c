package encoding.protobuf;

import java.io.OutputStream;

/**
 * Discards bytes and only counts them, so a nested message can be measured before its length is
 * written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override  // java.io.OutputStream
    public final void write(int i) {
        this.count++;
    }

    @Override  // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.count += bArr.length;
    }

    @Override  // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // The last check catches i + i2 overflowing int.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += i2;
    }
}
