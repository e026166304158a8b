/*
 * Binds a QuaraTiaAddSearchDetailViewModel, stored as the state variable, to a FrameLayout root
 * that holds a PortQuaraTiaAddSearchSeeAllView and a SubTitleWithCloseToolbarView. Four
 * ObservableFields taken from the view model are observed under local ids 0 to 3. A change on any
 * of them, or a new state, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads all four values together and passes them, with the view model, to
 * SearchSeeAllViewKt.load_search_results. So a change in one field reloads the list with every
 * current value. On a state change or a full rebind, the view model also becomes the toolbar's
 * listener and view data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentCheckerForSearchTrack;
import app.room.queue.add.search.detail.QuaraTiaAddSearchDetailViewModel;
import app.room.queue.add.search.detail.SearchSeeAllViewKt;
import app.search.photo.component.SearchSeeAllType;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.room.queue.add.search.see_all.PortQuaraTiaAddSearchSeeAllView;

import java.util.List;

/**
 * Binds a QuaraTiaAddSearchDetailViewModel to the see-all list and the toolbar. Dirty bits: 0x1
 * titles, 0x2 search type, 0x4 search result, 0x8 downloaded-content state, 0x10 the state
 * variable, 0x20 a full rebind.
 */
public class QuaraTiaAddSearchSeeAllBinding extends SubTitleCloseToolbarBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all three views are found through their tags.
     */
    public static final SparseIntArray viewsWithIds = null;
    public final FrameLayout container;
    public final PortQuaraTiaAddSearchSeeAllView searchSeeAllView;

    public long mDirtyFlags = -1L;

    public QuaraTiaAddSearchSeeAllBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the container, 1 the see-all view and 2 the toolbar, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public QuaraTiaAddSearchSeeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3.
        super(bindingComponent, root, 4
            , (fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.searchSeeAllView = (fm.awa.liverpool.ui.room.queue.add.search.see_all.PortQuaraTiaAddSearchSeeAllView) bindings[1];
        this.searchSeeAllView.setTag(null);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings. Id 0 holds
        // getDownloadedAlbumIds, 1 holds getSearchType, 2 holds getSearchResult and 3 holds
        // getDownloadedContentState.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeSearchItems((ObservableField<SearchSeeAllType>) object, fieldId);
            case 2 :
                return onChangeSearchResult((ObservableField<SearchResult>) object, fieldId);
            case 3 :
                return onChangeLoadingState((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeTitles(ObservableField<List<String>> Titles, int fieldId) {
        // Field id 0 marks a whole-value change. Returning true makes the library request a
        // rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, the value from getDownloadedContentState; it sets bit 0x8.
     */
    public final boolean onChangeLoadingState(ObservableField<DownloadedContentCheckerForSearchTrack> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the value from getSearchType; it sets bit 0x2.
     */
    public final boolean onChangeSearchItems(ObservableField<SearchSeeAllType> SearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, the value from getSearchResult; it sets bit 0x4.
     */
    public final boolean onChangeSearchResult(ObservableField<SearchResult> SearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both 0x3f and 0x30, so a full rebind updates the list and the
                // toolbar.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public void setState(QuaraTiaAddSearchDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 147 is also the id setVariable accepts for the state.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuaraTiaAddSearchDetailViewModel state = mState;
        List<String> titlesGet = null;
        SearchSeeAllType searchItemsGet = null;
        SearchResult searchResultGet = null;
        DownloadedContentCheckerForSearchTrack loadingStateGet = null;
        ObservableField<List<String>> titles = null;
        ObservableField<SearchSeeAllType> searchItems = null;
        ObservableField<SearchResult> searchResult = null;
        ObservableField<DownloadedContentCheckerForSearchTrack> loadingState = null;

        // 0x3f covers all six bits, so every pass re-reads all four fields. Example: only the
        // search result changed (0x4), and 0x4 & 0x3f = 0x4, so titles, type and downloaded state
        // are fetched again too.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (state != null) {
                    // read state.titles
                    titles = state.getDownloadedAlbumIds();
                    // read state.searchItems
                    searchItems = state.getSearchType();
                    // read state.searchResult
                    searchResult = state.getSearchResult();
                    // read state.loadingState
                    loadingState = state.getDownloadedContentState();
                }
                // The order of these calls fixes local ids 0 to 3. With a null state each argument
                // is null, which drops the listeners left from a previous view model.
                updateRegistration(0, titles);
                updateRegistration(1, searchItems);
                updateRegistration(2, searchResult);
                updateRegistration(3, loadingState);


                if (titles != null) {
                    titlesGet = titles.get();
                }
                if (searchItems != null) {
                    searchItemsGet = searchItems.get();
                }
                if (searchResult != null) {
                    searchResultGet = searchResult.get();
                }
                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Any argument may be null: all five are null when there is no state, and a single
            // value is null when its field is missing or empty.
            SearchSeeAllViewKt.load_search_results(this.searchSeeAllView, searchItemsGet, searchResultGet, state, titlesGet, loadingStateGet);
        }
        // 0x30 is the state bit or the full-rebind bit. A field change such as 0x8 gives 0x8 &
        // 0x30 = 0, so the toolbar is left as it was.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setListener(state);
            this.toolbar.setViewData(state);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((QuaraTiaAddSearchDetailViewModel) variable);
        }
        else {
            // Ids other than 147 return false and leave mState unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}
