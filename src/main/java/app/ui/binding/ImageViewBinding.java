/*
 * Binding for a layout whose single bound view is an ImageView; it declares no variables and no
 * inflation helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ImageViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
