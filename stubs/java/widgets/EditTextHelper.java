/* Stand-in for androidx.emoji2 (EmojiEditTextHelper): only what this project calls. */
package widgets;
import android.widget.EditText;

/** Emoji support of an EditText. */
public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
