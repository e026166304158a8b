/*
 * Base binding for an image-selection layout that keeps a final reference to its selected
 * ImageView and passes the other arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageSelectBinding extends ViewDataBinding {
    public final ImageView selectedImage;

    public AbstractImageSelectBinding(Object bindingComponent, View view, int localFieldCount, ImageView selectedImage) {
        super(bindingComponent, view, localFieldCount);
        this.selectedImage = selectedImage;
    }
}
