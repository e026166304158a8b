/*
 * Abstract data-binding base that exposes an icon ImageView and a TextView as final fields. A
 * subclass locates both views and passes them to the constructor, and ViewDataBinding keeps the
 * component, root and local-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconImageView;

    public final TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImageView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.textView = textView;
    }

}
