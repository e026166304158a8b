/*
 * Abstract data-binding base for a layout holding two text views, a label and a value, which the
 * constructor stores as final fields. The concrete subclass implements setValue. getValue only
 * returns mValue, which stays null until code assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LabeledValueView;

public abstract class LabeledValueViewBinding extends ViewDataBinding {
    public final TextView labelView;
    public LabeledValueView.ValueViewState mValue;
    public final TextView valueView;

    public abstract void setValue(LabeledValueView.ValueViewState valueViewState);

    public LabeledValueViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public LabeledValueView.ValueViewState getValue() {
        return this.mValue;
    }
}
