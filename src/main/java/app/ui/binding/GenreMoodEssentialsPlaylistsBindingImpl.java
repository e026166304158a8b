/*
 * Binds a GenreMoodEssentialsPlaylistsViewModel to a layout holding a title toolbar and an
 * essentials-playlists view. Setting the view data, or a change in any of the four observables it
 * exposes, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, and registers the observables again so
 * later changes come back through onFieldChange. It then pushes the values into the child views.
 * Bit 0x20 stands for a full rebind and is set by the constructor through invalidateAll, so the
 * first pass applies every value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.genre.comment.model.FeedItem;
import app.essentials.playlists.GenreMoodEssentialsPlaylistsViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.essentials_playlists.PortGenreMoodEssentialsPlaylistsView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class GenreMoodEssentialsPlaylistsBindingImpl extends SectionBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds the three views only through their binding
     * tags, with no included layouts and no views located by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final PortGenreMoodEssentialsPlaylistsView essentialsPlaylistsView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TitleToolbarView titleToolbar;

    /**
     * Collects the three bound views of root into an array and hands it to the array constructor
     * below.
     */
    public GenreMoodEssentialsPlaylistsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GenreMoodEssentialsPlaylistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching localFieldId 0 to 3 in
        // onFieldChange and the four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            );
        this.essentialsPlaylistsView = (fm.awa.liverpool.ui.essentials_playlists.PortGenreMoodEssentialsPlaylistsView) bindings[2];
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.linearLayout.setTag(null);
        this.titleToolbar = (fm.awa.liverpool.ui.toolbar.title.TitleToolbarView) bindings[1];
        this.titleToolbar.setTag(null);
        this.essentialsPlaylistsView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is the full-rebind bit and every mask in
                // executeBindings includes it, so any bit set earlier is already covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change handlers use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a change by the slot its observable was given in executeBindings: 0 the id, 1 the
     * mini-player state, 2 the media-playing state, 3 the field read through getTitleRelay. A true
     * result tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeId((ObservableField<GenreMoodEssentialsPlaylistsId>) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeMediaPlayingState((ObservableField<MediaPlayingState>) object, fieldId);
            case 3 :
                return onChangeEssentialsPlaylists((ObservableField<FeedItem>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Field id 0 is the whole-object change that ObservableField reports when its value is set;
     * any other id is ignored and returns false.
     */
    public final boolean onChangeId(ObservableField<GenreMoodEssentialsPlaylistsId> Id, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeId, marking bit 0x2 for the mini-player state.
     */
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the media-playing state.
     */
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> MediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the observable in slot 3.
     */
    public final boolean onChangeEssentialsPlaylists(ObservableField<FeedItem> EssentialsPlaylists, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings includes, so the next pass reads all four
     * observables from the new object and re-registers them. 147 is the same variable id
     * setVariable routes here.
     */
    @Override
    public void setViewData(@Nullable GenreMoodEssentialsPlaylistsViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenreMoodEssentialsPlaylistsViewModel viewData1 = mViewData;
        FeedItem essentialsPlaylists = null;
        TitleToolbarViewModel titleToolbarViewDataViewModel;
        MiniPlayerState miniPlayerState;
        MediaPlayingState mediaPlayingState;
        GenreMoodEssentialsPlaylistsId idGetValue;

        // 0x3f is the union of all six bits; every later mask is a subset of it, so when this test
        // fails no view is touched and the nulls below are never applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The toolbar model is read only when the view data itself changed or everything is
            // dirty (0x30); a null view data leaves it null.
            if (((dirtyFlags & 0x30L) != 0) && (viewData1 != null)) {
                // read viewData.titleToolbarViewModel
                titleToolbarViewDataViewModel = viewData1.getTitleToolbarViewModel();
            } else {
                titleToolbarViewDataViewModel = null;
            }

            // Mask 0x31 is the id bit 0x1 plus 0x30. Example: only the id observable fired, so
            // dirtyFlags is 0x1; this block runs, the 0x32, 0x34 and 0x38 blocks do not, and below
            // only setId is called.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<GenreMoodEssentialsPlaylistsId> idObservableField;
                if (viewData1 != null) {
                    // read viewData.id
                    idObservableField = viewData1.getGenreMoodEssentialsPlaylistsId();
                } else {
                    idObservableField = null;
                }
                // Puts this observable in slot 0, replacing any earlier one, so its next change
                // reaches onChangeId; passing null drops the old registration.
                updateRegistration(0, idObservableField);
                if (idObservableField != null) {
                    // read viewData.id.get()
                    idGetValue = idObservableField.get();
                } else {
                    idGetValue = null;
                }
            } else {
                idGetValue = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<MiniPlayerState> miniPlayerStateObservableField;
                if (viewData1 != null) {
                    // read viewData.miniPlayerState
                    miniPlayerStateObservableField = viewData1.getMiniPlayerState();
                } else {
                    miniPlayerStateObservableField = null;
                }
                updateRegistration(1, miniPlayerStateObservableField);
                if (miniPlayerStateObservableField != null) {
                    // read viewData.miniPlayerState.get()
                    miniPlayerState = miniPlayerStateObservableField.get();
                } else {
                    miniPlayerState = null;
                }
            } else {
                miniPlayerState = null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<MediaPlayingState> mediaPlayingStateObservableField;
                if (viewData1 != null) {
                    // read viewData.mediaPlayingState
                    mediaPlayingStateObservableField = viewData1.getMediaPlayingState();
                } else {
                    mediaPlayingStateObservableField = null;
                }
                updateRegistration(2, mediaPlayingStateObservableField);
                if (mediaPlayingStateObservableField != null) {
                    // read viewData.mediaPlayingState.get()
                    mediaPlayingState = mediaPlayingStateObservableField.get();
                } else {
                    mediaPlayingState = null;
                }
            } else {
                mediaPlayingState = null;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<FeedItem> essentialsPlaylistsObservableField;
                if (viewData1 != null) {
                    // read viewData.essentialsPlaylists
                    essentialsPlaylistsObservableField = viewData1.getTitleRelay();
                } else {
                    essentialsPlaylistsObservableField = null;
                }
                updateRegistration(3, essentialsPlaylistsObservableField);
                // essentialsPlaylists starts as null, so no else branch is needed when the
                // observable is absent or its bit is clear.
                if (essentialsPlaylistsObservableField != null) {
                    // read viewData.essentialsPlaylists.get()
                    essentialsPlaylists = essentialsPlaylistsObservableField.get();
                }
            }
        } else {
            titleToolbarViewDataViewModel = null;
            essentialsPlaylists = null;
            mediaPlayingState = null;
            idGetValue = null;
            miniPlayerState = null;
        }

        // Each apply mask here equals the mask that decided whether its value was read, so a value
        // left null because its bit was clear is never pushed into a view.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleToolbar.setListener(titleToolbarViewDataViewModel);
            this.titleToolbar.setViewData(titleToolbarViewDataViewModel);
            // The whole view data object serves as the playlists view's listener, and a null view
            // data is passed on as null.
            this.essentialsPlaylistsView.setListener(viewData1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.essentialsPlaylistsView.setCurrentMediaPlayingState(mediaPlayingState);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.essentialsPlaylistsView.setEssentialsPlaylists(essentialsPlaylists);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.essentialsPlaylistsView.setId(idGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.essentialsPlaylistsView.setMiniPlayerState(miniPlayerState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((GenreMoodEssentialsPlaylistsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
