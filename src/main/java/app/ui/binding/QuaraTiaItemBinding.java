/*
 * Captures no child views and holds only a QuaraTiaAddPlaylistDetailViewModel in mViewModel.
 * setViewModel is abstract, and getViewModel returns the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import room.queue.add.detail.QuaraTiaAddPlaylistDetailViewModel;

public abstract class QuaraTiaItemBinding extends ViewDataBinding {
    public QuaraTiaAddPlaylistDetailViewModel mViewModel;

    public QuaraTiaItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(QuaraTiaAddPlaylistDetailViewModel quaraTiaAddPlaylistDetailViewModel);

    public QuaraTiaAddPlaylistDetailViewModel getViewModel() {
        return mViewModel;
    }
}
