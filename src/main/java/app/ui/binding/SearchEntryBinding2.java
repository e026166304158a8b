/*
 * Binds a SearchEntryViewModel to a single search entry view, giving it the view model as listener
 * plus two observed lists: search histories and trend words. Changes to those observables,
 * registered in slots 0 and 1, or a new view model set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits in one locked step and calls only the view setters whose inputs
 * changed; the full-rebind bit from invalidateAll reaches all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.searchentry.SearchEntryViewModel;
import search.history.model.SearchHistory;
import fm.awa.data.search.dto.TrendSearchWord;
import fm.awa.liverpool.ui.edit_playlist.add.search.entry.PortEditPlaylistAddFromSearchEntryView;

import java.util.List;

public class SearchEntryBinding2 extends SingleDataBinding  {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PortEditPlaylistAddFromSearchEntryView searchEntryView;
    // 0x1: search histories, 0x2: search trends, 0x4: view data, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public SearchEntryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound, the search entry view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SearchEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.searchEntryView = (PortEditPlaylistAddFromSearchEntryView) bindings[0];
        this.searchEntryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the histories observable and slot 1 the trend words, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHistories((ObservableField<io.realm.RealmResults<SearchHistory>>) object, fieldId);
            case 1 :
                return onChangeSearchTrends((ObservableField<List<TrendSearchWord>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchHistories(ObservableField<io.realm.RealmResults<SearchHistory>> SearchHistories, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks bit 0x1;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchTrends(ObservableField<List<TrendSearchWord>> SearchTrends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable SearchEntryViewModel ViewData) {
        // Stored before bit 0x4 is set so the pass that sees the bit reads this view model.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the same lock as the setters, so a change during the
            // pass sets bits for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ObservableField<io.realm.RealmResults<SearchHistory>> viewDataSearchHistories = null;
        List<TrendSearchWord> viewDataSearchTrendsGet = null;
        ObservableField<List<TrendSearchWord>> viewDataSearchTrends = null;
        io.realm.RealmResults<SearchHistory> viewDataSearchHistoriesGet = null;
        SearchEntryViewModel viewData = this.viewData;

        // 0xf covers all bits; 0xd = 0x8 | 0x4 | 0x1 re-reads histories and 0xe = 0x8 | 0x4 | 0x2
        // re-reads trends.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewData != null) {
                        viewDataSearchHistories = viewData.getSearchHistoriesLiveData();
                    }
                    // Slot 0 routes later history changes to onChangeSearchHistories; with a null
                    // viewData both the observable and the list given to the view stay null.
                    updateRegistration(0, viewDataSearchHistories);


                    if (viewDataSearchHistories != null) {
                        viewDataSearchHistoriesGet = viewDataSearchHistories.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewData != null) {
                        viewDataSearchTrends = viewData.getTrendSearchWordsLiveData();
                    }
                    updateRegistration(1, viewDataSearchTrends);


                    if (viewDataSearchTrends != null) {
                        viewDataSearchTrendsGet = viewDataSearchTrends.get();
                    }
            }
        }
        // 0xc = 0x8 | 0x4: the listener changes only with a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchEntryView.setListener(viewData);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.searchEntryView.setSearchHistories(viewDataSearchHistoriesGet);
        }
        // Example: a trend change alone gives 0x2; only the 0xe blocks match, so slot 1 is
        // re-registered, its list read and passed to setSearchTrends, and the histories and
        // listener are left as is.
        if ((dirtyFlags & 0xeL) != 0) {

            this.searchEntryView.setSearchTrends(viewDataSearchTrendsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (147 == variableId) {
            setViewData((SearchEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
