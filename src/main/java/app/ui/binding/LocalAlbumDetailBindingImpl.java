/*
 * Binds a local album detail screen, a LinearLayout root holding a title toolbar view and an album
 * detail view, all fed from one LocalAlbumDetailViewModel stored as headerState. Setting that
 * model, or a change in one of its three observable fields (mini player state, playing state,
 * album), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values into the two child views. The slot ids 0, 1 and 2
 * given to updateRegistration must match the ids dispatched in onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.local.library.model.LocalAlbum;
import app.local.album.detail.LocalAlbumDetailViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.album.detail.PortLocalAlbumDetailView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class LocalAlbumDetailBindingImpl extends ListItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TitleToolbarView mboundView1;
    public final PortLocalAlbumDetailView mboundView2;
    /**
     * Bit 1 marks the mini player field, 2 the playing state field, 4 the album field, 8 the
     * headerState variable and 16 a full invalidation; the constructor's invalidateAll replaces
     * the initial -1 with 16.
     */
    public long mDirtyFlags = -1L;

    public LocalAlbumDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's three views into an array whose indexes 0, 1 and 2 the next
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public LocalAlbumDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitleToolbarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PortLocalAlbumDetailView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask tested in executeBindings includes it, so
            // the next pass refreshes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots given to updateRegistration in executeBindings; any other id is
        // ignored and returns false.
        if (localFieldId == 0) {
            return onMiniPlayerStateChanged((ObservableField<MiniPlayerState>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onPlayingStateChanged((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onLocalAlbumChanged((ObservableField<LocalAlbum>) object, fieldId);
    }

    @Override // app.ui.binding.ListItemBinding2
    public void setHeaderState(LocalAlbumDetailViewModel localAlbumDetailViewModel) {
        this.headerState = localAlbumDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 147 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onPlayingStateChanged(ObservableField<MediaPlayingState> observableValue, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other field ids are not tracked here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onLocalAlbumChanged(ObservableField<LocalAlbum> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onMiniPlayerStateChanged(ObservableField<MiniPlayerState> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        TitleToolbarViewModel titleToolbarViewModel;
        long dirtyFlags;
        MediaPlayingState playingState;
        MiniPlayerState miniPlayerState;
        LocalAlbum localAlbum;
        // Taking and clearing the bits under the lock means a change arriving while this method
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocalAlbumDetailViewModel localAlbumDetailViewModel = this.headerState;
        // 31 covers all five bits. For example, when only the album field fires the bits are 4: 4
        // & 28 is non-zero, so the album is re-read and pushed, while 4 & 24, 4 & 25 and 4 & 26
        // are zero, so the toolbar, mini player and playing state are left untouched.
        if ((31 & dirtyFlags) != 0) {
            // A null headerState yields a null toolbar model, which is then passed to both toolbar
            // setters.
            if ((dirtyFlags & 24) == 0 || localAlbumDetailViewModel == null) {
                titleToolbarViewModel = null;
            } else {
                titleToolbarViewModel = localAlbumDetailViewModel.getTitleToolbarViewModel();
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateField = localAlbumDetailViewModel != null ? localAlbumDetailViewModel.getMiniPlayerState() : null;
                // Registers the current field under slot 0 so its later changes reach
                // onMiniPlayerStateChanged; a call with a new model's field replaces the earlier
                // registration for that slot.
                updateRegistration(0, miniPlayerStateField);
                miniPlayerState = miniPlayerStateField != null ? miniPlayerStateField.get() : null;
            } else {
                miniPlayerState = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingState = localAlbumDetailViewModel != null ? localAlbumDetailViewModel.getMediaPlayingState() : null;
                updateRegistration(1, mediaPlayingState);
                playingState = mediaPlayingState != null ? mediaPlayingState.get() : null;
            } else {
                playingState = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<LocalAlbum> album = localAlbumDetailViewModel != null ? localAlbumDetailViewModel.getAlbum() : null;
                updateRegistration(2, album);
                localAlbum = album != null ? album.get() : null;
            } else {
                localAlbum = null;
            }
        } else {
            titleToolbarViewModel = null;
            localAlbum = null;
            miniPlayerState = null;
            playingState = null;
        }
        // Only a new headerState or a full invalidation re-wires the listeners and toolbar data;
        // field changes alone skip this block.
        if ((dirtyFlags & 24) != 0) {
            this.mboundView1.setListener(titleToolbarViewModel);
            this.mboundView1.setViewData(titleToolbarViewModel);
            this.mboundView2.setListener(localAlbumDetailViewModel);
        }
        if ((dirtyFlags & 26) != 0) {
            this.mboundView2.setCurrentMediaPlayingState(playingState);
        }
        if ((dirtyFlags & 28) != 0) {
            this.mboundView2.setLocalAlbum(localAlbum);
        }
        if ((dirtyFlags & 25) != 0) {
            this.mboundView2.setMiniPlayerState(miniPlayerState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setHeaderState((LocalAlbumDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
