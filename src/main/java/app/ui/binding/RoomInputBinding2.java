/*
 * Binds a room input layout to two variables: a RoomInputListener supplying ten observable values
 * and a RoomInputCallbacks object receiving four click actions. Each observable is registered in
 * its own slot 0 to 9 and, when it changes, sets one bit in dirtyFlags. The setters set bits 0x400
 * and 0x800, and invalidateAll sets 0x1000. executeBindings takes and clears the bits, re-reads
 * only the observables whose masks they hit and pushes the values into text, color, background,
 * visibility, alpha and enabled state. Taps on four views go through PositionClickListener ids to
 * onItemClick, which forwards them to the callbacks object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import app.ui.room.touch.RoomInputCallbacks;
import fm.awa.liverpool.ui.room.input.PortRoomInputView;
import fm.awa.liverpool.ui.room.input.RoomInputEditText;
import fm.awa.liverpool.util.StringResource;

public class RoomInputBinding2 extends RoomInputViewBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pinnedMessageIcon and pinnedMessageLabel have ids but no bindings; they fill slots 12 and 13
     * and are only passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.pinnedMessageIcon, 12);
        sViewsWithIds.put(fm.awa.liverpool.R.id.pinnedMessageLabel, 13);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback3;
    /**
     * Each listener carries a fixed id: 1 reaches dismissWarning from dividerView, 2
     * submitEmptyDraft from closeIcon, 3 cancelDraft from actionLabel and 4 submitDraft from
     * footerText; the views get them on a full pass.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;

    public RoomInputBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0, the bound views at 1 to 11 and the id-only views at 12
        // and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RoomInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed slots, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 10
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (Group) bindings[2]
            , (RoomInputEditText) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (Group) bindings[6]
            , (TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.groupLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.dividerView.setTag(null);
        this.actionLabel.setTag(null);
        this.closeIcon.setTag(null);
        this.bottomGroup.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        // dirtyFlags starts with every bit set; this narrows it to 0x1000, the full-pass bit in
        // every view mask, so the first pass attaches the clicks and refreshes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the callbacks bit 0x800 that no view mask
            // uses.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: 0 alpha, 1 visible, 2 text, 3 counter, 4 enabled flag, 5
        // string resource, 6 text color, 7 focused, 8 loading, 9 hint text. Example: a change in
        // slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeText((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeCounter((ObservableInt) object, fieldId);
            case 4 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeResource((ObservableField<StringResource>) object, fieldId);
            case 6 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeFocused((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeHintText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlpha(ObservableFloat Alpha, int fieldId) {
        // Only field id 0 counts, here and in the nine handlers below; other ids leave the flags
        // alone and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(DistinctStringLiveData Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCounter(ObservableInt Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResource(ObservableField<StringResource> Resource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFocused(ObservableBoolean Focused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintText(DistinctStringLiveData HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The callbacks are read at click time; with none set, every tap is a no-op.
        final boolean viewModelNonNull0 = this.roomInputViewModel != null;
        switch (sourceId) {
        // An id outside 1 to 4 matches no case and does nothing.
        case 2:
            if (viewModelNonNull0) {
                this.roomInputViewModel.submitEmptyDraft();
            }
            break;
        case 4:
            if (viewModelNonNull0) {
                this.roomInputViewModel.submitDraft();
            }
            break;
        case 1:
            if (viewModelNonNull0) {
                this.roomInputViewModel.dismissWarning();
            }
            break;
        case 3:
            if (viewModelNonNull0) {
                this.roomInputViewModel.cancelDraft();
            }
            break;
        }
    }

    @Override
    public void setRoomInputViewModel(RoomInputCallbacks Callbacks) {
        // No observer is registered for the callbacks, and bit 0x800 lies outside every mask in
        // executeBindings, so setting them refreshes no view.
        this.roomInputViewModel = Callbacks;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setRoomInputListener(PortRoomInputView.RoomInputListener RoomInputListener) {
        // Bit 0x400 is in every observable mask, so a new listener makes the next pass re-read and
        // re-register all ten observables.
        this.roomInputListener = RoomInputListener;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults below stay in effect when the listener or one of its observables is null:
        // 0f alpha, false flags, 0 ints and null strings.
        PortRoomInputView.RoomInputListener roomInput = this.roomInputListener;
        float roomInputAlphaGet = 0f;
        boolean roomInputVisibleGet = false;
        java.lang.String roomInputTextGet = null;
        int roomInputCounterGet = 0;
        boolean roomInputEnabledFlagGet = false;
        StringResource roomInputResourceGet = null;
        int roomInputTextColorGet = 0;
        boolean roomInputFocusedGet = false;
        boolean roomInputLoadingGet = false;
        java.lang.String roomInputHintTextGet = null;
        ObservableFloat roomInputAlpha = null;
        ObservableBoolean roomInputVisible = null;
        ObservableField roomInputText = null;
        ObservableInt roomInputCounter = null;
        ObservableBoolean roomInputEnabledFlag = null;
        ObservableField<StringResource> roomInputResource = null;
        ObservableInt roomInputTextColor = null;
        ObservableBoolean roomInputFocused = null;
        ObservableBoolean roomInputLoading = null;
        ObservableField roomInputHintText = null;

        // 0x17ff is every bit except the callbacks' 0x800; each block below uses 0x1000 | 0x400 |
        // its own observable bit.
        if ((dirtyFlags & 0x17ffL) != 0) {


            if ((dirtyFlags & 0x1401L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.alpha
                        roomInputAlpha = roomInput.getAlpha();
                    }
                // Registration runs even with null, so each slot always follows whichever
                // observable the current listener returns.
                updateRegistration(0, roomInputAlpha);


                    if (roomInputAlpha != null) {
                        // read roomInput.alpha.get()
                        roomInputAlphaGet = roomInputAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.visible
                        roomInputVisible = roomInput.getVisible();
                    }
                updateRegistration(1, roomInputVisible);


                    if (roomInputVisible != null) {
                        // read roomInput.visible.get()
                        roomInputVisibleGet = roomInputVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.text
                        roomInputText = roomInput.getText();
                    }
                updateRegistration(2, roomInputText);


                    if (roomInputText != null) {
                        // read roomInput.text.get()
                        roomInputTextGet = (java.lang.String) roomInputText.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.counter
                        roomInputCounter = roomInput.getCounter();
                    }
                // Example: a counter change sets 0x8; only this block's mask 0x1408 matches, so
                // only the counter is re-read and only inputText's background is reset.
                updateRegistration(3, roomInputCounter);


                    if (roomInputCounter != null) {
                        // read roomInput.counter.get()
                        roomInputCounterGet = roomInputCounter.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.enabledFlag
                        roomInputEnabledFlag = roomInput.getEnabledFlag();
                    }
                updateRegistration(4, roomInputEnabledFlag);


                    if (roomInputEnabledFlag != null) {
                        // read roomInput.enabledFlag.get()
                        roomInputEnabledFlagGet = roomInputEnabledFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.resource
                        roomInputResource = roomInput.getResource();
                    }
                updateRegistration(5, roomInputResource);


                    if (roomInputResource != null) {
                        // read roomInput.resource.get()
                        roomInputResourceGet = roomInputResource.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.textColor
                        roomInputTextColor = roomInput.getTextColor();
                    }
                updateRegistration(6, roomInputTextColor);


                    if (roomInputTextColor != null) {
                        // read roomInput.textColor.get()
                        roomInputTextColorGet = roomInputTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.focused
                        roomInputFocused = roomInput.getFocused();
                    }
                updateRegistration(7, roomInputFocused);


                    if (roomInputFocused != null) {
                        // read roomInput.focused.get()
                        roomInputFocusedGet = roomInputFocused.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.loading
                        roomInputLoading = roomInput.getLoading();
                    }
                updateRegistration(8, roomInputLoading);


                    if (roomInputLoading != null) {
                        // read roomInput.loading.get()
                        roomInputLoadingGet = roomInputLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                    if (roomInput != null) {
                        // read roomInput.hintText
                        roomInputHintText = roomInput.getHintText();
                    }
                updateRegistration(9, roomInputHintText);


                    if (roomInputHintText != null) {
                        // read roomInput.hintText.get()
                        roomInputHintTextGet = (java.lang.String) roomInputHintText.get();
                    }
            }
        }
        // The string resource goes to titleText; when the resource is absent, null is passed.
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewExtKt.setTextResource(this.titleText, roomInputResourceGet, null);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // One color value is applied to three text views, so a single textColor change updates
            // all of them.
            TextViewExtKt.setTextColorRes(this.subtitleText, roomInputTextColorGet);
            TextViewExtKt.setTextColorRes(this.labelText, roomInputTextColorGet);
            TextViewExtKt.setTextColorRes(this.hintText, roomInputTextColorGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // subtitleText takes its text from the hintText observable here and its color from the
            // textColor block above; the two refresh independently.
            TextViewExtKt.setTextAndSize(this.subtitleText, roomInputHintTextGet, null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            ViewExtKt.setVisible(this.groupLayout, roomInputVisibleGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // The counter int is used as inputText's background resource; with a null observable
            // it is 0.
            ViewExtKt.setBackgroundRes(this.inputText, roomInputCounterGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewExtKt.setTextAndSize(this.inputText, roomInputTextGet, null);
        }
        // The clicks depend on no observable, so they are attached only on a full pass and partial
        // passes skip this.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewExtKt.setOnClick(this.dividerView, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.actionLabel, this.mCallback3, null, null);
            ViewExtKt.setOnClick(this.closeIcon, this.mCallback2, null, null);
            ViewExtKt.setOnClick(this.footerText, this.mCallback4, null, null);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // closeIcon's visibility follows the enabled flag, and bottomGroup's below follows the
            // loading flag.
            ViewExtKt.setVisible(this.closeIcon, roomInputEnabledFlagGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            ViewExtKt.setVisible(this.bottomGroup, roomInputLoadingGet);
        }
        // View.setAlpha exists only from API 11, so on older builds footerText's alpha is left as
        // it was.
        if ((dirtyFlags & 0x1401L) != 0 && getBuildSdkInt() >= 11) {
            this.footerText.setAlpha(roomInputAlphaGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // footerText's enabled state follows the focused flag, while its alpha comes from the
            // alpha observable above.
            ViewExtKt.setEnabledState(this.footerText, roomInputFocusedGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the callbacks and 146 the listener; any other id returns false.
        if (70 == variableId) {
            setRoomInputViewModel((RoomInputCallbacks) variable);
        }
        else if (146 == variableId) {
            setRoomInputListener((PortRoomInputView.RoomInputListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
