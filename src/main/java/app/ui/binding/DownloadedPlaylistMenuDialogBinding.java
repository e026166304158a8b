/*
 * Abstract binding for the downloaded-playlist menu dialog, exposing the inflated menu view and
 * carrying a MenuActionListener in viewState and a PlaylistMenuViewModel in viewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.download.downloaded.playlist.menu.PortDownloadedPlaylistMenuDialogView;

public abstract class DownloadedPlaylistMenuDialogBinding extends ViewDataBinding {
    
    public final PortDownloadedPlaylistMenuDialogView menuView;

    /**
     * Both values are written only by the subclass implementations of the abstract setters, so
     * each getter returns null until its setter runs.
     */
    protected app.download.playlistmenu.MenuActionListener viewState;
    protected app.download.playlistmenu.PlaylistMenuViewModel viewData;

    public DownloadedPlaylistMenuDialogBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final PortDownloadedPlaylistMenuDialogView menuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuView = menuView;
    }

    public abstract void setViewState(app.download.playlistmenu.MenuActionListener viewState);

    public abstract void setViewData(app.download.playlistmenu.PlaylistMenuViewModel viewData);

    public app.download.playlistmenu.MenuActionListener getViewState() {
        return viewState;
    }

    public app.download.playlistmenu.PlaylistMenuViewModel getViewData() {
        return viewData;
    }
}
