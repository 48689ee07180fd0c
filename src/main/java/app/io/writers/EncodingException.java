package app.io.writers;

/**
 * Thrown when a value cannot be encoded; unchecked, so field lookups need not declare it.
 */
public final class EncodingException extends RuntimeException {
    /**
     * Only the message is carried; no cause is attached.
     */
    public EncodingException(String message) {
        super(message);
    }
}
