package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.retry.GalraTroRetryViewModel;

/**
 * Abstract binding with no view fields of its own, only a GalraTroRetryViewModel variable
 * that subclasses set.
 */
public abstract class StateBinding2 extends ViewDataBinding {

    @Nullable
    public GalraTroRetryViewModel mViewModel;

    public StateBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(@Nullable GalraTroRetryViewModel galraTroRetryViewModel);

    public GalraTroRetryViewModel getViewModel() {
        return mViewModel;
    }
}
