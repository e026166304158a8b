package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BackgroundFragmentBinding: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class BackgroundFragmentBaseBinding extends ViewDataBinding {

    public final ImageView backgroundImageView;

    public final View backgroundView;

    public final FrameLayout fragmentContent;

    public BackgroundFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImageView, View backgroundView, FrameLayout fragmentContent) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.backgroundView = backgroundView;
        this.fragmentContent = fragmentContent;
    }
}
