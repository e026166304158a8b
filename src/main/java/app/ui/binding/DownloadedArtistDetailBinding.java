/*
 * Keeps the detail view of a downloaded-artist screen and one DownloadedArtistDetailViewModel
 * variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.download.artist.detail.DownloadedArtistDetailViewModel;
import fm.awa.liverpool.ui.download.downloaded.artist.detail.PortDownloadedArtistDetailView;

public abstract class DownloadedArtistDetailBinding extends ViewDataBinding {
    public final PortDownloadedArtistDetailView detailView;
    // variables
    public DownloadedArtistDetailViewModel mArtistItem;

    public DownloadedArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortDownloadedArtistDetailView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
    }
    /**
     * Storing the view model is left to a subclass; getArtistItem only reads mArtistItem back and
     * binds nothing.
     */
    public abstract void setArtistItem(DownloadedArtistDetailViewModel artistItem);

    public DownloadedArtistDetailViewModel getArtistItem() {
        return mArtistItem;
    }
}
