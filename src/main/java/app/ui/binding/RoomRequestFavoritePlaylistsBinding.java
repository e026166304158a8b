/*
 * Abstract binding for the room_request_favorite_playlists_fragment layout that holds a
 * PortRoomRequestFavoritePlaylistsView and a SubTitleWithCloseToolbarView. Both inflate overloads
 * end in the four-argument form, which asks ViewDataBinding.inflateInternal for the layout and
 * casts the result. One bindable FavoritePlaylistsViewModel is assigned by a subclass
 * implementation of setPlaylistsHandler and read back through getPlaylistsHandler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.room.request.favorite.playlist.FavoritePlaylistsViewModel;
import fm.awa.liverpool.ui.room.request.favorite.playlist.PortRoomRequestFavoritePlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestFavoritePlaylistsBinding extends ViewDataBinding {

    public final PortRoomRequestFavoritePlaylistsView playlistsView;
    public final SubTitleWithCloseToolbarView toolbarView;

    protected FavoritePlaylistsViewModel playlistsHandler;

    /**
     * Both child views are final and set once here, after the super call has reserved the local
     * field slots.
     */
    public RoomRequestFavoritePlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount, PortRoomRequestFavoritePlaylistsView playlistsView, SubTitleWithCloseToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistsView = playlistsView;
        this.toolbarView = toolbarView;
    }

    /**
     * Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The inflated layout joins root only when attachToRoot
     * is true.
     */
    public static RoomRequestFavoritePlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestFavoritePlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned binding is cast to this class, so the layout must produce a subclass of it
        // or a ClassCastException follows.
        return (RoomRequestFavoritePlaylistsBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.room_request_favorite_playlists_fragment, root, attachToRoot, bindingComponent);
    }

    public abstract void setPlaylistsHandler(FavoritePlaylistsViewModel playlistsHandler);

    public FavoritePlaylistsViewModel getPlaylistsHandler() {
        return playlistsHandler;
    }
}
