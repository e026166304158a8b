/*
 * Base binding for a suggested-track row layout, exposing its spacing views, icons, divider,
 * separator, cover image and two text views as final fields. It carries two variables, the row
 * data and a ClickListenerProvider. Subclasses implement their setters, and the getters read the
 * public fields. The static inflate methods build the binding from
 * R.layout.room_request_suggested_track_line_view, with the three-argument form passing the
 * default binding component to the four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.suggestedtrack.SuggestedTrackView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class RoomRequestSuggestedTrackLineBinding extends ViewDataBinding {

    public final View divider;
    public final Space leftSpace;
    public final ImageView leftIcon;
    public final Space rightSpace;
    public final ImageView rightIcon;
    public final View separator;
    public final Space bottomSpace;
    public final ColorDrawableSupportRoundedImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Public and non-final, so it can be written directly; it is null until assigned.
     */
    public SuggestedTrackView.SuggestedTrackLineViewData mSuggestedTrackItem;
    public SuggestedTrackView.ClickListenerProvider mSuggestedTrackAction;

    /**
     * Two Spaces, two ImageViews, two TextViews and two plain Views share types, so the argument
     * order alone decides which field receives which view.
     */
    public RoomRequestSuggestedTrackLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Space leftSpace, ImageView leftIcon, Space rightSpace, ImageView rightIcon, View separator, Space bottomSpace, ColorDrawableSupportRoundedImageView coverImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.leftSpace = leftSpace;
        this.leftIcon = leftIcon;
        this.rightSpace = rightSpace;
        this.rightIcon = rightIcon;
        this.separator = separator;
        this.bottomSpace = bottomSpace;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RoomRequestSuggestedTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: it decides whether the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomRequestSuggestedTrackLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding produced for the layout is not of this
        // type.
        return (RoomRequestSuggestedTrackLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.room_request_suggested_track_line_view, root, attachToRoot, component);
    }

    public abstract void setSuggestedTrackItem(SuggestedTrackView.SuggestedTrackLineViewData viewData);

    public SuggestedTrackView.SuggestedTrackLineViewData getSuggestedTrackItem() {
        return mSuggestedTrackItem;
    }

    public abstract void setSuggestedTrackAction(SuggestedTrackView.ClickListenerProvider provider);

    public SuggestedTrackView.ClickListenerProvider getSuggestedTrackAction() {
        return mSuggestedTrackAction;
    }
}
