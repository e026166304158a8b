/*
 * Exposes the artwork image, download status view and two text lines of a download list item. It
 * also carries two bound variables, a track view model in downloadHandler and a track status
 * listener in downloadModel. Both getters return the protected fields, which are null until a
 * subclass assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.status.TrackStatusView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public abstract class DownloadItemBinding extends ViewDataBinding {
    public final ColorDrawableSupportRoundedImageView artworkImage;
    public final DownloadStatusView downloadStatus;
    public final TextView titleText;
    public final TextView subtitleText;

    protected TrackStatusView.TrackViewModel downloadHandler;

    protected TrackStatusView.TrackStatusListener downloadModel;

    /**
     * Views arrive in field order: artwork, status, then title and subtitle. The two TextViews
     * share a type, so only their order decides which one is the title.
     */
    public DownloadItemBinding(Object obj, View view, int i2, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, DownloadStatusView downloadStatusView, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.artworkImage = colorDrawableSupportRoundedImageView;
        this.downloadStatus = downloadStatusView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public TrackStatusView.TrackStatusListener getDownloadModel() {
        return this.downloadModel;
    }

    public abstract void setDownloadHandler(TrackStatusView.TrackViewModel trackViewModel);

    public abstract void setDownloadModel(TrackStatusView.TrackStatusListener trackStatusListener);

    public TrackStatusView.TrackViewModel getDownloadHandler() {
        return downloadHandler;
    }
}
