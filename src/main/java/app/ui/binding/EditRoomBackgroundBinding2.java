/*
 * Binds a RoomBackgroundViewModel to a background editing view and an edit toolbar. The view model
 * exposes four observables: initial data, background type, a save-enabled flag and the selected
 * image. executeBindings registers each one in its own slot, so a change calls onFieldChange,
 * which routes to a handler that sets that slot's dirty bit. Setting the state marks all four as
 * dirty and also hands the view model to both views as their listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditRoomBackgroundBinding2 extends EditRoomBackgroundBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;
    public final android.widget.FrameLayout rootLayout;
    public final fm.awa.liverpool.ui.toolbar.edit.EditToolbarView toolbar;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public EditRoomBackgroundBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public EditRoomBackgroundBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four local fields match registration slots 0 to 3. bindings[1] is the background view
        // given to the superclass, while bindings[0] and bindings[2] are kept in this class.
        super(bindingComponent, root, 4
                , (fm.awa.liverpool.ui.room.edit.background.PortEditRoomBackgroundView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.backgroundView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (fm.awa.liverpool.ui.toolbar.edit.EditToolbarView) bindings[2];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the invalidate bit, and it alone triggers setting the toolbar title. The
                // title is therefore set on the first pass and after each invalidateAll, but not
                // on later state changes.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setState(app.room.edit.background.RoomBackgroundViewModel State) {
        // Bit 0x10 marks the state itself. Every mask in executeBindings includes it, so a new
        // view model re-reads all four observables and resets both listeners.
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is initial
        // data, 1 background type, 2 the save-enabled flag and 3 the selected image. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onInitialDataChanged((androidx.databinding.ObservableField<fm.awa.data.edit_room.dto.EditRoomInitialData>) object, fieldId);
            case 1 :
                return onRoomBackgroundTypeChanged((androidx.databinding.ObservableField<fm.awa.data.room.dto.RoomBackgroundImageType>) object, fieldId);
            case 2 :
                return onDoneActiveChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSelectedImageChanged((androidx.databinding.ObservableField<fm.awa.data.image.dto.LocalStorageImage>) object, fieldId);
        }
        return false;
    }
    public final boolean onRoomBackgroundTypeChanged(androidx.databinding.ObservableField<fm.awa.data.room.dto.RoomBackgroundImageType> RoomBackgroundType, int fieldId) {
        // ObservableField and ObservableBoolean report their own changes with fieldId 0. Only that
        // id sets bit 0x2 and returns true, which tells the base class a rebind is needed. The
        // three handlers below follow the same pattern with bits 0x4, 0x1 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDoneActiveChanged(androidx.databinding.ObservableBoolean DoneActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onInitialDataChanged(androidx.databinding.ObservableField<fm.awa.data.edit_room.dto.EditRoomInitialData> InitialData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedImageChanged(androidx.databinding.ObservableField<fm.awa.data.image.dto.LocalStorageImage> SelectedImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean DoneActive = null;
        app.room.edit.background.RoomBackgroundViewModel state = this.state;
        fm.awa.data.edit_room.dto.EditRoomInitialData initialDataGet = null;
        androidx.databinding.ObservableField<fm.awa.data.room.dto.RoomBackgroundImageType> RoomBackgroundType = null;
        boolean DoneActiveGet = false;
        fm.awa.data.room.dto.RoomBackgroundImageType roomBackgroundTypeGet = null;
        androidx.databinding.ObservableField<fm.awa.data.image.dto.LocalStorageImage> SelectedImage = null;
        androidx.databinding.ObservableField<fm.awa.data.edit_room.dto.EditRoomInitialData> InitialData = null;
        fm.awa.data.image.dto.LocalStorageImage selectedImageGet = null;

        // 0x3f is every bit, so this block runs whenever anything is pending. Each inner mask adds
        // 0x10 and 0x20 to one slot's own bit; for example, 0x31 is the mask for initial data.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (state != null) {
                        InitialData = state.getInitialDataLiveData();
                    }
                    // Registering replaces whatever observable slot 0 held before. With a null
                    // state, null is registered and the slot stops listening, and initialDataGet
                    // stays null.
                    updateRegistration(0, InitialData);


                    if (InitialData != null) {
                        initialDataGet = InitialData.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (state != null) {
                        RoomBackgroundType = state.getBackgroundTypeLiveData();
                    }
                    updateRegistration(1, RoomBackgroundType);


                    if (RoomBackgroundType != null) {
                        roomBackgroundTypeGet = RoomBackgroundType.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (state != null) {
                        // DoneActive holds getSaveEnabled(). A null state leaves DoneActiveGet
                        // false, and that false is then passed to setIsDoneActive.
                        DoneActive = state.getSaveEnabled();
                    }
                    updateRegistration(2, DoneActive);


                    if (DoneActive != null) {
                        DoneActiveGet = DoneActive.get();
                    }
            }
            // Example: after only the selected image changes, the flags are 0x8. 0x8 & 0x38 is
            // non-zero while 0x31, 0x32 and 0x34 give zero, so only setSelectedImage runs below.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (state != null) {
                        SelectedImage = state.getImageLiveData();
                    }
                    updateRegistration(3, SelectedImage);


                    if (SelectedImage != null) {
                        selectedImageGet = SelectedImage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.backgroundView.setBackgroundImageType(roomBackgroundTypeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.backgroundView.setInitialData(initialDataGet);
        }
        // 0x30 matches only on a new state or invalidateAll, and it hands the view model, possibly
        // null, to both views as their listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.backgroundView.setListener(state);
            this.toolbar.setListener(state);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.backgroundView.setSelectedImage(selectedImageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.toolbar.setIsDoneActive(DoneActiveGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The title comes from a fixed string resource looked up through the toolbar's
            // resources, so it does not depend on the view model.
            this.toolbar.setTitle(this.toolbar.getResources().getString(fm.awa.common.R.string.edit_room_background_title));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 matches the id that setState passes to notifyPropertyChanged; any other id returns
        // false and is ignored.
        if (147 == variableId) {
            setState((app.room.edit.background.RoomBackgroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
