/*
 * Gives direct handles to thirty-three views of one layout: six rounded images, six icons, eight
 * labels, five divider views, four spacers, three guidelines and one Group. The constructor first
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view in a final field. Two bindable variables, backgroundData and listener, can be read through
 * getters but written only through abstract setters. Any reaction to a new value is therefore the
 * subclass's work, and the getters return whatever it has stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.room.edit.background.BackgroundListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView;

public abstract class EditRoomBackgroundBinding3 extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Space spacer;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides those members together.
     */
    @NonNull
    public final Group group;
    /**
     * Guidelines are invisible anchors, so moving one shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Space spacerEnd;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageOne;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageTwo;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageThree;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageFour;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final Space spacerTwo;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageFive;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageSix;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final Space spacerThree;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final ImageView iconSix;
    /**
     * mBackgroundData holds a BackgroundListener and mListener holds a BackgroundState. The getter
     * and setter of each keep that same type, so keep the pairs matched when changing either one.
     */
    public BackgroundListener mBackgroundData;
    public PortEditRoomBackgroundView.BackgroundState mListener;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Many share a type (View,
     * Space, TextView, ImageView, the rounded image view), so a misordered call compiles but binds
     * the wrong view.
     */
    public EditRoomBackgroundBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                         View topDivider, View bottomDivider, Space spacer, Group group, Guideline guidelineStart,
                                         Guideline guidelineMiddle, Guideline guidelineEnd, Space spacerEnd,
                                         ColorDrawableSupportRoundedImageView imageOne, ColorDrawableSupportRoundedImageView imageTwo, ImageView iconOne,
                                         TextView labelOne, ColorDrawableSupportRoundedImageView imageThree,
                                         ColorDrawableSupportRoundedImageView imageFour, ImageView iconTwo, TextView labelTwo,
                                         TextView labelThree, Space spacerTwo, ColorDrawableSupportRoundedImageView imageFive,
                                         View dividerTwo, TextView labelFour, ImageView iconThree,
                                         ColorDrawableSupportRoundedImageView imageSix, View dividerThree,
                                         TextView labelFive, ImageView iconFour, Space spacerThree, TextView labelSix, ImageView iconFive,
                                         TextView labelSeven, View dividerFour, TextView labelEight, ImageView iconSix) {
        // Java requires this call first; it hands ViewDataBinding the component, the root and the
        // number of observed local fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.spacer = spacer;
        this.group = group;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.spacerEnd = spacerEnd;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.iconOne = iconOne;
        this.labelOne = labelOne;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.iconTwo = iconTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.spacerTwo = spacerTwo;
        this.imageFive = imageFive;
        this.dividerTwo = dividerTwo;
        this.labelFour = labelFour;
        this.iconThree = iconThree;
        this.imageSix = imageSix;
        this.dividerThree = dividerThree;
        this.labelFive = labelFive;
        this.iconFour = iconFour;
        this.spacerThree = spacerThree;
        this.labelSix = labelSix;
        this.iconFive = iconFive;
        this.labelSeven = labelSeven;
        this.dividerFour = dividerFour;
        this.labelEight = labelEight;
        this.iconSix = iconSix;
    }

    /**
     * Returns the field as stored, null until a subclass setter writes it.
     */
    @Nullable
    public BackgroundListener getBackgroundData() {
        return mBackgroundData;
    }

    /**
     * Abstract. A value only shows up in getBackgroundData if the implementing subclass stores it
     * in mBackgroundData.
     */
    public abstract void setBackgroundData(@Nullable BackgroundListener backgroundData);

    /**
     * Returns mListener unchanged, null before any set.
     */
    @Nullable
    public PortEditRoomBackgroundView.BackgroundState getListener() {
        return mListener;
    }

    /**
     * Abstract like setBackgroundData, so refreshing views for a new value is up to the subclass.
     */
    public abstract void setListener(@Nullable PortEditRoomBackgroundView.BackgroundState listener);

}
