// Stand-in for androidx.emoji (not served by any reachable registry; its successor emoji2 is). Adds emoji support to
// a TextView, handing on to emoji2's EmojiTextViewHelper.
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    private final androidx.emoji2.viewsintegration.EmojiTextViewHelper delegate;

    public EmojiTextViewHelper(TextView textView) {
        delegate = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    public void updateTransformationMethod() {
        delegate.updateTransformationMethod();
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return delegate.getFilters(filters);
    }

    public void setAllCaps(boolean allCaps) {
        delegate.setAllCaps(allCaps);
    }
}
