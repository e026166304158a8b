/*
 * Declares a data-binding class exposing a ProgressBar and an ImageView with no bound inputs, so
 * the caller sets progress visibility and image content directly through the two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
    public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView imageView;

}
