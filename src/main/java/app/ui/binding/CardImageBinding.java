/*
 * Abstract data-binding holder for a card made of a cover image, an icon image, a title, a
 * subtitle, a divider and a constraint barrier, bound to a CardViewState item model and a click
 * listener. The constructor stores the child views as final fields. The setters are abstract, and
 * the getters return the public fields mItemModel and mClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.newmusic.NewMusicAttentionCardView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class CardImageBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ColorDrawableSupportRoundedImageView coverImage;
    public final View dividerView;
    public final ImageView imageView;
    public View.OnClickListener mClickListener;
    public NewMusicAttentionCardView.CardViewState mItemModel;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setItemModel(NewMusicAttentionCardView.CardViewState cardViewState);

    /**
     * Parameter order differs from the field order: image, barrier, title, cover, divider,
     * subtitle. Passing the two TextViews the wrong way round compiles but swaps title and
     * subtitle.
     */
    public CardImageBinding(Object obj, View view, int i, ImageView imageView, Barrier barrier, TextView textView, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, View view2, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.barrier = barrier;
        this.titleView = textView;
        this.coverImage = colorDrawableSupportRoundedImageView;
        this.dividerView = view2;
        this.subtitleView = textView2;
    }

    public NewMusicAttentionCardView.CardViewState getItemModel() {
        return this.mItemModel;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
