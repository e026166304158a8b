/*
 * Binds a LocalPlaylistListViewModel to a TitleToolbarView and a PortLocalPlaylistsView held in a
 * LinearLayout container. setPresenter() stores the model and sets bit 8. Three observables read
 * from it (the selection state in slot 0, the mini player relay in slot 1 and the media playing
 * relay in slot 2) set bits 1, 2 and 4 through onFieldChange() when they change. executeBindings()
 * takes the bits under the lock, re-reads and re-registers only the inputs whose mask matches, and
 * pushes the values into the two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localplaylists.ui.LocalPlaylistListViewModel;
import app.localplaylists.ui.LocalPlaylistsViewState;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.playlist.PortLocalPlaylistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class LocalPlaylistsToolbarBinding extends LocalPlaylistsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final LinearLayout container;
    public long dirtyFlags;
    @NonNull
    public final TitleToolbarView toolbar;

    public LocalPlaylistsToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public LocalPlaylistsToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the local field slot count and matches the updateRegistration() indices 0 to 2. The
        // list view comes from bindings[2], the container from bindings[0] and the toolbar from
        // bindings[1].
        super(bindingComponent, root, 3, (PortLocalPlaylistsView) bindings[2]);
        this.dirtyFlags = -1L;
        this.localPlaylistsView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 16 is part of every mask in executeBindings(), so the next pass
            // re-reads and re-pushes every input.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings() to consume it.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration() in executeBindings(), so keep these cases in step with
        // those indices.
        switch (localFieldId) {
            case 0:
                return onViewDataChanged((LocalPlaylistsViewState) object, fieldId);
            case 1:
                return onMiniPlayerStateChanged((androidx.databinding.ObservableField<MiniPlayerState>) object, fieldId);
            case 2:
                return onMediaPlayingStateChanged((androidx.databinding.ObservableField<MediaPlayingState>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is acted on. A change reported for any other property returns false and
     * leaves dirtyFlags alone, while true tells the caller that a rebind is needed.
     */
    public final boolean onViewDataChanged(LocalPlaylistsViewState localPlaylistsViewState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as onViewDataChanged(), but raises bit 2, which only mask 26 and the
     * outer mask 31 test.
     */
    public final boolean onMiniPlayerStateChanged(androidx.databinding.ObservableField<MiniPlayerState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Raises bit 4, which mask 28 picks up, so only the media playing state is re-read and pushed.
     */
    public final boolean onMediaPlayingStateChanged(androidx.databinding.ObservableField<MediaPlayingState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable LocalPlaylistListViewModel localPlaylistListViewModel) {
        // The field is written outside the lock and only the flag update is synchronized. Bit 8 is
        // in every sub-mask, so a new presenter re-reads all three observables and re-registers
        // them against the new model.
        this.localPlaylists = localPlaylistListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 147 is also the only id that setVariable() accepts for this presenter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Starts as null because the mask-28 branch below assigns it only when the relay is
        // non-null. The other locals are assigned on every path.
        MediaPlayingState mediaPlayingState = null;
        MiniPlayerState miniPlayerState;
        LocalPlaylistsViewState localPlaylistsViewState;
        TitleToolbarViewModel titleToolbarViewModel;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocalPlaylistListViewModel localPlaylistListViewModel = this.localPlaylists;
        // 31 is the union of all bits. The masks below are 25 = 16|8|1 for the selection state, 24
        // = 16|8 for the toolbar model and listeners, 26 = 16|8|2 for the mini player and 28 =
        // 16|8|4 for the media playing state. Example: a mini player relay change leaves j=2, so
        // only the 26 branch re-reads and pushes its value.
        if ((j & 31) != 0) {
            if ((j & 25) != 0) {
                localPlaylistsViewState = localPlaylistListViewModel != null ? localPlaylistListViewModel.getSelection() : null;
                // Registering the selection state in slot 0 routes its later changes to
                // onViewDataChanged(). A null presenter yields a null value here.
                updateRegistration(0, localPlaylistsViewState);
            } else {
                localPlaylistsViewState = null;
            }
            // The toolbar model has no registration slot, so it is refreshed only when the
            // presenter changes or a full refresh runs.
            if ((j & 24) != 0 && localPlaylistListViewModel != null) {
                titleToolbarViewModel = localPlaylistListViewModel.getTitleToolbarViewModel();
            } else {
                titleToolbarViewModel = null;
            }
            if ((j & 26) != 0) {
                androidx.databinding.ObservableField<MiniPlayerState> miniPlayerStateRelay = localPlaylistListViewModel != null ? localPlaylistListViewModel.getMiniPlayerStateRelay() : null;
                updateRegistration(1, miniPlayerStateRelay);
                if (miniPlayerStateRelay != null) {
                    miniPlayerState = miniPlayerStateRelay.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }
            if ((j & 28) != 0) {
                androidx.databinding.ObservableField<MediaPlayingState> mediaPlayingStateRelay = localPlaylistListViewModel != null ? localPlaylistListViewModel.getMediaPlayingStateRelay() : null;
                updateRegistration(2, mediaPlayingStateRelay);
                if (mediaPlayingStateRelay != null) {
                    mediaPlayingState = mediaPlayingStateRelay.get();
                }
            }
        } else {
            mediaPlayingState = null;
            titleToolbarViewModel = null;
            localPlaylistsViewState = null;
            miniPlayerState = null;
        }
        // The view setters run after all reads. Each is guarded by the same mask as its read, so a
        // view never receives the null placeholder from a skipped branch.
        if ((j & 28) != 0) {
            this.localPlaylistsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((j & 24) != 0) {
            // The list view gets the presenter itself as its listener. The toolbar model serves as
            // both listener and view data for the toolbar.
            this.localPlaylistsView.setListener(localPlaylistListViewModel);
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
        }
        if ((j & 26) != 0) {
            this.localPlaylistsView.setMiniPlayerState(miniPlayerState);
        }
        if ((j & 25) != 0) {
            this.localPlaylistsView.setViewData(localPlaylistsViewState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (147 == variableId) {
            setPresenter((LocalPlaylistListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
