/*
 * Holds the views of a large playlist card laid out at a fixed height: background, shadow, image,
 * play/pause button, essentials mark, titles, a pop view and a touch area over them. The static
 * inflate methods create the binding from its layout resource, with the short overload adding
 * DataBindingUtil's default component. Two mutable fields hold the card's listener and view data,
 * and abstract setters left to subclasses assign them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.playlist.card.PlaylistContentCardView;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public abstract class PlaylistLargeCardContentBinding extends ViewDataBinding {

    public final View background;
    public final ContentShadowView shadow;
    public final Space spacer;
    public final ConstraintLayout content;
    public final EssentialsMarkView essentialsMark;
    public final View touchArea;
    public final PlayPauseButton playPauseButton;
    public final View overlay;
    public final PlaylistImageView playlistImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FixedHeightPopView popView;
    /**
     * This is a view inside the inflated layout. It is separate from the root parameter of the
     * static inflate methods, which is the parent to inflate into.
     */
    public final ConstraintLayout root;
    /**
     * Holds a ContentListener, and setItem takes the same type.
     */
    public PlaylistContentCardView.ContentListener mItem;
    /**
     * Holds a ContentViewData, and setItemListener takes the same type, so each object must go
     * through the setter whose parameter type matches it.
     */
    public PlaylistContentCardView.ContentViewData mItemListener;

    public PlaylistLargeCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background
        , ContentShadowView shadow
        , Space spacer
        , ConstraintLayout content
        , EssentialsMarkView essentialsMark
        , View touchArea
        , PlayPauseButton playPauseButton
        , View overlay
        , PlaylistImageView playlistImage
        , TextView titleText
        , TextView subtitleText
        , FixedHeightPopView popView
        , ConstraintLayout root
    ) {
        // The views are stored exactly as passed; none of them is tagged, checked or configured
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.shadow = shadow;
        this.spacer = spacer;
        this.content = content;
        this.essentialsMark = essentialsMark;
        this.touchArea = touchArea;
        this.playPauseButton = playPauseButton;
        this.overlay = overlay;
        this.playlistImage = playlistImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.popView = popView;
        this.root = root;
    }

    /**
     * Nullable, so a card can be unbound by passing null, subject to what the subclass does with
     * it.
     */
    public abstract void setItem(@Nullable PlaylistContentCardView.ContentListener item);

    public PlaylistContentCardView.ContentListener getItem() {
        return mItem;
    }

    public abstract void setItemListener(@Nullable PlaylistContentCardView.ContentViewData ItemListener);

    public PlaylistContentCardView.ContentViewData getItemListener() {
        return mItemListener;
    }

    @NonNull
    public static PlaylistLargeCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the inflated
        // views are added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaylistLargeCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever inflateInternal returns for the card layout; a different binding class
        // for that layout would throw a ClassCastException.
        return (PlaylistLargeCardContentBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.playlist_large_card_content_fixed_height_view, root, attachToRoot, component);
    }
}
