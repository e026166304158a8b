/*
 * Abstract binding base that exposes a title TextView and holds a SearchTrendLineView ParamBinder
 * and Listener. Subclasses store the two values through the abstract setters, and the getters
 * return the last stored values, which are null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.trend.SearchTrendLineView;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView titleText;
    protected SearchTrendLineView.ParamBinder viewModel;
    protected SearchTrendLineView.Listener listener;

    public SimpleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        // Assigned once here from the view that the subclass passes in.
        this.titleText = textView;
    }

    public abstract void setListener(SearchTrendLineView.Listener listener);

    public abstract void setViewModel(SearchTrendLineView.ParamBinder paramBinder);

    public SearchTrendLineView.ParamBinder getViewModel() {
        return this.viewModel;
    }

    public SearchTrendLineView.Listener getListener() {
        return listener;
    }
}
