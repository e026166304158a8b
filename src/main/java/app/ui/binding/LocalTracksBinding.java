/*
 * Binds a local tracks screen, made of a title toolbar and a PortLocalTracksView list, to one
 * LocalTracksViewModel. The model's filter state, mini player state and media playing state are
 * watched through registration slots 0 to 2. Their changes reach onFieldChange and set bits 0x1 to
 * 0x4, and setTrack sets 0x8. executeBindings takes and clears those bits and hands each value
 * only to the view calls whose mask it hits. The title toolbar model has no registration slot, so
 * it is read only when the track or the whole binding is invalidated.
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

import app.local.track.list.LocalTrackListState;
import app.local.track.list.LocalTracksViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.media_queue.dto.MediaPlayingState;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.local.track.PortLocalTracksView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class LocalTracksBinding extends LocalTracksBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // dirty flags
    public  long mDirtyFlags = -1;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TitleToolbarView toolbar;
    public LocalTracksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 bound views: 0 the root layout, 1 the toolbar and 2 the tracks view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS ));
    }
    public LocalTracksBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local fields, one for each observed value in slots 0 to 2.
        super(bindingComponent, root, 3
            , (PortLocalTracksView) bindings[2]
        );

        this.tracksView.setTag(null);

        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);

        this.toolbar = (TitleToolbarView) bindings[1];
        this.toolbar.setTag(null);


        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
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
                // Bit 0x10 is in every mask tested by executeBindings, so this pass sets up all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 filter state, 1 mini player state, 2
        // media playing state. Other ids return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewData(((LocalTrackListState) object), fieldId);
            case 1 :
                return onChangeMiniPlayerState(((ObservableField<MiniPlayerState>) object), fieldId);
            case 2 :
                return onChangeMediaPlayingState(((ObservableField<MediaPlayingState>) object), fieldId);
        }
        return false;
    }



    @Override
    public void setTrack(@Nullable LocalTracksViewModel track) {
        this.track = track;
        synchronized(this) {
            // Bit 0x8 sits in all four inner masks, so a new model re-reads and re-registers every
            // value it supplies.
            mDirtyFlags |= 0x8L;
        }
        // 147 is the id that setVariable maps to this variable.
        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * This callback and the two below mark their bit only for fieldId 0, a change of the whole
     * observable. Otherwise they return false, so nothing is rebound.
     */
    public final boolean onChangeMediaPlayingState(ObservableField<MediaPlayingState> mediaPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> miniPlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewData(LocalTrackListState viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change during the pass sets new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalTracksViewModel trackM = this.track;
        LocalTrackListState trackMViewData = null;
        TitleToolbarViewModel trackMTitleToolbar = null;
        MediaPlayingState trackMediaPlayingStateState = null;
        MiniPlayerState trackMiniPlayerStateState = null;
        ObservableField<MiniPlayerState> trackMiniPlayerStateLiveData = null;
        ObservableField<MediaPlayingState> trackMediaPlayingStateLiveData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. The filter state itself is registered and later passed
            // whole to setViewData, with no get() call.
            if ((dirtyFlags & 0x19L) != 0) {
                if (trackM != null) {
                    // read track.filterState
                    trackMViewData = trackM.getFilterState();
                }
                this.updateRegistration(0, trackMViewData);

            }
            // 0x18 holds no observable bit, so the toolbar model is read only after setTrack or
            // invalidateAll. A different toolbar model returned later is picked up only on such a
            // pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (trackM != null) {
                        // read track.titleToolbar
                        trackMTitleToolbar = trackM.getTitleToolbar();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (trackM != null) {
                        // read track.miniPlayerStateLiveData
                        trackMiniPlayerStateLiveData = trackM.getMiniPlayerStateLiveData();
                    }
                    // A null view model or a null field clears slot 1 and leaves the state null.
                    this.updateRegistration(1, trackMiniPlayerStateLiveData);


                    if (trackMiniPlayerStateLiveData != null) {
                        // read track.miniPlayerStateLiveData.get()
                        trackMiniPlayerStateState = trackMiniPlayerStateLiveData.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (trackM != null) {
                        // read track.mediaPlayingStateLiveData
                        trackMediaPlayingStateLiveData = trackM.getMediaPlayingStateLiveData();
                    }
                    this.updateRegistration(2, trackMediaPlayingStateLiveData);


                    if (trackMediaPlayingStateLiveData != null) {
                        // read track.mediaPlayingStateLiveData.get()
                        trackMediaPlayingStateState = trackMediaPlayingStateLiveData.get();
                    }
            }
        }
        // Example: a media playing state change alone gives 0x4, which hits only 0x1c, so just
        // setCurrentMediaPlayingState runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tracksView.setCurrentMediaPlayingState(trackMediaPlayingStateState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The view model itself serves as the list's listener, and the toolbar model serves as
            // both the listener and the view data of the toolbar.
            this.tracksView.setListener(trackM);
            this.toolbar.setListener(trackMTitleToolbar);
            this.toolbar.setViewData(trackMTitleToolbar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tracksView.setMiniPlayerState(trackMiniPlayerStateState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tracksView.setViewData(trackMViewData);
        }
    }
    // flag mapping
        // flag 0 (0x1L): track.filterState
        // flag 1 (0x2L): track.miniPlayerStateLiveData
        // flag 2 (0x4L): track.mediaPlayingStateLiveData
        // flag 3 (0x8L): track
        // flag 4 (0x10L): invalidate all
    // end flag mapping

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only property id 147 is accepted; any other id returns false.
        boolean variableSet = true;
        if (147 == variableId) {
            setTrack((LocalTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
