/*
 * Binds the artist tracks screen: a frame layout holding a sub-title toolbar and a tracks view,
 * all fed from one presenter set through setViewData. The binding observes seven of that
 * presenter's fields: media playing state, two downloaded-content checkers, filtered tracks,
 * mini-player state, the track item list and the filter query. A change to any of them sets its
 * own dirty bit via onFieldChange. executeBindings re-reads and re-registers only fields whose
 * bit, the presenter bit or the full-invalidation bit is set, then pushes the values into the
 * tracks view. The toolbar gets its model and listener only when the presenter itself changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.artist.track.ArtistTracksPresenter;
import app.content.DownloadedContentChecker;
import app.content.DownloadedContentCheckerForSearchTrack;
import app.events.DistinctStringLiveData;
import app.playback.track.PlaybackTrack;
import app.player.toolbar.subtitle.SubTitleToolbarViewModel;

import fm.awa.data.artist.dto.FilteredArtistTracks;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.artist.track.PortArtistTracksView;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

import java.util.List;

public class ArtistTracksBinding extends SubTitleToolbarBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view carries a binding tag, so no id-only slots are needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout frameLayout;

    public final PortArtistTracksView tracksView;

    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 stand for registrations 0 to 6 in order, 0x80
     * for setViewData and 0x100 for invalidateAll; all access is under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ArtistTracksBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: frame layout 0, tracks view 1, toolbar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ArtistTracksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registrations, matching indices 0 to 6.
        super(bindingComponent, root, 7
                , (SubTitleToolbarView) bindings[2]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tracksView = (PortArtistTracksView) bindings[1];
        this.tracksView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x100 is in every mask of executeBindings, so it alone rebinds
            // everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Index order follows the updateRegistration calls: 0 media playing state, 1 downloaded
        // content, 2 filtered tracks, 3 mini-player state, 4 track items, 5 filter query, 6
        // search-track downloaded content.
        switch (index) {
            case 0:
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 1:
                return onChangeDownloadedContentChecker((ObservableField<DownloadedContentChecker>) object, fieldId);
            case 2:
                return onChangeTracks((ObservableField<FilteredArtistTracks>) object, fieldId);
            case 3:
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 4:
                return onChangeAudioList((ObservableField<List<PlaybackTrack>>) object, fieldId);
            case 5:
                return onChangeViewData((DistinctStringLiveData) object, fieldId);
            case 6:
                return onChangeDownloadedContentCheckerForSearchTrack((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is a change of the whole field; it sets 0x1, read through mask 0x181, and returns
     * true so a rebind is scheduled. Any other id is ignored.
     */
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, read through mask 0x182.
     */
    public final boolean onChangeDownloadedContentChecker(ObservableField<DownloadedContentChecker> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40 for registration 6, read through mask 0x1c0.
     */
    public final boolean onChangeDownloadedContentCheckerForSearchTrack(ObservableField<DownloadedContentCheckerForSearchTrack> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20 for registration 5, the filter query, read through mask 0x1a0.
     */
    public final boolean onChangeViewData(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4; mask 0x194 shares it with the track items, so both lists are re-read together.
     */
    public final boolean onChangeTracks(ObservableField<FilteredArtistTracks> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, read through mask 0x188.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which is also part of mask 0x194.
     */
    public final boolean onChangeAudioList(ObservableField<List<PlaybackTrack>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, which every field mask includes, so a new presenter re-reads and re-registers all
     * seven fields and rebinds the toolbar; the property id matches the one setVariable accepts.
     */
    @Override
    public void setViewData(ArtistTracksPresenter viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MediaPlayingState mediaPlayingStateGValue = null;
        ObservableField<MediaPlayingState> mediaPlayingStateFlowData = null;
        ObservableField<DownloadedContentChecker> downloadedContentCheckerFlowData = null;
        FilteredArtistTracks tracksGValue = null;
        ObservableField<FilteredArtistTracks> tracksFlowData = null;
        ObservableField<MiniPlayerState> miniPlayerStateFlowData = null;
        ObservableField<DownloadedContentCheckerForSearchTrack> downloadedContentCheckerForSearchTrackFlowData = null;
        ObservableField<List<PlaybackTrack>> audioListFlowData = null;
        DownloadedContentChecker downloadedContentCheckerGValue = null;
        SubTitleToolbarViewModel toolbarViewData = null;
        String queryGValue = null;
        ObservableField<String> queryFlowData = null;
        MiniPlayerState miniPlayerStateGValue = null;
        DownloadedContentCheckerForSearchTrack downloadedContentCheckerForSearchTrackGValue = null;
        List<PlaybackTrack> audioListGValue = null;
        // Snapshot and clear under the lock so that changes made during binding set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArtistTracksPresenter viewData = this.viewData;
        // 0x1ff covers every bit; all presenter reads happen inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewData != null) {
                    // read viewData.getMediaPlayingState()
                    mediaPlayingStateFlowData = viewData.getMediaPlayingState();
                }
                // Registering null drops the observer on the previous presenter's field at this
                // index.
                updateRegistration(0, mediaPlayingStateFlowData);

                if (mediaPlayingStateFlowData != null) {
                    // read viewData.getMediaPlayingState().get()
                    mediaPlayingStateGValue = mediaPlayingStateFlowData.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewData != null) {
                    // read viewData.getDownloadedContent()
                    downloadedContentCheckerFlowData = viewData.getDownloadedContent();
                }
                updateRegistration(1, downloadedContentCheckerFlowData);

                if (downloadedContentCheckerFlowData != null) {
                    // read viewData.getDownloadedContent().get()
                    downloadedContentCheckerGValue = downloadedContentCheckerFlowData.get();
                }
            }
            // 0x194 is 0x100 | 0x80 | 0x10 | 0x4. Example: a new track item list sets 0x10; 0x194
            // & 0x10 is non-zero, so both this block and the track items block below run, and
            // updateTracks receives both fresh values.
            if ((dirtyFlags & 0x194L) != 0) {
                if (viewData != null) {
                    // read viewData.getFilteredArtistTracks()
                    tracksFlowData = viewData.getFilteredArtistTracks();
                }
                updateRegistration(2, tracksFlowData);

                if (tracksFlowData != null) {
                    // read viewData.getFilteredArtistTracks().get()
                    tracksGValue = tracksFlowData.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewData != null) {
                    // read viewData.getMiniPlayerState()
                    miniPlayerStateFlowData = viewData.getMiniPlayerState();
                }
                updateRegistration(3, miniPlayerStateFlowData);

                if (miniPlayerStateFlowData != null) {
                    // read viewData.getMiniPlayerState().get()
                    miniPlayerStateGValue = miniPlayerStateFlowData.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewData != null) {
                    // read viewData.getDownloadedSearchTrackContent()
                    downloadedContentCheckerForSearchTrackFlowData = viewData.getDownloadedSearchTrackContent();
                }
                updateRegistration(6, downloadedContentCheckerForSearchTrackFlowData);

                if (downloadedContentCheckerForSearchTrackFlowData != null) {
                    // read viewData.getDownloadedSearchTrackContent().get()
                    downloadedContentCheckerForSearchTrackGValue = downloadedContentCheckerForSearchTrackFlowData.get();
                }
            }
            if ((dirtyFlags & 0x194L) != 0) {
                if (viewData != null) {
                    // read viewData.getArtistTrackItems()
                    audioListFlowData = viewData.getArtistTrackItems();
                }
                updateRegistration(4, audioListFlowData);

                if (audioListFlowData != null) {
                    // read viewData.getArtistTrackItems().get()
                    audioListGValue = audioListFlowData.get();
                }
            }
            // The toolbar model is read but never registered, so it refreshes only on 0x80 or
            // 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewData != null) {
                    // read viewData.getSubTitleToolbarViewModel()
                    toolbarViewData = viewData.getSubTitleToolbarViewModel();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewData != null) {
                    // read viewData.getFilterQuery()
                    queryFlowData = viewData.getFilterQuery();
                }
                updateRegistration(5, queryFlowData);

                if (queryFlowData != null) {
                    // read viewData.getFilterQuery().get()
                    queryGValue = queryFlowData.get();
                }
            }
        }
        // With a null presenter every value stays null and is passed to the views as null.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tracksView.setCurrentMediaPlayingState(mediaPlayingStateGValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.tracksView.setDownloadedContentChecker(downloadedContentCheckerGValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.tracksView.setDownloadedContentCheckerForSearchTrack(downloadedContentCheckerForSearchTrackGValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.tracksView.setFilterQuery(queryGValue);
        }
        // The presenter itself becomes the tracks view listener; the toolbar model serves as both
        // the toolbar's listener and its view data.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tracksView.setListener(viewData);
            this.toolbar.setListener(toolbarViewData);
            this.toolbar.setViewData(toolbarViewData);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.tracksView.setMiniPlayerState(miniPlayerStateGValue);
        }
        // updateTracks takes both lists in one call, which is why their masks are identical.
        if ((dirtyFlags & 0x194L) != 0) {
            this.tracksView.updateTracks(audioListGValue, tracksGValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 147 is handled; any other id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((ArtistTracksPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
