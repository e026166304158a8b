/*
 * Abstract binding with no exposed views that carries a SearchPresenter variable. The setter is
 * left to a subclass, and getViewModel returns null until one assigns the field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.ui2.SearchPresenter;

public abstract class StateHolderBinding extends ViewDataBinding {

    protected SearchPresenter viewModel;

    public StateHolderBinding(Object obj, View view, int i11) {
        super(obj, view, i11);
    }

    public abstract void setViewModel(SearchPresenter searchPresenter);

    public SearchPresenter getViewModel() {
        return viewModel;
    }
}
