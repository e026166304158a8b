/*
 * Binds a search toolbar's back icon, done button and search view to an EditSearchViewData state
 * and an EditSearchListener. Setters mark bits in dirtyFlags and request a rebind; executeBindings
 * clears the bits under the lock and pushes only the affected values. The state's done-active flag
 * is registered in slot 0, so its changes return through onFieldChange as bit 1. Back-icon clicks
 * reach onItemClick through a PositionClickListener and go to whatever listener is current at that
 * moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.SearchViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.toolbar.edit.EditDoneButton;
import fm.awa.liverpool.ui.toolbar.edit.EditSearchToolbarView;

public class EditSearchToolbarBinding2 extends EditSearchToolbarBinding implements PositionClickListener.ClickCallback {
    public static final IncludedLayouts            includes       = null;
    public static final SparseIntArray             viewsWithIds   = null;
    public final        View.OnClickListener       clickListener;
    /**
     * Bit 1: done-active flag changed; 2: new edit state; 4: new edit listener; 8: full refresh
     * set by invalidateAll.
     */
    public              long                       dirtyFlags     = -1;
    /**
     * Created on the first pass that has a listener and then reused, with only its target listener
     * swapped by bindState.
     */
    public              SearchQueryListener        searchQueryListener;

    // Forwards search query text to the toolbar's listener
    public static class SearchQueryListener implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {
        public EditSearchToolbarView.EditSearchListener state;

        @Override
        public boolean onQueryTextChange(String str) {
            return this.state.onQuerySubmitted(str);
        }

        /**
         * Returns null for a null listener, so the search view is given no query listener at all.
         */
        public SearchQueryListener bindState(EditSearchToolbarView.EditSearchListener editSearchListener) {
            this.state = editSearchListener;
            return editSearchListener == null ? null : this;
        }
    }

    public EditSearchToolbarBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only slot 0, the done-active flag, is ever registered, so every other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeDoneActive((ObservableBoolean) obj, i2);
    }

    /**
     * The position argument is not checked: the one click listener, built with id 1, sits on the
     * back icon. With no listener set, the click does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        EditSearchToolbarView.EditSearchListener editSearchListener = this.editListener;
        boolean z = false;
        if (editSearchListener != null) {
            z = true;
        }
        if (z) {
            editSearchListener.onBackClicked();
        }
    }

    /**
     * Marks bit 4, which is in the 12 mask in executeBindings, so both the done-button listener
     * and the search query listener are replaced.
     */
    @Override
    public void setEditListener(EditSearchToolbarView.EditSearchListener editSearchListener) {
        this.editListener = editSearchListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Marks bit 2, part of mask 11, so the done-active flag is read from the new state and
     * registered again.
     */
    @Override
    public void setEditState(EditSearchToolbarView.EditSearchViewData editSearchViewData) {
        this.editState = editSearchViewData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeDoneActive(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean g;
        long j;
        ObservableBoolean observableBoolean2;
        SearchQueryListener searchQueryListener2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditSearchToolbarView.EditSearchViewData editSearchViewData = this.editState;
        EditSearchToolbarView.EditSearchListener editSearchListener2 = this.editListener;
        // 11 = 8 + 2 + 1: full refresh, new state or flag change. For example a flag change gives
        // j = 1, which passes this test but not the 12 test, so the listeners are left alone.
        long j2 = 11;
        if ((j & 11) != 0) {
            if (editSearchViewData != null) {
                observableBoolean2 = editSearchViewData.getDoneActive();
            } else {
                observableBoolean2 = null;
            }
            updateRegistration(0, observableBoolean2);
            g = observableBoolean2 != null ? observableBoolean2.get() : false;
        } else {
            g = false;
        }
        long j3 = 12 & j;
        // No query listener is built when the listener bits are clear, the listener is null, or
        // the build SDK is below 11; in those cases null is passed on.
        if (j3 == 0 || editSearchListener2 == null || ViewDataBinding.getBuildSdkInt() < 11) {
            searchQueryListener2 = null;
        } else {
            SearchQueryListener searchQueryListener3 = this.searchQueryListener;
            if (searchQueryListener3 == null) {
                searchQueryListener3 = new SearchQueryListener();
                this.searchQueryListener = searchQueryListener3;
            }
            searchQueryListener2 = searchQueryListener3.bindState(editSearchListener2);
        }
        // The back-icon click handler depends on no variable, so it is bound only on a full
        // refresh.
        if ((j & 8) != 0) {
            ViewExtKt.setOnClick(this.backIcon, this.clickListener, null, null);
        }
        if ((j & j2) != 0) {
            this.doneButton.setDoneActive(g);
        }
        // The done button and the search view are updated in the same step, so both take the same
        // listener.
        if (j3 != 0) {
            this.doneButton.setListener(editSearchListener2);
            SearchViewExtKt.setQueryListener(this.searchView, null, searchQueryListener2);
        }
    }

    /**
     * One observable slot is requested. Array order: 0 toolbar, 1 back icon, 2 search view, 3 done
     * button. The click listener is built with id 1, the id onItemClick receives.
     */
    public EditSearchToolbarBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (ImageView) objArr[1], (EditDoneButton) objArr[3], (SearchView) objArr[2], (Toolbar) objArr[0]);
        this.backIcon.setTag(null);
        this.doneButton.setTag(null);
        this.searchView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Id 70 sets the listener and 146 the state; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setEditListener((EditSearchToolbarView.EditSearchListener) variable);
        }
        else if (146 == variableId) {
            setEditState((EditSearchToolbarView.EditSearchViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
