/*
 * Holds the views of an artist row (image, divider, title and subtitle) along with its listener
 * and view data. Subclasses implement the two setters, and the getters here return mListener and
 * mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.ArtistLineView;

public abstract class ArtistLineBinding3 extends ViewDataBinding {
    public ArtistLineView.Listener mListener;
    public ArtistLineView.ViewData mViewModel;
    public final ArtistImageView artistImage;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Only the four child views are stored here; obj, the root view and the int go straight to
     * ViewDataBinding.
     */
    public ArtistLineBinding3(Object obj, View view, int i, ArtistImageView artistImageView, View dividerView, TextView titleTextView, TextView subtitleTextView) {
        super(obj, view, i);
        this.artistImage = artistImageView;
        this.divider = dividerView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }

    public ArtistLineView.ViewData getViewModel() {
        return this.mViewModel;
    }

    public abstract void setListener(ArtistLineView.Listener listener);

    public abstract void setViewModel(ArtistLineView.ViewData viewData);

    public ArtistLineView.Listener getListener() {
        return mListener;
    }
}
