/*
 * An abstract data-binding holder for a small track row that shows download status, keeping the
 * artwork, status, title and subtitle views. The SmallTrackViewModel and SmallTrackStatusListener
 * enter only through the abstract setters, and getState and getCallbacks read them back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.status.SmallTrackStatusView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class DownloadStatusBinding2 extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView artworkImageView;

    public final DownloadStatusView downloadStatusView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Null until set, so getState may return null before the first bind.
     */
    protected SmallTrackStatusView.SmallTrackViewModel state;

    protected SmallTrackStatusView.SmallTrackStatusListener callbacks;

    /**
     * No inflate helper is declared here, so an instance comes only from a subclass that passes
     * these four views in this order.
     */
    public DownloadStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount, ColorDrawableSupportRoundedImageView artworkImageView, DownloadStatusView downloadStatusView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artworkImageView = artworkImageView;
        this.downloadStatusView = downloadStatusView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setState(SmallTrackStatusView.SmallTrackViewModel state);

    public SmallTrackStatusView.SmallTrackViewModel getState() {
        return this.state;
    }

    public abstract void setCallbacks(SmallTrackStatusView.SmallTrackStatusListener callbacks);

    public SmallTrackStatusView.SmallTrackStatusListener getCallbacks() {
        return callbacks;
    }
}
