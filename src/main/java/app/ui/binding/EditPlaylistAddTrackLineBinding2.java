/*
 * Binds one track line in an add-tracks editing list: a line view showing track parameters, plus a
 * sort index label. Two variables drive it. The model (setModel or id 146) exposes three
 * observable values, and the listener (setListener or id 70) is passed straight to the line view.
 * Each observable has its own slot and dirty bit, so a change to the parameters, the label text or
 * the label visibility rebinds only its own target. executeBindings snapshots the bits, then
 * re-reads and re-registers the affected observables before writing to the views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public class EditPlaylistAddTrackLineBinding2 extends EditPlaylistAddTrackLineBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    public EditPlaylistAddTrackLineBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: 0 container, 1 sort index label, 2 track line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public EditPlaylistAddTrackLineBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 matches observed slots 0, 1 and 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView) bindings[2]
            , (fm.awa.liverpool.ui.common.view.SortIndexLabelTextView) bindings[1]
            );
        this.trackLineView.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings, so it alone rebinds everything.
                mDirtyFlags = 0x20L;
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
    public void setListener(@androidx.annotation.Nullable app.edit_playlist.add_track.AddTrackLineView.TrackLineActions Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new listener reaches the line view without
            // re-reading any model values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable app.edit_playlist.add_track.AddTrackLineView.TrackLineState Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in 0x29, 0x2a and 0x2c but not 0x30. A new model therefore re-reads all
            // three observables while the listener stays as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 parameters, 1 index label text, 2 label
        // visibility. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeParamData((androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView.TrackLineParam>) object, fieldId);
            case 1 :
                return onChangeSortIndexState((app.events.DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeCheckedState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeParamData(androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView.TrackLineParam> ParamData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x29, so a parameter change just calls setParam
                    // again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortIndexState(app.events.DistinctStringLiveData SortIndexState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x2a, so a new label string resets the label text
                    // and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedState(androidx.databinding.ObservableBoolean CheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x2c, so toggling the boolean changes label
                    // visibility without re-reading its text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sortIndexStateGet = null;
        app.edit_playlist.add_track.AddTrackLineView.TrackLineState model = this.model;
        fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView.TrackLineParam paramDataGet = null;
        androidx.databinding.ObservableField<fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView.TrackLineParam> paramData = null;
        app.edit_playlist.add_track.AddTrackLineView.TrackLineActions listener = this.listener;
        androidx.databinding.ObservableBoolean checkedState = null;
        boolean checkedStateGet = false;
        // Held as a raw ObservableField, which is why the value read below is cast to String.
        androidx.databinding.ObservableField sortIndexState = null;

        // Worked case: after only setModel, dirtyFlags is 0x8. Since 0x8 & 0x29 = 0x8, the
        // parameters are re-read and setParam runs, while 0x8 & 0x30 = 0 skips setListener.
        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read Model.getTracks()
                    paramData = model.getTracks();
                }
                updateRegistration(0, paramData);

                if (paramData != null) {
                    // read ParamData.get()
                    paramDataGet = paramData.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read Model.getIndexLabelState()
                    sortIndexState = model.getIndexLabelState();
                }
                // Slot 1 now tracks the current label-text object, so its changes call
                // onFieldChange(1, …).
                updateRegistration(1, sortIndexState);

                if (sortIndexState != null) {
                    // read SortIndexState.get()
                    sortIndexStateGet = (java.lang.String) sortIndexState.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read Model.getShowIndexLabelState()
                    checkedState = model.getShowIndexLabelState();
                }
                updateRegistration(2, checkedState);

                // A null model or observable leaves checkedStateGet false, and setVisible then
                // receives false.
                if (checkedState != null) {
                    // read CheckedState.get()
                    checkedStateGet = checkedState.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.trackLineView.setListener(listener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.trackLineView.setParam(paramDataGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            app.ui.binding2.ViewExtKt.setVisible(this.sortIndexLabel, checkedStateGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.sortIndexLabel, sortIndexStateGet, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paramData
        flag 1 (0x2L): sortIndexState
        flag 2 (0x4L): checkedState
        flag 3 (0x8L): model
        flag 4 (0x10L): listener
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 routes to the listener and 146 to the model; any other id returns false.
        if (70 == variableId) {
            setListener((app.edit_playlist.add_track.AddTrackLineView.TrackLineActions) variable);
        }
        else if (146 == variableId) {
            setModel((app.edit_playlist.add_track.AddTrackLineView.TrackLineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
