/*
 * Abstract binding base that only stores references to a custom-font title view and two plain
 * TextViews handed in by a subclass, with no variables, setters or inflate helpers of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class CustomFontTextBinding3 extends ViewDataBinding {
    public final CustomFontTextView titleText;
    public final TextView firstText;
    public final TextView secondText;

    public CustomFontTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CustomFontTextView titleText, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
