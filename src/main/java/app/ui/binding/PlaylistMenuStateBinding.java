/*
 * Abstract binding without view fields whose single variable holds a
 * DownloadedAlbumDetailViewModel; subclasses implement setMenuState, and getMenuState returns null
 * until that setter stores a value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.downloaded.album.DownloadedAlbumDetailViewModel;

public abstract class PlaylistMenuStateBinding extends ViewDataBinding {

    protected DownloadedAlbumDetailViewModel menuState;

    public PlaylistMenuStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenuState(DownloadedAlbumDetailViewModel menuState);

    public DownloadedAlbumDetailViewModel getMenuState() {
        return menuState;
    }
}
