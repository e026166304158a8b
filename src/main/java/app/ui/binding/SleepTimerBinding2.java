/*
 * Concrete binding for a sleep timer picker that extends SettingsCheckBinding, with a title, a
 * scroll view, a layout and seven LabeledCheckView rows. Three variables arrive through
 * setVariable or their setters, a font scale, a SleepTimerListener and a SleepTimerViewData, and
 * the view data exposes three observables (timer type, text and a boolean) registered under local
 * ids 0, 1 and 2. Each change sets a bit in mDirtyFlags, and executeBindings re-reads only the
 * observables whose bits are set, ticks the row matching the current SleepTimerType, colors the
 * title and, on a full invalidation, attaches click listeners. Clicks come back through
 * onItemClick, which turns the listener's id into a SleepTimerType for the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import f.a.g.p.sleeptimer.SleepTimerListener;
import f.a.g.p.sleeptimer.SleepTimerViewData;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.common.R;
import fm.awa.data.sleep_timer.dto.SleepTimerType;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.LabeledCheckView;

public class  SleepTimerBinding2 extends SettingsCheckBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout layout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * One PositionClickListener per option, each built with this binding as callback and a fixed
     * id from 1 to 7 that onItemClick turns into a SleepTimerType; being final, the same instances
     * are reused on every bind.
     */
    public final View.OnClickListener fortyFiveMinuteListener;
    public final View.OnClickListener thirtyMinuteListener;
    public final View.OnClickListener oneHourListener;
    public final View.OnClickListener ninetyMinuteListener;
    public final View.OnClickListener noneListener;
    public final View.OnClickListener twoHourListener;
    public final View.OnClickListener fifteenMinuteListener;

    public SleepTimerBinding2(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills a 10-slot array: the scroll view at 0, the layout at 1, the title at 2
        // and the seven check rows at 3 to 9.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    public  SleepTimerBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 3 matches the three observables executeBindings registers under
        // ids 0, 1 and 2.
        super(_bindingComponent, _root, 3
            , (CustomFontTextView) _bindings[2]
            , (NestedScrollView) _bindings[0]
            , (LabeledCheckView) _bindings[9]
            , (LabeledCheckView) _bindings[4]
            , (LabeledCheckView) _bindings[5]
            , (LabeledCheckView) _bindings[6]
            , (LabeledCheckView) _bindings[7]
            , (LabeledCheckView) _bindings[8]
            , (LabeledCheckView) _bindings[3]
        );
        this.title.setTag(null);
        this.layout = (LinearLayout) _bindings[1];
        this.layout.setTag(null);
        this.scrollView.setTag(null);
        this.checkFirst.setTag(null);
        this.checkSecond.setTag(null);
        this.checkThird.setTag(null);
        this.checkFourth.setTag(null);
        this.checkFifth.setTag(null);
        this.checkSixth.setTag(null);
        this.checkSeventh.setTag(null);
        setRootTag(_root);
        // Ids run 1 none, 2 fifteen, 3 thirty, 4 forty-five, 5 one hour, 6 ninety, 7 two hours,
        // matching the cases in onItemClick; they are assigned before invalidateAll schedules the
        // first bind that attaches them.
        fortyFiveMinuteListener = new PositionClickListener(this, 4);
        thirtyMinuteListener = new PositionClickListener(this, 3);
        oneHourListener = new PositionClickListener(this, 5);
        ninetyMinuteListener = new PositionClickListener(this, 6);
        noneListener = new PositionClickListener(this, 1);
        twoHourListener = new PositionClickListener(this, 7);
        fifteenMinuteListener = new PositionClickListener(this, 2);
        invalidateAll();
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

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit and lies in every mask executeBindings tests
            // (0x67, 0x61, 0x62, 0x64, 0x50 and 0x40), so every view is rebound and the click
            // listeners are attached.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 the timer type
        // field, 1 the text field, 2 the boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsTimerType((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                // Local id 1 is the text observable from actions.getTimerText; its bit 0x2 only
                // reaches the 0x62 checks, so just the title text is reread.
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        switch (fieldId) {
            // any field of the observable
            case 0: {
                synchronized (this) {
                    // Bit 0x4 only reaches the 0x64 checks, so a change of the boolean recomputes
                    // the title color and nothing else.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(DistinctStringLiveData ViewModel, int fieldId) {
        switch (fieldId) {
            // any field of the observable
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeActionsTimerType(androidx.databinding.ObservableField<SleepTimerType> ActionsTimerType, int fieldId) {
        switch (fieldId) {
            // any field of the observable
            case 0: {
                synchronized (this) {
                    // Bit 0x1 only reaches the 0x61 checks, so a new timer type updates the ticked
                    // row without touching text, color or listeners.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFontScale(float FontScale) {
        this.fontScale = FontScale;
        synchronized (this) {
            // Bit 0x10 only reaches the 0x50 check, so a new scale changes just the layout's
            // bottom padding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SleepTimerListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 appears in no executeBindings mask: onItemClick reads this.viewModel at
            // click time, so a new listener needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable SleepTimerViewData Actions) {
        this.actions = Actions;
        synchronized (this) {
            // Bit 0x20 is in the 0x61, 0x62 and 0x64 masks, so new actions re-register and re-read
            // all three observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    // applies the pending bindings to the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change during binding set fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float fontScale = this.fontScale;
        SleepTimerViewData actions = this.actions;
        boolean actionsTimerTypeEqualsSleepTimerTypeTHIRTYUNDERSCOREMINUTE;
        boolean actionsTimerTypeIsTwoHour;
        boolean actionsTimerTypeEqualsSleepTimerTypeNONE;
        boolean actionsTimerTypeEqualsSleepTimerTypeFORTYUNDERSCOREFIVEUNDERSCOREMINUTE;
        boolean actionsTimerTypeEqualsSleepTimerTypeFIFTEENUNDERSCOREMINUTE;
        boolean actionsTimerTypeIsOneHour;
        boolean actionsTimerTypeEqualsSleepTimerTypeNINETYUNDERSCOREMINUTE;
        String actionsTextValue;
        int titleAndroidColorActionsCheckedStateValueBooleanR__androidGcolorWhiteElseR__androidGcolorWhiteOpa20;

        // 0x67 covers every bit whose binding reads from actions; a font scale or listener change
        // alone skips this whole block.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<SleepTimerType> actionsTimerTypeSleepTimerTypeLiveData;
                if (actions != null) {
                    // read actions.timerType
                    actionsTimerTypeSleepTimerTypeLiveData = actions.getTimerType();
                } else {
                    actionsTimerTypeSleepTimerTypeLiveData = null;
                }
                // Moves the id-0 registration to the current field, dropping the old one when
                // actions changed or became null, so later changes arrive through onFieldChange.
                updateRegistration(0, actionsTimerTypeSleepTimerTypeLiveData);
                SleepTimerType actionsTimerTypeValue;
                if (actionsTimerTypeSleepTimerTypeLiveData != null) {
                    // read actions.timerType.value
                    actionsTimerTypeValue = actionsTimerTypeSleepTimerTypeLiveData.get();
                } else {
                    actionsTimerTypeValue = null;
                }
                // Comparing by identity, at most one of these seven is true; with actions null or
                // an empty field the value is null and every row ends up unchecked.
                actionsTimerTypeEqualsSleepTimerTypeTHIRTYUNDERSCOREMINUTE = actionsTimerTypeValue == SleepTimerType.THIRTY_MINUTE;
                actionsTimerTypeEqualsSleepTimerTypeNINETYUNDERSCOREMINUTE = actionsTimerTypeValue == SleepTimerType.NINETY_MINUTE;
                actionsTimerTypeIsTwoHour = actionsTimerTypeValue == SleepTimerType.TWO_HOUR;
                actionsTimerTypeEqualsSleepTimerTypeNONE = actionsTimerTypeValue == SleepTimerType.NONE;
                actionsTimerTypeEqualsSleepTimerTypeFORTYUNDERSCOREFIVEUNDERSCOREMINUTE = actionsTimerTypeValue == SleepTimerType.FORTY_FIVE_MINUTE;
                actionsTimerTypeEqualsSleepTimerTypeFIFTEENUNDERSCOREMINUTE = actionsTimerTypeValue == SleepTimerType.FIFTEEN_MINUTE;
                actionsTimerTypeIsOneHour = actionsTimerTypeValue == SleepTimerType.ONE_HOUR;
            } else {
                // Defaults only; the 0x61 block that would use them is skipped in this case.
                actionsTimerTypeIsOneHour = false;
                actionsTimerTypeEqualsSleepTimerTypeTHIRTYUNDERSCOREMINUTE = false;
                actionsTimerTypeIsTwoHour = false;
                actionsTimerTypeEqualsSleepTimerTypeFIFTEENUNDERSCOREMINUTE = false;
                actionsTimerTypeEqualsSleepTimerTypeNONE = false;
                actionsTimerTypeEqualsSleepTimerTypeFORTYUNDERSCOREFIVEUNDERSCOREMINUTE = false;
                actionsTimerTypeEqualsSleepTimerTypeNINETYUNDERSCOREMINUTE = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField actionsTimerTypeDescriptionStringLiveData;
                if (actions != null) {
                    // read actions.text
                    actionsTimerTypeDescriptionStringLiveData = actions.getTimerText();
                } else {
                    actionsTimerTypeDescriptionStringLiveData = null;
                }
                // Registers the text field as local id 1, or drops that registration when actions
                // is null.
                updateRegistration(1, actionsTimerTypeDescriptionStringLiveData);
                if (actionsTimerTypeDescriptionStringLiveData != null) {
                    // read actions.text.value
                    actionsTextValue = (String) actionsTimerTypeDescriptionStringLiveData.get();
                } else {
                    actionsTextValue = null;
                }
            } else {
                actionsTextValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean actionsCheckedState;
                if (actions != null) {
                    // read actions.checkedState
                    actionsCheckedState = actions.getVisible();
                } else {
                    actionsCheckedState = null;
                }
                // Registers the boolean as local id 2, or drops that registration when actions is
                // null.
                updateRegistration(2, actionsCheckedState);
                boolean actionsCheckedStateValue;
                if (actionsCheckedState != null) {
                    actionsCheckedStateValue = actionsCheckedState.get();
                } else {
                    // With no observable the flag counts as false, so the title gets the dimmed
                    // color.
                    actionsCheckedStateValue = false;
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(actionsCheckedStateValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // title is white while checked, dimmed otherwise
                titleAndroidColorActionsCheckedStateValueBooleanR__androidGcolorWhiteElseR__androidGcolorWhiteOpa20 = ViewDataBinding.getColorFromResource(title, actionsCheckedStateValue ? R.color.white : R.color.white_opa20);
            } else {
                // Placeholder only; the 0x64 block that sets the color is skipped in this case.
                titleAndroidColorActionsCheckedStateValueBooleanR__androidGcolorWhiteElseR__androidGcolorWhiteOpa20 = 0;
            }
        } else {
            actionsTimerTypeIsOneHour = false;
            actionsTextValue = null;
            actionsTimerTypeEqualsSleepTimerTypeNINETYUNDERSCOREMINUTE = false;
            actionsTimerTypeEqualsSleepTimerTypeTHIRTYUNDERSCOREMINUTE = false;
            actionsTimerTypeIsTwoHour = false;
            actionsTimerTypeEqualsSleepTimerTypeFIFTEENUNDERSCOREMINUTE = false;
            actionsTimerTypeEqualsSleepTimerTypeNONE = false;
            actionsTimerTypeEqualsSleepTimerTypeFORTYUNDERSCOREFIVEUNDERSCOREMINUTE = false;
            titleAndroidColorActionsCheckedStateValueBooleanR__androidGcolorWhiteElseR__androidGcolorWhiteOpa20 = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, actionsTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.title.setTextColor(titleAndroidColorActionsCheckedStateValueBooleanR__androidGcolorWhiteElseR__androidGcolorWhiteOpa20);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The font scale itself is passed as the bottom padding value.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layout, fontScale);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each row is checked for the same type its click listener selects below, e.g.
            // checkFirst shows TWO_HOUR and its listener, id 7, selects TWO_HOUR.
            this.checkFirst.setIsChecked(actionsTimerTypeIsTwoHour);
            this.checkSecond.setIsChecked(actionsTimerTypeEqualsSleepTimerTypeFIFTEENUNDERSCOREMINUTE);
            this.checkThird.setIsChecked(actionsTimerTypeEqualsSleepTimerTypeTHIRTYUNDERSCOREMINUTE);
            this.checkFourth.setIsChecked(actionsTimerTypeEqualsSleepTimerTypeFORTYUNDERSCOREFIVEUNDERSCOREMINUTE);
            this.checkFifth.setIsChecked(actionsTimerTypeIsOneHour);
            this.checkSixth.setIsChecked(actionsTimerTypeEqualsSleepTimerTypeNINETYUNDERSCOREMINUTE);
            this.checkSeventh.setIsChecked(actionsTimerTypeEqualsSleepTimerTypeNONE);
        }
        // Only a full invalidation attaches the listeners; since the instances are final, later
        // passes have no need to repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.checkFirst, twoHourListener, null, null);
            ViewExtKt.setOnClick(this.checkSecond, fifteenMinuteListener, null, null);
            ViewExtKt.setOnClick(this.checkThird, thirtyMinuteListener, null, null);
            ViewExtKt.setOnClick(this.checkFourth, fortyFiveMinuteListener, null, null);
            ViewExtKt.setOnClick(this.checkFifth, oneHourListener, null, null);
            ViewExtKt.setOnClick(this.checkSixth, ninetyMinuteListener, null, null);
            ViewExtKt.setOnClick(this.checkSeventh, noneListener, null, null);
        }
    }
    // click callback; flag is the id given to each PositionClickListener
    @Override
    public final void onItemClick(int flag, View viewClicked) {

        // Example: tapping checkSecond fires fifteenMinuteListener, built with id 2, so case 2
        // reports FIFTEEN_MINUTE; ids outside 1 to 7 fall to default and do nothing.
        switch (flag) {
            case 1:
        {
            // Read once into a local so the null check and the call see the same reference; with
            // no listener set, the click is ignored.
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.NONE);
                }
        }
        break;
            case 2:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.FIFTEEN_MINUTE);
                }
        }
        break;
            case 3:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.THIRTY_MINUTE);
                }
        }
        break;
            case 4:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.FORTY_FIVE_MINUTE);
                }
        }
        break;
            case 5:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.ONE_HOUR);
                }
        }
        break;
            case 6:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.NINETY_MINUTE);
                }
        }
        break;
            case 7:
        {
            SleepTimerListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSleepTimerSelected(SleepTimerType.TWO_HOUR);
                }
        }
        break;
            default:
        break;
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13, 70 and 146 map to the three setters; the float cast unboxes, so a null or
        // non-Float value throws.
        if (13 == variableId) {
            setFontScale((float) variable);
        }
        else if (70 == variableId) {
            setViewModel((SleepTimerListener) variable);
        }
        else if (146 == variableId) {
            setActions((SleepTimerViewData) variable);
        }
        else {
            // Any other id is left to the caller, which learns from the false result that nothing
            // was set.
            variableSet = false;
        }
        return variableSet;
    }

}
