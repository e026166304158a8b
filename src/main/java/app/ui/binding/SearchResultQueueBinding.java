/*
 * Binds a search presenter to one search result view that is also the layout root. The presenter
 * exposes three observable fields: downloaded album ids, the search result and a
 * downloaded-content checker. Each is registered on a local slot from 0 to 2, and a change there
 * sets one bit; setViewData sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears
 * the bits under the lock and re-reads only the fields whose masks match. It then pushes each
 * value, and the presenter itself as listener, to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a QuaraTiaAddSearchPresenter to a single search result view, which is also the layout
 * root.
 */
public class SearchResultQueueBinding extends QueueItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    public final fm.awa.liverpool.ui.room.queue.add.search.result.PortQuaraTiaAddSearchResultView searchResultView;
    
    // umbrella dirty flag
    public long mDirtyFlags = -1L;

    public SearchResultQueueBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 is the root, which is the search result view itself.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SearchResultQueueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange; no
        // child views are passed up, because the root is the only bound view.
        super(bindingComponent, root, 3
            );
        this.searchResultView = (fm.awa.liverpool.ui.room.queue.add.search.result.PortQuaraTiaAddSearchResultView) bindings[0];
        this.searchResultView.setTag(null);
        setRootTag(root);
        // Called after the view field is set so the first pass reaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is inside every mask used in executeBindings (0x1f, 0x19, 0x1a, 0x1c
                // and 0x18), so everything is rebound.
                mDirtyFlags = 0x10L;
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
    public void setViewData(@Nullable app.room.queue.add.search.result.QuaraTiaAddSearchPresenter ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            // Bit 0x8 is in every mask too. A new presenter therefore re-reads all three fields,
            // re-registers slots 0 to 2 on its own fields and resets the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case id matches the slot that updateRegistration uses for that field;
                // unknown ids return false.
                return onChangeDownloadedAlbumIds((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeSearchResult((androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult>) object, fieldId);
            case 2 :
                return onChangeDownloadedChecker((androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }
    // in the onChange methods, fieldId 0 is BR._all
    public final boolean onChangeDownloadedAlbumIds(androidx.databinding.ObservableField<java.util.List<java.lang.String>> DownloadedAlbumIds, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchResult(androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult> SearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedChecker(androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> DownloadedChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change landing during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.awa.data.search.dto.SearchResult viewDataSearchResultGet = null;
        java.util.List<java.lang.String> viewDataDownloadedIdsGet = null;
        app.content.DownloadedContentCheckerForSearchTrack viewDataDownloadedContentStateGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewDataDownloadedIds = null;
        app.room.queue.add.search.result.QuaraTiaAddSearchPresenter viewData = this.viewData;
        androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult> viewDataSearchResult = null;
        androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> viewDataDownloadedContentState = null;

        // Mask 0x1f covers every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: only the search result changed, so flags are 0x2. 0x2 & 0x19 and 0x2 &
                // 0x1c are 0 while 0x2 & 0x1a is not, so only the search result is read and only
                // setSearchResult runs below.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedIds
                            viewDataDownloadedIds = viewData.getDownloadedIds();
                        }
                        // A null presenter leaves viewDataDownloadedIds null, so slot 0 is updated
                        // with null and the view later receives a null list.
                        updateRegistration(0, viewDataDownloadedIds);


                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewDataDownloadedIds != null) {
                            // read viewData.downloadedIds.get()
                            viewDataDownloadedIdsGet = viewDataDownloadedIds.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewData != null) {
                            // read viewData.searchResult
                            viewDataSearchResult = viewData.getSearchResult();
                        }
                        updateRegistration(1, viewDataSearchResult);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewDataSearchResult != null) {
                            // read viewData.searchResult.get()
                            viewDataSearchResultGet = viewDataSearchResult.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewData != null) {
                            // read viewData.downloadedContentState
                            viewDataDownloadedContentState = viewData.getDownloadedContentState();
                        }
                        // Slot 2 ties this field to onChangeDownloadedChecker, so its changes mark
                        // bit 0x4.
                        updateRegistration(2, viewDataDownloadedContentState);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewDataDownloadedContentState != null) {
                            // read viewData.downloadedContentState.get()
                            viewDataDownloadedContentStateGet = viewDataDownloadedContentState.get();
                        }
                    }
                }
        }
        // Same mask as the read, so the list written is the one read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.searchResultView.setDownloadedAlbumIds(viewDataDownloadedIdsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.searchResultView.setDownloadedContentCheckerForSearchTrack(viewDataDownloadedContentStateGet);
        }
        // 0x18 holds only the presenter and invalidate-all bits, so changes to the three fields
        // never reset the listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchResultView.setListener(viewData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When all bits are pending, this runs after the downloaded ids, checker and listener
            // have been set.
            this.searchResultView.setSearchResult(viewDataSearchResultGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewData.downloadedIds
        flag 1 (0x2L): viewData.searchResult
        flag 2 (0x4L): viewData.downloadedContentState
        flag 3 (0x8L): viewData
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted; any other id returns false.
        if (147 == variableId) {
            setViewData((app.room.queue.add.search.result.QuaraTiaAddSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
