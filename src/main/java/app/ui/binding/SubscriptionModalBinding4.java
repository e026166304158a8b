/*
 * Binds a PortSubscriptionModalView.SubscriptionModalState to a subscription modal with two plan
 * buttons, several texts and loading and content containers, and forwards taps on four views to a
 * SubscriptionModalView. Observable callbacks and the two setters only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, re-reads each observable whose
 * bit is set, re-registers on it, and updates only the views that depend on it. Bits 0x1 to 0x200
 * track the ten observable fields, 0x400 the presenter, 0x800 the state object and 0x1000 a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.f.ModalMode;
import app.player.binder.x1.f.SubscriptionModalView;
import fm.awa.liverpool.ui.subscription.modal.PortSubscriptionModalView;

public class SubscriptionModalBinding4 extends PortSubscriptionModalBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The already-subscribed text, recycler view and footer layout have no binding tag, so
        // they are found by id and placed in slots 10 to 12; slots 0 to 9 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.alreadySubscribedTextView, 10);
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 11);
        sViewsWithIds.put(fm.awa.liverpool.R.id.footerLayout, 12);
    }

    /**
     * Replaced with 0x1000 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback17;
    public final android.view.View.OnClickListener mCallback18;
    public final android.view.View.OnClickListener mCallback19;
    public final android.view.View.OnClickListener mCallback20;

    public SubscriptionModalBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots. Slot 0 is the root FrameLayout kept here, and the rest go to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SubscriptionModalBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 matches the ten observer slots, 0 to 9, registered in executeBindings.
        super(bindingComponent, root, 10
            , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (fm.awa.liverpool.ui.subscription.modal.SelectPlanButton) bindings[7]
            , (fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView) bindings[11]
            , (fm.awa.liverpool.ui.subscription.modal.SelectPlanButton) bindings[8]
            );
        // Tags are cleared only on the tagged views; the three views found by id keep theirs.
        this.iconView.setTag(null);
        this.promotionText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.progressContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyButton.setTag(null);
        this.yearlyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 1);
        mCallback18 = new PositionClickListener(this, 2);
        mCallback19 = new PositionClickListener(this, 3);
        // In onItemClick, ids 1 to 4 identify the icon, the promotion text, the monthly button and
        // the yearly button, following the setOnClick calls in executeBindings.
        mCallback20 = new PositionClickListener(this, 4);
        // Must come after the callbacks are created, because the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits. 0x1000 is in every mask, so the next pass re-reads all
                // ten fields and also attaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A presenter-only 0x400 change still counts as pending, even though it updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 monthly caption, 1 mode, 2 isMonthly,
        // 3 yearly button text, 4 monthly badge, 5 yearly caption, 6 monthly button text, 7
        // promotion text, 8 title resource id, 9 yearly badge. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangePlanObservable((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubtitleModel((DistinctStringLiveData) object, fieldId);
            case 4 :
                return onChangeHeaderModel((DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeTitleModel((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeButtonModel((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeFooterModel((DistinctStringLiveData) object, fieldId);
            case 8 :
                return onChangeSelectedCount((ObservableInt) object, fieldId);
            case 9 :
                return onChangeBodyModel((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DistinctStringLiveData Model, int fieldId) {
        // Each onChange method ignores fieldIds other than 0 and returns false for them, so no
        // rebind is scheduled; slot 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanObservable(androidx.databinding.ObservableField<ModalMode> PlanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleModel(DistinctStringLiveData SubtitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderModel(DistinctStringLiveData HeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleModel(DistinctStringLiveData TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonModel(DistinctStringLiveData ButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterModel(DistinctStringLiveData FooterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedCount(ObservableInt SelectedCount, int fieldId) {
        // Slot 8 sets 0x100, which refreshes only the footer text resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBodyModel(DistinctStringLiveData BodyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change made during the pass leaves
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. With a null state, every read below yields null, false or 0, and
        // those defaults are applied to each view whose bits are set.
        PortSubscriptionModalView.SubscriptionModalState model = mState;
        java.lang.String modelMonthlyButtonCaptionGet = null;
        boolean planObservableGetStateIsFREE_FOR_FREE = false;
        java.lang.String modelPromotionTextGet = null;
        int modelTitleResIdGetTitleId = 0;
        java.lang.String modelYearlyButtonGet = null;
        java.lang.String modelMonthlyBadgeGet = null;
        boolean flagGetBooleanValue = false;
        boolean planObservableGetStateIsIS_LOADING = false;
        boolean planObservableGetStateIsFOR_STANDARD = false;
        boolean modelPromotionTextNotNull = false;
        java.lang.String modelYearlyButton2Get = null;
        java.lang.String modelYearlyButtonCaptionGet = null;
        java.lang.String modelYearlyBadgeGet = null;

        // 0x1bff covers every bit except 0x400. A presenter change alone reads nothing, because
        // mSubscriptionModalView is only read at click time.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block's mask is 0x1800 plus its own bit, so a field is re-read on full
            // invalidation, on a new state object, or when it changes itself. For example, a
            // monthly badge change sets only 0x10: only the 0x1810 block runs, and only
            // monthlyButton.setBadge is called.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read model.monthlyButtonCaption
                androidx.databinding.ObservableField modelMonthlyButtonCaption = null;
                if (model != null) {
                    modelMonthlyButtonCaption = model.getMonthlyButtonCaption();
                }
                updateRegistration(0, modelMonthlyButtonCaption);
                if (modelMonthlyButtonCaption != null) {
                    modelMonthlyButtonCaptionGet = (java.lang.String) modelMonthlyButtonCaption.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read model.state
                androidx.databinding.ObservableField<ModalMode> modelState = null;
                if (model != null) {
                    modelState = model.getState();
                }
                // Observer slot 1 moves to the current mode field, so a later mode change reaches
                // onChangePlanObservable.
                updateRegistration(1, modelState);
                ModalMode modelStateGet = null;
                if (modelState != null) {
                    modelStateGet = modelState.get();
                }
                // These are three comparisons against one mode value, so at most one flag is true,
                // and a null mode makes all three false. For example, IS_LOADING gives false,
                // false, true, so only progressBar is passed true below.
                planObservableGetStateIsFREE_FOR_FREE = modelStateGet == ModalMode.FOR_FREE;
                planObservableGetStateIsIS_LOADING = modelStateGet == ModalMode.IS_LOADING;
                planObservableGetStateIsFOR_STANDARD = modelStateGet == ModalMode.FOR_STANDARD;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read model.isMonthly
                ObservableBoolean flag = null;
                if (model != null) {
                    flag = model.isMonthly();
                }
                // Slot 2 tracks the ObservableBoolean. If it is null, the flag stays false and
                // monthlyButton is passed false to setVisible.
                updateRegistration(2, flag);
                if (flag != null) {
                    flagGetBooleanValue = flag.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read model.yearlyButton2
                androidx.databinding.ObservableField modelYearlyButton2 = null;
                if (model != null) {
                    // getYearlyButton is read here, and its value becomes yearlyButton's title.
                    modelYearlyButton2 = model.getYearlyButton();
                }
                updateRegistration(3, modelYearlyButton2);
                if (modelYearlyButton2 != null) {
                    modelYearlyButton2Get = (java.lang.String) modelYearlyButton2.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read model.monthlyBadge
                androidx.databinding.ObservableField modelMonthlyBadge = null;
                if (model != null) {
                    modelMonthlyBadge = model.getMonthlyBadge();
                }
                updateRegistration(4, modelMonthlyBadge);
                if (modelMonthlyBadge != null) {
                    modelMonthlyBadgeGet = (java.lang.String) modelMonthlyBadge.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read model.yearlyButtonCaption
                androidx.databinding.ObservableField modelYearlyButtonCaption = null;
                if (model != null) {
                    modelYearlyButtonCaption = model.getYearlyButtonCaption();
                }
                updateRegistration(5, modelYearlyButtonCaption);
                if (modelYearlyButtonCaption != null) {
                    modelYearlyButtonCaptionGet = (java.lang.String) modelYearlyButtonCaption.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read model.yearlyButton
                androidx.databinding.ObservableField modelYearlyButton = null;
                if (model != null) {
                    // getMonthlyButton is read into this yearly-named local, and its value becomes
                    // monthlyButton's title.
                    modelYearlyButton = model.getMonthlyButton();
                }
                updateRegistration(6, modelYearlyButton);
                if (modelYearlyButton != null) {
                    modelYearlyButtonGet = (java.lang.String) modelYearlyButton.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read model.promotionText
                androidx.databinding.ObservableField modelPromotionText = null;
                if (model != null) {
                    modelPromotionText = model.getPromotionText();
                }
                updateRegistration(7, modelPromotionText);
                if (modelPromotionText != null) {
                    modelPromotionTextGet = (java.lang.String) modelPromotionText.get();
                }
                // Computed from the value just read, so it is false when the state or its
                // promotion field is null; this flag drives the subtitle's visibility.
                modelPromotionTextNotNull = modelPromotionTextGet != null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read model.titleResId
                ObservableInt modelTitleResId = null;
                if (model != null) {
                    modelTitleResId = model.getTitleResId();
                }
                updateRegistration(8, modelTitleResId);
                if (modelTitleResId != null) {
                    // A null ObservableInt leaves 0, and that 0 is still passed to setTextRes
                    // whenever bit 0x100 or a 0x1800 bit is set.
                    modelTitleResIdGetTitleId = modelTitleResId.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read model.yearlyBadge
                androidx.databinding.ObservableField modelYearlyBadge = null;
                if (model != null) {
                    modelYearlyBadge = model.getYearlyBadge();
                }
                // Slot 9 is the last observer slot; the yearly badge feeds yearlyButton.setBadge.
                updateRegistration(9, modelYearlyBadge);
                if (modelYearlyBadge != null) {
                    modelYearlyBadgeGet = (java.lang.String) modelYearlyBadge.get();
                }
            }
        }
        // Listeners are attached only on full invalidation and hold no presenter, so
        // setSubscriptionModalView needs no rebind to take effect.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewExtKt.setOnClick(this.iconView, mCallback17, null, null);
            ViewExtKt.setOnClick(this.promotionText, mCallback18, null, null);
            ViewExtKt.setOnClick(this.monthlyButton, mCallback19, null, null);
            ViewExtKt.setOnClick(this.yearlyButton, mCallback20, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Promotion text goes into subtitleText, which is shown only when the text is
            // non-null; for example, null gives setVisible false and a null text.
            ViewExtKt.setVisible(this.subtitleText, modelPromotionTextNotNull);
            TextViewExtKt.setTextAndSize(this.subtitleText, modelPromotionTextGet, null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewExtKt.setTextRes(this.footerText, modelTitleResIdGetTitleId);
        }
        // FOR_FREE, FOR_STANDARD and IS_LOADING each pass true to exactly one container; any other
        // mode, or null, passes false to all three.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewExtKt.setVisible(this.progressContainer, planObservableGetStateIsFREE_FOR_FREE);
            ViewExtKt.setVisible(this.contentLayout, planObservableGetStateIsFOR_STANDARD);
            ViewExtKt.setVisible(this.progressBar, planObservableGetStateIsIS_LOADING);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.monthlyButton.setBadge(modelMonthlyBadgeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.monthlyButton.setSubTitle(modelMonthlyButtonCaptionGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.monthlyButton.setTitle(modelYearlyButtonGet);
        }
        // monthlyButton's visibility follows isMonthly; none of these bindings changes
        // yearlyButton's visibility.
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewExtKt.setVisible(this.monthlyButton, flagGetBooleanValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.yearlyButton.setBadge(modelYearlyBadgeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.yearlyButton.setSubTitle(modelYearlyButtonCaptionGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.yearlyButton.setTitle(modelYearlyButton2Get);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so a new presenter applies from the next tap; if
        // none is set, the tap is dropped.
        SubscriptionModalView presenter = mSubscriptionModalView;
        // The icon (1) and the promotion text (2) both call hideLoading, the monthly button (3)
        // calls showRetry and the yearly button (4) calls showLoading.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.hideLoading();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.hideLoading();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.showRetry();
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    presenter.showLoading();
                }
                break;
            }
        }
    }

    @Override
    public void setSubscriptionModalView(SubscriptionModalView Presenter) {
        // Sets 0x400, which is outside every view mask, so the requested rebind updates nothing;
        // the presenter is only read in onItemClick.
        mSubscriptionModalView = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setState(PortSubscriptionModalView.SubscriptionModalState Model) {
        // 0x800 is in every field mask, so the next pass re-reads all ten fields of the new state
        // and moves every observer slot to them.
        mState = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 match the ids the two setters notify; any other id is reported as not set.
        if (70 == variableId) {
            setSubscriptionModalView((SubscriptionModalView) variable);
        }
        else if (146 == variableId) {
            setState((PortSubscriptionModalView.SubscriptionModalState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
