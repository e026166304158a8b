/*
 * Abstract binding for a layout with two artwork images, a CustomFontTextView title, a divider and
 * two text views. It also has two variables typed from SelectedTrackCardView, a click listener and
 * card bindings. The constructor initialises ViewDataBinding and then stores the six final view
 * references. The setters are left to subclasses, and the getters return the protected fields
 * those setters fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.playlist.selectedtrack.SelectedTrackCardView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class SearchTrackItemBinding extends ViewDataBinding {

    public final ImageView artworkLeft;
    public final ImageView artworkRight;
    public final CustomFontTextView titleView;
    public final View dividerView;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected SelectedTrackCardView.OnCardClickListener trackListener;

    /**
     * Holds a CardBindings value; getTrackState returns null until a subclass setTrackState stores
     * one.
     */
    protected SelectedTrackCardView.CardBindings trackState;

    public SearchTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView artworkLeft, ImageView artworkRight, CustomFontTextView titleView, View dividerView, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artworkLeft = artworkLeft;
        this.artworkRight = artworkRight;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public SelectedTrackCardView.CardBindings getTrackState() {
        return trackState;
    }

    public abstract void setTrackListener(SelectedTrackCardView.OnCardClickListener trackListener);
    public abstract void setTrackState(SelectedTrackCardView.CardBindings trackState);

    public SelectedTrackCardView.OnCardClickListener getTrackListener() {
        return trackListener;
    }
}
