/*
 * Binds a RoomRequestSearchSeeAllViewModel held in state to a FrameLayout root containing a
 * PortRoomRequestSearchSeeAllView and a SubTitleWithCloseToolbarView. Four observed values of the
 * state each own a dirty bit from 0x1 to 0x8 and a registration slot from 0 to 3; 0x10 marks a new
 * state and 0x20 invalidate-all. executeBindings treats any set bit as a reason to re-read all
 * four values and pass them to the list view in a single bind call. The toolbar is refreshed only
 * for a new state or invalidate-all.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentCheckerForSearchTrack;
import app.room.search.seeall.RoomRequestSearchSeeAllViewModel;
import app.search.photo.component.SearchSeeAllType;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.room.request.search.see_all.PortRoomRequestSearchSeeAllView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

import java.util.List;

public class RoomRequestSearchSeeAllBinding extends SubTitleToolbarBinding8 {
    // Dirty bits of the bound variables and observed fields; invalidateAll() marks all of them pending
    public long mDirtyFlags = -1L;
	public final FrameLayout mboundView0;
	public final PortRoomRequestSearchSeeAllView mboundView1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
    	sIncludes = null;
    	sViewsWithIds = null;
    }

    public RoomRequestSearchSeeAllBinding(DataBindingComponent bindingComponent,
            View root) {
        // Three tagged views: 0 the root, 1 the see-all view, 2 the toolbar handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public RoomRequestSearchSeeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (SubTitleWithCloseToolbarView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PortRoomRequestSearchSeeAllView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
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
            // 0x20 lies inside both masks of executeBindings, so the first pass binds the list
            // view and the toolbar.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onChangeFilterQuery(ObservableField<List<String>> filterQuery, int fieldId ) {
        // As in each onChange method here, only fieldId 0, a change of the whole observed object,
        // sets a bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 0 is registered on the state's downloaded album ids, and that list is the
            // fourth argument to bind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewData(ObservableField<SearchSeeAllType> viewData, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 marks the search type in slot 1, the first argument to bind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeSearchResult(ObservableField<SearchResult> searchResult, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 marks the search result in slot 2.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeDownloadedChecker(ObservableField<DownloadedContentCheckerForSearchTrack> downloadedChecker, int fieldId ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 marks the downloaded track states in slot 3, the last argument to bind.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterQuery((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewData((ObservableField<SearchSeeAllType>) object, fieldId);
            case 2 :
                return onChangeSearchResult((ObservableField<SearchResult>) object, fieldId);
            case 3 :
                return onChangeDownloadedChecker((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setState(RoomRequestSearchSeeAllViewModel State) {
    	// The field is written before the bit is set, so a pass that sees 0x10 reads the new
    	// state.
    	this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 147 is the same variable id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step lets changes made during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedContentCheckerForSearchTrack downloadedCheckerGetValue = null;
        RoomRequestSearchSeeAllViewModel State = state;
        SearchResult searchResultGetValue = null;
        List<String> filterQueryGetValue = null;
        SearchSeeAllType viewDataGetValue = null;

        // 0x3f covers all six bits. A search result change alone leaves 0x4: it matches this mask,
        // so all four values are re-read and bind runs, but it misses 0x30, so the toolbar is left
        // alone.
        long dirtyFlagsStateAny = dirtyFlags & 0x3fL;
        long dirtyFlagsState = dirtyFlags & 0x30L;

        // Any change re-reads all four observed fields of the state
        if ((dirtyFlagsStateAny) != 0) {
            ObservableField<List<String>> stateDownloadedAlbumIds6 = null;
            ObservableField<SearchSeeAllType> stateSearchType = null;
            ObservableField<SearchResult> stateSearchResult = null;
            ObservableField<DownloadedContentCheckerForSearchTrack> stateDownloadedTrackStates = null;

            if (State != null) {
                stateDownloadedAlbumIds6 = State.getDownloadedAlbumIds();
                stateSearchType = State.getSearchType();
                stateSearchResult = State.getSearchResult();
                stateDownloadedTrackStates = State.getDownloadedTrackStates();
            }
            // All four registrations are renewed together. When there is no state, passing null
            // removes the listeners that an earlier state held.
            updateRegistration(0, stateDownloadedAlbumIds6);
            updateRegistration(1, stateSearchType);
            updateRegistration(2, stateSearchResult);
            updateRegistration(3, stateDownloadedTrackStates);

            if (stateDownloadedAlbumIds6 != null) {
                filterQueryGetValue = stateDownloadedAlbumIds6.get();
            }
            if (stateSearchType != null) {
                viewDataGetValue = stateSearchType.get();
            }
            if (stateSearchResult != null) {
                searchResultGetValue = stateSearchResult.get();
            }
            if (stateDownloadedTrackStates != null) {
                downloadedCheckerGetValue = stateDownloadedTrackStates.get();
            }
        }
        if ((dirtyFlagsStateAny) != 0) {
            // bind receives all five values at once. A missing state or a null field passes null
            // in that position.
            this.mboundView1.bind(viewDataGetValue, searchResultGetValue, State, filterQueryGetValue, downloadedCheckerGetValue);
        }
        if ((dirtyFlagsState) != 0) {
            // The state serves as both the toolbar's listener and its view data.
            this.toolbar.setListener(State);
            this.toolbar.setViewData(State);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (147 == variableId) {
            setState((RoomRequestSearchSeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
