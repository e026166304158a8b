package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.room.queue.add.search.QuaraTiaAddSearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView;

/**
 * Binding pairing a fragment container with a search toolbar that has a close action. Its input is
 * a QuaraTiaAddSearchViewModel, kept in searchState, which nothing here assigns.
 */
public abstract class SearchToolbarBinding4 extends ViewDataBinding {
    public SearchToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, SearchWithCloseToolbarView searchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.searchToolbar = searchToolbar;
    }

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final SearchWithCloseToolbarView searchToolbar;

    public abstract void setSearchState(QuaraTiaAddSearchViewModel value);

    protected QuaraTiaAddSearchViewModel searchState;

    public QuaraTiaAddSearchViewModel getSearchState() {
        return searchState;
    }
}
