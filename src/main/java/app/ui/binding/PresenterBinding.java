/*
 * Abstract binding base with no views of its own that keeps a GeneralListViewModel for subclasses;
 * getPresenter returns that protected field, null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.generallist.content.GeneralListViewModel;

public abstract class PresenterBinding extends ViewDataBinding {

    public PresenterBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(GeneralListViewModel presenter);

    protected GeneralListViewModel presenter;

    public GeneralListViewModel getPresenter() {
        return presenter;
    }
}
