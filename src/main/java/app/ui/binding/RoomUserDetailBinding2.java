/*
 * Holds the views of a room user detail panel inside a MotionLayout. These include the user image,
 * name and id texts, a bio, follower and following counts with their labels, and an official icon.
 * There are also favorite and profile buttons, close and menu icons, and the barriers, spacer and
 * constraint layout that arrange them. Two variables are bound, view data as handler and a
 * UserDetailActions model; the getters read them back, and both are null until a subclass assigns
 * them. The static inflate methods build the binding from room_user_detail_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.userdetail.UserDetailActions;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.room.user.detail.PortRoomUserDetailView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomUserDetailBinding2 extends ViewDataBinding {

    public final Barrier bottomBarrier;

    public final TextView bioText;

    public final Space bottomSpace;

    public final ImageView closeIcon;

    public final ConstraintLayout contentLayout;

    public final Barrier countBarrier;

    public final FavoriteButton favoriteButton;

    public final ImageView menuIcon;

    public final MotionLayout motionLayout;

    public final ImageView officialIcon;

    public final Button profileButton;

    public final TextView followerCountText;

    public final TextView followerLabel;

    public final TextView followingCountText;

    public final TextView followingLabel;

    public final UserImageView userImage;

    public final TextView userIdText;

    public final TextView userNameText;

    protected PortRoomUserDetailView.ViewData handler;

    protected UserDetailActions model;

    /**
     * Eighteen views are taken by position in the order of the assignments below. Seven TextViews,
     * three ImageViews and two Barriers share types, so passing the follower and following count
     * views in swapped order still compiles. In that case followerCountText would point at the
     * following count view.
     */
    public RoomUserDetailBinding2(Object obj, View view, int i2, Barrier barrier, TextView textView, Space space, ImageView imageView, ConstraintLayout constraintLayout, Barrier barrier2, FavoriteButton favoriteButton, ImageView imageView2, MotionLayout motionLayout, ImageView imageView3, Button button, TextView textView2, TextView textView3, TextView textView4, TextView textView5, UserImageView userImageView, TextView textView6, TextView textView7) {
        super(obj, view, i2);
        this.bottomBarrier = barrier;
        this.bioText = textView;
        this.bottomSpace = space;
        this.closeIcon = imageView;
        this.contentLayout = constraintLayout;
        this.countBarrier = barrier2;
        this.favoriteButton = favoriteButton;
        this.menuIcon = imageView2;
        this.motionLayout = motionLayout;
        this.officialIcon = imageView3;
        this.profileButton = button;
        this.followerCountText = textView2;
        this.followerLabel = textView3;
        this.followingCountText = textView4;
        this.followingLabel = textView5;
        this.userImage = userImageView;
        this.userIdText = textView6;
        this.userNameText = textView7;
    }

    /**
     * Supplies DataBindingUtil's default component to the deprecated overload below.
     */
    public static RoomUserDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates room_user_detail_view via inflateInternal and casts the result; a layout bound to a
     * different class would make the cast throw.
     */
    @Deprecated
    public static RoomUserDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RoomUserDetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_user_detail_view, viewGroup, z, obj);
    }

    public UserDetailActions getModel() {
        return this.model;
    }

    public PortRoomUserDetailView.ViewData getHandler() {
        return this.handler;
    }

    public abstract void setHandler(PortRoomUserDetailView.ViewData viewData);

    public abstract void setModel(UserDetailActions userDetailActions);
}
