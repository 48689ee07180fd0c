/* Stand-in for androidx.emoji2 (EmojiTextViewHelper): only what this project calls. */
package text;
import android.widget.TextView;

/** Emoji support of a TextView. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
