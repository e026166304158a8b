/*
 * Abstract data-binding base whose concrete subclass binds a GalraTroHummingViewModel through
 * setViewData; getViewData only returns the protected viewData field, so it stays null until a
 * subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recognition.humming.GalraTroHummingViewModel;

public abstract class ChannelBinding extends ViewDataBinding {
    protected GalraTroHummingViewModel viewData;

    public ChannelBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewData(GalraTroHummingViewModel galraTroHummingViewModel);

    public GalraTroHummingViewModel getViewData() {
        return viewData;
    }
}
