/*
 * Binds a SearchViewModel to a search layout by handing it to the SearchToolbarView as its
 * listener. The layout has no observable fields, so a pass is triggered only by setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.search.SearchViewModel;
import fm.awa.liverpool.ui.toolbar.search.SearchToolbarView;

public class SearchBinding extends SearchToolbarBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * fragmentContent carries no binding tag. mapBindings finds it by id and stores it in slot 2,
     * which the constructor passes to the superclass as its FrameLayout.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray tmpviewsWithIds = new SparseIntArray();
        viewsWithIds = tmpviewsWithIds;
        tmpviewsWithIds.put(fm.awa.liverpool.R.id.fragmentContent, 2);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout container2;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable ids, which is why onFieldChange always returns false. Slot 1 is the
        // toolbar. The view in slot 2 keeps its tag because it was found by id, not by tag.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (SearchToolbarView) bindings[1]);
        this.container2 = (FrameLayout) bindings[0];
        this.container2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x2 alone passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        // 0x3 covers both a new view model and a full invalidation. A null model is passed to the
        // toolbar as its listener as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setListener(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
