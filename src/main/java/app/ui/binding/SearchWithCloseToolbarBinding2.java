/*
 * Connects a toolbar's back button, close button and search view to one SearchWithCloseListener.
 * Setters and invalidateAll mark bits in dirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits and forwards query text to onSearch through a reused
 * SearchQueryListener. On a full refresh it also attaches PositionClickListener callbacks, which
 * report clicks back through onItemClick.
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
import app.player.binder.z1.ToolbarBackListener;
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView.SearchWithCloseListener;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public class SearchWithCloseToolbarBinding2 extends SearchWithCloseToolbarBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new search listener and bit 2 a full refresh. The value -1 sets every bit, so
     * bindings read as pending until the constructor's invalidateAll narrows this to 2.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    public SearchQueryListener searchListener2;

    public static class SearchQueryListener implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {

        public SearchWithCloseListener searchModel;

        @Override
        public boolean onQueryTextChange(String newText) {
            return this.searchModel.onSearch(newText);
        }

        /**
         * Returns null for a null listener, so the result can go straight to the search view.
         */
        public SearchQueryListener bind(SearchWithCloseListener value) {
            this.searchModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public SearchWithCloseToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of tagged views, matching slots 0 to 3 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag, View view) {
        // The flag is the position each PositionClickListener was built with: 1 for the back
        // button and 2 for the close button. Other values and a null listener do nothing.
        if (flag != 1) {
            if (flag == 2) {
                SubTitleWithCloseToolbarView.SubTitleWithCloseListener searchModel = this.searchListener;
                boolean z = searchModel != null;
                if (z) {
                    searchModel.onClose();
                }
            }
        } else {
            ToolbarBackListener searchModel2 = this.searchListener;
            boolean z2 = searchModel2 != null;
            if (z2) {
                searchModel2.onBackClicked();
            }
        }
    }

    @Override
    public void setSearchListener(SearchWithCloseListener searchListener) {
        this.searchListener = searchListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flag;
        SearchQueryListener searchView = null;
        // Taking and zeroing the flags inside the lock means a setter that runs meanwhile marks
        // bits for the next pass rather than losing them.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchWithCloseListener internalL = this.searchListener;
        // Either bit 1 or bit 2 triggers this. With flags at 1 after setSearchListener, 1 & 3 is
        // nonzero, so the query listener is rebound. Meanwhile 1 & 2 is zero, so the click
        // listeners below are left as they were.
        if ((flag & 3) != 0 && internalL != null && ViewDataBinding.getBuildSdkInt() >= 11) {
            searchView = this.searchListener2;
            if (searchView == null) {
                searchView = new SearchQueryListener();
                this.searchListener2 = searchView;
            }
            searchView = searchView.bind(internalL);
        }
        if ((flag & 2) != 0) {
            ViewExtKt.setOnClick(this.backButton, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.closeButton, this.mCallback2, null, null);
        }
        if ((flag & 3) != 0) {
            SearchViewExtKt.setQueryListener(this.searchView, null, searchView);
        }
    }

    public SearchWithCloseToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 hold the toolbar, back button, search view and close button. invalidateAll
        // runs only after both callbacks exist, so the first pass can attach them.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (SearchView) bindings[2], (Toolbar) bindings[0]);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 70, the id setSearchListener announces, is handled; any other id returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setSearchListener((SearchWithCloseListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
