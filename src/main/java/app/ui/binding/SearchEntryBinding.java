/*
 * Abstract binding for the search entry screen that wraps a PortSearchEntryView and binds a
 * SearchEntryViewModel through an abstract setter; getViewData returns the last value stored, or
 * null before any set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.search.entry.PortSearchEntryView;

public abstract class SearchEntryBinding extends ViewDataBinding {
    
    public final PortSearchEntryView entryView;

    protected app.search.entry.SearchEntryViewModel viewData;

    public SearchEntryBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final PortSearchEntryView entryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entryView = entryView;
    }

    public abstract void setViewData(app.search.entry.SearchEntryViewModel viewData);

    public app.search.entry.SearchEntryViewModel getViewData() {
        return viewData;
    }
}
