/*
 * Declares a binding base that exposes one PortDownloadedPlaylistView and a
 * DownloadedPlaylistsViewModel slot. The view is fixed at construction, and a subclass implements
 * setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.downloaded.playlist.list.DownloadedPlaylistsViewModel;
import fm.awa.liverpool.ui.download.downloaded.playlist.PortDownloadedPlaylistView;

public abstract class DownloadedPlaylistBinding extends ViewDataBinding {

  public final PortDownloadedPlaylistView playlistView;

  public DownloadedPlaylistsViewModel mViewData;

  public DownloadedPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PortDownloadedPlaylistView playlistView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playlistView = playlistView;
  }

  public abstract void setViewData(DownloadedPlaylistsViewModel viewData);

    /**
     * Returns the public field as it stands, null until something assigns it.
     */
    public DownloadedPlaylistsViewModel getViewData() {
        return mViewData;
    }
}
