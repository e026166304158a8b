/*
 * Base binding for a user playlists screen whose only view is the playlists view, bound to a user
 * playlists view model. The abstract setter supplies the model, and getPlaylistsState returns the
 * protected field, which is null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.user.playlists.ui.UserPlaylistsViewModel;

import fm.awa.liverpool.ui.user.playlist.PortUserPlaylistsView;

public abstract class UserPlaylistsBinding extends ViewDataBinding {
    public final PortUserPlaylistsView playlistsView;
    protected UserPlaylistsViewModel playlistsState;

    public UserPlaylistsBinding(Object bindingComponent, View root, int localFieldCount, PortUserPlaylistsView playlistsView) {
        super(bindingComponent, root, localFieldCount);
        this.playlistsView = playlistsView;
    }

    public abstract void setPlaylistsState(UserPlaylistsViewModel playlistsState);

    public UserPlaylistsViewModel getPlaylistsState() {
        return playlistsState;
    }
}
