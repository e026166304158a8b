/*
 * Holds the four views of notification_thumb_room_view for subclasses that bind the click listener
 * and view data into them; inflate builds the binding from that layout and the getters return
 * whatever was last stored, null before that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageFlagView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Abstract binding for the notification thumb room layout, with a click listener and
 * EntityImageFlagView.ViewData as its variables.
 */
public abstract class NotificationThumbRoomBinding extends ViewDataBinding {
    public final View overlay;
    public final ImageView thumbImage;
    public final ColorDrawableSupportRoundedImageView thumbnail;
    public final TextView titleText;
    public View.OnClickListener mClickListener;
    public EntityImageFlagView.ViewData mViewData;

    /**
     * Parameters come in the order image, overlay, rounded thumbnail, title, which is not the
     * field order; overlay is a plain View.
     */
    public NotificationThumbRoomBinding(Object obj, View view, int i, ImageView imageView, View overlay, ColorDrawableSupportRoundedImageView colorDrawableSupportRoundedImageView, TextView textView) {
        super(obj, view, i);
        this.thumbImage = imageView;
        this.overlay = overlay;
        this.thumbnail = colorDrawableSupportRoundedImageView;
        this.titleText = textView;
    }

    /**
     * Delegates with the default DataBindingComponent from DataBindingUtil.
     */
    public static NotificationThumbRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationThumbRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (NotificationThumbRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_thumb_room_view, viewGroup, attachToParent, obj);
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewData(EntityImageFlagView.ViewData viewData);

    public EntityImageFlagView.ViewData getViewData() {
        return this.mViewData;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
