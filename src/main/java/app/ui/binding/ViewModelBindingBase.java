/*
 * Abstract base for a binding whose variable is a TrackPlaybackHistoryViewModel. The constructor
 * only forwards its three arguments, setViewModel() is left to a subclass, and getViewModel()
 * returns whatever mViewModel last held, which is null before any write.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playhistory.TrackPlaybackHistoryViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public TrackPlaybackHistoryViewModel mViewModel;
    public ViewModelBindingBase(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(TrackPlaybackHistoryViewModel viewModel);

    public TrackPlaybackHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
