/*
 * An abstract data-binding holder that keeps three TextViews for a label, a value and a unit, with
 * no bound variables. All three share one type, so constructor order alone maps each to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView labelView;

    public final TextView valueView;

    public final TextView unitView;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView, TextView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

}
