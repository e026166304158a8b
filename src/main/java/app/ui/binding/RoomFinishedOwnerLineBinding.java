/*
 * Holds ten child views of an owner line in a finished room, including two ConstraintLayout
 * Barriers and a UserImageView. It also keeps two variables, a ViewData and an
 * OwnerLineClickListener, which subclasses store through the abstract setters. The static inflate
 * methods create an instance from the room_finished_owner_line_view layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.room.finished.OwnerLineView.OwnerLineClickListener;
import app.room.finished.OwnerLineView.ViewData;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class RoomFinishedOwnerLineBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final TextView nameText;

    public final TextView timeText;

    public final ImageView badgeImage;

    public final TextView statusText;

    public final View separatorView;

    /**
     * Both barriers track the outermost edge of the views they reference, so sibling views can be
     * laid out against whichever is wider.
     */
    public final Barrier startBarrier;

    public final Barrier endBarrier;

    public final UserImageView userImage;

    public final TextView userNameText;

    /**
     * Null until a subclass's setOwnerState stores the ViewData.
     */
    protected ViewData ownerState;

    /**
     * Holds the OwnerLineClickListener given to setOwnerInfo; getOwnerInfo returns it, or null
     * before then.
     */
    protected OwnerLineClickListener ownerInfo;

    /**
     * The ten views are assigned in argument order. The four TextViews and two ImageViews are
     * distinguished only by position.
     */
    public RoomFinishedOwnerLineBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, View view2, Barrier barrier, Barrier barrier2, UserImageView userImageView, TextView textView4) {
        super(obj, view, i);
        this.avatarImage = imageView;
        this.nameText = textView;
        this.timeText = textView2;
        this.badgeImage = imageView2;
        this.statusText = textView3;
        this.separatorView = view2;
        this.startBarrier = barrier;
        this.endBarrier = barrier2;
        this.userImage = userImageView;
        this.userNameText = textView4;
    }

    public static RoomFinishedOwnerLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Forwards to the four-argument overload, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fourth argument is passed as the binding component. The boolean tells inflateInternal
     * whether to attach the inflated view to viewGroup.
     */
    @Deprecated
    public static RoomFinishedOwnerLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast assumes the binding created for this layout is a RoomFinishedOwnerLineBinding;
        // otherwise it throws ClassCastException.
        return (RoomFinishedOwnerLineBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_finished_owner_line_view, viewGroup, z, obj);
    }

    public ViewData getOwnerState() {
        return this.ownerState;
    }

    public abstract void setOwnerInfo(OwnerLineClickListener ownerLineClickListener);

    public abstract void setOwnerState(ViewData viewData);

    public OwnerLineClickListener getOwnerInfo() {
        return ownerInfo;
    }
}
