// Stand-in for androidx.emoji (not served by any reachable registry; its successor emoji2 is). A TextView that
// shows emoji through EmojiCompat, using emoji2's EmojiTextViewHelper.
package androidx.emoji.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    private androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(getFilters());
        getHelper().updateTransformationMethod();
    }

    private androidx.emoji2.viewsintegration.EmojiTextViewHelper getHelper() {
        // Called from the super constructor (setFilters, setAllCaps), before fields are set.
        if (helper == null) {
            helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(this);
        }
        return helper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getHelper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getHelper().setAllCaps(allCaps);
    }
}
