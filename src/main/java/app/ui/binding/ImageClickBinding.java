/*
 * Base binding for a clickable image with an overlay view, bound to a banner view state and a
 * click listener. Subclasses implement the two setters for the protected fields. The getters
 * return whatever those fields hold, which is null before assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.notification.ui.banner.BannerView;

public abstract class ImageClickBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View overlayView;
    protected BannerView.BannerViewState imageState;
    protected View.OnClickListener clickListener;

    /**
     * Stores the image and overlay references once the base class has been set up.
     */
    public ImageClickBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.overlayView = overlayView;
    }

    public BannerView.BannerViewState getImageState() {
        return this.imageState;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setImageState(BannerView.BannerViewState bannerViewState);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
