/*
 * Binds a SettingAboutServiceState and a SettingAboutListener to a scrolling menu of fourteen
 * views. Four observables from the state object are registered in slots 0 to 3: the value of
 * isStaffModeVisible shows and enables menuItemFirst, the mini player state sets the bottom
 * padding of rootLayout, the version name fills labeledValueView, and isStaffModeHidden shows and
 * enables dividerView. Twelve fixed PositionClickListener objects route taps through onItemClick,
 * which reads the current listener at tap time, so a new listener needs no rebind. Setters and
 * observer callbacks set bits in mDirtyFlags, and executeBindings consumes them to update only the
 * affected views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.adapter.LabeledValueViewKt;
import app.ui.binding2.ViewExtKt;
import app.setting.about.SettingAboutServiceState;
import app.setting.about.SettingAboutListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;

/**
 * The binding is the callback of its own click listeners, so each tap arrives in onItemClick with
 * the id its listener was built with.
 */
public class MiniPlayerMenuBinding2 extends AbstractDataBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final android.widget.ScrollView scrollView;

    public final android.widget.LinearLayout rootLayout;

    public final fm.awa.liverpool.ui.common.view.IconLabelView iconLabelFirst;

    public final fm.awa.liverpool.ui.common.view.IconLabelView iconLabelSecond;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemFirst;

    public final android.view.View dividerView;

    public final fm.awa.liverpool.ui.common.view.LabeledValueView labeledValueView;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemSecond;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemThird;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemFourth;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemFifth;

    public final fm.awa.liverpool.ui.common.view.MenuLineItemTextView menuItemSixth;

    public final fm.awa.liverpool.ui.common.view.IconLabelView iconLabelThird;

    public final fm.awa.liverpool.ui.common.view.IconLabelView iconLabelFourth;
    // listeners
    public final android.view.View.OnClickListener clickListenerOne;
    public final android.view.View.OnClickListener clickListenerTwo;
    public final android.view.View.OnClickListener clickListenerThree;
    public final android.view.View.OnClickListener clickListenerFour;
    public final android.view.View.OnClickListener clickListenerFive;
    public final android.view.View.OnClickListener clickListenerSix;
    public final android.view.View.OnClickListener clickListenerSeven;
    public final android.view.View.OnClickListener clickListenerEight;
    public final android.view.View.OnClickListener clickListenerNine;
    public final android.view.View.OnClickListener clickListenerTen;
    public final android.view.View.OnClickListener clickListenerEleven;
    public final android.view.View.OnClickListener clickListenerTwelve;

    public MiniPlayerMenuBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 14 views of the inflated root; array indices do not follow field
        // order, for instance iconLabelFirst sits at index 10 and labeledValueView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MiniPlayerMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching ids 0 to 3 used by updateRegistration in executeBindings
        // and by onFieldChange.
        super(bindingComponent, root, 4
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.iconLabelFirst = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[10];
        this.iconLabelFirst.setTag(null);
        this.iconLabelSecond = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[11];
        this.iconLabelSecond.setTag(null);
        this.menuItemFirst = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[12];
        this.menuItemFirst.setTag(null);
        this.dividerView = (android.view.View) bindings[13];
        this.dividerView.setTag(null);
        this.labeledValueView = (fm.awa.liverpool.ui.common.view.LabeledValueView) bindings[2];
        this.labeledValueView.setTag(null);
        this.menuItemSecond = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[3];
        this.menuItemSecond.setTag(null);
        this.menuItemThird = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[4];
        this.menuItemThird.setTag(null);
        this.menuItemFourth = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[5];
        this.menuItemFourth.setTag(null);
        this.menuItemFifth = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[6];
        this.menuItemFifth.setTag(null);
        this.menuItemSixth = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[7];
        this.menuItemSixth.setTag(null);
        this.iconLabelThird = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[8];
        this.iconLabelThird.setTag(null);
        this.iconLabelFourth = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[9];
        this.iconLabelFourth.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new PositionClickListener(this, 9);
        this.clickListenerTwo = new PositionClickListener(this, 7);
        this.clickListenerThree = new PositionClickListener(this, 4);
        this.clickListenerFour = new PositionClickListener(this, 2);
        this.clickListenerFive = new PositionClickListener(this, 12);
        this.clickListenerSix = new PositionClickListener(this, 10);
        this.clickListenerSeven = new PositionClickListener(this, 8);
        this.clickListenerEight = new PositionClickListener(this, 6);
        this.clickListenerNine = new PositionClickListener(this, 5);
        this.clickListenerTen = new PositionClickListener(this, 3);
        this.clickListenerEleven = new PositionClickListener(this, 11);
        this.clickListenerTwelve = new PositionClickListener(this, 1);
        // Sets bit 0x40, the only bit that attaches the click listeners, so the first pass wires
        // every tap.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are replaced by 0x40, which lies in every mask of executeBindings, so
                // the next pass recomputes and redraws everything; the all-ones start value of the
                // field is overwritten here when the constructor calls this.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, including the listener bit 0x20 until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id picks the handler for the observable that executeBindings registered under
        // that id; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMiniPlayerState((ObservableField<MiniPlayerState>) object, fieldId);
            case 2 :
                return onChangeFavoriteState((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMiniPlayerState(ObservableField<MiniPlayerState> MiniPlayerStateField, int fieldId) {
        // Only field id 0, a whole-object change, counts; that is the id ObservableField.set
        // notifies with, so storing a new MiniPlayerState marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavoriteState(DistinctStringLiveData FavoriteState, int fieldId) {
        // Bit 0x4 makes the next pass re-read the version name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Bit 0x1 makes the next pass update menuItemFirst.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // Bit 0x8 makes the next pass update dividerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the view updates
        // sets fresh bits and schedules another pass; bits added below go into the local copy
        // only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataStateSubject = null;
        float rootLayoutHeight = 0f;
        SettingAboutServiceState data = this.data;
        boolean offlineModePlaying = false;
        boolean dataIsVisible = false;

        // Mask 0x5f covers the four observables, new data (0x10) and full invalidation (0x40) but
        // not the listener bit 0x20, so setListener alone re-reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: setData sets 0x10, which lies in 0x51, 0x52, 0x54 and 0x58, so all four
            // observables are re-read and re-registered, while the click listeners stay as they
            // were because 0x10 & 0x40 is 0.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableBoolean dataIsLoading = null;
                if (data != null) {
                    // read data.isLoading
                    dataIsLoading = data.isStaffModeVisible();
                }
                // Registering the current object, or null when data is null, moves the slot 0
                // observer off whatever was there; offlineModePlaying stays false when there is
                // nothing to read.
                updateRegistration(0, dataIsLoading);
                if (dataIsLoading != null) {
                    offlineModePlaying = dataIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<MiniPlayerState> dataMiniPlayerState = null;
                MiniPlayerState dataMiniPlayerStateGet = null;
                boolean dataMiniPlayerStateGetIsVisible = false;
                if (data != null) {
                    // read data.miniPlayerState
                    dataMiniPlayerState = data.getMiniPlayerState();
                }
                // Slot 1 watches the field itself, not the MiniPlayerState inside it, so only a
                // set on the field triggers a pass.
                updateRegistration(1, dataMiniPlayerState);

                if (dataMiniPlayerState != null) {
                    // read data.miniPlayerState.get()
                    dataMiniPlayerStateGet = dataMiniPlayerState.get();
                }

                // A null field or null state leaves the visibility false, which picks the normal
                // bottom bar height below.
                if (dataMiniPlayerStateGet != null) {
                    // read data.miniPlayerState.get().isVisible()
                    dataMiniPlayerStateGetIsVisible = dataMiniPlayerStateGet.isVisible();
                }
                // These bits land only in the local flags copy and record which branch the height
                // takes.
                if((dirtyFlags & 0x52L) != 0) {
                    if(dataMiniPlayerStateGetIsVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read data.miniPlayerState.get().isVisible() ? @dimen/bottom_app_bar_height_expanded : @dimen/bottom_app_bar_height
                    rootLayoutHeight = ((dataMiniPlayerStateGetIsVisible) ? (rootLayout.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)) : (rootLayout.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height)));
            }
            // Slot 2 holds the value of getVersionName; its content is cast to String, so any
            // other type stored there throws ClassCastException at this point.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField dataStateSubjectField = null;
                if (data != null) {
                    // read data.stateSubject
                    dataStateSubjectField = data.getVersionName();
                }
                updateRegistration(2, dataStateSubjectField);
                if (dataStateSubjectField != null) {
                    dataStateSubject = (java.lang.String) dataStateSubjectField.get();
                }
            }
            // Slot 3 holds the value of isStaffModeHidden, and its state feeds dataIsVisible,
            // which stays false when data or the field is null.
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableBoolean dataIsVisibleField = null;
                if (data != null) {
                    // read data.isVisible
                    dataIsVisibleField = data.isStaffModeHidden();
                }
                updateRegistration(3, dataIsVisibleField);
                if (dataIsVisibleField != null) {
                    dataIsVisible = dataIsVisibleField.get();
                }
            }
        }
        // Example: with flags 0x2 from a mini player state change, this padding update is the only
        // view update that runs, since 0x2 shares no bit with 0x40, 0x51, 0x58 or 0x54; the value
        // is the expanded bottom bar height when the state is visible, else the normal one, both
        // read in pixels from resources.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, rootLayoutHeight);
        }
        // The listener objects never change, so they are attached only on full invalidation; for
        // instance menuItemSecond gets id 2, which ends in onFaqClick.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtKt.setOnClick(this.iconLabelFirst, clickListenerOne, null, null);
            ViewExtKt.setOnClick(this.iconLabelSecond, clickListenerSix, null, null);
            ViewExtKt.setOnClick(this.labeledValueView, clickListenerTwelve, null, null);
            ViewExtKt.setOnClick(this.menuItemSecond, clickListenerFour, null, null);
            ViewExtKt.setOnClick(this.menuItemThird, clickListenerTen, null, null);
            ViewExtKt.setOnClick(this.menuItemFourth, clickListenerThree, null, null);
            ViewExtKt.setOnClick(this.menuItemFifth, clickListenerNine, null, null);
            ViewExtKt.setOnClick(this.menuItemSixth, clickListenerEight, null, null);
            ViewExtKt.setOnClick(this.iconLabelThird, clickListenerTwo, null, null);
            ViewExtKt.setOnClick(this.iconLabelFourth, clickListenerSeven, null, null);
        }
        // menuItemFirst is shown and wired from the same slot 0 value; its listener carries id 11,
        // which ends in onOpenSourceClick.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewExtKt.setVisible(this.menuItemFirst, offlineModePlaying);
            ViewExtKt.setOnClick(this.menuItemFirst, clickListenerEleven, null, offlineModePlaying);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewExtKt.setVisible(this.dividerView, dataIsVisible);
            // The library adapter sets the listener and makes dividerView clickable only when
            // dataIsVisible is true; the listener carries id 12, which ends in onLicenseClick.
            ViewBindingAdapter.setOnClick(this.dividerView, clickListenerFive, dataIsVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null version name is passed on as null.
            LabeledValueViewKt.setValueText(this.labeledValueView, dataStateSubject);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isLoading
        flag 1 (0x2L): data.miniPlayerState
        flag 2 (0x4L): data.stateSubject
        flag 3 (0x8L): data.isVisible
        flag 4 (0x10L): data
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
        flag 7 (0x80L): !data.miniPlayerState.get().isVisible()
        flag 8 (0x100L): data.miniPlayerState.get().isVisible()
    flag mapping end*/

    @Override
    public void setListener(SettingAboutListener listener) {
        // Stored for onItemClick to read at tap time; bit 0x20 lies in no mask of executeBindings,
        // so the requested pass changes no view.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setData(SettingAboutServiceState data) {
        // Bit 0x10 makes the next pass re-read and re-register every observable from the new
        // object; the ids given to notifyPropertyChanged here and in setListener are the ones
        // setVariable matches.
        this.data = data;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int mId, android.view.View callbackArg_0) {
        // Ids 1 to 12 each call one listener method and any other id does nothing; the views are 1
        // labeledValueView, 2 to 6 menuItemSecond to menuItemSixth, 7 and 8 iconLabelThird and
        // iconLabelFourth, 9 and 10 iconLabelFirst and iconLabelSecond, 11 menuItemFirst, 12
        // dividerView.
        switch(mId) {
            case 1: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                // The null test runs on the local copy, so a setListener(null) on another thread
                // between test and call cannot cause a NullPointerException; with no listener the
                // tap is dropped.
                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on labeledValueView, the view showing the version name.
                    listener.observeStaffModeTaps();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemSecond.
                    listener.onFaqClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemThird.
                    listener.onContactRequested();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemFourth.
                    listener.onTermsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemFifth.
                    listener.onLegalClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemSixth.
                    listener.onRateClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on iconLabelThird.
                    listener.onSupportClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on iconLabelFourth.
                    listener.onCopyrightClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on iconLabelFirst.
                    listener.onShareClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on iconLabelSecond.
                    listener.onHelpClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on menuItemFirst, clickable only while the slot 0 value is
                    // true.
                    listener.onOpenSourceClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                SettingAboutListener listener = this.listener;
                // listener == null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNotNull = false;

                listenerJavaLangObjectNull = (listener) == (null);
                listenerJavaLangObjectNotNull = !listenerJavaLangObjectNull;
                if (listenerJavaLangObjectNotNull) {
                    // Reached from taps on dividerView, clickable only while dataIsVisible is
                    // true.
                    listener.onLicenseClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 sets the listener and 146 the data; any other id returns false and stores nothing.
        if (70 == variableId) {
            setListener((SettingAboutListener) variable);
        }
        else if (146 == variableId) {
            setData((SettingAboutServiceState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
