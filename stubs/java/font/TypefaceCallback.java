/* Stand-in for androidx.core (ResourcesCompat.FontCallback): only what this project calls. */
package font;
import android.graphics.Typeface;

/** Told when a font is loaded. */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
