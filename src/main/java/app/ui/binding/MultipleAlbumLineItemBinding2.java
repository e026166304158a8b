/*
 * Abstract binding for an album line item: it holds ten views of multiple_album_line_item_view and
 * three variables, two click listeners and the item's view data, that subclasses set. The static
 * inflate methods create it from that layout, and the getters return the stored variables, each
 * null until set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView;

public abstract class MultipleAlbumLineItemBinding2 extends ViewDataBinding {
    public final ImageView selectedIcon;
    public final View clickableArea;
    public final Space iconSpace;
    public final ConstraintLayout rootLayout;
    public final TextView durationText;
    public final View divider;
    public final ImageView playingIcon;
    public final ImageView jacketImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public View.OnClickListener mClickListener;
    public MultipleAlbumLineItemView.ViewData mViewData;
    public View.OnClickListener mSecondClickListener;

    /**
     * The views arrive in a different order from the field declarations; a caller must keep this
     * parameter order, since the same view types appear more than once and a swap would still
     * compile.
     */
    public MultipleAlbumLineItemBinding2(Object obj, View view, int i, TextView titleText, TextView subtitleText, ImageView jacketImage, View divider, View clickableArea, ImageView selectedIcon, ImageView playingIcon, Space iconSpace, ConstraintLayout rootLayout, TextView durationText) {
        super(obj, view, i);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.jacketImage = jacketImage;
        this.divider = divider;
        this.clickableArea = clickableArea;
        this.selectedIcon = selectedIcon;
        this.playingIcon = playingIcon;
        this.iconSpace = iconSpace;
        this.rootLayout = rootLayout;
        this.durationText = durationText;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    public static MultipleAlbumLineItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleAlbumLineItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (MultipleAlbumLineItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.multiple_album_line_item_view, viewGroup, attachToParent, obj);
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setSecondClickListener(View.OnClickListener secondListener);

    public abstract void setViewData(MultipleAlbumLineItemView.ViewData viewData);

    public MultipleAlbumLineItemView.ViewData getViewData() {
        return this.mViewData;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public View.OnClickListener getSecondClickListener() {
        return mSecondClickListener;
    }
}
