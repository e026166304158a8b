/*
 * Abstract data-binding holder for a lyrics panel with a container, a cover image, an error view,
 * a title, a live-lyrics view, an icon, a switch, a divider and a detail lyrics view. It is bound
 * to a JacketView lyrics model and a JacketViewModel state model through abstract setters, and the
 * getters return the public fields holding them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.player.artwork.JacketView;
import app.player.artwork.JacketViewModel;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.player.detail.jacket.PlayerDetailLyricsView;

public abstract class LyricsBinding extends ViewDataBinding {
    public final View container;
    public final ImageView coverView;
    public final LyricsErrorView errorView;
    public final TextView titleView;
    public final LyricsLiveView liveView;
    public final ImageView iconView;
    public final SwitchCompat switchView;
    public final View dividerView;
    public final PlayerDetailLyricsView detailView;
    public JacketView mLyricsModel;
    public JacketViewModel mLyricsStateModel;

    public abstract void setLyricsModel(JacketView jacketView);

    public abstract void setLyricsStateModel(JacketViewModel playerStateModel);

    /**
     * Argument order is container, error view, cover, switch, title, live view, detail view,
     * divider, icon, unlike the field order. The two ImageViews, and the two plain Views, can be
     * swapped without any compile error.
     */
    public LyricsBinding(Object obj, View view, int i, View view2, LyricsErrorView lyricsErrorView, ImageView imageView, SwitchCompat switchCompat, TextView textView, LyricsLiveView lyricsLiveView, PlayerDetailLyricsView playerDetailLyricsView, View view3, ImageView imageView2) {
        super(obj, view, i);
        this.container = view2;
        this.errorView = lyricsErrorView;
        this.coverView = imageView;
        this.switchView = switchCompat;
        this.titleView = textView;
        this.liveView = lyricsLiveView;
        this.detailView = playerDetailLyricsView;
        this.dividerView = view3;
        this.iconView = imageView2;
    }

    public JacketViewModel getLyricsStateModel() {
        return this.mLyricsStateModel;
    }

    public JacketView getLyricsModel() {
        return mLyricsModel;
    }
}
