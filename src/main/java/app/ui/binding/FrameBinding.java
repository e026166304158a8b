/*
 * Declares a data-binding class holding one FrameLayout and a LoadingViewModel input named state.
 * A concrete subclass implements setState; getState returns the stored field, null if never
 * assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.loading.LoadingViewModel;

public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }

    @NonNull
    public final FrameLayout frame;

    public abstract void setState(LoadingViewModel value);

    protected LoadingViewModel state;

    public LoadingViewModel getState() {
        return state;
    }
}
