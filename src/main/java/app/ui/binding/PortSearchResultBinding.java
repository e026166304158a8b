/*
 * Abstract binding base that holds the bound SearchResultViewModel and the PortSearchResultView
 * taken from the layout; a subclass supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.photo.state.SearchResultViewModel;
import fm.awa.liverpool.ui.search.result.PortSearchResultView;

public abstract class PortSearchResultBinding extends ViewDataBinding {
    protected SearchResultViewModel viewModel;
    public final PortSearchResultView searchResultView;

    public abstract void setViewModel(SearchResultViewModel searchResultViewModel);

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots.
     */
    public PortSearchResultBinding(Object bindingComponent, View root, int localFieldCount, PortSearchResultView searchResultView) {
        super(bindingComponent, root, localFieldCount);
        this.searchResultView = searchResultView;
    }

    public SearchResultViewModel getViewModel() {
        return viewModel;
    }
}
