/*
 * Holds typed references to the views of the large album card layout, along with the card state
 * and card listener that are bound into it. Callers get an instance through inflate, which
 * inflates the layout and hands its views to the constructor. The card's content is driven by
 * passing a state and a listener to the two abstract setters, which a concrete subclass must
 * implement. The getters only read back the protected fields, which this class itself never
 * assigns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.album.AlbumLargeCardContentView;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;

/**
 * Abstract because both setters have no body here, so a concrete subclass decides how state and
 * listener reach the views.
 */
public abstract class AlbumLargeCardContentBinding2 extends ViewDataBinding {
    /**
     * Stays null unless a subclass stores a value, so getCardViewModel returns null until then.
     */
    protected AlbumLargeCardContentView.AlbumLargeCardState cardViewModel;
    protected AlbumLargeCardContentView.AlbumLargeCardListener cardListener;
    /**
     * Final and assigned once in the constructor, so each reference points at the same inflated
     * view for the binding's whole lifetime.
     */
    public final ImageView coverImage;
    public final View dividerView;
    public final View menuAnchor;
    public final View overlayView;
    public final PopView popView;
    public final ImageView playIcon;
    public final PlayPauseButton playPauseButton;
    public final Space endSpacer;
    public final Space leadingSpacer;
    public final ConstraintLayout rootLayout;
    public final ContentShadowView shadowView;
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final Space trailingSpacer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Space startSpacer;

    public AlbumLargeCardContentBinding2(Object dataBindingComponent, View root, int localFieldCount, ImageView coverImage, TextView titleText, TextView subtitleText, Space leadingSpacer, View dividerView, ContentShadowView shadowView, Space trailingSpacer, ImageView playIcon, Barrier topBarrier, Barrier bottomBarrier, View overlayView, Space endSpacer, PlayPauseButton playPauseButton, View menuAnchor, PopView popView, ConstraintLayout rootLayout, Space startSpacer) {
        // localFieldCount sizes the observable slots that ViewDataBinding keeps for this binding.
        // The view arguments come in a different order from the field declarations, so match
        // parameters by name when changing this signature.
        super(dataBindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingSpacer = leadingSpacer;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
        this.trailingSpacer = trailingSpacer;
        this.playIcon = playIcon;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.overlayView = overlayView;
        this.endSpacer = endSpacer;
        this.playPauseButton = playPauseButton;
        this.menuAnchor = menuAnchor;
        this.popView = popView;
        this.rootLayout = rootLayout;
        this.startSpacer = startSpacer;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is
     * false, root only supplies layout parameters and the inflated view is not added to it.
     */
    public static AlbumLargeCardContentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the album card layout to ViewDataBinding.inflateInternal, which inflates it and
     * returns the binding instance created for it, typed here as this class.
     */
    @Deprecated
    public static AlbumLargeCardContentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.album_large_card_content_view, root, attachToRoot, dataBindingComponent);
    }

    public AlbumLargeCardContentView.AlbumLargeCardState getCardViewModel() {
        return cardViewModel;
    }

    /**
     * No body here, so every concrete subclass must implement it.
     */
    public abstract void setCardViewModel(AlbumLargeCardContentView.AlbumLargeCardState cardViewModel);

    public AlbumLargeCardContentView.AlbumLargeCardListener getCardListener() {
        return cardListener;
    }

    public abstract void setCardListener(AlbumLargeCardContentView.AlbumLargeCardListener cardListener);
}
