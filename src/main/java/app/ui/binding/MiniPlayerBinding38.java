/*
 * Binds a layout made of a title toolbar and a compilation-albums list view to a
 * LocalCompilationAlbumsViewModel. Work arrives by two paths. A new model can come through
 * setViewState or setVariable. A change can also fire on one of three observables registered as
 * local fields 0 to 2. Each path ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads only the parts of the model whose bits are
 * set, moves the observable registrations to what it read, and pushes the values to the child
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.local.albums.compilation.CompilationAlbumsFilterState;
import app.local.albums.compilation.LocalCompilationAlbumsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.album.compilation.PortLocalCompilationAlbumsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class MiniPlayerBinding38 extends BaseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final PortLocalCompilationAlbumsView albumsView;
    public final LinearLayout root;
    public final TitleToolbarView toolbar;

    /**
     * Pending-work bits: 0x1 album list, 0x2 mini-player state field, 0x4 media-playing state
     * field, 0x8 new model, 0x10 full refresh. The -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MiniPlayerBinding38(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 bound views of the tree by position. The second constructor
        // reads index 0 as the root, 1 as the toolbar and 2 as the albums view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MiniPlayerBinding38(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each case handled in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the tag is free once binding is
        // set up.
        this.root.setTag(null);
        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);
        this.albumsView = (PortLocalCompilationAlbumsView) bindings[2];
        this.albumsView.setTag(null);
        setRootTag(root);
        // With every bit marked, the first pass pushes values even before a model is set. In that
        // case the children receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so
                // a full refresh rereads and reapplies everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumList((CompilationAlbumsFilterState) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> mediaPlayingState, int fieldId) {
        // fieldId 0 is the catch-all property id. Returning true lets the base class schedule a
        // rebind, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbumList(CompilationAlbumsFilterState albumList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewState(LocalCompilationAlbumsViewModel ViewState) {
        // Stores the model in the inherited view field that executeBindings reads. Setting 0x8
        // makes every model-dependent mask match.
        this.view = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 147 is the only id setVariable routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged while this pass runs is
            // kept for the next pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocalCompilationAlbumsViewModel viewState = this.view;
        MediaPlayingState mediaPlayingState = null;
        TitleToolbarViewModel titleToolbarViewModel;
        MiniPlayerState miniPlayerState;
        CompilationAlbumsFilterState albumList;

        if ((dirtyFlags & 0x1fL) != 0L) {


                // 0x19 means the album list fired, a new model arrived or a full refresh was
                // requested. Example: only 0x2 set gives 0x2 & 0x19 = 0, so the album list is
                // neither reread nor reapplied.
                if ((dirtyFlags & 0x19L) != 0L) {
                        // read view.albumList
                        if (viewState != null) { albumList = viewState.getAlbumList(); } else { albumList = null; }
                    // Moves slot 0 onto the current album list so its later changes reach
                    // onChangeAlbumList. A null value drops the watch.
                    updateRegistration(0, albumList);
                } else {
                        albumList = null;
                }
                // The toolbar model is read through a plain getter that is never registered. Only
                // a new model or a full refresh picks up a different one.
                if ((dirtyFlags & 0x18L) != 0L && viewState != null) {
                        // read view.titleToolbarViewModel
                        titleToolbarViewModel = viewState.getTitleToolbarViewModel();
                } else {
                        titleToolbarViewModel = null;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                        // read view.miniPlayerState
                        ObservableField<MiniPlayerState> miniPlayerStateField;
                        if (viewState != null) { miniPlayerStateField = viewState.getMiniPlayerState(); } else { miniPlayerStateField = null; }
                    // Slot 1 now watches this model's field, so a later set on it flags 0x2 and
                    // only the mini-player state is reapplied.
                    updateRegistration(1, miniPlayerStateField);
                        // read view.miniPlayerState.get()
                        if (miniPlayerStateField != null) { miniPlayerState = miniPlayerStateField.get(); } else { miniPlayerState = null; }
                } else {
                        miniPlayerState = null;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                        // read view.mediaPlayingState
                        ObservableField<MediaPlayingState> mediaPlayingStateField;
                        if (viewState != null) { mediaPlayingStateField = viewState.getMediaPlayingState(); } else { mediaPlayingStateField = null; }
                    updateRegistration(2, mediaPlayingStateField);
                        // read view.mediaPlayingState.get()
                        if (mediaPlayingStateField != null) { mediaPlayingState = mediaPlayingStateField.get(); }
                }
        } else {
                mediaPlayingState = null;
                titleToolbarViewModel = null;
                albumList = null;
                miniPlayerState = null;
        }
        // Both toolbar calls receive the same object. The albums view's listener is the model
        // itself, so listeners change only when the model is replaced.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.toolbar.setListener(titleToolbarViewModel);
            this.toolbar.setViewData(titleToolbarViewModel);
            this.albumsView.setListener(viewState);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // mediaPlayingState stays null when the model or its field is null, which clears the
            // state on the albums view.
            this.albumsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.albumsView.setMiniPlayerState(miniPlayerState);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.albumsView.setViewData(albumList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted. Returning false tells the caller this layout has no such
        // variable.
        if (147 == variableId) {
            setViewState((LocalCompilationAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
