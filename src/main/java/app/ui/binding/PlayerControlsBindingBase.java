/*
 * Holds the header views that a subclass constructor passes in, as final fields read by name. It
 * defines no dirty bits, setters or rebind logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.text_on_image_header_view: the background image, the shared-element image
 * with its placeholder view, and the title. It has no variables.
 */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {

    public final ImageView backgroundImageView;

    public final ConstraintLayout controlsLayout;

    public final View sharedElementDummyView;

    public final ImageView sharedElementImageView;

    public final TextView titleText;

    /**
     * Views are stored as given, and nothing here checks them for null.
     */
    public PlayerControlsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView backgroundImageView, View gradationView, ConstraintLayout controlsLayout,
            View sharedElementDummyView, ImageView sharedElementImageView, TextView titleText) {
        // The base constructor receives the count of local fields that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.controlsLayout = controlsLayout;
        this.sharedElementDummyView = sharedElementDummyView;
        this.sharedElementImageView = sharedElementImageView;
        this.titleText = titleText;
    }
}
