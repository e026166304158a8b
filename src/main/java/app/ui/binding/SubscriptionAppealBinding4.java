/*
 * Binds a subscription appeal panel: a root frame, an icon, a title and an appeal view. Each is
 * wired to a TapToSeekCallbacks action, and the panel shows content from a TapToSeekViewState. Two
 * observable objects from the view state are watched, the message subject and the plan-change
 * flag. Their changes arrive through onFieldChange and set dirty bits. executeBindings then
 * reapplies only the affected message or visibility. The flag chooses which of the appeal view and
 * the title is shown. Click listeners are attached once and read the current callbacks when
 * clicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.binder.x1.SubscriptionAppealViewKt;
import f.a.g.p.restriction.tapToSeek.TapToSeekCallbacks;
import f.a.g.p.restriction.tapToSeek.TapToSeekViewState;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

/**
 * Implements ClickCallback so that the four PositionClickListener instances report back to
 * onItemClick with their ids.
 */
public class SubscriptionAppealBinding4 extends SubscriptionAppealBinding3 implements PositionClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * The ids used are 3 for title, 4 for appeal, 1 for root and 2 for icon, and onItemClick
     * switches on the same values.
     */
    public final View.OnClickListener mTitleClickListener;
    public final View.OnClickListener mAppealClickListener;
    public final View.OnClickListener mRootClickListener;
    public final View.OnClickListener mIconClickListener;
    /**
     * Bit 0x1 marks a message change, 0x2 a plan-flag change, 0x4 a new appealAction, 0x8 a new
     * appeal and 0x10 a full rebind. All access to this field happens under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view is found by id into slot 4. The other views come from binding tags
        // into slots 0 to 3.
        sViewsWithIds.put(fm.awa.liverpool.R.id.description, 4);
    }

    public SubscriptionAppealBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubscriptionAppealBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the message subject and 1 for the plan-change flag,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (SubscriptionAppealView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
        );
        // Every bit starts set, and invalidateAll below then replaces the value with 16.
        mDirtyFlags = -1L;
        this.appealView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mTitleClickListener = new PositionClickListener(this, 3);
        mAppealClickListener = new PositionClickListener(this, 4);
        mRootClickListener = new PositionClickListener(this, 1);
        mIconClickListener = new PositionClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners and applies the initial message
        // and visibility.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which falls inside every mask that executeBindings checks, so one full
            // rebind recomputes the message, the visibility and the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the message source and 1 for
        // the plan flag. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(DistinctStringLiveData item, int fieldId) {
        // Only fieldId 0 marks the message dirty; other field ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        // Same rule for the plan flag: fieldId 0 sets bit 0x2, and anything else is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // appeal != null
        boolean appealJavaLangObjectNull = false;
        // appeal
        TapToSeekCallbacks appeal = this.appeal;


        appealJavaLangObjectNull = (appeal) != (null);
        if (appealJavaLangObjectNull) {
            switch (sourceId) {
                case 2: {
                    appeal.onCloseButtonClick();
                    break;
                }
                case 1: {
                    appeal.onDismiss();
                    break;
                }
                case 4: {
                    appeal.onPurchaseClick();
                    break;
                }
                case 3: {
                    appeal.onHowToPlanChangeClick();
                    break;
                }
            }
        }
    }

    @Override
    public void setAppeal(@Nullable TapToSeekCallbacks appeal) {
        // Bit 0x8 is in none of the masks in executeBindings. Since clicks read this field
        // directly, no view needs refreshing.
        this.appeal = appeal;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setAppealAction(@Nullable TapToSeekViewState appealAction) {
        // Bit 0x4 is in both the message mask and the visibility mask, so a new view state
        // refreshes the subtitle and the visibility together.
        this.appealAction = appealAction;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during this pass become
        // the next pass's bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // appealAction
        TapToSeekViewState appealAction = this.appealAction;
        // visible
        boolean visibleBoolean = false;
        // !visible
        boolean visibleBooleanFalse = false;
        // appealAction.getPlanChangeFlag()
        ObservableBoolean appealActionGetPlanChangeFlag = null;
        // appealAction != null ? appealAction.getMessageEvent() : null
        ObservableField<String> appealActionMessageEvent = null;
        // appealAction != null
        boolean appealActionJavaLangObjectNull = false;
        // appealAction.getMessageEvent().get()
        String message = null;

        // 0x17 combines every bit that affects the message or the visibility, leaving out 0x8 for
        // the callbacks.
        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 covers a message change, a new view state or a full rebind.
            if ((dirtyFlags & 0x15L) != 0) {


                // appealAction != null
                appealActionJavaLangObjectNull = (appealAction) != (null);
                // appealAction != null ? appealAction.getMessageEvent() : null
                appealActionMessageEvent = ((appealActionJavaLangObjectNull) ? (appealAction.getMessageSubject()) : (null));

                // Moves slot 0's observation to the current message subject, so that later updates
                // to it reach onChangeItem through onFieldChange.
                updateRegistration(0, appealActionMessageEvent);



                    // appealAction.getMessageEvent() != null ? appealAction.getMessageEvent().get() : null
                    message = ((appealActionMessageEvent) != (null) ? (appealActionMessageEvent.get()) : (null));
            }
            // Mask 0x16 covers a flag change, a new view state or a full rebind.
            if((dirtyFlags & 0x16L) != 0) {

                    if(appealAction != null) {
                        // read appealAction.getPlanChangeFlag()
                        appealActionGetPlanChangeFlag = appealAction.getPlanChangeFlag();
                    }


                    // Re-points slot 1 at the current flag object; when appealAction is null, null
                    // is registered here.
                    updateRegistration(1, appealActionGetPlanChangeFlag);


                    if (appealActionGetPlanChangeFlag != null) {
                        // read appealAction.getPlanChangeFlag().get()
                        visibleBoolean = appealActionGetPlanChangeFlag.get();
                    }


                    // read !appealAction.getPlanChangeFlag().get()
                    visibleBooleanFalse = !visibleBoolean;
            }
        }
        // Only a full rebind attaches the four click listeners, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewExtKt.setOnClick(this.appealView, mAppealClickListener, null, null);
            ViewExtKt.setOnClick(this.iconView, mIconClickListener, null, null);
            ViewExtKt.setOnClick(this.mboundView0, mRootClickListener, null, null);
            ViewExtKt.setOnClick(this.titleView, mTitleClickListener, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The two views swap: the appeal view shows while the plan-change flag is false, and
            // the title shows while it is true. With no state, only the appeal view shows.
            ViewExtKt.setVisible(this.appealView, visibleBooleanFalse);
            ViewExtKt.setVisible(this.titleView, visibleBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            SubscriptionAppealViewKt.setAppealSubTitle(this.appealView, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setAppeal((TapToSeekCallbacks) variable);
        }
        else if (146 == variableId) {
            setAppealAction((TapToSeekViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
