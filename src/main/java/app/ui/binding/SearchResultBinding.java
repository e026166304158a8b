/*
 * Concrete binding that keeps one PortSearchResultView in step with the five ObservableField
 * values of a SearchResultViewModel. Changes arrive either through setViewModel or, for a
 * registered observable, through onFieldChange, and each path only ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the
 * observables whose masks match, re-registers them under local ids 0 to 4, and pushes the values
 * and the view model into the view's setters. Bit 0x40 forces everything, bit 0x20 covers a new
 * view model, and bits 0x1 to 0x10 each cover one observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentCheckerForSearchTrack;
import app.search.photo.state.SearchResultViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.search.result.PortSearchResultView;

import java.util.List;

public class SearchResultBinding extends PortSearchResultBinding  {

    /**
     * Both null constants are passed to mapBindings to mean no included layouts and no extra
     * id-to-index mapping.
     */
    public static final ViewDataBinding.IncludedLayouts nullMediaStateKey = null;
    public static final SparseIntArray nullSparseArray = null;

	// dirty flag
	public long dirtyFlags = -1L;

	/**
	 * mapBindings scans root into a one-element array, so bindings[0] must be the
	 * PortSearchResultView that the other constructor casts.
	 */
	public SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, nullMediaStateKey, nullSparseArray));
    }

    /**
     * Passes 5 as the local field count, which gives one slot to each observable that
     * executeBindings registers under ids 0 to 4.
     */
    public SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (PortSearchResultView) bindings[0]
            );
        this.searchResultView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with 0x40, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x40. Every mask in executeBindings() includes 0x40, so
     * the next pass re-reads all five observables and calls all six view setters.
     */
    @Override
    public void invalidateAll() {
        // Every writer of dirtyFlags takes this same lock, so this assignment cannot interleave
        // with executeBindings taking and clearing the bits.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set. This is true right after construction because
     * the constructor calls invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is the media
        // playing state, 1 the search result, 2 the downloaded ids, 3 the mini player state and 4
        // the downloaded content checker. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaPlayingState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            case 1 :
                return onChangeSearchResult((androidx.databinding.ObservableField<SearchResult>) object, fieldId);
            case 2 :
                return onChangeDownloadedAlbumIds((androidx.databinding.ObservableField<List<String>>) object, fieldId);
            case 3 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            case 4 :
                return onChangeDownloadedContentChecker((androidx.databinding.ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding schedule a rebind;
     * any other fieldId returns false and leaves the flags alone. The four handlers below follow
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> MediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchResult(androidx.databinding.ObservableField<SearchResult> SearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedAlbumIds(androidx.databinding.ObservableField<List<String>> DownloadedAlbumIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadedContentChecker(androidx.databinding.ObservableField<DownloadedContentCheckerForSearchTrack> DownloadedContentChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 appears in every mask in executeBindings(), so replacing the view model re-reads all five
     * observables and resets the listener.
     */
    @Override
    public void setViewModel(SearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies property callbacks with id 147, the same id that setVariable accepts, before
        // asking for a rebind.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change reported while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<MediaPlayingState> viewModelMediaPlayingState = null;
        MediaPlayingState viewModelMediaPlayingStateGet = null;
        List<String> viewModelDownloadedIdsGet = null;
        DownloadedContentCheckerForSearchTrack viewModelDownloadedContentStateGet = null;
        androidx.databinding.ObservableField<List<String>> viewModelDownloadedIds = null;
        MiniPlayerState viewModelMiniPlayerStateGet = null;
        SearchResultViewModel viewModel = this.viewModel;
        SearchResult viewModelSearchResultStateGet = null;
        androidx.databinding.ObservableField<SearchResult> viewModelSearchResultState = null;
        androidx.databinding.ObservableField<MiniPlayerState> viewModelMiniPlayerState = null;
        androidx.databinding.ObservableField<DownloadedContentCheckerForSearchTrack> viewModelDownloadedContentState = null;

        // Mask 0x61 is bit 0x1 plus the view-model and full-rebind bits. Example: with a null view
        // model the field stays null, updateRegistration(0, null) drops any earlier listener, and
        // setCurrentMediaPlayingState later receives null.
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read viewModel.mediaPlayingState
                viewModelMediaPlayingState = viewModel.getMediaPlaying();
            }
            updateRegistration(0, viewModelMediaPlayingState);


            if (viewModelMediaPlayingState != null) {
                // read viewModel.mediaPlayingState.get()
                viewModelMediaPlayingStateGet = viewModelMediaPlayingState.get();
            }
        }
        // The search result follows the same pattern under local id 1, and only bits 0x2, 0x20 or
        // 0x40 reach this block.
        if ((dirtyFlags & 0x62L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchResultState
                viewModelSearchResultState = viewModel.getSearchResult();
            }
            updateRegistration(1, viewModelSearchResultState);


            if (viewModelSearchResultState != null) {
                // read viewModel.searchResultState.get()
                viewModelSearchResultStateGet = viewModelSearchResultState.get();
            }
        }
        // The downloaded ids use local id 2 and bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.downloadedIds
                viewModelDownloadedIds = viewModel.getDownloadedIds();
            }
            updateRegistration(2, viewModelDownloadedIds);


            if (viewModelDownloadedIds != null) {
                // read viewModel.downloadedIds.get()
                viewModelDownloadedIdsGet = viewModelDownloadedIds.get();
            }
        }
        // The mini player state uses local id 3 and bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read viewModel.miniPlayerState
                viewModelMiniPlayerState = viewModel.getMiniPlayerState();
            }
            updateRegistration(3, viewModelMiniPlayerState);


            if (viewModelMiniPlayerState != null) {
                // read viewModel.miniPlayerState.get()
                viewModelMiniPlayerStateGet = viewModelMiniPlayerState.get();
            }
        }
        // The downloaded content checker uses local id 4 and bit 0x10, and mask 0x70 is 0x10, 0x20
        // and 0x40 together.
        if ((dirtyFlags & 0x70L) != 0) {

            if (viewModel != null) {
                // read viewModel.downloadedContentState
                viewModelDownloadedContentState = viewModel.getDownloadedContent();
            }
            updateRegistration(4, viewModelDownloadedContentState);


            if (viewModelDownloadedContentState != null) {
                // read viewModel.downloadedContentState.get()
                viewModelDownloadedContentStateGet = viewModelDownloadedContentState.get();
            }
        }
        // Each setter runs under the same mask that guarded its read, so a value left null because
        // its block was skipped never reaches the view. Example: dirtyFlags of 0x2 matches only
        // 0x62, so setSearchResult is the only call, and the listener, media state and download
        // data stay as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            this.searchResultView.setCurrentMediaPlayingState(viewModelMediaPlayingStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.searchResultView.setDownloadedAlbumIds(viewModelDownloadedIdsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.searchResultView.setDownloadedContentCheckerForSearchTrack(viewModelDownloadedContentStateGet);
        }
        // The listener depends on no observable, so mask 0x60 resets it only when there is a new
        // view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.searchResultView.setListener(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.searchResultView.setMiniPlayerState(viewModelMiniPlayerStateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.searchResultView.setSearchResult(viewModelSearchResultStateGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only id this binding accepts; any other id returns false, which tells the
        // caller the variable was not applied.
        if (147 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
