/*
 * Exposes a frame container and a search toolbar view from one layout, together with a search view
 * model. Subclasses implement setViewModel, and getViewModel returns the protected field, which is
 * null until a setter assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.search.SearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchToolbarView;

public abstract class SearchToolbarBinding3 extends ViewDataBinding {

  public final FrameLayout container;
  public final SearchToolbarView toolbar;
  protected SearchViewModel viewModel;
  public SearchToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, SearchToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

    public SearchViewModel getViewModel() {
        return viewModel;
    }
}
