/*
 * Abstract holder for a layout with two text views, exposing a navigation listener and a
 * text-rendering view model as bindable variables. The views are fixed once through the
 * constructor. The getters return the protected fields, so they reflect a value only after a
 * subclass implementation of the matching setter writes it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.library.offline.TrackHistoryNavigationView;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView textFirst;

    public final TextView textSecond;

    protected TrackHistoryNavigationView.NavigationAction listener;

    protected TrackHistoryNavigationView.ParamTextRenderer viewModel;

    public DualTextBinding(Object localFieldCount, View root, int variable, TextView textFirst, TextView textSecond) {
        super(localFieldCount, root, variable);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public abstract void setListener(@Nullable TrackHistoryNavigationView.NavigationAction listener);

    public abstract void setViewModel(@Nullable TrackHistoryNavigationView.ParamTextRenderer viewModel);

    @Nullable
    public TrackHistoryNavigationView.ParamTextRenderer getViewModel() {
        return viewModel;
    }

    public TrackHistoryNavigationView.NavigationAction getListener() {
        return listener;
    }
}
