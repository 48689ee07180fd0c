/* Stand-in for androidx.core (ContextCompat): only what this project calls. */
package compat;
import android.content.Context;
import java.io.File;

/** File locations of a context. */
public final class ContextFiles {
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
