/*
 * Abstract data-binding holder for a single progress bar bound to a WebModalViewModel. The setter
 * is abstract, and the getter returns the protected field, null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.player.injection.queue.WebModalViewModel;

public abstract class ProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    protected WebModalViewModel progressModel;

    public abstract void setProgressModel(WebModalViewModel webModalViewModel);

    public ProgressBarBinding(Object obj, View view, int i, ProgressBar progressBar) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }

    public WebModalViewModel getProgressModel() {
        return progressModel;
    }
}
