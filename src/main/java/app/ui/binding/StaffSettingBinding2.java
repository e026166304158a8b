/*
 * Binds a settings screen made of switches, labeled sub-views, a value view and menu rows to three
 * variables: a StaffView presenter, a PortSettingStaffView.DrameZaHolder that holds observable
 * values, and a MiniPlayerState. The setters and the onChangeField handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, and pushes them into the views. Clicks arrive through
 * PositionClickListener instances, each carrying a fixed id, and onItemClick maps that id to one
 * presenter method. Switch changes go through three small listener classes that forward to the
 * presenter's toggle setters, and the scroll view's bottom padding follows whether the mini player
 * is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.setting.staff.StaffView;
import app.ui.adapter.LabeledSubViewKt;
import app.ui.adapter.LabeledSwitchViewBinder;
import app.ui.adapter.LabeledValueViewKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.LabeledSubView;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.common.view.LabeledValueView;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;
import fm.awa.liverpool.ui.setting.about.staff.PortSettingStaffView;

/**
 * Implements PositionClickListener.ClickCallback, so each of the twenty-one click listeners
 * created in the constructor calls back into onItemClick with its own number.
 */
public class StaffSettingBinding2 extends app.ui.binding.StaffSettingBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners numbered 1 to 21. Each number is the case onItemClick runs, and the 0x4000
     * block of executeBindings decides which view gets which listener.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Menu rows held by this class. The other labeled views used below (firstSubView to
     * fourthSubView and menuLineItem) are base class fields, filled through the super constructor.
     */
    public final MenuLineItemTextView menuItemEight;
    public final MenuLineItemTextView menuItemEleven;
    public final MenuLineItemTextView menuItemFive;
    public final MenuLineItemTextView menuItemFour;
    public final MenuLineItemTextView menuItemNine;
    public final MenuLineItemTextView menuItemOne;
    public final MenuLineItemTextView menuItemSeven;
    public final MenuLineItemTextView menuItemSix;
    public final MenuLineItemTextView menuItemTen;
    public final MenuLineItemTextView menuItemThirteen;
    public final MenuLineItemTextView menuItemThree;
    public final MenuLineItemTextView menuItemTwelve;
    public final MenuLineItemTextView menuItemTwo;
    /**
     * One cached forwarder per switch. Each is created the first time it is needed and then
     * rebound to every new presenter, so the same instance is reused across passes.
     */
    public FirstTogglesListener mListenerStaffViewSetFirstTogglesJavaLangBooleanJavaLangBoolean;
    public PushnotificationToggleListener mListenerStaffViewSetPushnotificationToggleJavaLangBooleanJavaLangBoolean;
    public SecondTogglesListener mListenerStaffViewSetSecondTogglesJavaLangBooleanJavaLangBoolean;
    /**
     * Root view taken from slot 0 of the bindings array; its bottom padding tracks the mini
     * player.
     */
    public final ScrollView scrollView;
    /**
     * The three switches come from slots 3, 4 and 1; their checked state comes from holder slots
     * 0, 9 and 2 of the observables.
     */
    public final LabeledSwitchView secondSwitch;
    public final LabeledSwitchView thirdSwitch;
    public final LabeledSwitchView firstSwitch;
    /**
     * These are other views than the base class fields firstSubView, secondSubView and
     * thirdSubView; they come from slots 10, 5 and 6.
     */
    public final LabeledSubView firstSubView2;
    public final LabeledValueView valueView;
    public final LabeledSubView secondSubView2;
    public final LabeledSubView thirdSubView2;

    static {
        // Both stay null, so mapBindings is given no included layouts and no extra views to look
        // up by id.
        sViewsWithIds = null;
        sIncludes = null;
    }

    public StaffSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the 26 view slots of the root's layout into an array and hands it to the
        // three-argument constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public StaffSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observables this binding can watch, matching
        // localFieldId 0 to 10 in onFieldChange. The five views in slots 20, 15, 16, 13 and 19
        // become base class fields.
        super(bindingComponent, root, 11
            , (MenuLineItemTextView) bindings[20]
            , (LabeledSubView) bindings[15]
            , (LabeledSubView) bindings[16]
            , (LabeledSubView) bindings[13]
            , (LabeledSubView) bindings[19]
            );
        // The tag of every mapped view is set to null once its reference is stored; this covers
        // base class fields and this class's own views alike.
        this.firstSubView.setTag(null);
        this.fourthSubView.setTag(null);
        this.menuLineItem.setTag(null);
        this.menuItemEight = (MenuLineItemTextView) bindings[23];
        this.menuItemEight.setTag(null);
        this.menuItemEleven = (MenuLineItemTextView) bindings[7];
        this.menuItemEleven.setTag(null);
        this.menuItemFive = (MenuLineItemTextView) bindings[2];
        this.menuItemFive.setTag(null);
        this.menuItemFour = (MenuLineItemTextView) bindings[18];
        this.menuItemFour.setTag(null);
        this.menuItemNine = (MenuLineItemTextView) bindings[24];
        this.menuItemNine.setTag(null);
        this.menuItemOne = (MenuLineItemTextView) bindings[11];
        this.menuItemOne.setTag(null);
        this.menuItemSeven = (MenuLineItemTextView) bindings[22];
        this.menuItemSeven.setTag(null);
        this.menuItemSix = (MenuLineItemTextView) bindings[21];
        this.menuItemSix.setTag(null);
        this.menuItemTen = (MenuLineItemTextView) bindings[25];
        this.menuItemTen.setTag(null);
        this.menuItemThirteen = (MenuLineItemTextView) bindings[9];
        this.menuItemThirteen.setTag(null);
        this.menuItemThree = (MenuLineItemTextView) bindings[14];
        this.menuItemThree.setTag(null);
        this.menuItemTwelve = (MenuLineItemTextView) bindings[8];
        this.menuItemTwelve.setTag(null);
        this.menuItemTwo = (MenuLineItemTextView) bindings[12];
        this.menuItemTwo.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondSubView.setTag(null);
        this.secondSwitch = (LabeledSwitchView) bindings[3];
        this.secondSwitch.setTag(null);
        this.thirdSubView.setTag(null);
        this.thirdSwitch = (LabeledSwitchView) bindings[4];
        this.thirdSwitch.setTag(null);
        this.firstSwitch = (LabeledSwitchView) bindings[1];
        this.firstSwitch.setTag(null);
        this.firstSubView2 = (LabeledSubView) bindings[10];
        this.firstSubView2.setTag(null);
        this.valueView = (LabeledValueView) bindings[17];
        this.valueView.setTag(null);
        this.secondSubView2 = (LabeledSubView) bindings[5];
        this.secondSubView2.setTag(null);
        this.thirdSubView2 = (LabeledSubView) bindings[6];
        this.thirdSubView2.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback19 = new PositionClickListener(this, 19);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback15 = new PositionClickListener(this, 15);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback21 = new PositionClickListener(this, 21);
        mCallback20 = new PositionClickListener(this, 20);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback16 = new PositionClickListener(this, 16);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback17 = new PositionClickListener(this, 17);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback13 = new PositionClickListener(this, 13);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback18 = new PositionClickListener(this, 18);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback2 = new PositionClickListener(this, 2);
        // Requests the first full bind. The setters that run later OR their own bits on top of the
        // 0x4000 set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is included in every mask that executeBindings
                // tests, so this one bit makes the next pass rebind every view, including the
                // click wiring, which runs only under this bit.
                mDirtyFlags = 0x4000L;
        }
        // Asks the framework to run executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a change until the next executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a watched observable reports a change. localFieldId is the slot given to
        // updateRegistration in executeBindings, so slot 2 (the getFeatureEnabled value) lands in
        // onChangeField2 and sets bit 0x4. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeField1((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeField2((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeField3((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeField4((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeField5((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeField6((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeField7((DistinctStringLiveData) object, fieldId);
            case 8 :
                return onChangeField8((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeField9((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeField10((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (getRatingEnabled, shown on secondSwitch). Each handler sets the bit of its slot, 1
     * << n, only when fieldId is 0, and returns true to report the change. Any other field id
     * marks nothing and returns false.
     */
    public final boolean onChangeField0(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the getDiscoveryThreshold text on firstSubView2; sets 0x2.
     */
    public final boolean onChangeField1(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the getFeatureEnabled flag; sets 0x4. Because this value enables and disables most
     * rows, one change here re-runs the large enabled block.
     */
    public final boolean onChangeField2(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the getAppealIntervalMinutes text on fourthSubView; sets 0x8.
     */
    public final boolean onChangeField3(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the getEndpoint text on thirdSubView2; sets 0x10.
     */
    public final boolean onChangeField4(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the getSearchFromPhotoFreeTrialText text on thirdSubView; sets 0x20.
     */
    public final boolean onChangeField5(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the getRatingStageText text on valueView; sets 0x40.
     */
    public final boolean onChangeField6(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the getSourceAddress text on secondSubView2; sets 0x80.
     */
    public final boolean onChangeField7(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the getRatingLimitDays text on secondSubView; sets 0x100.
     */
    public final boolean onChangeField8(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the getSearchEnabled flag shown as thirdSwitch's checked state; sets 0x200.
     */
    public final boolean onChangeField9(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the getRatingThresholdDays text on firstSubView; sets 0x400, the highest slot bit,
     * which 0x57ff still covers.
     */
    public final boolean onChangeField10(DistinctStringLiveData field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(StaffView Presenter) {
        // Sets 0x800, which only the 0x4800 masks test, so a new presenter rebuilds just the
        // switch listeners. Click callbacks read mPresenter when the click happens and need no
        // rebind. 70 is the id setVariable routes here.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        // Sets 0x2000, which only the 0x6000 masks test, so just the scroll view padding is
        // recomputed. 83 is the id setVariable routes here.
        this.mMiniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setStaffListener(PortSettingStaffView.DrameZaHolder StaffListener) {
        // Sets 0x1000, which is part of every 0x5xxx mask, so all eleven observable values are
        // fetched again from the new holder and re-registered. 146 is the id setVariable routes
        // here.
        this.mStaffListener = StaffListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local and used for the whole pass.
        StaffView presenter = mPresenter;
        PortSettingStaffView.DrameZaHolder staffListener = mStaffListener;
        MiniPlayerState miniPlayerState = mMiniPlayerState;
        // Defaults used when a source is missing: null listeners and texts, false for the switches
        // and the enabled state, and zero padding.
        PushnotificationToggleListener pushnotificationToggleListener = null;
        SecondTogglesListener secondTogglesListener = null;
        FirstTogglesListener firstTogglesListener = null;
        boolean thirdSwitchChecked = false;
        String firstSubView2Text = null;
        boolean secondSwitchChecked = false;
        boolean enabled = false;
        String valueText = null;
        String secondSubView2Text = null;
        String thirdSubViewText = null;
        String fourthSubViewText = null;
        String secondSubViewText = null;
        String firstSubViewText = null;
        String thirdSubView2Text = null;
        float bottomAppBarHeight = 0f;

        // Runs on a full bind or a presenter change, and only when a presenter exists. With a null
        // presenter the three listener locals stay null, and the 0x4800 block further down passes
        // null to all three switches, removing their listeners.
        if ((dirtyFlags & 0x4800L) != 0 && presenter != null) {
            if (mListenerStaffViewSetPushnotificationToggleJavaLangBooleanJavaLangBoolean == null) {
                mListenerStaffViewSetPushnotificationToggleJavaLangBooleanJavaLangBoolean = new PushnotificationToggleListener();
            }
            // bind points the cached instance at the presenter and returns that same instance.
            pushnotificationToggleListener = mListenerStaffViewSetPushnotificationToggleJavaLangBooleanJavaLangBoolean.bind(presenter);
            if (mListenerStaffViewSetSecondTogglesJavaLangBooleanJavaLangBoolean == null) {
                mListenerStaffViewSetSecondTogglesJavaLangBooleanJavaLangBoolean = new SecondTogglesListener();
            }
            secondTogglesListener = mListenerStaffViewSetSecondTogglesJavaLangBooleanJavaLangBoolean.bind(presenter);
            if (mListenerStaffViewSetFirstTogglesJavaLangBooleanJavaLangBoolean == null) {
                mListenerStaffViewSetFirstTogglesJavaLangBooleanJavaLangBoolean = new FirstTogglesListener();
            }
            firstTogglesListener = mListenerStaffViewSetFirstTogglesJavaLangBooleanJavaLangBoolean.bind(presenter);
        }

        // 0x57ff covers the full-bind bit 0x4000, the holder bit 0x1000 and the eleven slot bits
        // 0x1 to 0x400. A change of presenter (0x800) or mini player (0x2000) alone skips this
        // block.
        if ((dirtyFlags & 0x57ffL) != 0) {
            // Each block runs when its own slot bit, the holder bit or the full-bind bit is set.
            // For 0x5001 that means slot 0 (0x1), 0x1000 or 0x4000.
            if ((dirtyFlags & 0x5001L) != 0) {
                ObservableBoolean secondSwitchCheckedField = null;
                if (staffListener != null) {
                    secondSwitchCheckedField = staffListener.getRatingEnabled();
                }
                // updateRegistration runs even with null, so whatever slot 0 watched before is
                // replaced when the holder is gone or returns a different observable.
                updateRegistration(0, secondSwitchCheckedField);
                if (secondSwitchCheckedField != null) {
                    // Only a non-null observable overrides the false default.
                    secondSwitchChecked = secondSwitchCheckedField.get();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                ObservableField<String> firstSubView2TextField = null;
                if (staffListener != null) {
                    // The text from this observable ends up on firstSubView2 in the 0x5002 block
                    // below.
                    firstSubView2TextField = staffListener.getDiscoveryThreshold();
                }
                updateRegistration(1, firstSubView2TextField);
                if (firstSubView2TextField != null) {
                    firstSubView2Text = firstSubView2TextField.get();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                ObservableBoolean enabledField = null;
                if (staffListener != null) {
                    // This single flag sets firstSwitch's checked state and the enabled state of
                    // most rows below.
                    enabledField = staffListener.getFeatureEnabled();
                }
                updateRegistration(2, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                ObservableField<String> fourthSubViewTextField = null;
                if (staffListener != null) {
                    // Its text is shown on fourthSubView.
                    fourthSubViewTextField = staffListener.getAppealIntervalMinutes();
                }
                updateRegistration(3, fourthSubViewTextField);
                if (fourthSubViewTextField != null) {
                    fourthSubViewText = fourthSubViewTextField.get();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                ObservableField<String> thirdSubView2TextField = null;
                if (staffListener != null) {
                    // Its text is shown on thirdSubView2.
                    thirdSubView2TextField = staffListener.getEndpoint();
                }
                updateRegistration(4, thirdSubView2TextField);
                if (thirdSubView2TextField != null) {
                    thirdSubView2Text = thirdSubView2TextField.get();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                ObservableField<String> thirdSubViewTextField = null;
                if (staffListener != null) {
                    // Its text is shown on thirdSubView.
                    thirdSubViewTextField = staffListener.getSearchFromPhotoFreeTrialText();
                }
                updateRegistration(5, thirdSubViewTextField);
                if (thirdSubViewTextField != null) {
                    thirdSubViewText = thirdSubViewTextField.get();
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                ObservableField<String> valueTextField = null;
                if (staffListener != null) {
                    // Its text is shown on valueView, the only LabeledValueView here.
                    valueTextField = staffListener.getRatingStageText();
                }
                updateRegistration(6, valueTextField);
                if (valueTextField != null) {
                    valueText = valueTextField.get();
                }
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                ObservableField<String> secondSubView2TextField = null;
                if (staffListener != null) {
                    // Its text is shown on secondSubView2.
                    secondSubView2TextField = staffListener.getSourceAddress();
                }
                updateRegistration(7, secondSubView2TextField);
                if (secondSubView2TextField != null) {
                    secondSubView2Text = secondSubView2TextField.get();
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                ObservableField<String> secondSubViewTextField = null;
                if (staffListener != null) {
                    // Its text is shown on secondSubView.
                    secondSubViewTextField = staffListener.getRatingLimitDays();
                }
                updateRegistration(8, secondSubViewTextField);
                if (secondSubViewTextField != null) {
                    secondSubViewText = secondSubViewTextField.get();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                ObservableBoolean thirdSwitchCheckedField = null;
                if (staffListener != null) {
                    // Its value becomes thirdSwitch's checked state.
                    thirdSwitchCheckedField = staffListener.getSearchEnabled();
                }
                updateRegistration(9, thirdSwitchCheckedField);
                if (thirdSwitchCheckedField != null) {
                    thirdSwitchChecked = thirdSwitchCheckedField.get();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                ObservableField<String> firstSubViewTextField = null;
                if (staffListener != null) {
                    // Its text is shown on firstSubView.
                    firstSubViewTextField = staffListener.getRatingThresholdDays();
                }
                updateRegistration(10, firstSubViewTextField);
                if (firstSubViewTextField != null) {
                    firstSubViewText = firstSubViewTextField.get();
                }
            }
        }
        // 0x6000 is the full-bind bit plus the mini player bit, so the padding is recomputed on
        // the first bind and on each setMiniPlayerState.
        long miniPlayerDirtyFlags = dirtyFlags & 0x6000L;
        if (miniPlayerDirtyFlags != 0) {
            boolean miniPlayerVisible = false;
            // A null state counts as not visible, which gives the normal bar height.
            if (miniPlayerState != null) {
                miniPlayerVisible = miniPlayerState.isVisible();
            }
            if (miniPlayerDirtyFlags != 0) {
                if (miniPlayerVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // the scroll view leaves room for the taller bottom bar while the mini player is shown
            if (miniPlayerVisible) {
                bottomAppBarHeight = scrollView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded);
            } else {
                bottomAppBarHeight = scrollView.getResources().getDimension(R.dimen.bottom_app_bar_height);
            }
        }

        // Driven by slot 2 through the enabled flag. When the flag is false, these rows and
        // switches are disabled together, and firstSwitch shows the same value as its checked
        // state.
        if ((dirtyFlags & 0x5004L) != 0) {
            this.menuLineItem.setEnabled(enabled);
            LabeledSwitchViewBinder.setSwitchChecked(this.firstSwitch, enabled);
            this.firstSubView2.setEnabled(enabled);
            this.menuItemOne.setEnabled(enabled);
            this.menuItemTwo.setEnabled(enabled);
            this.menuItemThree.setEnabled(enabled);
            this.menuItemFour.setEnabled(enabled);
            this.menuItemSix.setEnabled(enabled);
            this.menuItemSeven.setEnabled(enabled);
            this.menuItemEight.setEnabled(enabled);
            this.menuItemNine.setEnabled(enabled);
            this.menuItemTen.setEnabled(enabled);
            LabeledSwitchViewBinder.setEnabled(this.secondSwitch, enabled);
            LabeledSwitchViewBinder.setEnabled(this.thirdSwitch, enabled);
            // For these two sub-views the flag goes through the last argument of
            // ViewExtKt.setOnClick instead of setEnabled.
            ViewExtKt.setOnClick(this.secondSubView2, null, null, enabled);
            ViewExtKt.setOnClick(this.thirdSubView2, null, null, enabled);
            this.menuItemEleven.setEnabled(enabled);
            this.menuItemTwelve.setEnabled(enabled);
            this.menuItemThirteen.setEnabled(enabled);
            this.firstSubView.setEnabled(enabled);
            this.secondSubView.setEnabled(enabled);
            this.thirdSubView.setEnabled(enabled);
            this.fourthSubView.setEnabled(enabled);
        }
        // Runs only under the full-bind bit, so click listeners are attached on the first bind and
        // after invalidateAll, never on plain value changes. Ids per view: menuItemFive 1,
        // secondSubView2 2, thirdSubView2 3, menuItemEleven to Thirteen 4 to 6, firstSubView2 7,
        // menuItemOne and Two 8 and 9, thirdSubView 10, menuItemThree 11, firstSubView 12,
        // secondSubView 13, menuItemFour 14, fourthSubView 15, menuLineItem 16, menuItemSix to Ten
        // 17 to 21.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewExtKt.setOnClick(this.menuLineItem, this.mCallback16, null, null);
            this.firstSubView2.setOnRootClicked(this.mCallback7);
            ViewExtKt.setOnClick(this.menuItemOne, this.mCallback8, null, null);
            ViewExtKt.setOnClick(this.menuItemTwo, this.mCallback9, null, null);
            ViewExtKt.setOnClick(this.menuItemThree, this.mCallback11, null, null);
            ViewExtKt.setOnClick(this.menuItemFour, this.mCallback14, null, null);
            ViewExtKt.setOnClick(this.menuItemFive, this.mCallback1, null, null);
            ViewExtKt.setOnClick(this.menuItemSix, this.mCallback17, null, null);
            ViewExtKt.setOnClick(this.menuItemSeven, this.mCallback18, null, null);
            ViewExtKt.setOnClick(this.menuItemEight, this.mCallback19, null, null);
            ViewExtKt.setOnClick(this.menuItemNine, this.mCallback20, null, null);
            ViewExtKt.setOnClick(this.menuItemTen, this.mCallback21, null, null);
            this.secondSubView2.setOnRootClicked(this.mCallback2);
            this.thirdSubView2.setOnRootClicked(this.mCallback3);
            ViewExtKt.setOnClick(this.menuItemEleven, this.mCallback4, null, null);
            ViewExtKt.setOnClick(this.menuItemTwelve, this.mCallback5, null, null);
            ViewExtKt.setOnClick(this.menuItemThirteen, this.mCallback6, null, null);
            this.firstSubView.setOnRootClicked(this.mCallback12);
            this.secondSubView.setOnRootClicked(this.mCallback13);
            this.thirdSubView.setOnRootClicked(this.mCallback10);
            this.fourthSubView.setOnRootClicked(this.mCallback15);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Uses the bottomAppBarHeight computed above; the same 0x6000 mask guarded that
            // computation, so the value is never the unset default here except when nothing is
            // dirty.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollView, bottomAppBarHeight);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // firstSwitch forwards to setFirstToggles, secondSwitch to setThirdToggles and
            // thirdSwitch to setSecondToggles, through the listener classes at the end of this
            // class.
            this.firstSwitch.setOnSwitchCheckedChanged(firstTogglesListener);
            this.secondSwitch.setOnSwitchCheckedChanged(pushnotificationToggleListener);
            this.thirdSwitch.setOnSwitchCheckedChanged(secondTogglesListener);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // Each text setter below runs only when its own slot bit, the holder bit or the
            // full-bind bit is set, and uses the value read earlier under the same mask.
            LabeledSubViewKt.setSubText(this.firstSubView2, firstSubView2Text);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            LabeledValueViewKt.setValueText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // secondSwitch shows slot 0 (getRatingEnabled); the next block gives thirdSwitch slot
            // 9 (getSearchEnabled).
            LabeledSwitchViewBinder.setSwitchChecked(this.secondSwitch, secondSwitchChecked);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            LabeledSwitchViewBinder.setSwitchChecked(this.thirdSwitch, thirdSwitchChecked);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            LabeledSubViewKt.setSubText(this.secondSubView2, secondSubView2Text);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            LabeledSubViewKt.setSubText(this.thirdSubView2, thirdSubView2Text);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            LabeledSubViewKt.setSubText(this.firstSubView, firstSubViewText);
        }
        if ((dirtyFlags & 0x5100L) != 0) {
            LabeledSubViewKt.setSubText(this.secondSubView, secondSubViewText);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            LabeledSubViewKt.setSubText(this.thirdSubView, thirdSubViewText);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            LabeledSubViewKt.setSubText(this.fourthSubView, fourthSubViewText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int viewId, View callbackArg_0) {
        // localize variables for thread safety
        switch(viewId) {
            // Each case reads mPresenter when the click happens and calls one method only if it is
            // non-null, so clicks before setPresenter, or after a null presenter is set, do
            // nothing. Ids with no case are ignored. Id 19 comes from menuItemEight.
            case 19: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showFooter();
                }
                break;
            }
            // Id 7 comes from firstSubView2's root click.
            case 7: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showStartDiscoveryThresholdInput();
                }
                break;
            }
            // Id 15 comes from fourthSubView's root click.
            case 15: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.hideEmpty();
                }
                break;
            }
            // Id 3 comes from thirdSubView2's root click.
            case 3: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showApiEndpointInput();
                }
                break;
            }
            // Id 11 comes from menuItemThree.
            case 11: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showRetry();
                }
                break;
            }
            // Id 8 comes from menuItemOne.
            case 8: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.clearInput();
                }
                break;
            }
            // Id 21 comes from menuItemTen.
            case 21: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.scrollToTop();
                }
                break;
            }
            // Id 20 comes from menuItemNine.
            case 20: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.dismissDialog();
                }
                break;
            }
            // Id 4 comes from menuItemEleven.
            case 4: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.hideLoading();
                }
                break;
            }
            // Id 16 comes from menuLineItem.
            case 16: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.disableSubmit();
                }
                break;
            }
            // Id 12 comes from firstSubView's root click.
            case 12: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showError();
                }
                break;
            }
            // Id 9 comes from menuItemTwo.
            case 9: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showToast();
                }
                break;
            }
            // Id 17 comes from menuItemSix.
            case 17: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.hideSaving();
                }
                break;
            }
            // Id 5 comes from menuItemTwelve.
            case 5: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.notifyChanged();
                }
                break;
            }
            // Id 13 comes from secondSubView's root click.
            case 13: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.enableSubmit();
                }
                break;
            }
            // Id 1 comes from menuItemFive.
            case 1: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.resetView();
                }
                break;
            }
            // Id 18 comes from menuItemSeven.
            case 18: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showDialog();
                }
                break;
            }
            // Id 10 comes from thirdSubView's root click.
            case 10: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showEmpty();
                }
                break;
            }
            // Id 14 comes from menuItemFour.
            case 14: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.hideLayout();
                }
                break;
            }
            // Id 6 comes from menuItemThirteen.
            case 6: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showLayout();
                }
                break;
            }
            // Id 2 comes from secondSubView2's root click.
            case 2: {
                // presenter
                app.setting.staff.StaffView presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {




                    presenter.showSaving();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class PushnotificationToggleListener implements LabeledSwitchView.OnSwitchCheckedChangedListener {
        /**
         * The presenter this forwarder calls; it is replaced on every bind.
         */
        public StaffView value;
        /**
         * Returns null for a null presenter, so the caller clears the switch's listener instead of
         * handing out one whose onCheckedChanged would dereference a null value.
         */
        public PushnotificationToggleListener bind(StaffView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean invoke0, boolean invoke1){
            // Both booleans from the switch are passed through unchanged. This class, attached to
            // secondSwitch, forwards to setThirdToggles.
            this.value.setThirdToggles(invoke0, invoke1);
        }
    }
    public static class SecondTogglesListener implements LabeledSwitchView.OnSwitchCheckedChangedListener {
        public StaffView value;
        /**
         * Same contract as the other bind methods: it returns this only when the presenter is
         * non-null.
         */
        public SecondTogglesListener bind(StaffView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean invoke0, boolean invoke1){
            // Attached to thirdSwitch and forwards both booleans to setSecondToggles.
            this.value.setSecondToggles(invoke0, invoke1);
        }
    }
    public static class FirstTogglesListener implements LabeledSwitchView.OnSwitchCheckedChangedListener {
        public StaffView value;
        /**
         * Same contract as the other bind methods: it returns this only when the presenter is
         * non-null.
         */
        public FirstTogglesListener bind(StaffView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean invoke0, boolean invoke1){
            // Attached to firstSwitch and forwards both booleans to setFirstToggles.
            this.value.setFirstToggles(invoke0, invoke1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 70, 83 and 146, each handed to its setter. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((StaffView) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setStaffListener((PortSettingStaffView.DrameZaHolder) variable);
        }
        else {
            // Unknown ids are reported as not handled and change no state.
            variableSet = false;
        }
        return variableSet;
    }
}
