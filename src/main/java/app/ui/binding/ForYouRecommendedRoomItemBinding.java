/*
 * Declares the abstract binding for the recommended room item layout. It exposes the layout's
 * views as final fields and keeps an item and a click handler as bindable variables, with the
 * setters left to a subclass. Static inflate methods create the binding through the data binding
 * library.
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

import app.ui.foryou.rooms.RoomItemView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class ForYouRecommendedRoomItemBinding extends ViewDataBinding {
    /**
     * Protected so a subclass setter can store it; it stays null until assigned, so getItem may
     * return null.
     */
    protected RoomItemView.ViewData item;
    protected View.OnClickListener clickHandler;
    public final ColorDrawableSupportRoundedImageView coverImage;
    public final ImageView iconImage;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final UserImageView firstUserImage;
    public final UserImageView secondUserImage;
    public final UserImageView thirdUserImage;
    public final Space startSpace;
    public final Space endSpace;

    /**
     * The int goes to ViewDataBinding as the number of observables the subclass may register; each
     * view parameter is stored in exactly one field.
     */
    public ForYouRecommendedRoomItemBinding(Object bindingComponent, View view, int i2, ColorDrawableSupportRoundedImageView coverImage, ImageView imageView, View divider, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, UserImageView firstUserImage, UserImageView secondUserImage, UserImageView thirdUserImage, Space startSpace, Space endSpace) {
        super(bindingComponent, view, i2);
        this.coverImage = coverImage;
        this.iconImage = imageView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstUserImage = firstUserImage;
        this.secondUserImage = secondUserImage;
        this.thirdUserImage = thirdUserImage;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    /**
     * Uses the app-wide default DataBindingComponent; the boolean is the attach-to-parent flag of
     * LayoutInflater.
     */
    public static ForYouRecommendedRoomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ForYouRecommendedRoomItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the named layout and returns the binding created for it; the
        // cast throws ClassCastException if that layout's binding is not of this type.
        return (ForYouRecommendedRoomItemBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.for_you_recommended_room_item_view, viewGroup, z, obj);
    }

    public RoomItemView.ViewData getItem() {
        return this.item;
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setItem(RoomItemView.ViewData roomItemViewData);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
