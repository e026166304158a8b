package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView;

/**
 * Abstract holder for the track-info views. A subclass implements setListener and
 * setViewData.
 */
public abstract class PlayerDetailTrackInfoBinding extends ViewDataBinding {
    public final View background;
    public final ImageView artworkImage;
    public PlayerDetailTrackInfoView.Listener mListener;
    public PlayerDetailTrackInfoView.ViewData mViewData;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView favoriteButton;
    public final Space spacer;
    public final TextView artistName;
    public final TextView trackTitle;

    /**
     * Four ImageViews arrive in the order artwork, previous, next, favorite, and two TextViews as
     * title then subtitle. A swap of same-typed arguments compiles but binds the wrong view.
     */
    public PlayerDetailTrackInfoBinding(Object obj, View view, int i, View view2, TextView textView, ImageView imageView, ImageView imageView2, Space space, ImageView imageView3, ImageView imageView4, TextView textView2) {
        super(obj, view, i);
        this.background = view2;
        this.trackTitle = textView;
        this.artworkImage = imageView;
        this.previousButton = imageView2;
        this.spacer = space;
        this.nextButton = imageView3;
        this.favoriteButton = imageView4;
        this.artistName = textView2;
    }

    public abstract void setListener(PlayerDetailTrackInfoView.Listener listener);

    public abstract void setViewData(PlayerDetailTrackInfoView.ViewData viewData);

    public PlayerDetailTrackInfoView.Listener getListener() {
        return mListener;
    }

    public PlayerDetailTrackInfoView.ViewData getViewData() {
        return mViewData;
    }
}
