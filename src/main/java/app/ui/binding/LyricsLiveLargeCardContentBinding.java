/*
 * Abstract binding for the large lyrics-live card layout. It holds the card's twelve views as
 * final fields, plus a nullable card data and listener that the abstract setters are for and the
 * getters read back. Instances come from the static inflate methods, which inflate
 * R.layout.lyrics_live_large_card_content_view through ViewDataBinding and cast the result to this
 * type.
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

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;
import fm.awa.liverpool.ui.pop.PopView;

public abstract class LyricsLiveLargeCardContentBinding extends ViewDataBinding {

    @NonNull
    public final ColorDrawableSupportRoundedImageView artworkView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView likeButton;

    @NonNull
    public final LyricsLiveView lyricsView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final PopView popView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Null until assigned; getCardData returns whatever was last stored here, including null.
     */
    @Nullable
    public LyricsLiveLargeCardContentView.ViewData mCardData;

    /**
     * Null until assigned; getCardListener returns it as stored.
     */
    @Nullable
    public LyricsLiveLargeCardContentView.LyricsListener mCardListener;

    /**
     * Argument order differs from field order: the title TextView comes first and the subtitle
     * TextView last, with the artwork, dividers, buttons, lyrics and pop views in between.
     * Swapping the two TextViews, or any two of the ImageViews, still compiles but puts each view
     * in the wrong field.
     */
    public LyricsLiveLargeCardContentBinding(Object obj, View view, int i11, TextView textView, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, View view2, ImageView imageView, LyricsLiveView lyricsLiveView, ImageView imageView2, ImageView imageView3, ImageView imageView4, PopView popView, View view3, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i11);
        this.titleView = textView;
        this.artworkView = colorDrawableSupportRoundedImageView;
        this.dividerView = view2;
        this.shareButton = imageView;
        this.lyricsView = lyricsLiveView;
        this.playButton = imageView2;
        this.likeButton = imageView3;
        this.moreButton = imageView4;
        this.popView = popView;
        this.bottomDivider = view3;
        this.contentLayout = constraintLayout;
        this.subtitleView = textView2;
    }

    @NonNull
    public static LyricsLiveLargeCardContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11) {
        // Delegates to the four-argument overload with the default DataBindingComponent; z11 is
        // passed through as the attach-to-parent flag, and viewGroup may be null when nothing is
        // attached.
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LyricsLiveLargeCardContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11, @Nullable Object obj) {
        // inflateInternal returns the base type, so the cast holds only if this layout is set up
        // to produce this binding class.
        return (LyricsLiveLargeCardContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lyrics_live_large_card_content_view, viewGroup, z11, obj);
    }

    @Nullable
    public LyricsLiveLargeCardContentView.ViewData getCardData() {
        return this.mCardData;
    }

    @Nullable
    public LyricsLiveLargeCardContentView.LyricsListener getCardListener() {
        return this.mCardListener;
    }

    public abstract void setCardData(@Nullable LyricsLiveLargeCardContentView.ViewData viewData);

    public abstract void setCardListener(@Nullable LyricsLiveLargeCardContentView.LyricsListener lyricsListener);
}
