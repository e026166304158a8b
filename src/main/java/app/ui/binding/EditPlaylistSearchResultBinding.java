/*
 * Pushes a search presenter's four observable values, and the presenter itself as listener, into
 * one search result view. setViewModel() or invalidateAll() sets a dirty bit and requests a
 * rebind, and each observable change marks its own bit through onFieldChange(). executeBindings()
 * then takes and clears the bits under the lock and re-reads and re-applies only what they name.
 * Bits 0x1, 0x2, 0x4 and 0x8 stand for the album id list, preview player info, search result and
 * content checker in slots 0 to 3, 0x10 for a new presenter and 0x20 for a full pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.content.DownloadedContentCheckerForSearchTrack;
import app.search.ui2.SearchPresenter;

import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.edit_playlist.add.search.result.PortEditPlaylistAddFromSearchResultView;

import java.util.List;

public class EditPlaylistSearchResultBinding extends StateHolderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final PortEditPlaylistAddFromSearchResultView searchResultView;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x20 alone.
     */
    public long mDirtyFlags = -1L;

    public EditPlaylistSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings() for exactly one view, which lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public EditPlaylistSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, 0 to 3, one for each presenter observable registered in
        // executeBindings().
        super(bindingComponent, root, 4);
        searchResultView = (PortEditPlaylistAddFromSearchResultView) bindings[0];
        searchResultView.setTag(null);
        setRootTag(root);

        // Schedules the first pass with only 0x20 set; every mask in executeBindings() includes
        // 0x20, so all four values and the listener are applied.
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchPresenter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            // Setting 0x10 makes the next executeBindings() re-read all four observables and re-apply the
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change reported while the pass runs
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchPresenter presenter = this.viewModel;
        boolean presenterConditionMask = false;
        SearchResult searchResult = null;
        List<String> downloadedAlbumIds = null;
        PreviewPlayerInfo previewPlayerInfo = null;
        DownloadedContentCheckerForSearchTrack checker = null;

        // 0x3f holds all six bits, so any pending change passes this gate; each inner test adds
        // 0x30 so a new presenter or a full pass re-reads every observable.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<List<String>> downloadedAlbumIdObservable = (presenter != null) ? presenter.getDownloadedAlbumIds() : null;
                // Re-registering slot 0 moves the change listener to the current presenter's
                // observable; with a null presenter, null is registered and the view is given a
                // null list.
                updateRegistration(0, downloadedAlbumIdObservable);
                downloadedAlbumIds = (downloadedAlbumIdObservable != null) ? downloadedAlbumIdObservable.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<PreviewPlayerInfo> previewPlayerInfoObservable = (presenter != null) ? presenter.getPreviewPlayerInfo() : null;
                updateRegistration(1, previewPlayerInfoObservable);
                previewPlayerInfo = (previewPlayerInfoObservable != null) ? previewPlayerInfoObservable.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<SearchResult> searchResultObservable = (presenter != null) ? presenter.getSearchResults() : null;
                updateRegistration(2, searchResultObservable);
                searchResult = (searchResultObservable != null) ? searchResultObservable.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<DownloadedContentCheckerForSearchTrack> downloadedContentObservable = (presenter != null) ? presenter.getDownloadedContent() : null;
                updateRegistration(3, downloadedContentObservable);
                checker = (downloadedContentObservable != null) ? downloadedContentObservable.get() : null;
            }
            // Only a new presenter or a full pass re-applies the listener; a value change alone
            // leaves it in place.
            presenterConditionMask = (dirtyFlags & 0x30L) != 0L;
        }

        // Example: the album id list changes, so the flags hold only 0x1; the 0x31 read runs, the
        // other three reads are skipped, presenterConditionMask stays false, and only this setter
        // runs.
        if ((0x31L & dirtyFlags) != 0L) {
            searchResultView.setDownloadedAlbumIds(downloadedAlbumIds);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            searchResultView.setDownloadedContentCheckerForSearchTrack(checker);
        }
        if (presenterConditionMask) {
            searchResultView.setListener(presenter);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            searchResultView.setPreviewPlayerInfo(previewPlayerInfo);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            searchResultView.setSearchResult(searchResult);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost, because 0x20
            // alone already makes every read and setter run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index must equal the slot passed to g0 in executeBindings(); any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDownloadedAlbumIds((ObservableField<List<String>>) object, fieldId);
            case 1:
                return onChangePreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 2:
                return onChangeSearchResult((ObservableField<SearchResult>) object, fieldId);
            case 3:
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDownloadedAlbumIds(ObservableField<List<String>> observable, int fieldId) {
        // fieldId 0 is the id data binding uses for a change to the whole observable; only then is
        // 0x1 marked and true returned, which requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePreviewPlayerInfo(ObservableField<PreviewPlayerInfo> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchResult(ObservableField<SearchResult> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentCheckerForSearchTrack> observable, int fieldId) {
        // Same pattern for slot 3: bit 0x8 re-reads only the content checker and calls only its
        // setter on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 147 is accepted; any other id leaves state untouched and returns false.
        if (147 == variableId) {
            setViewModel((SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
