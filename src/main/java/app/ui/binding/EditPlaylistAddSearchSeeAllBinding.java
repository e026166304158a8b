/*
 * Binds an EditPlaylistAddFromSearchSeeAllViewModel, set as the single variable with id 147, onto
 * a frame that holds a see-all results view (mboundView1) and an edit toolbar (mboundView2). Seven
 * observable fields reached through the model are registered under local ids 0 to 6. A change on
 * any of them, or a new item, sets one bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, re-reads only the fields whose bits are set, and pushes the
 * values into the two views. Every read and write of dirtyFlags happens inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentCheckerForSearchTrack;
import app.events.DistinctStringLiveData;
import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllViewKt;
import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllViewModel;
import app.search.photo.component.SearchSeeAllType;
import fm.awa.data.preview_player.dto.PreviewPlayerInfo;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.PortEditPlaylistAddFromSearchSeeAllView;
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView;

import java.util.List;

public class EditPlaylistAddSearchSeeAllBinding extends EditPlaylistAddFromSearchSeeAllFragmentBinding {

    /**
     * There are no included layouts and no views mapped by id, so mapBindings finds only the three
     * views that carry binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * This view is filled from slot 1 and receives the preview player info and the see-all
     * content.
     */
    @NonNull
    public final PortEditPlaylistAddFromSearchSeeAllView mboundView1;
    /**
     * This toolbar is filled from slot 2 and receives the back button type, the done state, the
     * listener and the title.
     */
    @NonNull
    public final EditToolbarView mboundView2;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root and returns a three-slot array: 0 is the frame, 1 is the see-all view
     * and 2 is the toolbar. The second constructor casts the slots in that order.
     */
    public EditPlaylistAddSearchSeeAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditPlaylistAddSearchSeeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of local observable ids, which matches
        // cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to locate that view.
        this.frameLayout.setTag(null);
        this.mboundView1 = (PortEditPlaylistAddFromSearchSeeAllView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditToolbarView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be found from the
        // view later.
        setRootTag(root);
        // This sets the all-rebind bit, so the first pass fills every view even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x100 is part of every mask that
                // executeBindings tests (0x1ff, 0x181, 0x1ce, 0x190, 0x1a0, 0x180 and 0x100), so
                // this single bit forces every read and every setter. It is also the only bit that
                // applies the constant back button type.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable EditPlaylistAddFromSearchSeeAllViewModel Item) {
        // The item is stored before its bit is set, so the next pass reads the new model. 0x80 is
        // part of every mask except 0x100 alone, so a new item refreshes every read, the listener
        // and the title.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Observers of this binding are notified under the same id 147 that setVariable dispatches
        // on.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots 0 to 6
        // map to bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40. Returning true asks the base class
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallbacks((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResults((ObservableField<SearchSeeAllType>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchResult((ObservableField<SearchResult>) object, fieldId);
            case 3 :
                return onChangeViewModelStrings((ObservableField<List<String>>) object, fieldId);
            case 4 :
                return onChangeViewModelPreviewPlayerInfo((ObservableField<PreviewPlayerInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelItem((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCallbacks(DistinctStringLiveData ViewModelCallbacks, int fieldId) {
        // Only fieldId 0, the whole-value change that an observable reports, sets the bit. Any
        // other property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 from this handler and the next two all fall inside mask 0x1ce. Any one
     * of them re-reads all four see-all fields and calls bindSeeAllView once.
     */
    public final boolean onChangeViewModelResults(ObservableField<SearchSeeAllType> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchResult(ObservableField<SearchResult> ViewModelSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStrings(ObservableField<List<String>> ViewModelStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x190, so a change here only resets the preview player info on
     * mboundView1.
     */
    public final boolean onChangeViewModelPreviewPlayerInfo(ObservableField<PreviewPlayerInfo> ViewModelPreviewPlayerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mask 0x1a0, so a change here re-reads the done state and nothing else.
     */
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also falls inside mask 0x1ce, so a change in the downloaded-content checker re-runs
     * bindSeeAllView.
     */
    public final boolean onChangeViewModelItem(ObservableField<DownloadedContentCheckerForSearchTrack> ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item is read once, so the whole pass works on a single model even if setItem replaces it
        // meanwhile.
        EditPlaylistAddFromSearchSeeAllViewModel item = this.item;
        SearchSeeAllType viewModelResultsGetValue;
        SearchResult viewModelSearchResultGetValue;
        String viewModelTitleGetValue;
        boolean viewModelEnabledGet;
        EditPlaylistAddViewModel viewModel;
        DownloadedContentCheckerForSearchTrack viewModelItemGetValue;
        List<String> viewModelStringsGetValue;
        PreviewPlayerInfo viewModelPreviewPlayerInfoGetValue;

        // 0x1ff is the union of all nine bits. If none is set, every value below falls to null or
        // false, and no setter mask matches either.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The title branch runs on bit 0x100, 0x80 or 0x1. Example: flags 0x1 after a
            // pending-search change gives 0x1 & 0x181 != 0, so the title is re-read. 0x1 & 0x1ce
            // == 0, so the see-all fields are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField viewModelTitle;
                if (item != null) {
                    // read viewModel.title
                    viewModelTitle = item.getPendingSearch();
                } else {
                    viewModelTitle = null;
                }
                // Registering under id 0 moves the listener onto the current field, so a replaced
                // model's old field stops triggering bit 0x1. Passing null drops the registration.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGetValue = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
            // The see-all branch runs on bit 0x100, 0x80, 0x40, 0x8, 0x4 or 0x2.
            if ((dirtyFlags & 0x1ceL) != 0) {
                ObservableField<SearchSeeAllType> viewModelResults;
                ObservableField<SearchResult> viewModelSearchResult;
                ObservableField<List<String>> viewModelStrings;
                ObservableField<DownloadedContentCheckerForSearchTrack> viewModelItem;
                if (item != null) {
                    // read viewModel.results
                    viewModelResults = item.getSelectedSearchType();
                    // read viewModel.searchResult
                    viewModelSearchResult = item.getSearchResult();
                    // read viewModel.strings
                    viewModelStrings = item.getSelectedIds();
                    // read viewModel.item
                    viewModelItem = item.getDownloadedContent();
                } else {
                    viewModelSearchResult = null;
                    viewModelResults = null;
                    viewModelStrings = null;
                    viewModelItem = null;
                }
                // All four registrations run even when only one bit fired, so each stays attached
                // to the current model's field.
                updateRegistration(1, viewModelResults);
                updateRegistration(2, viewModelSearchResult);
                updateRegistration(3, viewModelStrings);
                updateRegistration(6, viewModelItem);
                viewModelResultsGetValue = viewModelResults != null ? viewModelResults.get() : null;
                if (viewModelSearchResult != null) {
                    viewModelSearchResultGetValue = viewModelSearchResult.get();
                } else {
                    viewModelSearchResultGetValue = null;
                }
                viewModelStringsGetValue = viewModelStrings != null ? viewModelStrings.get() : null;
                if (viewModelItem != null) {
                    viewModelItemGetValue = viewModelItem.get();
                } else {
                    viewModelItemGetValue = null;
                }
            } else {
                viewModelSearchResultGetValue = null;
                viewModelResultsGetValue = null;
                viewModelStringsGetValue = null;
                viewModelItemGetValue = null;
            }
            // The preview branch runs on bit 0x100, 0x80 or 0x10.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<PreviewPlayerInfo> viewModelPreviewPlayerInfo;
                if (item != null) {
                    // read viewModel.previewPlayerInfo
                    viewModelPreviewPlayerInfo = item.getPreviewPlayerInfo();
                } else {
                    viewModelPreviewPlayerInfo = null;
                }
                updateRegistration(4, viewModelPreviewPlayerInfo);
                if (viewModelPreviewPlayerInfo != null) {
                    // read viewModel.previewPlayerInfo.get()
                    viewModelPreviewPlayerInfoGetValue = viewModelPreviewPlayerInfo.get();
                } else {
                    viewModelPreviewPlayerInfoGetValue = null;
                }
            } else {
                viewModelPreviewPlayerInfoGetValue = null;
            }
            // This branch also fetches the EditPlaylistAddViewModel, which is the toolbar
            // listener. 0x1a0 contains 0x180, so the listener is always fetched on any pass that
            // sets it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (item != null) {
                    // read viewModel.editPlaylistAdd
                    viewModel = item.getEditPlaylistAddViewModel();
                } else {
                    viewModel = null;
                }
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    // read viewModel.editPlaylistAdd.isDoneActive
                    viewModelEnabled = viewModel.getHasChanges();
                } else {
                    viewModelEnabled = null;
                }
                // getHasChanges is registered under id 5, so its changes come back as bit 0x20.
                updateRegistration(5, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    // A missing item, view model or field sends false to setIsDoneActive.
                    viewModelEnabledGet = false;
                }
            } else {
                viewModelEnabledGet = false;
                viewModel = null;
            }
        } else {
            // When no bit is set, these defaults exist only to satisfy definite assignment. No
            // setter below uses them.
            viewModelEnabledGet = false;
            viewModelResultsGetValue = null;
            viewModelPreviewPlayerInfoGetValue = null;
            viewModelStringsGetValue = null;
            viewModelItemGetValue = null;
            viewModel = null;
            viewModelTitleGetValue = null;
            viewModelSearchResultGetValue = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setPreviewPlayerInfo(viewModelPreviewPlayerInfoGetValue);
        }

        if ((dirtyFlags & 0x1ceL) != 0) {
            // bindSeeAllView receives the item itself next to the four unwrapped values, so it can
            // reach the model directly.
            EditPlaylistAddFromSearchSeeAllViewKt.bindSeeAllView(this.mboundView1, viewModelResultsGetValue, viewModelSearchResultGetValue, item, viewModelStringsGetValue, viewModelItemGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // BACK is a constant, so only invalidateAll needs to apply it. No field change
            // re-sends it.
            this.mboundView2.setBackButtonType(EditToolbarView.BackButtonType.BACK);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView2.setIsDoneActive(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The listener changes only with a new item or a full rebind. A null item clears it.
            this.mboundView2.setListener(viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView2.setTitle(viewModelTitleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only id this binding accepts. Any other id returns false and leaves the
        // binding unchanged.
        if (147 == variableId) {
            setItem((EditPlaylistAddFromSearchSeeAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
