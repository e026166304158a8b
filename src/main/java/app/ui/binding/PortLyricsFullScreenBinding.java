/*
 * Base binding for a layout holding a PortPlayerFullScreenLyricsView and a PlayerLyricsViewModel.
 * Subclasses supply setLyricsModel, while getLyricsModel returns whatever the protected field
 * holds, which is null until it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.detail.event.PlayerLyricsViewModel;
import fm.awa.liverpool.ui.player.lyrics.full_screen.PortPlayerFullScreenLyricsView;

public abstract class PortLyricsFullScreenBinding extends ViewDataBinding {

    public final PortPlayerFullScreenLyricsView lyricsView;

    protected PlayerLyricsViewModel lyricsModel;

    public PortLyricsFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PortPlayerFullScreenLyricsView lyricsView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricsView = lyricsView;
    }

    /**
     * Subclasses must assign lyricsModel, or getLyricsModel keeps returning null.
     */
    public abstract void setLyricsModel(PlayerLyricsViewModel lyricsModel);

    public PlayerLyricsViewModel getLyricsModel() {
        return lyricsModel;
    }
}
