/*
 * Shows a subscription section whose visible parts depend on a status value and whose texts come
 * from three string fields of a SubscriptionViewData, and sends clicks on the appeal view to a
 * section listener. The binding does not observe the model as a whole. It watches four observable
 * fields fetched from it: executeBindings() re-registers each one under local ids 0 to 3 whenever
 * the model or that field is dirty, and onFieldChange() turns a change on one of them into its own
 * dirty bit. Each pass copies and clears mDirtyFlags under the lock, derives status flags, and
 * sets visibility, text and the click listener only where the copied bits hit their masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.SubscriptionAppealViewKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.menu.content.MenuSubscriptionSectionView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

/**
 * Bits 0x1 to 0x8 mark the title, subtitle, description and status values; 0x10 a new model; 0x20
 * a new listener; 0x40 a full pass from invalidateAll(). Bits 0x80 to 0x400 are set only on the local copy in
 * executeBindings().
 */
public class SubscriptionSectionBinding extends MenuSubscriptionSectionBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the barrier, in slot 8, is found by resource id. The other eight slots come from layout
     * tags, which gives the nine slots passed to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topContentBottomBarrier, 8);
    }
    // views
    public final ConstraintLayout topContentLayout;
    // listeners
    public final View.OnClickListener mClickListener1;

    // Dirty Flag
    public long mDirtyFlags = -1L;

    public SubscriptionSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SubscriptionSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields give ids 0 to 3. They match the cases in onFieldChange() and the ids passed alongside
        // each state in executeBindings().
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (SubscriptionAppealView) bindings[7]
            , (Barrier) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings() used to find these views.
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // topContentLayout is stored here because it is declared in this class, not in the
        // superclass.
        this.topContentLayout = (ConstraintLayout) bindings[0];
        this.topContentLayout.setTag(null);
        this.appealView.setTag(null);
        this.sixthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        // invalidateAll() must come after the listener exists, because the full pass attaches
        // mClickListener1 to appealView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40, which every mask in executeBindings() includes, so the next pass rebinds
                // everything.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a listener-only change (0x20) reports pending work even though
            // the pass it triggers updates nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MenuSubscriptionSectionView.SubscriptionViewData ViewModel) {
        // The model itself is not registered for changes. 0x10 is in every field mask, so the next
        // pass fetches all four fields from the new model again and moves each registration over
        // to them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 146 and 70 are the ids setVariable() routes to these two setters.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setListener(MenuSubscriptionSectionView.MenuSubscriptionSectionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings() tests 0x20. onClick() reads mListener at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own handler and bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to
        // 0x8. Unknown ids return false and ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleState((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleState((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionState((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStatusState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitleState(DistinctStringLiveData ViewModelTitleState, int fieldId) {
        // Only fieldId 0, the data binding id for a whole-value change, marks the bit. Other ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleState(DistinctStringLiveData ViewModelSubtitleState, int fieldId) {
        // Same rule, for the field registered from getStatusText(), which marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescriptionState(DistinctStringLiveData ViewModelDescriptionState, int fieldId) {
        // Same rule, for the field registered from getTrialLimitText(), which marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusState(androidx.databinding.ObservableField<MenuSubscriptionSectionView.SubscriptionState> ViewModelStatusState, int fieldId) {
        // Same rule, for the status field registered from getSectionLiveData(), which marks 0x8.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model serves the whole pass. A null model leaves every value below at
        // its default.
        MenuSubscriptionSectionView.SubscriptionViewData viewModel = this.viewModel;
        // viewModel.titleState.getValue()
        String viewModelTitleStateValue = null;
        // viewModel.subtitleState.getValue()
        String viewModelSubtitleStateValue = null;
        // viewModel.descriptionState.getValue()
        String viewModelDescriptionStateValue = null;
        // viewModel.statusState.getValue()
        MenuSubscriptionSectionView.SubscriptionState viewModelStatusStateGetValue = null;
        // viewModelStatusStateGetValue == SubscriptionState.FREE_TIME_USED_UP
        boolean viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP = false;
        // viewModelStatusStateGetValue == SubscriptionState.TRIAL
        boolean viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateTRIAL = false;
        // viewModelStatusStateGetValue != null
        boolean viewModelStatusStateGetValueJavaLangObjectNull = false;
        // viewModelStatusStateGetValue == SubscriptionState.FREE_TIME_LEFT
        boolean viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT = false;
        // FREE_TIME_LEFT || FREE_TIME_USED_UP
        boolean viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFTViewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP = false;
        // viewModelStatusStateGetValue != SubscriptionState.NONE
        boolean viewModelStatusStateGetValueNotNONE = false;
        // a status other than NONE is set
        boolean shouldBeDisplayed = false;

        // 0x5f covers the four field bits, 0x10 and 0x40 but not 0x20, so swapping the listener
        // skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {
                // Each block fetches one field from the current model, re-registers it under its
                // local id so later changes reach onFieldChange(), and reads its value. With a
                // null model or a null field, updateRegistration() gets null, the old registration
                // is dropped, and the value stays null.
                if ((dirtyFlags & 0x51L) != 0) {
                        androidx.databinding.ObservableField viewModelTitleState = null;
                        if (viewModel != null) {
                            // read viewModel.titleState
                            viewModelTitleState = viewModel.getFreeTimeLeftText();
                        }
                        // Because registration happens here rather than in setViewModel(), a new
                        // model's field takes over id 0 on the first pass after the swap.
                        updateRegistration(0, viewModelTitleState);
                        if (viewModelTitleState != null) {
                            viewModelTitleStateValue = (String) viewModelTitleState.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        androidx.databinding.ObservableField viewModelSubtitleState = null;
                        if (viewModel != null) {
                            // read viewModel.subtitleState
                            viewModelSubtitleState = viewModel.getStatusText();
                        }
                        updateRegistration(1, viewModelSubtitleState);
                        if (viewModelSubtitleState != null) {
                            viewModelSubtitleStateValue = (String) viewModelSubtitleState.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        androidx.databinding.ObservableField viewModelDescriptionState = null;
                        if (viewModel != null) {
                            // read viewModel.descriptionState
                            viewModelDescriptionState = viewModel.getTrialLimitText();
                        }
                        updateRegistration(2, viewModelDescriptionState);
                        if (viewModelDescriptionState != null) {
                            viewModelDescriptionStateValue = (String) viewModelDescriptionState.get();
                        }
                }
                // Runs for 0x8, 0x10 or 0x40 and computes, from one read of the status value,
                // every flag the visibility updates use.
                if ((dirtyFlags & 0x58L) != 0) {
                        androidx.databinding.ObservableField<MenuSubscriptionSectionView.SubscriptionState> viewModelStatusState = null;
                        if (viewModel != null) {
                            // read viewModel.statusState
                            viewModelStatusState = viewModel.getSectionLiveData();
                        }
                        updateRegistration(3, viewModelStatusState);
                        if (viewModelStatusState != null) {
                            viewModelStatusStateGetValue = viewModelStatusState.get();
                        }

                        viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP = (viewModelStatusStateGetValue) == (MenuSubscriptionSectionView.SubscriptionState.FREE_TIME_USED_UP);
                        viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateTRIAL = (viewModelStatusStateGetValue) == (MenuSubscriptionSectionView.SubscriptionState.TRIAL);
                        viewModelStatusStateGetValueJavaLangObjectNull = (viewModelStatusStateGetValue) != (null);
                        viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT = (viewModelStatusStateGetValue) == (MenuSubscriptionSectionView.SubscriptionState.FREE_TIME_LEFT);
                        // These bits go only into the local copy. 0x400 means the status is
                        // non-null and gates the NONE comparison below.
                        if((dirtyFlags & 0x58L) != 0) {
                            if(viewModelStatusStateGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x58L) != 0) {
                            if(viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // True for FREE_TIME_LEFT or FREE_TIME_USED_UP.
                viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFTViewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP = ((viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT) ? (true) : (viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP));
        }
        // This step is skipped for a null status, so the NONE flag stays false in that case.
        if ((dirtyFlags & 0x400L) != 0) {
                    viewModelStatusStateGetValueNotNONE = (viewModelStatusStateGetValue) != (MenuSubscriptionSectionView.SubscriptionState.NONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                // True only for a non-null status other than NONE. Example: TRIAL is non-null and
                // not NONE, so the result is true; a null status gives false without the NONE
                // test.
                shouldBeDisplayed = ((viewModelStatusStateGetValueJavaLangObjectNull) ? (viewModelStatusStateGetValueNotNONE) : (false));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Worked cases: FREE_TIME_LEFT shows firstText, fourthText, secondText,
            // topContentLayout and appealView. FREE_TIME_USED_UP shows firstText, thirdText and
            // the same two containers. TRIAL shows sixthText, fifthText and the two containers.
            // NONE or a null status hides all eight views.
            ViewExtKt.setVisible(this.firstText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFTViewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP);
            ViewExtKt.setVisible(this.fourthText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT);
            ViewExtKt.setVisible(this.secondText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_LEFT);
            ViewExtKt.setVisible(this.thirdText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateFREE_TIME_USED_UP);
            ViewExtKt.setVisible(this.topContentLayout, shouldBeDisplayed);
            ViewExtKt.setVisible(this.appealView, shouldBeDisplayed);
            ViewExtKt.setVisible(this.sixthText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateTRIAL);
            ViewExtKt.setVisible(this.fifthText, viewModelStatusStateGetValueFmAwaLiverpoolUiMenuContentMenuSubscriptionSectionViewSubscriptionStateTRIAL);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // secondText gets the value of the field from getFreeTimeLeftText(), and its
            // visibility follows FREE_TIME_LEFT.
            TextViewExtKt.setTextAndSize(this.secondText, viewModelTitleStateValue, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The value of the field from getStatusText() becomes the appeal view's subtitle.
            SubscriptionAppealViewKt.setAppealSubTitle(this.appealView, viewModelSubtitleStateValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full pass, because the listener object never changes. Clicks read
            // the current listener field at the moment they happen.
            ViewExtKt.setOnClick(this.appealView, mClickListener1, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // fifthText shows the value of the field from getTrialLimitText() and is visible only
            // for TRIAL.
            TextViewExtKt.setTextAndSize(this.fifthText, viewModelDescriptionStateValue, null);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mClickListener1 is the only listener. A click with no
        // listener set does nothing.
        boolean mListenerJavaLangObjectNull = false;
        MenuSubscriptionSectionView.MenuSubscriptionSectionListener listener = this.listener;

        mListenerJavaLangObjectNull = (listener) != (null);
        if (mListenerJavaLangObjectNull) {
            listener.onSubscriptionClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller knows the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((MenuSubscriptionSectionView.SubscriptionViewData) variable);
        }
        else if (70 == variableId) {
            setListener((MenuSubscriptionSectionView.MenuSubscriptionSectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
