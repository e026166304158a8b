/*
 * Abstract binding base that keeps the PortTrackLyricsView passed in by a subclass, and a
 * TrackLyricsViewModel item that subclasses assign through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.track.lyrics.TrackLyricsViewModel;
import fm.awa.liverpool.ui.track.lyrics.PortTrackLyricsView;

abstract public class TrackLyricsBinding extends ViewDataBinding {

    public final PortTrackLyricsView lyricsView;
    protected TrackLyricsViewModel item;
    /**
     * Passes component, root and field count to ViewDataBinding.
     */
    public TrackLyricsBinding(Object component, View root, int localFieldCount
        , PortTrackLyricsView lyricsView
        ) {
        super(component, root, localFieldCount);
        this.lyricsView = lyricsView;
    }

    abstract public void setItem(TrackLyricsViewModel item);

}
