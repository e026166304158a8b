/*
 * Abstract data-binding base for a share action row with an image view and a text view. It keeps a
 * ShareActionLineListener in stateModel and a ShareActionLineState in viewModel, which subclass
 * setters fill and the getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.share.action.ShareActionLineView;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount
                , ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Subclasses store into the fields below; both getters return null until a setter has run.
     */
    public abstract void setStateModel(ShareActionLineView.ShareActionLineListener stateModel);

    public ShareActionLineView.ShareActionLineState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ShareActionLineView.ShareActionLineState viewModel);

    public final ImageView imageView;
    public final TextView textView;

    protected ShareActionLineView.ShareActionLineListener stateModel;
    protected ShareActionLineView.ShareActionLineState viewModel;

    public ShareActionLineView.ShareActionLineListener getStateModel() {
        return stateModel;
    }
}
