/*
 * Declares a data-binding class wrapping a single PortDownloadedTrackView and one
 * DownloadedTracksViewModel input named state. The setter is abstract, so a concrete subclass
 * carries the value to the view; the getter returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.downloaded.track.DownloadedTracksViewModel;
import fm.awa.liverpool.ui.download.downloaded.track.PortDownloadedTrackView;

public abstract class DownloadedTrackBinding extends ViewDataBinding {
    public DownloadedTrackBinding(Object _bindingComponent, View _root, int _localFieldCount, PortDownloadedTrackView trackView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackView = trackView;
    }

    @NonNull
    public final PortDownloadedTrackView trackView;

    public abstract void setState(DownloadedTracksViewModel value);

    protected DownloadedTracksViewModel state;

    public DownloadedTracksViewModel getState() {
        return state;
    }
}
