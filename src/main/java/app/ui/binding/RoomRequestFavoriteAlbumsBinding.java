/*
 * An abstract data-binding holder for a favorite-albums request screen. inflate builds it from
 * room_request_favorite_albums_fragment, and the constructor keeps the albums view and the close
 * toolbar. getState returns the RoomRequestFavoriteAlbumViewModel once it is set, and setState is
 * left abstract.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.request.favoritealbum.sort.RoomRequestFavoriteAlbumViewModel;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.request.favorite.album.PortRoomRequestFavoriteAlbumsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestFavoriteAlbumsBinding extends ViewDataBinding {

    public final PortRoomRequestFavoriteAlbumsView albumsView;

    public final SubTitleWithCloseToolbarView toolbarView;

    /**
     * Null before any state is stored.
     */
    protected RoomRequestFavoriteAlbumViewModel state;

    public RoomRequestFavoriteAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount, PortRoomRequestFavoriteAlbumsView albumsView, SubTitleWithCloseToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumsView = albumsView;
        this.toolbarView = toolbarView;
    }

    public abstract void setState(RoomRequestFavoriteAlbumViewModel state);

    /**
     * Shorthand that fills in DataBindingUtil's default component.
     */
    public static RoomRequestFavoriteAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestFavoriteAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fragment layout through inflateInternal. The cast requires that layout's
        // generated binding to extend this class, otherwise it throws ClassCastException.
        return (RoomRequestFavoriteAlbumsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_request_favorite_albums_fragment, root, attachToRoot, component);
    }

    public RoomRequestFavoriteAlbumViewModel getState() {
        return state;
    }
}
