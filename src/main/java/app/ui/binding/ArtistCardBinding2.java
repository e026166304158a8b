/*
 * Holds an artist card's title text, subtitle text and artist image views, which the constructor
 * takes in that order and binds to final fields. It also declares setters for a card state and a
 * click listener that a concrete subclass implements, while the two getters just return the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistCardView;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public abstract class ArtistCardBinding2 extends ViewDataBinding {

    public final ArtistImageView artistImage;
    public final TextView subtitleText;
    public final TextView titleText;
    protected View.OnClickListener clickListener;

    protected ArtistCardView.CardState viewData;

    /**
     * getClickListener reflects this value only if the implementation assigns clickListener.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewData(ArtistCardView.CardState cardState);

    public ArtistCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, ArtistImageView artistImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.artistImage = artistImage;
    }

    public ArtistCardView.CardState getViewData() {
        return this.viewData;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
