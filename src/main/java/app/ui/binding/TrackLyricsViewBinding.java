/*
 * Abstract binding for the track lyrics layout: each view of that layout is kept in a public final
 * field, and two variables are held, the mini player state and the lyrics listener. The
 * constructor only assigns the views in its parameter order. inflate creates the layout and
 * returns the binding built for it. Setting the variables is left to a subclass, and the getters
 * return whatever the fields hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsErrorView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.track.lyrics.PortTrackLyricsView;

public abstract class TrackLyricsViewBinding extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView artworkView;
    public final SwitchCompat badgeSwitch;
    public final Space bottomSpacer;
    public final Barrier dividerBarrier;
    public final TextView emptyText;
    public final ImageView errorIcon;
    public final LyricsErrorView errorView;
    public final View firstDivider;
    public final View footerDivider;
    public final Space footerSpacer;
    public final TextView footerText;
    public final Space leftSpacer;
    public final SharedViewPoolRecyclerView linesRecyclerView;
    public final ImageView liveIcon;
    public final LyricsLiveView liveView;
    public final Space rightSpacer;
    public final ConstraintLayout rootLayout;
    public final View secondDivider;
    public final TextView subtitleText;
    public final View thirdDivider;
    public final Space topSpacer;
    public final TextView titleText;

    public MiniPlayerState mMiniPlayerState;

    public PortTrackLyricsView.TrackLyricsListener mLyricsListener;

    /**
     * Parameter order, not field order, decides which view lands in which field, so callers must
     * pass the views in exactly this sequence.
     */
    public TrackLyricsViewBinding(Object obj, View view, int i, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, View view2, View view3, Barrier barrier, View view4, ConstraintLayout constraintLayout, LyricsErrorView lyricsErrorView, ImageView imageView, Space space, Space space2, TextView textView, SwitchCompat switchCompat, TextView textView2, LyricsLiveView lyricsLiveView, ImageView imageView2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView, TextView textView3, Space space3, Space space4, TextView textView4, View view5, Space space5) {
        super(obj, view, i);
        this.artworkView = colorDrawableSupportRoundedImageView;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.dividerBarrier = barrier;
        this.thirdDivider = view4;
        this.rootLayout = constraintLayout;
        this.errorView = lyricsErrorView;
        this.errorIcon = imageView;
        this.leftSpacer = space;
        this.rightSpacer = space2;
        this.titleText = textView;
        this.badgeSwitch = switchCompat;
        this.subtitleText = textView2;
        this.liveView = lyricsLiveView;
        this.liveIcon = imageView2;
        this.linesRecyclerView = sharedViewPoolRecyclerView;
        this.emptyText = textView3;
        this.bottomSpacer = space3;
        this.topSpacer = space4;
        this.footerText = textView4;
        this.footerDivider = view5;
        this.footerSpacer = space5;
    }

    /**
     * Uses the default component registered with DataBindingUtil; z says whether the inflated root
     * is attached to viewGroup.
     */
    public static TrackLyricsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackLyricsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TrackLyricsViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.track_lyrics_view, viewGroup, z, obj);
    }

    /**
     * Returns the stored field, which is null until something assigns it.
     */
    public PortTrackLyricsView.TrackLyricsListener getLyricsListener() {
        return this.mLyricsListener;
    }

    /**
     * Implementations decide how the listener reaches the views; nothing in this class schedules a
     * rebind.
     */
    public abstract void setLyricsListener(PortTrackLyricsView.TrackLyricsListener trackLyricsListener);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    /**
     * Returns the stored state, which is null until assigned.
     */
    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
