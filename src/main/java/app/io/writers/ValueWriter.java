package app.io.writers;

import java.io.IOException;

/**
 * Each write returns a writer so calls can be chained on one sink.
 */
public interface ValueWriter {
    ValueWriter writeObject(Sink sink, Object object) throws IOException;

    ValueWriter writeInt(Sink sink, int i) throws IOException;

    ValueWriter writeLong(Sink sink, long j) throws IOException;
}
