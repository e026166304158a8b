/*
 * Abstract data-binding base for a see-all search screen. It keeps the see-all view and the title
 * toolbar captured from the layout, plus a view model that a subclass's setViewModel stores and
 * getViewModel reads back.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.photo.component.SearchSeeAllViewModel;
import fm.awa.liverpool.ui.search.see_all.PortSearchSeeAllView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class SearchSeeAllBinding extends ViewDataBinding {

    public final PortSearchSeeAllView searchSeeAllView;
    public final TitleToolbarView titleToolbarView;

    public SearchSeeAllBinding(Object bindingComponent, View root, int localFieldCount
                , PortSearchSeeAllView searchSeeAllView, TitleToolbarView titleToolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.searchSeeAllView = searchSeeAllView;
        this.titleToolbarView = titleToolbarView;
    }

    public abstract void setViewModel(SearchSeeAllViewModel viewModel);

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    protected SearchSeeAllViewModel viewModel;

    public SearchSeeAllViewModel getViewModel() {
        return viewModel;
    }
}
