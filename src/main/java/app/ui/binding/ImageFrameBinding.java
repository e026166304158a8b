/*
 * Abstract binding base with no bound variables: it only keeps the layout's image view, divider
 * view and frame layout as final fields, assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final View dividerView;

    public final FrameLayout frameLayout;

    public ImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View dividerView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
    }

}
