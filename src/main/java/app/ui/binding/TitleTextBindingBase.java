package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.library.offline.NavigationAction;
import app.library.offline.ParamTextRenderer;

/**
 * Base of TitleTextBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class TitleTextBindingBase extends ViewDataBinding {

    public final TextView titleTextView;

    public final TextView textSecond;

    public NavigationAction listener;

    public ParamTextRenderer viewModel;

    public TitleTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleTextView, TextView textSecond) {
        super(bindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.textSecond = textSecond;
    }

    public NavigationAction getListener() {
        return this.listener;
    }

    public abstract void setListener(NavigationAction listener);

    public ParamTextRenderer getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(ParamTextRenderer viewModel);
}
