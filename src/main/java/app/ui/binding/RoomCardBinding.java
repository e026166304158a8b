/*
 * Abstract binding for the room card layout, exposing its root, room image, divider, live image
 * and text, room name and three user images, along with listener and view data variables. The
 * static inflate methods create a concrete binding for R.layout.room_card_view, subclasses
 * implement the setters for the two variables, and the getters return the backing fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.card.RoomCardView.RoomCardViewData;
import app.room.card.RoomCardView.RoomCardViewListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView roomImage;
    public final View dividerView;
    public final ColorDrawableSupportRoundedImageView liveImageView;
    public final TextView roomNameText;
    public final TextView liveText;
    public final UserImageView user1Image;
    public final UserImageView user2Image;
    public final UserImageView user3Image;

    public RoomCardViewListener mListener;
    public RoomCardViewData mViewData;

    public RoomCardBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView roomImage
        , View dividerView
        , ColorDrawableSupportRoundedImageView liveImageView
        , TextView roomNameText
        , TextView liveText
        , UserImageView user1Image
        , UserImageView user2Image
        , UserImageView user3Image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.roomImage = roomImage;
        this.dividerView = dividerView;
        this.liveImageView = liveImageView;
        this.roomNameText = roomNameText;
        this.liveText = liveText;
        this.user1Image = user1Image;
        this.user2Image = user2Image;
        this.user3Image = user3Image;
    }

    public static RoomCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the room card layout with root as parent, attaching it only
        // when attachToRoot is true, and returns the binding typed as RoomCardBinding.
        return ViewDataBinding.<RoomCardBinding>inflateInternal(inflater, fm.awa.liverpool.R.layout.room_card_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setListener(RoomCardViewListener Listener);

    public abstract void setViewData(RoomCardViewData ViewData);

    public RoomCardViewData getViewData() {
        return mViewData;
    }

    public RoomCardViewListener getListener() {
        return mListener;
    }
}
