/*
 * Holds the view listing favorite playlists to add, together with a
 * QuaraTiaAddFavoritePlaylistsViewModel. Subclasses store the model through setPlaylistsState, and
 * getPlaylistsState returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsViewModel;
import fm.awa.liverpool.ui.room.queue.add.favorite.playlist.PortQuaraTiaAddFavoritePlaylistsView;

public abstract class QuaraTiaAddFavoritePlaylistsBinding extends ViewDataBinding {

    public final PortQuaraTiaAddFavoritePlaylistsView playlistsView;

    /**
     * Null until a subclass's setPlaylistsState stores the view model.
     */
    protected QuaraTiaAddFavoritePlaylistsViewModel playlistsState;

    public QuaraTiaAddFavoritePlaylistsBinding(Object obj, View view, int i, PortQuaraTiaAddFavoritePlaylistsView portQuaraTiaAddFavoritePlaylistsView) {
        super(obj, view, i);
        this.playlistsView = portQuaraTiaAddFavoritePlaylistsView;
    }

    public abstract void setPlaylistsState(QuaraTiaAddFavoritePlaylistsViewModel quaraTiaAddFavoritePlaylistsViewModel);

    public QuaraTiaAddFavoritePlaylistsViewModel getPlaylistsState() {
        return playlistsState;
    }
}
