/*
 * Abstract data binding for one walk-through list item that holds the item's thumbnail, divider,
 * content layout, title, subtitle and spacer views, plus a click-handler variable. Callers get an
 * instance from inflate, which inflates the item layout through the data binding runtime and casts
 * the result. A concrete subclass implements setClickHandler and the binding itself, and
 * getClickHandler returns whatever is stored in mClickHandler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
* ViewDataBinding for ForYouRoomWalkThroughItemView
*/
public abstract class ForYouRoomWalkThroughItemBinding extends ViewDataBinding {

    /**
     * Receives views that the binding runtime has already resolved and keeps them in final fields,
     * so they are fixed for the life of the binding.
     */
    public ForYouRoomWalkThroughItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorDrawableSupportRoundedImageView thumbnailImage
        , View divider
        , ConstraintLayout contentLayout
        , TextView titleText
        , TextView subtitleText
        , Space spacer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spacer = spacer;
    }

    /**
     * getClickHandler returns mClickHandler, so it shows only what the implementation of this
     * setter stores there.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
    public View.OnClickListener mClickHandler;
    public final ColorDrawableSupportRoundedImageView thumbnailImage;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Space spacer;


    public static ForYouRoomWalkThroughItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component set on DataBindingUtil, which is null
        // when none has been configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ForYouRoomWalkThroughItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class generated for this
        // layout; attachToRoot follows the usual LayoutInflater rules for root.
        return (ForYouRoomWalkThroughItemBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_room_walk_through_item_view, root, attachToRoot, bindingComponent);
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
