/*
 * Abstract data-binding base for a layout that exposes one PortLibraryView, passed in at
 * construction and fixed after that. It holds the bound LibraryViewModel in a public field that
 * concrete subclasses fill through setViewModel. getViewModel returns that field, which is null
 * before any assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.library.offline.LibraryViewModel;
import fm.awa.liverpool.ui.library.PortLibraryView;

public abstract class AbstractLibraryBinding extends ViewDataBinding {
    // views
    public final PortLibraryView libraryView;
    // variables
    public LibraryViewModel mViewModel;

    public AbstractLibraryBinding(Object bindingComponent, View root, int localFieldCount
        , PortLibraryView libraryView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.libraryView = libraryView;
    }

    public abstract void setViewModel(LibraryViewModel ViewModel) ;

    public LibraryViewModel getViewModel() {
        return mViewModel;
    }
}
