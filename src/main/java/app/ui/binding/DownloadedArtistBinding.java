/*
 * Abstract binding that holds the downloaded-artist view and a protected artist view model. A
 * subclass implements setArtist to store the model and update the view, and getArtist returns
 * whatever was last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.downloaded.artist.DownloadedArtistListViewModel;
import fm.awa.liverpool.ui.download.downloaded.artist.PortDownloadedArtistView;

public abstract class DownloadedArtistBinding extends ViewDataBinding {

    @NonNull
    public final PortDownloadedArtistView artistView;

    protected DownloadedArtistListViewModel artist;

    public DownloadedArtistBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, PortDownloadedArtistView artistView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistView = artistView;
    }

    /**
     * Implementations are expected to fill the artist field that getArtist reads.
     */
    public abstract void setArtist(@Nullable DownloadedArtistListViewModel artist);

    public DownloadedArtistListViewModel getArtist() {
        return artist;
    }
}
