/*
 * Abstract binding that holds a FrameLayout and a SearchWithCloseToolbarView, stored after the
 * ViewDataBinding constructor runs, plus one bindable RoomRequestSearchViewModel. Subclasses
 * implement setSearchHandler, and getSearchHandler returns the field that setter fills, which is
 * null before then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.wire.player.RoomRequestSearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final FrameLayout toolbarLayout;
    public final SearchWithCloseToolbarView searchToolbarView;

    /**
     * Protected so that a subclass setter can assign it; no code here writes it.
     */
    protected RoomRequestSearchViewModel searchHandler;

    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout toolbarLayout, SearchWithCloseToolbarView searchToolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.searchToolbarView = searchToolbarView;
    }

    public abstract void setSearchHandler(RoomRequestSearchViewModel searchHandler);

    public RoomRequestSearchViewModel getSearchHandler() {
        return searchHandler;
    }
}
