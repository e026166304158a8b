/*
 * Holds the views of a playlist line row (root frame, artwork background, shadow, artwork, title,
 * badge and subtitle) and two bound variables from PlaylistLineView: a LineState and a Listener
 * stored as lineItem. Subclasses implement the setters, and the getters return the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.playlist.PlaylistLineView;

public abstract class PlaylistLineBinding3 extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final ImageView artworkBackground;
    public final ImageView shadow;
    public final PlaylistImageView artwork;
    public final TextView titleText;
    public final ImageView badge;
    public final TextView subtitleText;

    /**
     * lineState carries the row's state and lineItem its Listener; both are null until a subclass
     * writes them.
     */
    protected PlaylistLineView.LineState lineState; // DATA BINDING

    protected PlaylistLineView.Listener lineItem; // DATA BINDING

    /**
     * Views are stored in parameter order; _localFieldCount goes to the base class for its
     * observable slots.
     */
    public PlaylistLineBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, ImageView artworkBackground, ImageView shadow, PlaylistImageView artwork, TextView titleText, ImageView badge, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootFrame = rootFrame;
        this.artworkBackground = artworkBackground;
        this.shadow = shadow;
        this.artwork = artwork;
        this.titleText = titleText;
        this.badge = badge;
        this.subtitleText = subtitleText;
    }

    public abstract void setLineState(PlaylistLineView.LineState lineState);

    public PlaylistLineView.LineState getLineState() {
        return this.lineState;
    }

    public abstract void setLineItem(PlaylistLineView.Listener lineItem);

    public PlaylistLineView.Listener getLineItem() {
        return lineItem;
    }
}
