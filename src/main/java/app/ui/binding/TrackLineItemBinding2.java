/*
 * Holds the views of the multiple_track_line_item_view layout and three bound variables: two click
 * listeners and a track view-data object. Callers get an instance from the static inflate methods,
 * which hand the layout to the data-binding framework and cast the result to this type. The
 * framework constructs the concrete subclass, passing each view to the constructor. After that the
 * view fields are fixed, and the variables change only through the abstract setters a subclass
 * implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView;

public abstract class TrackLineItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ColorDrawableSupportRoundedImageView artworkImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView playingIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Together with trackListener and secondClickListener, this is written only by subclasses. All
     * three stay null until set, and the getters return them without checks.
     */
    @Nullable
    protected View.OnClickListener firstClickListener;

    @Nullable
    protected MultipleTrackLineItemView.ViewData trackListener;

    @Nullable
    protected View.OnClickListener secondClickListener;

    /**
     * Fields are filled by argument position, not declaration order: the two TextViews come last,
     * title first, then subtitle. The two plain Views are the top and bottom dividers, in that
     * order, and the three ImageViews are icon, arrow and playing icon. Swapping same-typed
     * arguments compiles but binds the wrong view. i is forwarded to ViewDataBinding as the
     * observable slot count.
     */
    public TrackLineItemBinding2(Object obj,
                                 View view,
                                 int i,
                                 ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView,
                                 View view2,
                                 View view3,
                                 ImageView imageView,
                                 ImageView imageView2,
                                 Space space,
                                 ImageView imageView3,
                                 ConstraintLayout constraintLayout,
                                 TextView textView,
                                 TextView textView2) {
        super(obj, view, i);

        this.artworkImage = colorDrawableSupportRoundedImageView;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.iconImage = imageView;
        this.arrowImage = imageView2;
        this.spacer = space;
        this.playingIcon = imageView3;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static TrackLineItemBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // Passes z through unchanged and adds DataBindingUtil.getDefaultComponent() as the fourth argument.
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static TrackLineItemBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates the layout into viewGroup, attaching it when z is true, with obj as the binding
        // component. The cast requires the binding class generated for that layout to extend this
        // one; otherwise it throws ClassCastException.
        return (TrackLineItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.multiple_track_line_item_view, viewGroup, z, obj);
    }

    public abstract void setFirstClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public MultipleTrackLineItemView.ViewData getTrackListener() {
        return this.trackListener;
    }


    public abstract void setTrackListener(@Nullable MultipleTrackLineItemView.ViewData data);


    public abstract void setSecondClickListener(@Nullable View.OnClickListener clickListener);

    public View.OnClickListener getFirstClickListener() {
        return firstClickListener;
    }

    public View.OnClickListener getSecondClickListener() {
        return secondClickListener;
    }
}
