package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.foryou.playbackhistory.TrackItemView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

/**
 * Binding for R.layout.for_you_track_playback_history_item_view: the rounded artwork, the
 * clickable area and the title. Its variables are data and clickListener; the setters are
 * abstract, so the concrete binding owns the dirty bits and the rebind.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {

    public final ColorDrawableSupportRoundedImageView imageView;

    public final View rootView;

    public final TextView titleView;

    public TrackItemView.TrackItemState imageData;

    protected View.OnClickListener clickListener;

    public ShapeImageBinding(Object bindingComponent, View root, int localFieldCount,
            ColorDrawableSupportRoundedImageView imageView, View rootView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public TrackItemView.TrackItemState getData() {
        return this.imageData;
    }

    public abstract void setData(TrackItemView.TrackItemState data);

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
