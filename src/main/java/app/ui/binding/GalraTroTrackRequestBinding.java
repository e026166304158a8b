/*
 * Binds the track-request screen to a GalraTroTrackRequestViewModel and passes its values to
 * trackRequestView and toolbar. From the model given to setViewData it reads three observed
 * values: the current track, the mini player state and the request-sent flag. It also reads the
 * toolbar view model, which is not observed. setViewData and the three field handlers raise bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings() takes and clears
 * those bits and updates only targets whose masks match. Bits 0x1, 0x2 and 0x4 are slots 0 to 2,
 * 0x8 is viewData and 0x10 is a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.galratro.data.entity.RecognizedTrackRecord;
import app.galratro.trackrequest.GalraTroTrackRequestViewModel;
import app.player.toolbar.title.TitleToolbarViewModel;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.music_recognition.track_request.PortGalraTroTrackRequestView;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public class GalraTroTrackRequestBinding extends BaseDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap = null;

    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with 0x10, so a
     * pass is pending from the start.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout container;
    public final PortGalraTroTrackRequestView trackRequestView;
    public final TitleToolbarView toolbar;

    
    public GalraTroTrackRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: index 0 is the container, 1 the track request view and 2
        // the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsIdMap));
    }
    
    public GalraTroTrackRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields. Their slot numbers 0, 1 and 2 in executeBindings() match the cases in onFieldChange().
        super(bindingComponent, root, 3);
        container = (FrameLayout) bindings[0] ;
        container.setTag(null);
        trackRequestView = (PortGalraTroTrackRequestView) bindings[1] ;
        trackRequestView.setTag(null);
        toolbar = (TitleToolbarView) bindings[2] ;
        toolbar.setTag(null);
        setRootTag(root);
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
            // 0x10 is in every mask in executeBindings(), so the next pass re-reads the model and
            // updates all four targets.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per executeBindings(), slot 0 holds getCurrentTrack(), slot 1 getMiniPlayerState() and
        // slot 2 getRequestSent(); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLorvoVexTrackChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onMiniPlayerStateChanged((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onRequestSentChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(GalraTroTrackRequestViewModel viewData) {
        // 0x8 is in every mask used by executeBindings(), so a new viewData refreshes all four targets.
        this.mViewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Variable id 147 is the one that setVariable() routes here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onLorvoVexTrackChanged(androidx.databinding.ObservableField<RecognizedTrackRecord> observable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 raises the bit. 0x1 meets only mask 0x19, so only setLorvoVexTrack
            // runs.
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    public final boolean onMiniPlayerStateChanged(androidx.databinding.ObservableField<MiniPlayerState> observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // 0x2 meets only mask 0x1a, so only the mini player state is re-sent.
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    public final boolean onRequestSentChanged(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        // Example: when the flag flips, 0x4 & 0x1c is non-zero and the other masks
                        // miss, so only setRequestSent runs, with the new value.
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a change that arrives during this
            // pass queue another pass.
            mDirtyFlags = 0;
        }
        GalraTroTrackRequestViewModel viewData = this.mViewData;
        TitleToolbarViewModel viewDataGetTitleToolbarViewModel;
        RecognizedTrackRecord lorvoVexTrackGetValue;
        MiniPlayerState miniPlayerStateGetValue;
        boolean requestSentGetR;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<RecognizedTrackRecord> lorvoVexTrack;
                if (viewData != null) {
                    lorvoVexTrack = viewData.getCurrentTrack();
                } else {
                    lorvoVexTrack = null;
                }
                // Re-registering on each pass follows the current model; after setViewData the
                // slot moves to the new model's track field.
                updateRegistration(0, lorvoVexTrack);
                if (lorvoVexTrack != null) {
                    lorvoVexTrackGetValue = lorvoVexTrack.get();
                } else {
                    lorvoVexTrackGetValue = null;
                }
            } else {
                lorvoVexTrackGetValue = null;
            }
            // The toolbar view model is read only when the model changed or everything was
            // invalidated. It is not registered, so a later change to what
            // getTitleToolbarViewModel() returns is seen only after setViewData or
            // invalidateAll().
            if ((dirtyFlags & 0x18L) != 0 && viewData != null) {
                viewDataGetTitleToolbarViewModel = viewData.getTitleToolbarViewModel();
            } else {
                viewDataGetTitleToolbarViewModel = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<MiniPlayerState> miniPlayerState;
                if (viewData != null) {
                    miniPlayerState = viewData.getMiniPlayerState();
                } else {
                    miniPlayerState = null;
                }
                updateRegistration(1, miniPlayerState);
                if (miniPlayerState != null) {
                    miniPlayerStateGetValue = miniPlayerState.get();
                } else {
                    miniPlayerStateGetValue = null;
                }
            } else {
                miniPlayerStateGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean requestSent;
                if (viewData != null) {
                    requestSent = viewData.getRequestSent();
                } else {
                    requestSent = null;
                }
                updateRegistration(2, requestSent);
                if (requestSent != null) {
                    requestSentGetR = requestSent.get();
                } else {
                    // A missing model or flag is bound as false rather than skipped.
                    requestSentGetR = false;
                }
            } else {
                requestSentGetR = false;
            }
        } else {
            miniPlayerStateGetValue = null;
            viewDataGetTitleToolbarViewModel = null;
            requestSentGetR = false;
            lorvoVexTrackGetValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.trackRequestView.setLorvoVexTrack(lorvoVexTrackGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The model itself becomes the request view's listener. The toolbar receives the same
            // toolbar view model both as its listener and as its view data.
            this.trackRequestView.setListener(viewData);
            this.toolbar.setListener(viewDataGetTitleToolbarViewModel);
            this.toolbar.setViewData(viewDataGetTitleToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.trackRequestView.setMiniPlayerState(miniPlayerStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.trackRequestView.setRequestSent(requestSentGetR);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false without touching state.
        if (147 == variableId) {
            setViewData((GalraTroTrackRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
