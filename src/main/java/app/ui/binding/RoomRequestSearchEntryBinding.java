/*
 * Shows search histories and trending search words in a room-request search entry view. The view
 * model exposes both as observables. executeBindings() re-reads only those whose own bit, the
 * new-view-model bit or the full-rebind bit is set. It registers them in local field slots 0 and
 * 1, so later changes reach onChangeSearchHistories() or onChangeSearchTrends(), and then passes
 * the values, and the view model as listener, to the entry view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.roomrequest.search.RoomRequestSearchEntryViewModel;
import search.history.model.SearchHistory;
import fm.awa.data.search.dto.TrendSearchWord;
import fm.awa.liverpool.ui.room.request.search.entry.PortRoomRequestSearchEntryView;

import java.util.List;

/**
 * Binds the room-request search entry view. Bits: 0x1 search histories, 0x2 trend words, 0x4 a new
 * view model, and 0x8 a full rebind from invalidateAll().
 */
public class RoomRequestSearchEntryBinding extends PlaylistItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final PortRoomRequestSearchEntryView searchEntryView;

    public RoomRequestSearchEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view, the entry view at bindings[0], is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RoomRequestSearchEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 and 1, which are handled in onFieldChange().
        super(bindingComponent, root, 2);
        this.searchEntryView = (PortRoomRequestSearchEntryView) bindings[0];
        this.searchEntryView.setTag(null);
        setRootTag(root);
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
                // 8 is the full-rebind bit and is included in every mask in executeBindings().
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration(): 0 histories, 1 trend words; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHistories((androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>>) object, fieldId);
            case 1 :
                return onChangeSearchTrends((androidx.databinding.ObservableField<List<TrendSearchWord>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchHistories(androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>> ObservableData, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids do not mark the binding
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchTrends(androidx.databinding.ObservableField<List<TrendSearchWord>> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(RoomRequestSearchEntryViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes both lists and the
            // listener.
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
            // Clearing inside the lock keeps a change during this pass from being lost; it sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        RoomRequestSearchEntryViewModel viewData = mViewData;
        io.realm.RealmResults<SearchHistory> searchHistoriesInterfaceG = null;
        List<TrendSearchWord> trendListInterfaceG = null;
        androidx.databinding.ObservableField<io.realm.RealmResults<SearchHistory>> searchHistories = null;
        androidx.databinding.ObservableField<List<TrendSearchWord>> trendListInterface = null;

        // 0xf covers all four bits; the inner masks then split the work, with 0xd for histories
        // (0x1|0x4|0x8) and 0xe for trends (0x2|0x4|0x8), so a trend change alone gives 0x2 and
        // only the trend branch runs.
        if ((dirtyFlags & 0xf) != 0) {

                if ((dirtyFlags & 0xd) != 0) {

                        if (viewData != null) {
                            // read viewData.searchHistories
                            searchHistories = viewData.getSearchHistories();
                        }
                        // Passing null when there is no view model drops the old history observer.
                        updateRegistration(0, searchHistories);


                        if (searchHistories != null) {
                            // read viewData.searchHistories.get()
                            searchHistoriesInterfaceG = searchHistories.get();
                        }
                }

                if ((dirtyFlags & 0xe) != 0) {

                        if (viewData != null) {
                            // read viewData.trendSearchWords
                            trendListInterface = viewData.getTrendSearchWords();
                        }
                        updateRegistration(1, trendListInterface);


                        if (trendListInterface != null) {
                            // read viewData.trendSearchWords.get()
                            trendListInterfaceG = trendListInterface.get();
                        }
                }
        }
        // The listener depends only on the view model, so a list change (0x1 or 0x2) does not
        // reset it.
        if ((dirtyFlags & 0xc) != 0) {

            this.searchEntryView.setListener(viewData);
        }
        if ((dirtyFlags & 0xd) != 0) {

            this.searchEntryView.setSearchHistories(searchHistoriesInterfaceG);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.searchEntryView.setSearchTrends(trendListInterfaceG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the same id setViewData() notifies, is accepted; anything else returns
        // false.
        if (147 == variableId) {
            setViewData((RoomRequestSearchEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
