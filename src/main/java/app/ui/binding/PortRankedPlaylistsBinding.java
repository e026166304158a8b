/*
 * Holds the views of a ranked playlists screen (a PortRankedPlaylistsView, a FrameLayout container
 * and a TitleToolbarView) and a RankedPlaylistsViewModel that a subclass stores through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.playlist.list.RankedPlaylistsViewModel;
import fm.awa.liverpool.ui.ranking.playlist.PortRankedPlaylistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class PortRankedPlaylistsBinding extends ViewDataBinding {

    public final PortRankedPlaylistsView portRankedPlaylists;

    public final FrameLayout container;

    protected RankedPlaylistsViewModel viewModel;

    public final TitleToolbarView toolbar;

    public PortRankedPlaylistsBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                      final PortRankedPlaylistsView portRankedPlaylists,
                                      final FrameLayout container,
                                      final TitleToolbarView toolbar) {
        // localFieldCount is passed to ViewDataBinding unchanged as the number of observable slots
        // a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.portRankedPlaylists = portRankedPlaylists;
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final RankedPlaylistsViewModel viewModel);

}
