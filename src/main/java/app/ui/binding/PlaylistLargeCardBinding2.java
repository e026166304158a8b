/*
 * Declares the abstract binding for a large playlist card. It holds the views of the card: spacers
 * and barriers that lay out the ConstraintLayout, a shadow, a cover and ripples, the artwork,
 * title and owner texts, a play/pause button, a pop view, an essentials mark and a playback
 * tooltip. It also holds two bindable variables, the card's ViewState and its Listener. The
 * constructor only stores the eighteen views it is given. The setters are abstract, and the
 * getters return the fields those setters fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.tooltips.PlaybackTooltipsView;

public abstract class PlaylistLargeCardBinding2 extends ViewDataBinding {

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final View rippleView;

    @NonNull
    public final ContentShadowView shadowView;

    @NonNull
    public final Space spaceStart;

    @NonNull
    public final EssentialsMarkView essentialsMarkView;

    /**
     * The two barriers and four Space views are layout guides inside the ConstraintLayout and
     * carry no data.
     */
    @NonNull
    public final Barrier barrierStart;

    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final View coverView;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final PlayPauseButton playPauseButton;

    /**
     * The play/pause button and its ripple view are kept as separate references, as are rippleView
     * and coverView over the card.
     */
    @NonNull
    public final View playPauseRipple;

    @NonNull
    public final PlaylistImageView artworkImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView ownerNameText;

    @NonNull
    public final PopView popView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PlaybackTooltipsView tooltipsView;

    @NonNull
    public final Space spaceEnd;

    /**
     * Named card view data, but it holds the content view's ViewState.
     */
    @Bindable
    public PlaylistLargeCardContentView.ViewState mCardViewData;
    /**
     * Named card content view data, but it holds the content view's Listener.
     */
    @Bindable
    public PlaylistLargeCardContentView.Listener mCardContentViewData;

    public PlaylistLargeCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Space spaceTop, View rippleView, ContentShadowView shadowView, Space spaceStart
        , EssentialsMarkView essentialsMarkView, Barrier barrierStart, Barrier barrierEnd
        , View coverView, Space spaceBottom, PlayPauseButton playPauseButton, View playPauseRipple
        , PlaylistImageView artworkImage, TextView titleText, TextView ownerNameText, PopView popView
        , ConstraintLayout container, PlaybackTooltipsView tooltipsView, Space spaceEnd) {
        // Each of the eighteen views is assigned from the parameter of the same name. The order of
        // the parameters, not their names, decides which view goes where at a call site.
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceTop = spaceTop;
        this.rippleView = rippleView;
        this.shadowView = shadowView;
        this.spaceStart = spaceStart;
        this.essentialsMarkView = essentialsMarkView;
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.coverView = coverView;
        this.spaceBottom = spaceBottom;
        this.playPauseButton = playPauseButton;
        this.playPauseRipple = playPauseRipple;
        this.artworkImage = artworkImage;
        this.titleText = titleText;
        this.ownerNameText = ownerNameText;
        this.popView = popView;
        this.container = container;
        this.tooltipsView = tooltipsView;
        this.spaceEnd = spaceEnd;
    }

    public abstract void setCardViewData(@Nullable PlaylistLargeCardContentView.ViewState CardViewData);

    @Nullable
    public PlaylistLargeCardContentView.ViewState getCardViewData() {
        return mCardViewData;
    }

    public abstract void setCardContentViewData(@Nullable PlaylistLargeCardContentView.Listener CardContentViewData);

    @Nullable
    public PlaylistLargeCardContentView.Listener getCardContentViewData() {
        return mCardContentViewData;
    }
}
