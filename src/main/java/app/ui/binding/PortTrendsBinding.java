/*
 * Feeds the eight observables of a trends presenter into the single trends view inherited from
 * TrendsBinding. Each observable has a registration slot n from 0 to 7, and a change in slot n
 * sets bit 1<<n of mDirtyFlags; setTrendsData sets bit 256 and invalidateAll sets bit 512.
 * executeBindings takes and clears the flags, re-reads only the flagged observables, and calls the
 * matching setter on the trends view. One field change therefore leads to exactly one setter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.playlist.model.Playlist;
import app.tag.model.Tag;
import app.library.model2.ItemDetailState;
import app.library.model2.SearchState;
import app.content.DownloadedContentChecker;
import app.home.trends.TrendsHomePresenter;

import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.home.trends.PortTrendsView;

public class PortTrendsBinding extends TrendsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound view is the root, which occupies slot 0 of a one-slot array.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field, one for the bound data, and 0x200 for a full rebind
    public long mDirtyFlags = -1;

    public PortTrendsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public PortTrendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves one registration slot for each presenter observable.
        super(bindingComponent, root, 8, (PortTrendsView) bindings[0]);
        this.mDirtyFlags = -1;
        ((TrendsBinding) this).trendsView.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits added after the last pass took its snapshot.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 alone is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot and marks its bit;
        // unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeObservableLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMediaPlayingState((ObservableField) object, fieldId);
            case 2:
                return onChangeCurrentTrendsContent((ObservableField) object, fieldId);
            case 3:
                return onChangeDownloadedContentChecker((ObservableField) object, fieldId);
            case 4:
                return onChangeHotChartTracks((ObservableField) object, fieldId);
            case 5:
                return onChangeTopicalTagItems((ObservableField) object, fieldId);
            case 6:
                return onChangeMiniPlayerState((ObservableField) object, fieldId);
            case 7:
                return onChangeTrendsCommentContent((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeObservableLoading(ObservableBoolean viewModel, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the view dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentTrendsContent(ObservableField<ItemDetailState> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHotChartTracks(ObservableField<io.realm.RealmList<Playlist>> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is slot 4; mask 784 (512 + 256 + 16) then calls setRankingPlaylists.
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTopicalTagItems(ObservableField<io.realm.RealmList<Tag>> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 32 is slot 5; mask 800 then calls setTags.
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTrendsCommentContent(ObservableField<SearchState> viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTrendsData(TrendsHomePresenter trendsData) {
        this.trendsData = trendsData;
        synchronized (this) {
            // Bit 256 is in every mask, from 768 up to 896, so a new presenter causes all eight
            // observables to be re-read and re-registered and the listener to be reset.
            this.mDirtyFlags |= 256;
        }
        // 147 is the id that setVariable routes to this setter, so property callbacks hear about
        // the new presenter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock; changes arriving during the pass set
            // new bits and trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean loading = false;
        MediaPlayingState mediaPlayingState = null;
        ObservableField<ItemDetailState> currentContent = null;
        ObservableField<io.realm.RealmList<Tag>> checkedTagItems = null;
        ObservableField<DownloadedContentChecker> downloadedChecker = null;
        ItemDetailState currentContentObj = null;
        ObservableField<io.realm.RealmList<Playlist>> hotTracks = null;
        ObservableField<MiniPlayerState> miniPlayerState = null;
        ObservableField<SearchState> commentState = null;
        io.realm.RealmList<Tag> checkedTagsObj = null;
        io.realm.RealmList<Playlist> hotTracksObj = null;
        DownloadedContentChecker checkerObj = null;
        MiniPlayerState miniPlayerObj = null;
        SearchState commentObj = null;

        // The presenter is read once, so every branch of the pass uses the same one even if
        // setTrendsData runs meanwhile.
        TrendsHomePresenter trendsDataValue = this.trendsData;

        // 1023 covers bits 0 through 9, so any pending bit enters the read phase.
        if ((1023 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                // A null presenter gives a null observable, updateRegistration then unregisters
                // slot 0, and loading stays false. Example: setTrendsData(null) sets 256, 769 &
                // 256 is nonzero, so setShowSubscriptionAppeal(false) runs.
                ObservableBoolean loadingField = trendsDataValue != null ? trendsDataValue.getObservableLoading() : null;
                updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingField = trendsDataValue != null ? trendsDataValue.getMediaPlayingState() : null;
                updateRegistration(1, mediaPlayingField);
                if (mediaPlayingField != null) {
                    mediaPlayingState = mediaPlayingField.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                currentContent = trendsDataValue != null ? trendsDataValue.getCurrentTrendsContent() : null;
                updateRegistration(2, currentContent);
                if (currentContent != null) {
                    currentContentObj = currentContent.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                // Slot 3 holds what getDownloadedContentState returns; its value is passed to
                // setDownloadedContentChecker below.
                downloadedChecker = trendsDataValue != null ? trendsDataValue.getDownloadedContentState() : null;
                updateRegistration(3, downloadedChecker);
                if (downloadedChecker != null) {
                    checkerObj = downloadedChecker.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                hotTracks = trendsDataValue != null ? trendsDataValue.getHotChartTracks() : null;
                updateRegistration(4, hotTracks);
                if (hotTracks != null) {
                    hotTracksObj = hotTracks.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                checkedTagItems = trendsDataValue != null ? trendsDataValue.getTopicalTagItems() : null;
                updateRegistration(5, checkedTagItems);
                if (checkedTagItems != null) {
                    checkedTagsObj = checkedTagItems.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                miniPlayerState = trendsDataValue != null ? trendsDataValue.getMiniPlayerState() : null;
                updateRegistration(6, miniPlayerState);
                if (miniPlayerState != null) {
                    miniPlayerObj = miniPlayerState.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                commentState = trendsDataValue != null ? trendsDataValue.getTrendsCommentContent() : null;
                updateRegistration(7, commentState);
                if (commentState != null) {
                    commentObj = commentState.get();
                }
            }
        }

        // Each setter runs under the same mask as its read, so it receives a freshly read value or
        // the null/false default. Example: a comment content change sets 128; 896 = 512 + 256 +
        // 128 matches, so only setTrendsCommentContents is called.
        if ((dirtyFlags & 770) != 0) {
            ((TrendsBinding) this).trendsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags & 776) != 0) {
            ((TrendsBinding) this).trendsView.setDownloadedContentChecker(checkerObj);
        }
        // 768 has no per-field bit because the presenter itself becomes the view's listener, so
        // only a new presenter or a full rebind calls setListener.
        if ((dirtyFlags & 768) != 0) {
            ((TrendsBinding) this).trendsView.setListener(trendsDataValue);
        }
        if ((dirtyFlags & 832) != 0) {
            ((TrendsBinding) this).trendsView.setMiniPlayerState(miniPlayerObj);
        }
        if ((dirtyFlags & 784) != 0) {
            ((TrendsBinding) this).trendsView.setRankingPlaylists(hotTracksObj);
        }
        // The loading flag read from slot 0 is what drives the subscription appeal.
        if ((dirtyFlags & 769) != 0) {
            ((TrendsBinding) this).trendsView.setShowSubscriptionAppeal(loading);
        }
        if ((dirtyFlags & 800) != 0) {
            ((TrendsBinding) this).trendsView.setTags(checkedTagsObj);
        }
        if ((dirtyFlags & 896) != 0) {
            ((TrendsBinding) this).trendsView.setTrendsCommentContents(commentObj);
        }
        // The trends content is set last in the pass, after the listener, the lists and the player
        // state.
        if ((dirtyFlags & 772) != 0) {
            ((TrendsBinding) this).trendsView.setTrendsContent(currentContentObj);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is recognised; any other id returns false and changes nothing.
        if (147 == variableId) {
            setTrendsData((TrendsHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
