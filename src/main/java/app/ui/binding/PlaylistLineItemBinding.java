/*
 * Declares the binding for the multiple playlist line item layout: seven views fixed at
 * construction and three variables, an item plus click and long-click listeners, whose setters
 * subclasses provide. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result, so the layout must produce a binding of
 * this type. The getters return the protected fields, which this class never assigns, so they read
 * null until a subclass sets them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistLineItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final ImageView artworkImage;
    @NonNull
    public final PlaylistImageView playlistImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    protected fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView.ItemViewData item;
    protected android.view.View.OnClickListener clickListener;
    protected android.view.View.OnClickListener longClickListener;

    // methods
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setLongClickListener(@Nullable android.view.View.OnClickListener LongClickListener);
    public abstract void setItem(@Nullable fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView.ItemViewData Item);
    public fm.awa.liverpool.ui.playlist.MultiplePlaylistLineItemView.ItemViewData getItem() {
        return item;
    }

    /**
     * Hands the root and the count of observed fields to ViewDataBinding and keeps each view
     * reference exactly as given.
     */
    public PlaylistLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView
        , View secondView
        , ImageView artworkImage
        , PlaylistImageView playlistImage
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.firstView = firstView;
        this.secondView = secondView;
        this.artworkImage = artworkImage;
        this.playlistImage = playlistImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PlaylistLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil, for callers that have no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaylistLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates multiple_playlist_line_item_view into root, attaching it only when attachToRoot
        // is true, and casts the returned binding; a binding of any other class would throw
        // ClassCastException here.
        return (PlaylistLineItemBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.multiple_playlist_line_item_view, root, attachToRoot, component);
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public android.view.View.OnClickListener getLongClickListener() {
        return longClickListener;
    }
}
