/*
 * Holds the favorite-albums view of a room queue screen and the QuaraTiaAddFavoriteAlbumViewModel
 * bound to it. getViewModel returns mViewModel, while setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.room.queue.add.favorite.album.PortQuaraTiaAddFavoriteAlbumsView;
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumViewModel;

public abstract class QuaraTiaAddFavoriteAlbumsBinding extends ViewDataBinding {
    public final PortQuaraTiaAddFavoriteAlbumsView albumsView;
    public QuaraTiaAddFavoriteAlbumViewModel mViewModel;

    public QuaraTiaAddFavoriteAlbumsBinding(Object obj, View view, int i, PortQuaraTiaAddFavoriteAlbumsView portQuaraTiaAddFavoriteAlbumsView) {
        super(obj, view, i);
        this.albumsView = portQuaraTiaAddFavoriteAlbumsView;
    }

    public abstract void setViewModel(QuaraTiaAddFavoriteAlbumViewModel quaraTiaAddFavoriteAlbumViewModel);

    public QuaraTiaAddFavoriteAlbumViewModel getViewModel() {
        return mViewModel;
    }
}
