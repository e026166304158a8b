/*
 * Holds a title view and a subtitle view from an inflated layout and has no bindable variables.
 * The constructor passes the local field count to ViewDataBinding and stores both references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class TextPairBinding3 extends ViewDataBinding {

    public final CustomFontTextView title;
    public final TextView subtitle;

    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CustomFontTextView title, TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
