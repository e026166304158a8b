/*
 * Concrete binding for a search toolbar, which is a Toolbar with start and end icons and a
 * SearchView, driven by one SearchToolbarListener variable. Clicks on the icons go through two
 * PositionClickListener instances whose positions 1 and 2 lead back to onItemClick. That method
 * calls onBackClicked or onClear on the current listener. Query text changes reach the listener
 * through the reusable SearchQueryListener adapter. setListener sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings wires the click handlers on 0x2 and the query listener
 * on either bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.SearchViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.toolbar.search.SearchToolbarView;

public class SearchToolbarBinding6 extends SearchToolbarBinding5 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    /**
     * A cached adapter created on the first bind that has a listener, then pointed at each later
     * listener, so a changed listener reuses the same object.
     */
    public app.ui.binding.SearchToolbarBinding6.SearchQueryListener androidxAppcompatWidgetSearchViewOnQueryTextListener;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public SearchToolbarBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots, which the array constructor reads as the Toolbar at 0, the
        // start icon at 1, the SearchView at 2 and the end icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (SearchView) bindings[2]
                , (Toolbar) bindings[0]
        );
        // Tags left by the layout for mapBindings are cleared once the views are in fields,
        // leaving setRootTag to attach this binding to the root.
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The second argument is the position that onItemClick switches on. mCallback3 passes 2,
        // which ends in onClear, and mCallback2 passes 1, which ends in onBackClicked.
        mCallback3 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 1);
        // Runs after both callbacks exist, since the bind it requests attaches them to the icons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. It is the only bit that rewires the icon click
            // handlers, and under the 0x3 mask it also refreshes the query listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads mListener at click time, so a click uses whichever listener was set last and does
        // nothing while it is null.
        SearchToolbarView.SearchToolbarListener listener1 = mListener;
        boolean listener0Value1 = false;

        // Positions other than 1 and 2 pass through the switch with no effect.
        switch (position) {
            case 1: {
                listener0Value1 = (listener1) != null;
                if (listener0Value1) {
                    listener1.onBackClicked();
                }
                break;
            }
            case 2: {
                listener0Value1 = (listener1) != null;
                if (listener0Value1) {
                    listener1.onClear();
                }
                break;
            }
        }
    }

    @Override
    public void setListener(SearchToolbarView.SearchToolbarListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 70 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setListener that races with this
            // bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchToolbarView.SearchToolbarListener listener = mListener;
        app.ui.binding.SearchToolbarBinding6.SearchQueryListener androidxAppcompatWidgetSearchViewOnQueryTextListener1 = null;

        // The query listener is only attached on SDK 11 and above
        if ((dirtyFlags & 0x3L) != 0 && listener != null && ViewDataBinding.getBuildSdkInt() >= 11) {
            if (androidxAppcompatWidgetSearchViewOnQueryTextListener == null) {
                androidxAppcompatWidgetSearchViewOnQueryTextListener = new SearchQueryListener();
            }
            // setListener returns null for a null listener and the adapter itself otherwise. Here
            // listener is already non-null, so the adapter comes back.
            androidxAppcompatWidgetSearchViewOnQueryTextListener1 = androidxAppcompatWidgetSearchViewOnQueryTextListener.setListener(listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The click handlers do not depend on the listener, so they are attached only on a
            // full invalidate, and onItemClick looks the listener up later.
            ViewExtKt.setOnClick(this.startIcon, mCallback2, null, null);
            ViewExtKt.setOnClick(this.endIcon, mCallback3, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the listener is null or the SDK check fails, the local stays null and null is
            // passed as the query listener.
            SearchViewExtKt.setQueryListener(this.searchView, null, androidxAppcompatWidgetSearchViewOnQueryTextListener1);
        }
    }

    /**
     * Adapter from the SearchView binding adapter's text-change callback to
     * SearchToolbarListener.onSearch.
     */
    public static class SearchQueryListener implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {
        protected SearchToolbarView.SearchToolbarListener listener;

        public SearchQueryListener setListener(SearchToolbarView.SearchToolbarListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller pass null straight to the
            // SearchView instead of an adapter with no target.
            return listener == null ? null : this;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // The boolean from onSearch is returned unchanged as the callback's handled result.
            return this.listener.onSearch(query);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted. Any other id returns false and leaves the binding unchanged.
        if (70 == variableId) {
            setListener((SearchToolbarView.SearchToolbarListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
