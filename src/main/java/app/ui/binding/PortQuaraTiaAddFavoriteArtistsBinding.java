/*
 * Wraps one favorite-artists view and a FavoriteArtistsViewModel. The model is assigned through
 * the abstract setItem that subclasses implement, and getItem returns the stored field, which is
 * null until it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import room.queue.add.favorite.artist.FavoriteArtistsViewModel;
import fm.awa.liverpool.ui.room.queue.add.favorite.artist.PortQuaraTiaAddFavoriteArtistsView;

public abstract class PortQuaraTiaAddFavoriteArtistsBinding extends ViewDataBinding {

    public final PortQuaraTiaAddFavoriteArtistsView favoriteArtistsView;
    public FavoriteArtistsViewModel mItem;

    public PortQuaraTiaAddFavoriteArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortQuaraTiaAddFavoriteArtistsView favoriteArtistsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The single view is fixed here; only the item can change afterwards.
        this.favoriteArtistsView = favoriteArtistsView;
    }

    public abstract void setItem(@Nullable FavoriteArtistsViewModel item);

    public FavoriteArtistsViewModel getItem() {
        return mItem;
    }
}
