/*
 * Abstract data-binding base that keeps a LocalFilesViewModel in a protected field. Subclasses
 * supply setViewModel, and getViewModel returns the field as it stands, which is null until
 * something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localfiles.LocalFilesViewModel;

public abstract class AbstractItemBinding2 extends ViewDataBinding {
    // variables
    protected LocalFilesViewModel viewModel;

    public AbstractItemBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LocalFilesViewModel ViewModel) ;

    public LocalFilesViewModel getViewModel() {
        return viewModel;
    }
}
