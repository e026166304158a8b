/*
 * Holds the fullscreen lyrics view and a FullscreenLyricsViewModel. Subclasses store the model
 * through setLyricsState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.lyrics2.FullscreenLyricsViewModel;
import fm.awa.liverpool.ui.player.lyrics.internal.PortPlayerLyricsInternalView;

public abstract class PortPlayerLyricsInternalBinding extends ViewDataBinding {
    /**
     * Public and non-final, with no getter, so callers read the field directly; it is null until
     * set.
     */
    public FullscreenLyricsViewModel playerLyricsState;
    public final PortPlayerLyricsInternalView lyricsView;

    public PortPlayerLyricsInternalBinding(Object obj, View view, int i, PortPlayerLyricsInternalView portPlayerLyricsInternalView) {
        super(obj, view, i);
        this.lyricsView = portPlayerLyricsInternalView;
    }

    public abstract void setLyricsState(FullscreenLyricsViewModel fullscreenLyricsViewModel);
}
