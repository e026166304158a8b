/*
 * Holds the views of an indexed album row plus its view data and three click listeners, for
 * concrete bindings to fill in. Only sortIndexLabel is declared non-null; every other view field
 * may be null, so callers must check before use. Setters are abstract, and each getter simply
 * returns its m-field, which stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.album.card.IndexedAlbumLineView;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;

public abstract class SortIndexLabelBinding extends ViewDataBinding {

    @Nullable
    public final TextView titleView;
    @Nullable
    public final ImageView iconView;
    @Nullable
    public final TextView subtitleView;
    @Nullable
    public final TextView labelView;
    @Nullable
    public final View dividerView;
    @Nullable
    public final ImageView leftIconView;
    @Nullable
    public final ImageView rightIconView;
    @Nullable
    public final Space spacer;
    /**
     * The one view annotated as always present in layouts using this binding.
     */
    @NonNull
    public final SortIndexLabelTextView sortIndexLabel;
    @Nullable
    public final ImageView badgeView;
    /**
     * Public and mutable, so the getters reflect whatever was last stored in these fields.
     */
    public IndexedAlbumLineView.ViewData mSortIndexModel;
    public View.OnClickListener mFirstClickListener;
    public View.OnClickListener mSecondClickListener;
    public View.OnClickListener mThirdClickListener;

    /**
     * Stores each view exactly as given; any nullable view may arrive as null, while
     * sortIndexLabel is annotated non-null.
     */
    public SortIndexLabelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView, ImageView iconView, TextView subtitleView,
            TextView labelView, View dividerView, ImageView leftIconView,
            ImageView rightIconView, Space spacer,
            SortIndexLabelTextView sortIndexLabel, ImageView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.spacer = spacer;
        this.sortIndexLabel = sortIndexLabel;
        this.badgeView = badgeView;
    }

    public abstract void setSortIndexModel(@Nullable IndexedAlbumLineView.ViewData sortIndexModel);

    @Nullable
    public IndexedAlbumLineView.ViewData getSortIndexModel() {
        return mSortIndexModel;
    }

    /**
     * The three listeners are set independently; which views they reach depends on the
     * implementing binding.
     */
    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

    public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

    public View.OnClickListener getFirstClickListener() {
        return mFirstClickListener;
    }

    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }

    public View.OnClickListener getThirdClickListener() {
        return mThirdClickListener;
    }
}
