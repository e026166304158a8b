/*
 * Implements the binding for a search see-all screen: a root FrameLayout holding a
 * PortSearchSeeAllView and a TitleToolbarView, driven by one SearchSeeAllViewModel. Setting the
 * view model, or a change in any of its six observed ObservableFields, raises a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose bits are set, moves its listeners onto them and pushes the values into the two
 * child views. Every read and write of mDirtyFlags happens under the object's lock, so bits raised
 * by callbacks during a rebind carry over to the next pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchSeeAllBinding2 extends SearchSeeAllBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root frame, slot 0 of the bindings array; the base class receives only the two child
     * views.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SearchSeeAllBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 slots: the root frame, the
        // see-all view and the title toolbar, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchSeeAllBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot for each observable field handled in onFieldChange,
        // ids 0 to 5.
        super(bindingComponent, root, 6
            , (fm.awa.liverpool.ui.search.see_all.PortSearchSeeAllView) bindings[1]
            , (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // the fields hold the views; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.searchSeeAllView.setTag(null);
        this.titleToolbarView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, because bit 0x80 falls inside each of
        // the masks 0xc0, 0xf7 and 0xc8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already pending are replaced by flag 7, which alone
                // already triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; executeBindings sets the field back to zero once
            // it has taken its copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 147 is accepted; any other id leaves the binding untouched and returns false,
        // telling the caller this variable does not belong to the layout.
        boolean variableSet = true;
        // 147 is the variable id of viewModel
        if (147 == variableId) {
            setViewModel((app.search.photo.component.SearchSeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.search.photo.component.SearchSeeAllViewModel ViewModel) {
        // The field is stored before flag 6 is raised so the scheduled pass reads the new view
        // model; 0x40 lies in all three masks, so a new view model refreshes the toolbar, the
        // see-all view and the mini player state.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change listeners on this binding under the same id used by
        // setVariable, then asks for a rebind.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, one slot per
        // view model ObservableField. Returning true makes the base class schedule a rebind; an
        // unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayingState((androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResult((androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult>) object, fieldId);
            case 2 :
                return onChangeViewModelTracks((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelMiniPlayer((androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState>) object, fieldId);
            case 4 :
                return onChangeViewModelFilter((androidx.databinding.ObservableField<app.search.photo.component.SearchSeeAllType>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayingInfo((androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    public final boolean onChangeViewModelPlayingState(androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> ViewModelPlayingState, int fieldId) {
        // Only a whole-value change sets bit 0x1; a notification with any other field id returns
        // false and the view keeps its value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchResult(androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult> ViewModelSearchResult, int fieldId) {
        // Same pattern for searchResult, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTracks(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTracks, int fieldId) {
        // Same pattern for the tagNames field registered in slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMiniPlayer(androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> ViewModelMiniPlayer, int fieldId) {
        // Sets bit 0x8, which only the mini player branch under mask 0xc8 picks up; render is not
        // called for this change alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilter(androidx.databinding.ObservableField<app.search.photo.component.SearchSeeAllType> ViewModelFilter, int fieldId) {
        // Same pattern for selectedTarget in slot 4, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayingInfo(androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> ViewModelPlayingInfo, int fieldId) {
        // Same pattern for downloadedContent in slot 5, setting bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing them in one locked step means a change arriving later in
        // this method sets a new bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a missing view model or field passes null to the views
        // rather than an older value.
        java.util.List<java.lang.String> viewModelTracksGet = null;
        fm.awa.data.media_queue.dto.MediaPlayingState viewModelPlayingStateGet = null;
        fm.awa.data.mini_player.dto.MiniPlayerState viewModelMiniPlayerGet = null;
        androidx.databinding.ObservableField<fm.awa.data.mini_player.dto.MiniPlayerState> viewModelMiniPlayer = null;
        androidx.databinding.ObservableField<fm.awa.data.media_queue.dto.MediaPlayingState> viewModelPlayingState = null;
        androidx.databinding.ObservableField<fm.awa.data.search.dto.SearchResult> viewModelSearchResult = null;
        fm.awa.data.search.dto.SearchResult viewModelSearchResultGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTracks = null;
        // Read once, so every branch below works from the same view model even if setViewModel
        // runs meanwhile.
        app.search.photo.component.SearchSeeAllViewModel viewModel = this.viewModel;
        app.content.DownloadedContentCheckerForSearchTrack viewModelPlayingInfoGet = null;
        androidx.databinding.ObservableField<app.content.DownloadedContentCheckerForSearchTrack> viewModelPlayingInfo = null;
        androidx.databinding.ObservableField<app.search.photo.component.SearchSeeAllType> viewModelFilter = null;
        app.player.toolbar.title.TitleToolbarViewModel viewModelTitleToolbarViewModel = null;
        app.search.photo.component.SearchSeeAllType viewModelFilterGet = null;

        // 0xff covers all eight defined flags; with none set all reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is flags 6 and 7, so the toolbar view model is read only after a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleToolbarViewModel
                    viewModelTitleToolbarViewModel = viewModel.getTitleToolbarViewModel();
                }
            }
            // 0xf7 is every flag except 3. Example: if only searchResult fired, dirtyFlags is 0x2;
            // 0x2 & 0xf7 is non-zero, so this branch and render run, while 0x2 & 0xc8 and 0x2 &
            // 0xc0 are zero, leaving the mini player and toolbar as they were.
            if ((dirtyFlags & 0xf7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mediaPlayingState
                    viewModelPlayingState = viewModel.getMediaPlayingState();
                    // read viewModel.searchResult
                    viewModelSearchResult = viewModel.getSearchResult();
                    // read viewModel.tagNames
                    viewModelTracks = viewModel.getTagNames();
                    // read viewModel.selectedTarget
                    viewModelFilter = viewModel.getSelectedTarget();
                    // read viewModel.downloadedContent
                    viewModelPlayingInfo = viewModel.getDownloadedContent();
                }

                // Each call moves this binding's listener onto the current ObservableField in that
                // slot and drops the one it held before; slot numbers match the cases in
                // onFieldChange, and a null field just empties the slot.
                updateRegistration(0, viewModelPlayingState);
                updateRegistration(1, viewModelSearchResult);
                updateRegistration(2, viewModelTracks);
                updateRegistration(4, viewModelFilter);
                updateRegistration(5, viewModelPlayingInfo);


                // Each get runs only on a field that exists; a null field leaves its value null
                // for render.
                if (viewModelPlayingState != null) {
                    // read viewModel.mediaPlayingState.get()
                    viewModelPlayingStateGet = viewModelPlayingState.get();
                }
                if (viewModelSearchResult != null) {
                    // read viewModel.searchResult.get()
                    viewModelSearchResultGet = viewModelSearchResult.get();
                }
                if (viewModelTracks != null) {
                    // read viewModel.tagNames.get()
                    viewModelTracksGet = viewModelTracks.get();
                }
                if (viewModelFilter != null) {
                    // read viewModel.selectedTarget.get()
                    viewModelFilterGet = viewModelFilter.get();
                }
                if (viewModelPlayingInfo != null) {
                    // read viewModel.downloadedContent.get()
                    viewModelPlayingInfoGet = viewModelPlayingInfo.get();
                }
            }
            // 0xc8 is flags 3, 6 and 7, so the mini player field is re-read on its own change, a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.miniPlayerState
                    viewModelMiniPlayer = viewModel.getMiniPlayerState();
                }

                // Slot 3 is registered in its own branch so a mini player change never
                // re-registers the five other fields.
                updateRegistration(3, viewModelMiniPlayer);


                if (viewModelMiniPlayer != null) {
                    // read viewModel.miniPlayerState.get()
                    viewModelMiniPlayerGet = viewModelMiniPlayer.get();
                }
            }
        }
        // The view updates use the same masks as the reads, so each setter only receives values
        // computed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.searchSeeAllView.setMiniPlayerState(viewModelMiniPlayerGet);
        }
        if ((dirtyFlags & 0xf7L) != 0) {

            // render takes the five field values and the view model itself; any argument may be
            // null when the view model or a field is absent.
            app.search.photo.component.SearchSeeAllViewKt.render(this.searchSeeAllView, viewModelFilterGet, viewModelSearchResultGet, viewModelPlayingStateGet, viewModel, viewModelTracksGet, viewModelPlayingInfoGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar view model serves as both the listener and the view data.
            this.titleToolbarView.setListener(viewModelTitleToolbarViewModel);
            this.titleToolbarView.setViewData(viewModelTitleToolbarViewModel);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaPlayingState
        flag 1 (0x2L): viewModel.searchResult
        flag 2 (0x4L): viewModel.tagNames
        flag 3 (0x8L): viewModel.miniPlayerState
        flag 4 (0x10L): viewModel.selectedTarget
        flag 5 (0x20L): viewModel.downloadedContent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
