/*
 * Abstract base for the local playlists binding, keeping a final reference to the playlists view
 * and a public view model field, with setPresenter left abstract.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localplaylists.ui.LocalPlaylistListViewModel;
import fm.awa.liverpool.ui.local.playlist.PortLocalPlaylistsView;

public abstract class LocalPlaylistsBaseBinding extends ViewDataBinding {
    /**
     * Public and non-final, so it can be read or replaced directly; null until assigned.
     */
    public LocalPlaylistListViewModel localPlaylists;
    public final PortLocalPlaylistsView localPlaylistsView;

    public abstract void setPresenter(LocalPlaylistListViewModel localPlaylistListViewModel);

    public LocalPlaylistsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PortLocalPlaylistsView localPlaylistsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localPlaylistsView = localPlaylistsView;
    }
}
