/*
 * Binding for the room-request "my playlists" fragment layout, exposing the playlists view and a
 * subtitle toolbar with a close button. A subclass implements setPlaylists to store the view model
 * and update the views, and getPlaylists returns it. The static helpers inflate
 * R.layout.room_request_my_playlists_fragment and return the binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.playlist.sort.RoomRequestMyPlaylistViewModel;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.request.my_playlist.PortRoomRequestMyPlaylistsView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class RoomRequestMyPlaylistsBinding extends ViewDataBinding {

    @NonNull
    public final PortRoomRequestMyPlaylistsView playlistsView;

    @NonNull
    public final SubTitleWithCloseToolbarView toolbarView;

    protected RoomRequestMyPlaylistViewModel playlists;

    public RoomRequestMyPlaylistsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, PortRoomRequestMyPlaylistsView playlistsView, SubTitleWithCloseToolbarView toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistsView = playlistsView;
        this.toolbarView = toolbarView;
    }

    /**
     * Implementations are expected to fill the playlists field that getPlaylists reads.
     */
    public abstract void setPlaylists(@Nullable RoomRequestMyPlaylistViewModel playlists);

    //noinspection deprecation
    @NonNull
    public static RoomRequestMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomRequestMyPlaylistsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the fragment layout's binding extends this class.
        return (RoomRequestMyPlaylistsBinding)inflateInternal(inflater, R.layout.room_request_my_playlists_fragment, root, attachToRoot, component);
    }

    public RoomRequestMyPlaylistViewModel getPlaylists() {
        return playlists;
    }
}
