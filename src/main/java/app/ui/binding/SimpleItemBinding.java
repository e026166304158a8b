/*
 * Binds no child view fields and has one variable, a playlist add-detail view model. setItem is
 * abstract, and getItem returns mItem, which this class never assigns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.playlist.addpreview.PlaylistAddDetailViewModel;

public abstract class SimpleItemBinding extends ViewDataBinding {

    @Nullable
    public PlaylistAddDetailViewModel mItem;

    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable PlaylistAddDetailViewModel object);

    public PlaylistAddDetailViewModel getItem() {
        return mItem;
    }
}
