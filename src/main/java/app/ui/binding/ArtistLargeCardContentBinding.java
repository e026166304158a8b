/*
 * An abstract data-binding holder for the large artist card layout. inflate creates it from
 * artist_large_card_content_view, and the constructor stores the twelve view references that the
 * generated subclass hands over. The Listener and ViewData objects reach the protected fields only
 * through the abstract setters, and the getters read them back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;

public abstract class ArtistLargeCardContentBinding extends ViewDataBinding {

    public final ArtistImageView artistImageView;

    public final TextView titleTextView;

    public final TextView subtitleTextView;

    public final View topView;

    public final View middleView;

    public final View bottomView;

    public final Space spaceView;

    public final PlayPauseButton playPauseButton;

    public final View overlayView;

    public final PopView popView;

    public final ConstraintLayout rootLayout;

    public final Space bottomSpace;

    protected ArtistLargeCardContentView.Listener contentState;

    protected ArtistLargeCardContentView.ViewData contentCallbacks;

    /**
     * The generated subclass chooses the order of the view arguments, and each one is matched to
     * its field by position. Swapping two views of the same type, such as the three plain Views or
     * the two Spaces, compiles but binds the wrong view.
     */
    public ArtistLargeCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ArtistImageView artistImageView, TextView titleTextView, TextView subtitleTextView, View topView, View middleView, View bottomView, Space spaceView, PlayPauseButton playPauseButton, View overlayView, PopView popView, ConstraintLayout rootLayout, Space bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistImageView = artistImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.spaceView = spaceView;
        this.playPauseButton = playPauseButton;
        this.overlayView = overlayView;
        this.popView = popView;
        this.rootLayout = rootLayout;
        this.bottomSpace = bottomSpace;
    }

    public abstract void setContentState(ArtistLargeCardContentView.Listener contentState);

    /**
     * Uses the library's default binding component, so any binding adapters registered on that
     * default apply to the inflated card.
     */
    public static ArtistLargeCardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistLargeCardContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the card layout into root or only against it, depending on
        // attachToRoot. The cast succeeds only when that layout's generated binding extends this
        // class.
        return (ArtistLargeCardContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.artist_large_card_content_view, root, attachToRoot, component);
    }

    public abstract void setContentCallbacks(ArtistLargeCardContentView.ViewData contentCallbacks);

    public ArtistLargeCardContentView.Listener getContentState() {
        return this.contentState;
    }

    public ArtistLargeCardContentView.ViewData getContentCallbacks() {
        return this.contentCallbacks;
    }

}
