/*
 * Abstract binding for a layout with a single progress bar and no variables. It only keeps the bar
 * reference for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ProgressBarBinding3 extends ViewDataBinding {

    /** The progress bar. */
    public final android.widget.ProgressBar progressBar;

    public ProgressBarBinding3(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
