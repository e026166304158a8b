/*
 * Wraps a layout whose one exposed view is a PortDownloadedAlbumView and carries a
 * DownloadedAlbumViewModel2 variable. The abstract setter is left to a subclass, and getViewModel
 * returns null until one assigns the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.downloaded.albums.DownloadedAlbumViewModel2;
import fm.awa.liverpool.ui.download.downloaded.album.PortDownloadedAlbumView;

public abstract class DownloadedAlbumBinding extends ViewDataBinding {

    public final PortDownloadedAlbumView albumView;

    protected DownloadedAlbumViewModel2 viewModel;

    public DownloadedAlbumBinding(Object obj, View view, int i11, PortDownloadedAlbumView portDownloadedAlbumView) {
        super(obj, view, i11);
        this.albumView = portDownloadedAlbumView;
    }

    public abstract void setViewModel(DownloadedAlbumViewModel2 downloadedAlbumViewModel2);

    public DownloadedAlbumViewModel2 getViewModel() {
        return viewModel;
    }
}
