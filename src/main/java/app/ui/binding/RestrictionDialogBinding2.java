/*
 * Binds a get-standard restriction dialog. A DialogModel supplies a text resource for the title
 * view, a caption for the subscription appeal view and a string for the description view, while a
 * GetStandardDialogListener receives the clicks. Setters and observable changes set bits in
 * dirtyFlags and request a rebind: 1, 2 and 4 for the three observable slots, 8 for the model, 16
 * for the listener and 32 for full invalidation. executeBindings clears the bits under the lock
 * and updates only the views whose bits are set. Clicks on the icon and appeal views pass through
 * PositionClickListener to onItemClick, which calls onConfirm or onCancel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.restriction.getstandard.GetStandardDialogListener;
import app.player.binder.x1.SubscriptionAppealViewKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.restriction.get_standard.PortGetStandardDialogView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

public class RestrictionDialogBinding2 extends GetStandardDialogBinding2 implements PositionClickListener.ClickCallback {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Static layout pieces with no bound values, assigned indices 5 to 9 in the mapped array.
        viewIds.put(R.id.startGuideline, 5);
        viewIds.put(R.id.endGuideline, 6);
        viewIds.put(R.id.background, 7);
        viewIds.put(R.id.topSpace, 8);
        viewIds.put(R.id.bottomSpace, 9);
    }

    public RestrictionDialogBinding2(DataBindingComponent elementBindingComponent, View view) {
        this(elementBindingComponent, view, ViewDataBinding.mapBindings(elementBindingComponent, view, 10, includes, viewIds));
    }

    public RestrictionDialogBinding2(DataBindingComponent elementBindingComponent, View view, Object[] bindings) {
        // Three observable slots are reserved, matching indices 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(elementBindingComponent, view, 3, (View) bindings[7], (Space) bindings[9], (CustomFontTextView) bindings[3], (Guideline) bindings[6], (Guideline) bindings[5], (SubscriptionAppealView) bindings[4], (TextView) bindings[2], (Space) bindings[8]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.appealView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        // The positions 1 and 2 passed here are the values onItemClick switches on.
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // Runs after the click listeners exist because bit 32, set here, is what attaches them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot 0 holds the description resource id, slot 1 the subscription caption and slot 2 the
        // title string, as registered in executeBindings, whatever the handler names say.
        switch (i) {
            case 0:
                return onChangeIndex((ObservableInt) obj, fieldId);
            case 1:
                return onChangeTitle((DistinctStringLiveData) obj, fieldId);
            case 2:
                return onChangeMessage((DistinctStringLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                GetStandardDialogListener getStandardDialogListener = this.viewData;
                boolean hasListener = getStandardDialogListener != null;
                if (hasListener) {
                    getStandardDialogListener.onCancel();
                }
            }
        } else {
            GetStandardDialogListener confirmListener = this.viewData;
            boolean hasConfirmListener = confirmListener != null;
            if (hasConfirmListener) {
                confirmListener.onConfirm();
            }
        }
    }

    @Override // app.ui.binding.GetStandardDialogBinding2
    public void setViewData(GetStandardDialogListener getStandardDialogListener) {
        this.viewData = getStandardDialogListener;
        synchronized (this) {
            // Bit 16 is in none of the masks in executeBindings, since the listener is used only
            // inside onItemClick.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.GetStandardDialogBinding2
    public void setListener(PortGetStandardDialogView.DialogModel dialogModel) {
        this.listener = dialogModel;
        synchronized (this) {
            // Bit 8 is part of masks 41, 42, 44 and 47, so a new model refreshes all three texts.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeIndex(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeMessage(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String appealSubTitleText;
        long flags;
        int i;
        String messageText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortGetStandardDialogView.DialogModel dialogModel = this.listener;
        // 47 is every bit except 16; a change to the listener alone leaves all views untouched.
        if ((flags & 47) != 0) {
            if ((flags & 41) != 0) {
                ObservableInt titleTextRes = dialogModel != null ? dialogModel.getDescription() : null;
                updateRegistration(0, titleTextRes);
                // With no model or field, the resource id falls back to 0.
                i = titleTextRes != null ? titleTextRes.get() : 0;
            } else {
                i = 0;
            }
            String subTitleText = null;
            if ((flags & 42) != 0) {
                ObservableField appealSubTitle = dialogModel != null ? dialogModel.getSubscriptionCaption() : null;
                updateRegistration(1, appealSubTitle);
                if (appealSubTitle != null) {
                    subTitleText = (String) appealSubTitle.get();
                }
            }
            // 44 is bits 32, 8 and 4. Example: if only the slot 2 field changed, flags is 4, so
            // only this branch runs and only the description view is updated below.
            if ((flags & 44) != 0) {
                ObservableField message = dialogModel != null ? dialogModel.getTitle() : null;
                updateRegistration(2, message);
                if (message != null) {
                    messageText = (String) message.get();
                    appealSubTitleText = subTitleText;
                } else {
                    appealSubTitleText = subTitleText;
                    messageText = null;
                }
            } else {
                appealSubTitleText = subTitleText;
                messageText = null;
            }
        } else {
            messageText = null;
            appealSubTitleText = null;
            i = 0;
        }
        if ((41 & flags) != 0) {
            // The title view receives the integer read from the model's description field, not a
            // string.
            TextViewExtKt.setTextRes(this.titleView, i);
        }
        // Click listeners are attached only on a full invalidation, as done in the constructor;
        // model, listener and field changes do not re-attach them.
        if ((32 & flags) != 0) {
            ViewExtKt.setOnClick(this.iconView, this.primaryClickListener, null, null);
            ViewExtKt.setOnClick(this.appealView, this.secondaryClickListener, null, null);
        }
        if ((flags & 42) != 0) {
            SubscriptionAppealViewKt.setAppealSubTitle(this.appealView, appealSubTitleText);
        }
        if ((44 & flags) != 0) {
            // The description view shows the model's title string; a null model or field writes
            // null.
            TextViewBindingAdapter.setText(this.descriptionView, messageText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((GetStandardDialogListener) variable);
        }
        else if (146 == variableId) {
            setListener((PortGetStandardDialogView.DialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
