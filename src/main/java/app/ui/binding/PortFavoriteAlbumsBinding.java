/*
 * Wraps a favorite-albums view together with a favorite-albums view model variable. A subclass
 * supplies setItem, and getItem returns mItem, which this class never writes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favorite.album.ui.FavoriteAlbumsViewModel;
import fm.awa.liverpool.ui.favorite.album.PortFavoriteAlbumsView;

public abstract class PortFavoriteAlbumsBinding extends ViewDataBinding {

    @NonNull
    public final PortFavoriteAlbumsView view;

    @Nullable
    public FavoriteAlbumsViewModel mItem;

    public PortFavoriteAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount, PortFavoriteAlbumsView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    public abstract void setItem(@Nullable FavoriteAlbumsViewModel object);

    @Nullable
    public FavoriteAlbumsViewModel getItem() {
        return mItem;
    }
}
