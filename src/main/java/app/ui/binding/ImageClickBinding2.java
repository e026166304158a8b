/*
 * Abstract binding base exposing an image view and an overlay view from its layout, plus a
 * TagCampaignLineView.ParamHolder view model and a click listener whose setters a subclass
 * implements. Both getters only return the stored fields, which stay null until a subclass assigns
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.player.binder.y1.h.TagCampaignLineView;

public abstract class ImageClickBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public final View overlayView;

    public TagCampaignLineView.ParamHolder mViewModel;

    public View.OnClickListener mClickListener;

    public ImageClickBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlayView = overlayView;
    }

    public TagCampaignLineView.ParamHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TagCampaignLineView.ParamHolder viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
