/*
 * Abstract binding base holding a DownloadStorageViewModel in the public pagerView field, with
 * setViewModel left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.storage.ui.DownloadStorageViewModel;

public abstract class FavoriteUsersBindingBase extends ViewDataBinding {

    public DownloadStorageViewModel pagerView;

    public FavoriteUsersBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DownloadStorageViewModel viewModel);
}
