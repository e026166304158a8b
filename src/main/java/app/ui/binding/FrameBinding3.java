/*
 * Base data-binding class that keeps one FrameLayout, passed in by a subclass constructor together
 * with the root view, as container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {

    public final FrameLayout container;

    public FrameBinding3(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }
}
