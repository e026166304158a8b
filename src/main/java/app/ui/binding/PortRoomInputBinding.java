/*
 * Binds a room input view model to a room input view inside a frame layout. Seven observable
 * fields of the model are read, registered in slots 0 to 6 and unwrapped during executeBindings. A
 * later change to one of them reaches onFieldChange, whose handler sets bit 1 << slot so the next
 * pass rereads and reapplies only that field. Bit 0x80 marks a new model from setRoomInputItem and
 * 0x100 a full rebind; both are in every mask, so either one rereads and reapplies all seven
 * fields. A new model or full rebind also passes the model to the view as its listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.room.touch.RoomInputViewModel;

public class PortRoomInputBinding extends RoomInputBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout container;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PortRoomInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the container at index 0 and the input view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PortRoomInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the slot count for updateRegistration, one per case in onFieldChange.
        super(bindingComponent, root, 7
            , (fm.awa.liverpool.ui.room.input.PortRoomInputView) bindings[1]
            );
        this.roomInputView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the bit above the seven slot bits and the model bit, so it alone
                // satisfies every check in executeBindings.
                mDirtyFlags = 256L;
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
        // Each case casts to the observable type that executeBindings registered in that slot. For
        // example, slot 4 is the ObservableInt topic count and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInputError((androidx.databinding.ObservableField<app.ui.room.touch.RoomInputError>) object, fieldId);
            case 2 :
                return onChangeTopicMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserState((app.events.DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeInputCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeOwner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTextDeleteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSaveEnabled(androidx.databinding.ObservableBoolean SaveEnabled, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputError(androidx.databinding.ObservableField<app.ui.room.touch.RoomInputError> InputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopicMode(androidx.databinding.ObservableBoolean TopicMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserState(app.events.DistinctStringLiveData UserState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputCount(androidx.databinding.ObservableInt InputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOwner(androidx.databinding.ObservableBoolean Owner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextDeleteVisible(androidx.databinding.ObservableBoolean TextDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRoomInputItem(@Nullable RoomInputViewModel RoomInputItem) {
        this.mRoomInputItem = RoomInputItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        // Bits accumulate until the scheduled pass, so several setter and field changes before it
        // are handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps any bit set while this pass runs for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean topicTextMode = false;
        int inputCount = 0;
        boolean owner = false;
        androidx.databinding.ObservableBoolean saveEnabledInputErrorInt0 = null;
        app.ui.room.touch.RoomInputError inputError = null;
        java.lang.String disposablesInt1 = null;
        androidx.databinding.ObservableInt inputCountInt0 = null;
        app.ui.room.touch.RoomInputViewModel roomInputItem = this.mRoomInputItem;
        boolean saveEnabled = false;
        androidx.databinding.ObservableBoolean ownerInt0 = null;
        androidx.databinding.ObservableField<app.ui.room.touch.RoomInputError> inputErrorInt1 = null;
        androidx.databinding.ObservableBoolean textDeleteVisible = null;
        boolean hasTopic = false;
        androidx.databinding.ObservableField disposables = null;
        androidx.databinding.ObservableBoolean topicMode = null;

        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is slot 0's bit 0x1 plus the model bit 0x80 and the full bit 0x100. Each later
            // inner mask follows the same pattern with its own slot bit, for example 0x190 for
            // slot 4.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.submitEnabled
                        saveEnabledInputErrorInt0 = roomInputItem.getSubmitEnabled();
                    }
                    // Registering on every pass moves the slot's listener to the current model's
                    // field. With a null model it registers null, and the slot stops listening.
                    updateRegistration(0, saveEnabledInputErrorInt0);


                    // With a null model or field the local keeps its default. The view then
                    // receives false for the flags, 0 for the count and null for the error and
                    // draft.
                    if (saveEnabledInputErrorInt0 != null) {
                        // read RoomInputItem.submitEnabled.get()
                        saveEnabled = saveEnabledInputErrorInt0.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.errorMessages
                        inputErrorInt1 = roomInputItem.getErrorMessages();
                    }
                    updateRegistration(1, inputErrorInt1);


                    if (inputErrorInt1 != null) {
                        // read RoomInputItem.errorMessages.get()
                        inputError = inputErrorInt1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.warningVisible
                        topicMode = roomInputItem.getWarningVisible();
                    }
                    updateRegistration(2, topicMode);


                    if (topicMode != null) {
                        // read RoomInputItem.warningVisible.get()
                        topicTextMode = topicMode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // Slot 3 holds the model's initial draft field, whose value is cast to String;
                    // any other type would throw ClassCastException.
                    if (roomInputItem != null) {
                        // read RoomInputItem.disposables
                        disposables = roomInputItem.getInitialDraft();
                    }
                    updateRegistration(3, disposables);


                    if (disposables != null) {
                        // read RoomInputItem.disposables.get()
                        disposablesInt1 = (java.lang.String) disposables.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.topicCount
                        inputCountInt0 = roomInputItem.getTopicCount();
                    }
                    updateRegistration(4, inputCountInt0);


                    if (inputCountInt0 != null) {
                        // read RoomInputItem.topicCount.get()
                        inputCount = inputCountInt0.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.canEdit
                        ownerInt0 = roomInputItem.getCanEdit();
                    }
                    updateRegistration(5, ownerInt0);


                    if (ownerInt0 != null) {
                        // read RoomInputItem.canEdit.get()
                        owner = ownerInt0.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (roomInputItem != null) {
                        // read RoomInputItem.hasTopic
                        textDeleteVisible = roomInputItem.getHasTopic();
                    }
                    updateRegistration(6, textDeleteVisible);


                    if (textDeleteVisible != null) {
                        // read RoomInputItem.hasTopic.get()
                        hasTopic = textDeleteVisible.get();
                    }
            }
        }
        // Each view setter uses the same mask as the read that produced its value, so a field that
        // was not reread is not pushed again. For example, flags 0x10 after a topic count change
        // call only setInputCount.
        if ((dirtyFlags & 0x188L) != 0) {

            this.roomInputView.setDraftMessage(disposablesInt1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.roomInputView.setInputCount(inputCount);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.roomInputView.setInputError(inputError);
        }
        // 0x180 excludes every slot bit, so the listener is replaced only for a new model or a
        // full rebind.
        if ((dirtyFlags & 0x180L) != 0) {

            this.roomInputView.setListener(roomInputItem);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.roomInputView.setOwner(owner);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.roomInputView.setTopicTextDeleteButtonVisibility(hasTopic);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.roomInputView.setTopicSaveButtonEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.roomInputView.setTopicTextMode(topicTextMode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 147, the one setRoomInputItem announces, is handled. Other ids return false with
        // no effect.
        if (147 == variableId) {
            setRoomInputItem((RoomInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
