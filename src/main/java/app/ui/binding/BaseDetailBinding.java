/*
 * Declares an abstract ViewDataBinding whose subclasses hold a LocalCompilationAlbumsViewModel in
 * the public field view and receive it through setViewState.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.local.albums.compilation.LocalCompilationAlbumsViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {


    public LocalCompilationAlbumsViewModel view;


    public BaseDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setViewState(LocalCompilationAlbumsViewModel viewState);
}
