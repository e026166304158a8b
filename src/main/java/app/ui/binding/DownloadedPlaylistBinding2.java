/*
 * Keeps a downloaded-playlist screen in step with its view model through Android data binding.
 * Setting a view model, or a change in one of three observed values, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings() later takes and clears those bits under the object lock. It
 * then re-reads from the view model only the values whose bits are set, re-registers observers for
 * them, and pushes the results into the toolbar and playlist views. invalidateAll(), called last
 * in the constructor, makes the first pass bind everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.downloaded.playlist.list.DownloadedPlaylistViewState;
import app.downloaded.playlist.list.DownloadedPlaylistsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.download.downloaded.playlist.PortDownloadedPlaylistView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

/**
 * Binds the downloaded-playlist screen: root layout, title toolbar and playlist view. Each source
 * owns one bit of mDirtyFlags: 0x1 playlist selection, 0x2 mini player state, 0x4 media playing
 * state, 0x8 a new view model, and 0x10 a full rebind from invalidateAll().
 */
public class DownloadedPlaylistBinding2 extends DownloadedPlaylistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final TitleToolbarView mboundView1;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x10 alone.
     */
    public long mDirtyFlags = -1L;

    public DownloadedPlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() collects the root and its two bound children into bindings[0..2]; this 3
        // is the number of views to map, not the observed-field count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DownloadedPlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 must stay equal to the number of local field ids (0 to 2) handled in onFieldChange() and
        // passed to updateRegistration().
        super(bindingComponent, root, 3 ,(PortDownloadedPlaylistView) bindings[2]);
        // Clearing the tags of the bound views removes the markers used while mapping;
        // setRootTag() then ties the root view to this binding.
        this.playlistView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use, so a bit set on
        // another thread is seen here.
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
                // Assigning rather than OR-ing is enough, because 0x10 alone matches every mask in
                // executeBindings(): 0x19, 0x18, 0x1a and 0x1c all include it.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration() in executeBindings(); an id
        // outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewData((DownloadedPlaylistViewState) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewData(DownloadedPlaylistViewState ViewData, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; any other property id returns
        // false and schedules no rebind, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(androidx.databinding.ObservableField<MiniPlayerState> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaPlayingState(androidx.databinding.ObservableField<MediaPlayingState> ObservableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(DownloadedPlaylistsViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads every value
            // and re-registers every observer.
            mDirtyFlags |= 0x8L;
        }
        // 147 is the id that setVariable() routes to setViewData(), so property listeners on the
        // binding hear of the new value.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedPlaylistsViewModel viewData = mViewData;
        DownloadedPlaylistViewState downloadedPlaylistViewStateToViewModel = null;
        TitleToolbarViewModel titleToolbarViewModel = null;
        MiniPlayerState miniPlayerStateG = null;
        MediaPlayingState mediaPlayingStateG = null;
        androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState = null;
        androidx.databinding.ObservableField<MediaPlayingState> mediaPlayingState = null;

        // Mask 0x19 is playlist selection (0x1), new view model (0x8) or full rebind (0x10); after
        // a selection change alone, dirtyFlags is 0x1, so this block and the final setViewData()
        // run while the toolbar block (0x18) is skipped.
        if ((dirtyFlags & 0x19) != 0) {


                if (viewData != null) {
                    // read viewData.playlistSelection
                    downloadedPlaylistViewStateToViewModel = viewData.getPlaylistSelection();
                }
                // Registering even a null value replaces the previous observer, so an old
                // selection object stops marking this binding dirty.
                updateRegistration(0, downloadedPlaylistViewStateToViewModel);
        }
        // The toolbar view model is not observed, so only a new view model or a full rebind
        // refreshes it.
        if ((dirtyFlags & 0x18) != 0) {

                if (viewData != null) {
                    // read viewData.titleToolbarViewModel
                    titleToolbarViewModel = viewData.getTitleToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x1a) != 0) {

                if (viewData != null) {
                    // read viewData.miniPlayerState
                    miniPlayerState = viewData.getMiniPlayerState();
                }
                updateRegistration(1, miniPlayerState);


                // With no view model or no field, miniPlayerStateG stays null and null is what the
                // playlist view receives.
                if (miniPlayerState != null) {
                    // read viewData.miniPlayerState.get()
                    miniPlayerStateG = miniPlayerState.get();
                }
        }
        if ((dirtyFlags & 0x1c) != 0) {

                if (viewData != null) {
                    // read viewData.mediaPlayingState
                    mediaPlayingState = viewData.getMediaPlayingState();
                }
                updateRegistration(2, mediaPlayingState);


                if (mediaPlayingState != null) {
                    // read viewData.mediaPlayingState.get()
                    mediaPlayingStateG = mediaPlayingState.get();
                }
        }
        if ((dirtyFlags & 0x1c) != 0) {

            // Runs only when the media state was re-read above in the same pass, so the view never
            // gets the null default in place of a real value.
            this.playlistView.setCurrentMediaPlayingState(mediaPlayingStateG);
        }
        if ((dirtyFlags & 0x18) != 0) {

            // The playlist view takes the whole view model as its listener, while the toolbar uses
            // one toolbar view model both as listener and as data.
            this.playlistView.setListener(viewData);
            this.mboundView1.setListener(titleToolbarViewModel);
            this.mboundView1.setViewData(titleToolbarViewModel);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            this.playlistView.setMiniPlayerState(miniPlayerStateG);
        }
        if ((dirtyFlags & 0x19) != 0) {

            this.playlistView.setViewData(downloadedPlaylistViewStateToViewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (147 == variableId) {
            setViewData((DownloadedPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
