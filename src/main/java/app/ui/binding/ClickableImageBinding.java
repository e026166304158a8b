/*
 * Abstract data-binding base for a layout with an image view and an overlay view, both fixed at
 * construction; a concrete subclass implements setListener for the click listener kept in the
 * protected field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final View overlay;
    protected View.OnClickListener listener;

    public ClickableImageBinding(final Object obj, final View view, final int n, final ImageView imageView, final View overlay) {
        super(obj, view, n);
        this.imageView = imageView;
        this.overlay = overlay;
    }

    public abstract void setListener(final View.OnClickListener p0);
}
