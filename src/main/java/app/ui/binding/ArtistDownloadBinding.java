/*
 * Holds the views of an artist download line (an image, title and description texts and a download
 * status view) plus two bound values, a line state and a listener. The views are fixed once the
 * constructor runs. The two values are set through abstract setters left to a subclass and read
 * back through the getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.artist2.NotDownloadedArtistLineView.LineState;
import app.download.artist2.NotDownloadedArtistLineView.Listener;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class ArtistDownloadBinding extends ViewDataBinding {

    public final ArtistImageView artistImage;

    public final TextView descriptionView;

    public final DownloadStatusView downloadStatusView;

    public final TextView titleView;

    public LineState mStatusData;

    public Listener mItemData;

    /**
     * Each argument after _localFieldCount is stored in the field of the same name, so callers
     * must pass the views in this order.
     */
    public ArtistDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ArtistImageView artistImage, TextView descriptionView, DownloadStatusView downloadStatusView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImage = artistImage;
        this.descriptionView = descriptionView;
        this.downloadStatusView = downloadStatusView;
        this.titleView = titleView;
    }

    public abstract void setStatusData(LineState statusData);

    public abstract void setItemData(Listener itemData);

    public LineState getStatusData() {
        return mStatusData;
    }

    public Listener getItemData() {
        return mItemData;
    }
}
