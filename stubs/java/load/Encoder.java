/* Stand-in for Glide (its internals): only what this project calls. */
package load;
import java.io.File;

/** Writes data to a file. */
public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
