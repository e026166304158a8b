/*
 * Typed view holder for the fixed-height large artist card, exposing eleven views plus a bindable
 * listener and view data. Callers create it through inflate, which inflates the
 * artist_large_card_content_fixed_height_view layout and casts the binding returned for it. A
 * subclass supplies setListener and setViewModel, which store into the protected fields that the
 * two getters read back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.artist.list.ArtistCardLayout.ArtistCardListener;
import app.artist.list.ArtistCardLayout.ViewData;
import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

public abstract class ArtistLargeCardBinding2 extends ViewDataBinding {
    @NonNull
    public final ArtistImageView artistImage;
    @NonNull
    public final View actionView;
    @NonNull
    public final View divider;
    @NonNull
    public final View focusView;
    @Bindable
    protected ArtistCardListener listener;
    @NonNull
    public final FixedHeightPopView popView;
    @NonNull
    public final PlayPauseButton playPauseButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected ViewData viewModel;

    public abstract void setListener(@Nullable ArtistCardListener artistCardListener);

    public abstract void setViewModel(@Nullable ViewData viewData);

    public static ArtistLargeCardBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean z is LayoutInflater's attach-to-parent flag, and obj is the binding component
     * handed on to inflateInternal. The cast holds only if the layout's binding class is this type
     * or a subclass of it.
     */
    @Deprecated
    public static ArtistLargeCardBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ArtistLargeCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.artist_large_card_content_fixed_height_view, viewGroup, z, obj);
    }

    public ArtistCardListener getListener() {
        return this.listener;
    }

    public ViewData getViewModel() {
        return this.viewModel;
    }

    /**
     * Views come in layout order: artist image, name, subtitle, overlay, content layout, divider,
     * focus view, play button, action view, pop view and finally the root ConstraintLayout. The
     * two ConstraintLayout arguments are told apart only by their position.
     */
    public ArtistLargeCardBinding2(Object obj, View view, int i, @NonNull ArtistImageView artistImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view2, @NonNull ConstraintLayout constraintLayout, @NonNull View view3, @NonNull View view4, @NonNull PlayPauseButton playPauseButton2, @NonNull View view5, @NonNull FixedHeightPopView fixedHeightPopView, @NonNull ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.artistImage = artistImageView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.overlayView = view2;
        this.contentLayout = constraintLayout;
        this.divider = view3;
        this.focusView = view4;
        this.playPauseButton = playPauseButton2;
        this.actionView = view5;
        this.popView = fixedHeightPopView;
        this.rootLayout = constraintLayout2;
    }
}
