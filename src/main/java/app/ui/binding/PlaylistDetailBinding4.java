/*
 * Abstract binding that holds a playlist detail view and a title toolbar, both fixed at
 * construction, plus a view model field that subclasses set through the abstract setViewModel and
 * that getViewModel returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.PlaylistDetailViewModel;
import fm.awa.liverpool.ui.playlist.detail.PortPlaylistDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class PlaylistDetailBinding4 extends ViewDataBinding {

    public PlaylistDetailViewModel mViewModel;
    public final PortPlaylistDetailView playlistDetailView;
    public final TitleToolbarView titleToolbar;

    public abstract void setViewModel(PlaylistDetailViewModel presenterContentdetailplaylistplaylistViewModel);

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding before
     * keeping the two child views for subclasses.
     */
    public PlaylistDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount, PortPlaylistDetailView portPlaylistDetailView, TitleToolbarView titleToolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playlistDetailView = portPlaylistDetailView;
        this.titleToolbar = titleToolbarView;
    }

    public PlaylistDetailViewModel getViewModel() {
        return mViewModel;
    }
}
