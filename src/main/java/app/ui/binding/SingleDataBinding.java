/*
 * Abstract binding with no view fields that binds a playlist SearchEntryViewModel; subclasses
 * implement setViewData, and getViewData returns the stored value, or null before any set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleDataBinding extends ViewDataBinding {
    
    protected app.playlist.searchentry.SearchEntryViewModel viewData;

    public SingleDataBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewData(app.playlist.searchentry.SearchEntryViewModel viewData);

    public app.playlist.searchentry.SearchEntryViewModel getViewData() {
        return viewData;
    }
}
