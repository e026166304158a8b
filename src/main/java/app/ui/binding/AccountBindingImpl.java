/*
 * Binds an account settings screen to an AccountSettingsViewModel, a MiniPlayerState and a
 * SubscriptionModalListener. It pushes observable values into labels, visibility flags and an
 * appeal view, and routes thirteen clickable views to listener calls. Setters and observable
 * change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings later
 * snapshots and clears those bits and updates just the views whose bits are set. Nineteen
 * observable slots, numbered 0 to 18, are registered through updateRegistration, and onFieldChange
 * maps each slot back to its bit. Clicks go through PositionClickListener objects that call
 * onItemClick with a fixed position, which reads the current listener and view model at click
 * time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.account.settings.AccountSettingsViewModel;
import app.account.settings.SubscriptionModalListener;
import app.ui.adapter.IconLabelViewKt;
import app.ui.adapter.LabeledValueViewKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.SubscriptionAppealViewKt;
import app.ui.listener.PositionClickListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.IconLabelView;
import fm.awa.liverpool.ui.common.view.LabeledValueView;
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

/**
 * Implementing PositionClickListener.ClickCallback lets one onItemClick method serve every
 * clickable view, with the position number given to each listener choosing the action.
 */
public class AccountBindingImpl extends UserProfileBindingBase implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null for includes and hasPendingBindings
     * has no child bindings to ask.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views with ids that are not bound, mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 21 to 25 sit above the bound views 0 to 20 in the 26-slot bindings array; each
        // of these five views is handed to the superclass constructor rather than stored in a
        // field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.paymentProblemImageView, 21);
        sViewsWithIds.put(fm.awa.liverpool.R.id.paymentProblemTextView, 22);
        sViewsWithIds.put(fm.awa.liverpool.R.id.editProfileTextView, 23);
        sViewsWithIds.put(fm.awa.liverpool.R.id.loginWithAnotherAccount, 24);
        sViewsWithIds.put(fm.awa.liverpool.R.id.noticeTextView, 25);
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Field suffixes do not always match the bindings index they are read from: mboundView0 comes
     * from index 1 and mboundView3 through mboundView6 from indices 4 to 7, while index 0 is the
     * scroll view and index 3 the description view, both held by the superclass.
     */
    public final TextView mboundView10;
    public final LabeledValueView mboundView11;
    public final LabeledValueView mboundView12;
    public final View mboundView14;
    public final IconLabelView mboundView15;
    public final IconLabelView mboundView16;
    public final IconLabelView mboundView17;
    public final IconLabelView mboundView18;
    public final IconLabelView mboundView19;
    public final CustomFontTextView mboundView2;
    public final MenuLineItemTextView mboundView20;
    public final TextView mboundView3;
    /**
     * This appeal view gets its background type, subtitle, title and visibility from four separate
     * slots (2, 3, 15 and 7) and is also the click target for position 1.
     */
    public final SubscriptionAppealView mboundView4;
    public final ConstraintLayout mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView8;
    public final TextView mboundView9;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback41;
    /**
     * Each callback wraps this binding with a fixed position, and the number in the field name is
     * not that position: mCallback37 carries position 1 and mCallback49 position 13. Which view
     * gets which callback is decided in executeBindings.
     */
    public final android.view.View.OnClickListener mCallback37;
    public final android.view.View.OnClickListener mCallback49;
    public final android.view.View.OnClickListener mCallback45;
    public final android.view.View.OnClickListener mCallback42;
    public final android.view.View.OnClickListener mCallback38;
    public final android.view.View.OnClickListener mCallback46;
    public final android.view.View.OnClickListener mCallback43;
    public final android.view.View.OnClickListener mCallback47;
    public final android.view.View.OnClickListener mCallback39;
    public final android.view.View.OnClickListener mCallback40;
    public final android.view.View.OnClickListener mCallback48;
    public final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks the root view and fills a 26-entry array, placing tagged bound views at
     * their tag index and the sViewsWithIds views at indices 21 to 25.
     */
    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected view type, so a layout whose views differ in type fails
     * here with ClassCastException. The 19 passed to the superclass is the number of observable
     * slots that updateRegistration and onFieldChange work with.
     */
    public AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[23]
            , (fm.awa.liverpool.ui.common.view.RoundButton) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (fm.awa.liverpool.ui.user.UserImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; every bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (fm.awa.liverpool.ui.common.view.LabeledValueView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (fm.awa.liverpool.ui.common.view.LabeledValueView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (fm.awa.liverpool.ui.common.view.IconLabelView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (fm.awa.liverpool.ui.common.view.MenuLineItemTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (fm.awa.liverpool.ui.subscription.SubscriptionAppealView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The scroll view, description view and user image are inherited fields filled by the
        // superclass constructor from indices 0, 3 and 13, and their tags are cleared here as
        // well.
        this.scrollView.setTag(null);
        this.descriptionView.setTag(null);
        this.userImage.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        // listeners
        this.mCallback41 = new PositionClickListener(this, 5);
        this.mCallback37 = new PositionClickListener(this, 1);
        this.mCallback49 = new PositionClickListener(this, 13);
        this.mCallback45 = new PositionClickListener(this, 9);
        this.mCallback42 = new PositionClickListener(this, 6);
        this.mCallback38 = new PositionClickListener(this, 2);
        this.mCallback46 = new PositionClickListener(this, 10);
        this.mCallback43 = new PositionClickListener(this, 7);
        this.mCallback47 = new PositionClickListener(this, 11);
        this.mCallback39 = new PositionClickListener(this, 3);
        this.mCallback40 = new PositionClickListener(this, 4);
        this.mCallback48 = new PositionClickListener(this, 12);
        this.mCallback44 = new PositionClickListener(this, 8);
        // Sets only the full-invalidate bit and requests the first bind, so the first
        // executeBindings runs every branch, including the one that attaches click handlers.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 through 0x40000 mark observable slots 0 to 18, 0x80000 the
     * listener, 0x100000 the view model, 0x200000 the mini player state and 0x400000 a full
     * invalidate. Assigning rather than OR-ing drops any pending narrower bits, which loses
     * nothing because every condition in executeBindings includes 0x400000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the listener bit 0x80000. The read is
        // guarded by the same lock the setters and change handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserDetailListener(SubscriptionModalListener UserDetailListener) {
        // The listener goes into the inherited field and bit 0x80000 is set; 70 is the id
        // setVariable routes to this setter. Clicks read the field when they fire, so no view
        // update in executeBindings depends on this bit.
        this.userDetailListener = UserDetailListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(MiniPlayerState MiniPlayerState) {
        // Mini player state only drives the bottom padding. Its bit 0x200000 falls inside mask
        // 0x600000 and outside 0x57ffff, so a new state skips every view model read and recomputes
        // only the padding.
        this.miniPlayerState = MiniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setUserDetailState(AccountSettingsViewModel UserDetailState) {
        // A new view model sets 0x100000, which every slot mask of the form 0x5xxxxx contains, so
        // the next bind re-reads all 19 observables from it and moves each registration to the new
        // objects. The padding and click-handler branches do not test this bit.
        this.userDetailState = UserDetailState;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot number
        // given to updateRegistration in executeBindings. Returning true asks for a rebind, and
        // unknown slots return false. Handler names do not follow the getters: slot 0 holds
        // getGoogleAccount, slot 3 getAppealSubtitle, slot 5 getDiscountLabel and slot 6
        // getEmailAddress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirst((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelName((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAppeal((ObservableField<SubscriptionAppealView.BackgroundType>) object, fieldId);
            case 3 :
                return onChangeViewModelSecond((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelImage((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelToggle((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSummary((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSwitch((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAction((DistinctStringLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((DistinctStringLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 15 :
                return onChangeViewModelCaption((DistinctStringLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelLabel((DistinctStringLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelNotice((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirst(DistinctStringLiveData ViewModelFirst, int fieldId) {
        // Each handler reacts only to fieldId 0, the id for a change of the whole observable, and
        // ORs in its own bit, 1 shifted left by the slot number; slot 0 gives 0x1. Any other
        // property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(DistinctStringLiveData ViewModelName, int fieldId) {
        // Slot 1 sets 0x2, so the next bind re-reads getSecondaryName and refreshes the value text
        // of mboundView12.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppeal(ObservableField<SubscriptionAppealView.BackgroundType> ViewModelAppeal, int fieldId) {
        // Slot 2 sets 0x4, which refreshes only the background type of the appeal view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecond(DistinctStringLiveData ViewModelSecond, int fieldId) {
        // Slot 3 sets 0x8, refreshing the appeal subtitle taken from getAppealSubtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Slot 4 sets 0x10; getHasDiscount controls whether mboundView5 is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(DistinctStringLiveData ViewModelEmail, int fieldId) {
        // Slot 5 sets 0x20; getDiscountLabel feeds both the visibility and the text of
        // descriptionView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(DistinctStringLiveData ViewModelImage, int fieldId) {
        // Slot 6 sets 0x40; getEmailAddress becomes the label of mboundView19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToggle(ObservableBoolean ViewModelToggle, int fieldId) {
        // Slot 7 sets 0x80; getShowChangePlan shows or hides the whole appeal view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSummary(DistinctStringLiveData ViewModelSummary, int fieldId) {
        // Slot 8 sets 0x100; getFacebookAccount becomes the label of mboundView16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSwitch(ObservableBoolean ViewModelSwitch, int fieldId) {
        // Slot 9 sets 0x200; getShowTrial controls visibility of mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Slot 10 sets 0x400; getShowSubscribe controls visibility of mboundView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAction(DistinctStringLiveData ViewModelAction, int fieldId) {
        // Slot 11 sets 0x800; getAppleAccount becomes the label of mboundView18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(DistinctStringLiveData ViewModelTitle, int fieldId) {
        // Slot 12 sets 0x1000; getPlanTitle becomes the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(DistinctStringLiveData ViewModelSubtitle, int fieldId) {
        // Slot 13 sets 0x2000; getPlanDescription becomes the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> ViewModelImageRequest, int fieldId) {
        // Slot 14 sets 0x4000; getImageRequest is loaded into the user image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCaption(DistinctStringLiveData ViewModelCaption, int fieldId) {
        // Slot 15 sets 0x8000; getAppealTitle becomes the appeal view's title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(DistinctStringLiveData ViewModelLabel, int fieldId) {
        // Slot 16 sets 0x10000; getPrimaryName becomes the value text of mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        // Slot 17 sets 0x20000; getShowCancel controls visibility of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotice(DistinctStringLiveData ViewModelNotice, int fieldId) {
        // Slot 18 sets 0x40000, the highest slot bit; together bits 0x1 to 0x40000 fill the low 19
        // bits that the mask 0x7ffff covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock: a change arriving while views are being
            // updated sets a fresh bit in mDirtyFlags and triggers another pass instead of being
            // wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so when userDetailState is null or a getter returns a
        // null observable, the matching view is bound with null text or a false flag.
        ObservableField<String> viewModelFirst = null;
        java.lang.String viewModelFirstGet = null;
        ObservableField<String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        ObservableField<SubscriptionAppealView.BackgroundType> viewModelAppeal = null;
        SubscriptionAppealView.BackgroundType viewModelAppealGet = null;
        // The variables are copied once into locals so the whole pass works with one view model
        // and one mini player state even if a setter runs meanwhile.
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        ObservableField<String> viewModelSecond = null;
        java.lang.String viewModelSecondGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        ObservableField<String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        ObservableField<String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        androidx.databinding.ObservableBoolean viewModelToggle = null;
        boolean viewModelToggleGet = false;
        androidx.databinding.ObservableBoolean viewModelSwitch = null;
        boolean viewModelSwitchGet = false;
        AccountSettingsViewModel userDetailState = this.userDetailState;
        ObservableField<String> viewModelSummary = null;
        java.lang.String viewModelSummaryGet = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;
        ObservableField<String> viewModelAction = null;
        java.lang.String viewModelActionGet = null;
        ObservableField<EntityImageRequest> viewModelImageRequest = null;
        EntityImageRequest viewModelImageRequestGet = null;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelCaption = null;
        java.lang.String viewModelCaptionGet = null;
        ObservableField<String> viewModelLabel = null;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        ObservableField<String> viewModelNotice = null;
        java.lang.String viewModelNoticeGet = null;
        // bottomAppBarHeight keeps 0 only when the padding branch is skipped, and in that case it
        // is never written to a view.
        float bottomAppBarHeight = 0.0f;

        // The outer mask 0x57ffff is full invalidate 0x400000, view model 0x100000 and the 19 slot
        // bits 0x7ffff. The listener bit 0x80000 and the mini player bit 0x200000 lie outside it,
        // so those changes skip every read below.
        if ((dirtyFlags & 0x57ffffL) != 0) {


            // Each block's mask combines full invalidate, the view model bit and one slot bit. For
            // example, a change on slot 4 leaves flags 0x10; 0x10 AND 0x500001 is 0, so this block
            // is skipped while the 0x500010 block runs.
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (userDetailState != null) {
                        // read userDetailState.getFirst()
                        viewModelFirst = userDetailState.getGoogleAccount();
                    }
                    // Registration runs even when userDetailState is null; passing a null
                    // observable drops the earlier observer for slot 0, and passing a new one
                    // makes it the object whose changes mark bit 0x1.
                    updateRegistration(0, viewModelFirst);


                    // A null observable leaves viewModelFirstGet null, and that null is what
                    // mboundView15's label receives later.
                    if (viewModelFirst != null) {
                        // read userDetailState.getFirst().get()
                        viewModelFirstGet = viewModelFirst.get();
                    }
            }
            if ((dirtyFlags & 0x500002L) != 0) {

                    if (userDetailState != null) {
                        // read userDetailState.getName()
                        viewModelName = userDetailState.getSecondaryName();
                    }
                    // Slot 1 is registered with whatever getSecondaryName returned, matching the
                    // bit 0x2 that onChangeViewModelName sets.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read userDetailState.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // The appeal background is an enum value; a null observable leaves it null for
            // setAppealBackgroundType.
            if ((dirtyFlags & 0x500004L) != 0) {

                    if (userDetailState != null) {
                        // read userDetailState.getAppealStyle()
                        viewModelAppeal = userDetailState.getAppealStyle();
                    }
                    updateRegistration(2, viewModelAppeal);


                    if (viewModelAppeal != null) {
                        // read userDetailState.getAppealStyle().get()
                        viewModelAppealGet = viewModelAppeal.get();
                    }
            }
            if ((dirtyFlags & 0x500008L) != 0) {

                    // viewModelSecond holds getAppealSubtitle, registered in slot 3.
                    if (userDetailState != null) {
                        // read userDetailState.getSecondaryName()
                        viewModelSecond = userDetailState.getAppealSubtitle();
                    }
                    updateRegistration(3, viewModelSecond);


                    if (viewModelSecond != null) {
                        // read userDetailState.getSecondaryName().get()
                        viewModelSecondGet = viewModelSecond.get();
                    }
            }
            // Boolean slots work the same way, but a missing value becomes false rather than null.
            if ((dirtyFlags & 0x500010L) != 0) {

                    if (userDetailState != null) {
                        // read userDetailState.getHasDiscount()
                        viewModelEnabled = userDetailState.getHasDiscount();
                    }
                    updateRegistration(4, viewModelEnabled);


                    // ObservableBoolean.get returns a primitive, so the only way to get the false
                    // default is a null observable or null view model.
                    if (viewModelEnabled != null) {
                        // read userDetailState.getHasDiscount().get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x500020L) != 0) {

                    // viewModelEmail holds getDiscountLabel, the string later given to
                    // descriptionView.
                    if (userDetailState != null) {
                        // read userDetailState.getDiscountLabel()
                        viewModelEmail = userDetailState.getDiscountLabel();
                    }
                    updateRegistration(5, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read userDetailState.getDiscountLabel().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x500040L) != 0) {

                    // viewModelImage holds getEmailAddress and ends up as the label text of
                    // mboundView19.
                    if (userDetailState != null) {
                        // read userDetailState.getEmailAddress()
                        viewModelImage = userDetailState.getEmailAddress();
                    }
                    updateRegistration(6, viewModelImage);


                    if (viewModelImage != null) {
                        // read userDetailState.getEmailAddress().get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x500080L) != 0) {

                    // viewModelToggle comes from getShowChangePlan and drives the appeal view's
                    // visibility, not its content.
                    if (userDetailState != null) {
                        // read userDetailState.getShowChangePlan()
                        viewModelToggle = userDetailState.getShowChangePlan();
                    }
                    updateRegistration(7, viewModelToggle);


                    if (viewModelToggle != null) {
                        // read userDetailState.getShowChangePlan().get()
                        viewModelToggleGet = viewModelToggle.get();
                    }
            }
            if ((dirtyFlags & 0x500100L) != 0) {

                    // viewModelSummary holds getFacebookAccount, the label for mboundView16.
                    if (userDetailState != null) {
                        // read userDetailState.getFacebookAccount()
                        viewModelSummary = userDetailState.getFacebookAccount();
                    }
                    updateRegistration(8, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read userDetailState.getFacebookAccount().get()
                        viewModelSummaryGet = viewModelSummary.get();
                    }
            }
            if ((dirtyFlags & 0x500200L) != 0) {

                    // viewModelSwitch comes from getShowTrial and drives mboundView8.
                    if (userDetailState != null) {
                        // read userDetailState.getShowTrial()
                        viewModelSwitch = userDetailState.getShowTrial();
                    }
                    updateRegistration(9, viewModelSwitch);


                    if (viewModelSwitch != null) {
                        // read userDetailState.getShowTrial().get()
                        viewModelSwitchGet = viewModelSwitch.get();
                    }
            }
            if ((dirtyFlags & 0x500400L) != 0) {

                    // viewModelFlag comes from getShowSubscribe and drives mboundView9.
                    if (userDetailState != null) {
                        // read userDetailState.getShowSubscribe()
                        viewModelFlag = userDetailState.getShowSubscribe();
                    }
                    updateRegistration(10, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read userDetailState.getShowSubscribe().get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
            if ((dirtyFlags & 0x500800L) != 0) {

                    // viewModelAction holds getAppleAccount, the label for mboundView18.
                    if (userDetailState != null) {
                        // read userDetailState.getAppleAccount()
                        viewModelAction = userDetailState.getAppleAccount();
                    }
                    updateRegistration(11, viewModelAction);


                    if (viewModelAction != null) {
                        // read userDetailState.getAppleAccount().get()
                        viewModelActionGet = viewModelAction.get();
                    }
            }
            if ((dirtyFlags & 0x501000L) != 0) {

                    // Plan title and description are read in slots 12 and 13 and go to mboundView2
                    // and mboundView3.
                    if (userDetailState != null) {
                        // read userDetailState.getPlanTitle()
                        viewModelTitle = userDetailState.getPlanTitle();
                    }
                    updateRegistration(12, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read userDetailState.getPlanTitle().get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502000L) != 0) {

                    if (userDetailState != null) {
                        // read userDetailState.getPlanDescription()
                        viewModelSubtitle = userDetailState.getPlanDescription();
                    }
                    updateRegistration(13, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read userDetailState.getPlanDescription().get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x504000L) != 0) {

                    // The image request observable has its own element type but is registered and
                    // read like the others; its value goes unchanged to loadImageRequest.
                    if (userDetailState != null) {
                        // read userDetailState.getImageRequest()
                        viewModelImageRequest = userDetailState.getImageRequest();
                    }
                    updateRegistration(14, viewModelImageRequest);


                    if (viewModelImageRequest != null) {
                        // read userDetailState.getImageRequest().get()
                        viewModelImageRequestGet = viewModelImageRequest.get();
                    }
            }
            if ((dirtyFlags & 0x508000L) != 0) {

                    // viewModelCaption holds getAppealTitle, the title of the appeal view.
                    if (userDetailState != null) {
                        // read userDetailState.getAppealTitle()
                        viewModelCaption = userDetailState.getAppealTitle();
                    }
                    updateRegistration(15, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read userDetailState.getAppealTitle().get()
                        viewModelCaptionGet = viewModelCaption.get();
                    }
            }
            if ((dirtyFlags & 0x510000L) != 0) {

                    // viewModelLabel holds getPrimaryName, the value text of mboundView11.
                    if (userDetailState != null) {
                        // read userDetailState.getPrimaryName()
                        viewModelLabel = userDetailState.getPrimaryName();
                    }
                    updateRegistration(16, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read userDetailState.getPrimaryName().get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x520000L) != 0) {

                    // viewModelVisible comes from getShowCancel and drives mboundView6.
                    if (userDetailState != null) {
                        // read userDetailState.getShowCancel()
                        viewModelVisible = userDetailState.getShowCancel();
                    }
                    updateRegistration(17, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read userDetailState.getShowCancel().get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x540000L) != 0) {

                    // viewModelNotice holds getTwitterAccount; its mask 0x540000 carries slot bit
                    // 0x40000.
                    if (userDetailState != null) {
                        // read userDetailState.getTwitterAccount()
                        viewModelNotice = userDetailState.getTwitterAccount();
                    }
                    updateRegistration(18, viewModelNotice);


                    if (viewModelNotice != null) {
                        // read userDetailState.getTwitterAccount().get()
                        viewModelNoticeGet = viewModelNotice.get();
                    }
            }
        }
        // Mask 0x600000 means full invalidate or a new mini player state; view model and slot
        // changes never enter this branch.
        if ((dirtyFlags & 0x600000L) != 0) {

                boolean miniPlayerStateIsVisible = false;
                // A null mini player state counts as not visible, so the normal bar height
                // applies.
                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible()
                    miniPlayerStateIsVisible = miniPlayerState.isVisible();
                }
                if((dirtyFlags & 0x600000L) != 0) {
                    if(miniPlayerStateIsVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // the expanded bar height is used while the mini player is visible
                if(miniPlayerStateIsVisible) {
                        // getDimension returns the dimension in pixels as a float, already scaled
                        // for the device density.
                        bottomAppBarHeight = mboundView0.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded);
                }
                else {
                        // For example, with the mini player hidden or its state null, this normal
                        // height is the one written as bottom padding.
                        bottomAppBarHeight = mboundView0.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
                }
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // ViewBindingAdapter.setPaddingBottom turns the float into a pixel size and keeps the
            // left, top and right padding as they were.
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomAppBarHeight);
        }
        // Click handlers are attached only when 0x400000 is set, a bit that only invalidateAll
        // sets; the callbacks are final, so re-attaching them on narrower changes would change
        // nothing.
        if ((dirtyFlags & 0x400000L) != 0) {

            // mboundView10 gets position 6, mboundView14 position 7, mboundView15 to mboundView19
            // positions 8 to 12 and mboundView20 position 13; every call passes the same two
            // trailing null arguments.
            ViewExtKt.setOnClick(this.mboundView10, mCallback42, null, null);
            ViewExtKt.setOnClick(this.mboundView14, mCallback43, null, null);
            ViewExtKt.setOnClick(this.mboundView15, mCallback44, null, null);
            ViewExtKt.setOnClick(this.mboundView16, mCallback45, null, null);
            ViewExtKt.setOnClick(this.mboundView17, mCallback46, null, null);
            ViewExtKt.setOnClick(this.mboundView18, mCallback47, null, null);
            ViewExtKt.setOnClick(this.mboundView19, mCallback48, null, null);
            ViewExtKt.setOnClick(this.mboundView20, mCallback49, null, null);
            // The appeal view and mboundView5, mboundView6, mboundView8 and mboundView9 take
            // positions 1 to 5 in that order.
            ViewExtKt.setOnClick(this.mboundView4, mCallback37, null, null);
            ViewExtKt.setOnClick(this.mboundView5, mCallback38, null, null);
            ViewExtKt.setOnClick(this.mboundView6, mCallback39, null, null);
            ViewExtKt.setOnClick(this.mboundView8, mCallback40, null, null);
            ViewExtKt.setOnClick(this.mboundView9, mCallback41, null, null);
        }
        // Each write below uses exactly the mask of its read block, so a view gets a value only
        // when that value was just re-read; a local still at its null or false default is never
        // written.
        if ((dirtyFlags & 0x510000L) != 0) {

            // mboundView11 shows slot 16 and mboundView12 shows slot 1 through the same value-text
            // helper.
            LabeledValueViewKt.setValueText(this.mboundView11, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x500002L) != 0) {

            LabeledValueViewKt.setValueText(this.mboundView12, viewModelNameGet);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            // Label views mboundView15 to mboundView18 take slots 0, 8, 18 and 11, and
            // mboundView19 slot 6; clicking mboundView15 to mboundView18 also reads matching
            // boolean getters in onItemClick.
            IconLabelViewKt.setLabelText(this.mboundView15, viewModelFirstGet);
        }
        if ((dirtyFlags & 0x500100L) != 0) {

            IconLabelViewKt.setLabelText(this.mboundView16, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x540000L) != 0) {

            IconLabelViewKt.setLabelText(this.mboundView17, viewModelNoticeGet);
        }
        if ((dirtyFlags & 0x500800L) != 0) {

            IconLabelViewKt.setLabelText(this.mboundView18, viewModelActionGet);
        }
        if ((dirtyFlags & 0x500040L) != 0) {

            IconLabelViewKt.setLabelText(this.mboundView19, viewModelImageGet);
        }
        if ((dirtyFlags & 0x501000L) != 0) {

            // The plan title, plan description and discount label all go through setTextAndSize
            // with a null third argument.
            TextViewExtKt.setTextAndSize(this.mboundView2, viewModelTitleGet, null);
        }
        if ((dirtyFlags & 0x502000L) != 0) {

            TextViewExtKt.setTextAndSize(this.mboundView3, viewModelSubtitleGet, null);
        }
        // The appeal view gets four independent updates under four bits, so a title change does
        // not reapply the background, subtitle or visibility.
        if ((dirtyFlags & 0x500004L) != 0) {

            SubscriptionAppealViewKt.setAppealBackgroundType(this.mboundView4, viewModelAppealGet);
        }
        if ((dirtyFlags & 0x500008L) != 0) {

            SubscriptionAppealViewKt.setAppealSubTitle(this.mboundView4, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x508000L) != 0) {

            SubscriptionAppealViewKt.setAppealTitle(this.mboundView4, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x500080L) != 0) {

            // Visibility writes: the appeal view follows slot 7, and mboundView5, mboundView6,
            // mboundView8 and mboundView9 follow slots 4, 17, 9 and 10.
            ViewExtKt.setVisible(this.mboundView4, viewModelToggleGet);
        }
        if ((dirtyFlags & 0x500010L) != 0) {

            ViewExtKt.setVisible(this.mboundView5, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x520000L) != 0) {

            ViewExtKt.setVisible(this.mboundView6, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x500200L) != 0) {

            ViewExtKt.setVisible(this.mboundView8, viewModelSwitchGet);
        }
        if ((dirtyFlags & 0x500400L) != 0) {

            ViewExtKt.setVisible(this.mboundView9, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x500020L) != 0) {

            // Both calls use the same string from getDiscountLabel: visibility is decided first
            // from whether it is empty, then the text is set regardless of that result.
            ViewExtKt.setVisibleIfNotEmpty(this.descriptionView, viewModelEmailGet);
            TextViewExtKt.setTextAndSize(this.descriptionView, viewModelEmailGet, null);
        }
        if ((dirtyFlags & 0x504000L) != 0) {

            // A null request, from a null view model or null observable, is passed straight
            // through; the four trailing arguments are always 0, 0, null and null.
            ImageViewExtKt.loadImageRequest(this.userImage, viewModelImageRequestGet, 0, 0, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourcePosition, android.view.View callbackArg_0) {
        // Each case copies the inherited fields into locals once, so the null check and the call
        // see the same object. With no listener set, every click does nothing.
        switch(sourcePosition) {
            // Position 5 belongs to mboundView9 and calls onOpenPrivacy.
            case 5: {
                // localize variables for thread safety
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onOpenPrivacy();
                }
                break;
            }
            // Position 1 belongs to the appeal view and calls onClose.
            case 1: {
                // localize variables for thread safety
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onClose();
                }
                break;
            }
            // Position 13 belongs to mboundView20 and calls onShowBenefits.
            case 13: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onShowBenefits();
                }
                break;
            }
            // Position 9 belongs to mboundView16 and passes getHasFacebookAccount's current value
            // to setLoadingVisible. Listener, view model and observable must all be non-null, or
            // nothing is called; the value is read at click time, not taken from the last bind.
            case 9: {
                // localize variables for thread safety
                // userDetailState != null
                boolean userDetailStateJavaLangObjectNull = false;
                // userDetailState
                AccountSettingsViewModel userDetailState = this.userDetailState;
                // userDetailState.getHasFacebookAccount()
                androidx.databinding.ObservableBoolean userDetailStateGetHasFacebookAccount = null;
                // userDetailState.getHasFacebookAccount().get()
                boolean userDetailStateGetHasFacebookAccountG = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;


                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {


                    userDetailStateJavaLangObjectNull = (userDetailState) != (null);
                    if (userDetailStateJavaLangObjectNull) {

                        userDetailStateGetHasFacebookAccount = userDetailState.getHasFacebookAccount();
                        if (userDetailStateGetHasFacebookAccount != null) {

                            userDetailStateGetHasFacebookAccountG = userDetailStateGetHasFacebookAccount.get();

                            userDetailListener.setLoadingVisible(userDetailStateGetHasFacebookAccountG);
                        }
                    }
                }
                break;
            }
            // Position 6 belongs to mboundView10 and calls onContactSupport.
            case 6: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onContactSupport();
                }
                break;
            }
            // Position 2 belongs to mboundView5 and calls onRestorePurchase.
            case 2: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onRestorePurchase();
                }
                break;
            }
            // Position 10 belongs to mboundView17 and passes getHasTwitterAccount's current value
            // to setErrorVisible, under the same three-step null guard as position 9.
            case 10: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailState != null
                boolean userDetailStateJavaLangObjectNull = false;
                // userDetailState.getHasTwitterAccount()
                androidx.databinding.ObservableBoolean userDetailStateGetHasTwitterAccount = null;
                // userDetailState
                AccountSettingsViewModel userDetailState = this.userDetailState;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailState.getHasTwitterAccount().get()
                boolean userDetailStateGetHasTwitterAccountG = false;


                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {


                    userDetailStateJavaLangObjectNull = (userDetailState) != (null);
                    if (userDetailStateJavaLangObjectNull) {

                        userDetailStateGetHasTwitterAccount = userDetailState.getHasTwitterAccount();
                        if (userDetailStateGetHasTwitterAccount != null) {

                            userDetailStateGetHasTwitterAccountG = userDetailStateGetHasTwitterAccount.get();

                            userDetailListener.setErrorVisible(userDetailStateGetHasTwitterAccountG);
                        }
                    }
                }
                break;
            }
            // Position 7 belongs to mboundView14 and calls onShowLoading.
            case 7: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onShowLoading();
                }
                break;
            }
            // Position 11 belongs to mboundView18 and passes getHasAppleAccount's current value to
            // setBenefitsVisible, again only when listener, view model and observable are all
            // present.
            case 11: {
                // localize variables for thread safety
                // userDetailState.getHasAppleAccount().get()
                boolean userDetailStateGetHasAppleAccountG = false;
                // userDetailState != null
                boolean userDetailStateJavaLangObjectNull = false;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailState.getHasAppleAccount()
                androidx.databinding.ObservableBoolean userDetailStateGetHasAppleAccount = null;
                // userDetailState
                AccountSettingsViewModel userDetailState = this.userDetailState;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;


                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {


                    userDetailStateJavaLangObjectNull = (userDetailState) != (null);
                    if (userDetailStateJavaLangObjectNull) {

                        userDetailStateGetHasAppleAccount = userDetailState.getHasAppleAccount();
                        if (userDetailStateGetHasAppleAccount != null) {

                            userDetailStateGetHasAppleAccountG = userDetailStateGetHasAppleAccount.get();

                            userDetailListener.setBenefitsVisible(userDetailStateGetHasAppleAccountG);
                        }
                    }
                }
                break;
            }
            // Position 3 belongs to mboundView6 and calls onClosePlans.
            case 3: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onClosePlans();
                }
                break;
            }
            // Position 4 belongs to mboundView8 and calls onShowError.
            case 4: {
                // localize variables for thread safety
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onShowError();
                }
                break;
            }
            // Position 12 belongs to mboundView19 and calls onRetry.
            case 12: {
                // localize variables for thread safety
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;

                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {

                    userDetailListener.onRetry();
                }
                break;
            }
            // Position 8 belongs to mboundView15 and passes getHasGoogleAccount's value to
            // setButtonsEnabled. For example, with a listener and view model set and the
            // observable holding true, the click calls setButtonsEnabled(true); if
            // getHasGoogleAccount returns null, the click does nothing.
            case 8: {
                // localize variables for thread safety
                // userDetailListener != null
                boolean userDetailListenerJavaLangObjectNull = false;
                // userDetailState
                AccountSettingsViewModel userDetailState = this.userDetailState;
                // userDetailListener
                SubscriptionModalListener userDetailListener = this.userDetailListener;
                // userDetailState.getHasGoogleAccount()
                androidx.databinding.ObservableBoolean userDetailStateGetHasGoogleAccount = null;
                // userDetailState.getHasGoogleAccount().get()
                boolean userDetailStateGetHasGoogleAccountG = false;
                // userDetailState != null
                boolean userDetailStateJavaLangObjectNull = false;


                userDetailListenerJavaLangObjectNull = (userDetailListener) != (null);
                if (userDetailListenerJavaLangObjectNull) {


                    userDetailStateJavaLangObjectNull = (userDetailState) != (null);
                    if (userDetailStateJavaLangObjectNull) {

                        userDetailStateGetHasGoogleAccount = userDetailState.getHasGoogleAccount();
                        if (userDetailStateGetHasGoogleAccount != null) {

                            userDetailStateGetHasGoogleAccountG = userDetailStateGetHasGoogleAccount.get();

                            userDetailListener.setButtonsEnabled(userDetailStateGetHasGoogleAccountG);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Generic entry for setting a variable by id: 70, 83 and 146 route to the typed setters, which
     * then set their dirty bit and request a rebind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            // The cast is not checked against the id, so an object of the wrong type for id 70
            // throws ClassCastException here; null passes the cast and is stored as null.
            setUserDetailListener((SubscriptionModalListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setUserDetailState((AccountSettingsViewModel) variable);
        }
        else {
            // Any other id returns false to report that this layout has no such variable, and the
            // value passed in is ignored.
            variableSet = false;
        }
        return variableSet;
    }
}
