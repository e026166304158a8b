// Stand-in for androidx.emoji (not served by any reachable registry; its successor emoji2 is). Adds emoji support to
// an EditText, handing on to emoji2's EmojiEditTextHelper.
package androidx.emoji.widget;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    private final androidx.emoji2.viewsintegration.EmojiEditTextHelper delegate;

    public EmojiEditTextHelper(EditText editText) {
        delegate = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return delegate.getKeyListener(keyListener);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        return delegate.onCreateInputConnection(inputConnection, outAttrs);
    }
}
