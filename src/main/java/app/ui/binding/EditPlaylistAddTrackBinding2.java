/*
 * Binds an EditPlaylistAddViewModel to a single PortEditPlaylistAddView, the root view of its
 * layout. It watches two observables on that model: an animation parameter and the list of
 * selected tracks. setState and the change handlers set dirty bits and request a rebind.
 * executeBindings then re-reads the affected observables, re-registers them in slots 0 and 1, and
 * passes their values, plus the model as listener, to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack;
import fm.awa.liverpool.ui.edit_playlist.add.PortEditPlaylistAddView;
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.SelectedTrackAnimationParam;

import java.util.List;

public class EditPlaylistAddTrackBinding2 extends ItemStateBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    // 0x1: state.animationParam, 0x2: state.selectedTracks, 0x4: state, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    public final PortEditPlaylistAddView trackView;
    public EditPlaylistAddTrackBinding2(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, so bindings[0] is the track view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public EditPlaylistAddTrackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the animation parameter and 1 for the
        // selected tracks. It does not count views.
        super(bindingComponent, root, 2
            );
        this.trackView = (PortEditPlaylistAddView) bindings[0];
        this.trackView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, so a full invalidate refreshes the
                // listener, the animation parameter and the tracks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the animation parameter handler and slot 1 to the selected tracks
        // handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTrackAnimationParam((ObservableField<SelectedTrackAnimationParam>) object, fieldId);
            case 1 :
                return onChangeSelectedTracks((ObservableField<List<EditPlaylistSelectedTrack>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedTrackAnimationParam(ObservableField<SelectedTrackAnimationParam> SelectedTrackAnimationParamObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedTracks(ObservableField<List<EditPlaylistSelectedTrack>> SelectedTracksObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(EditPlaylistAddViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 appears in both value masks and in the listener mask, so a new model refreshes
            // everything the view shows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock keeps a concurrent change from being wiped out
            // after it was recorded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<EditPlaylistSelectedTrack> stateSelectedTracksGet = null;
        SelectedTrackAnimationParam stateAnimationParamGet = null;
        EditPlaylistAddViewModel state = this.mState;
        ObservableField<SelectedTrackAnimationParam> stateAnimationParam = null;
        ObservableField<List<EditPlaylistSelectedTrack>> stateSelectedTracks = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the animation parameter, state or full invalidate. Example: an animation
            // change alone gives 0x1, so only setSelectedTrackAnimationParam runs and the track
            // list is not pushed again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read state.animationParam
                        stateAnimationParam = state.getAnimationParam();
                    }
                // With no state, the field is null, slot 0 keeps no observable and the view
                // receives a null parameter.
                updateRegistration(0, stateAnimationParam);


                if (stateAnimationParam != null) {
                    // read state.animationParam.get()
                    stateAnimationParamGet = stateAnimationParam.get();
                }
            }
            // 0xe is the selected tracks, state or full invalidate; a null state or field gives
            // the view a null list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read state.selectedTracks
                        stateSelectedTracks = state.getSelectedTracks();
                    }
                updateRegistration(1, stateSelectedTracks);


                if (stateSelectedTracks != null) {
                    // read state.selectedTracks.get()
                    stateSelectedTracksGet = stateSelectedTracks.get();
                }
            }
        }
        // 0xc is a new state or a full invalidate; the view listens to the model itself.
        if ((dirtyFlags & 0xcL) != 0) {

            this.trackView.setListener(state);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.trackView.setSelectedTrackAnimationParam(stateAnimationParamGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.trackView.setSelectedTracks(stateSelectedTracksGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147 sets the state; any other id returns false.
        if (147 == variableId) {
            setState((EditPlaylistAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
