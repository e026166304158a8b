/*
 * Abstract base for a search toolbar binding. It holds the four views passed in by a subclass
 * constructor and keeps the current SearchToolbarListener for getListener. setListener is left to
 * the subclass, which decides how the listener reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.search.SearchToolbarView;

public abstract class SearchToolbarBinding5
extends ViewDataBinding {
    /**
     * Null until a subclass's setListener assigns it; getListener returns whatever is stored here.
     */
    public SearchToolbarView.SearchToolbarListener mListener;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final SearchView searchView;
    public final Toolbar toolbar;

    public SearchToolbarBinding5(Object bindingComponent, View root, int localFieldCount, ImageView endIcon, ImageView startIcon, SearchView searchView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public SearchToolbarView.SearchToolbarListener getListener() {
        return this.mListener;
    }

    public abstract void setListener(SearchToolbarView.SearchToolbarListener listener);
}
