/*
 * Binds the trial-end dialog: mAppealText and mSubscribeButton take their text from a
 * TrialEndHolder handler, and a click on mSubscribeButton calls a DismissCallback model. Setters
 * and observable callbacks OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings takes the mask and clears it, re-reads and re-registers the handler's
 * subscribe-button observable in slot 0 and trial-appeal observable in slot 1, then updates only
 * the views whose bits are set. Bits are 0x1 slot 0, 0x2 slot 1, 0x4 handler, 0x8 model and 0x10
 * full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.player.injection.playback.DismissCallback;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.promotion.trial_end.PortTrialEndDialogView;

public class TrialEndDialogBinding4 extends TrialEndDialogBinding3 implements PositionClickListener.ClickCallback  {
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views found by id fill indices 3 to 12 of the bindings array. Indices 0 to 2 are found by
     * tag, which is why the constructor clears the tags of the root, mAppealText and
     * mSubscribeButton.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(fm.awa.liverpool.R.id.titleTextView,3);
        VIEW_IDS.put(fm.awa.liverpool.R.id.messageTextView,4);
        VIEW_IDS.put(fm.awa.liverpool.R.id.fullPlaybackImageView,5);
        VIEW_IDS.put(fm.awa.liverpool.R.id.fullPlaybackTextView,6);
        VIEW_IDS.put(fm.awa.liverpool.R.id.downloadImageView,7);
        VIEW_IDS.put(fm.awa.liverpool.R.id.downloadTextView,8);
        VIEW_IDS.put(fm.awa.liverpool.R.id.noLimitImageView,9);
        VIEW_IDS.put(fm.awa.liverpool.R.id.noLimitTextView,10);
        VIEW_IDS.put(fm.awa.liverpool.R.id.featureBottomBarrier,11);
        VIEW_IDS.put(fm.awa.liverpool.R.id.cancelAppealTextView,12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener;

    public TrialEndDialogBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve child views.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public TrialEndDialogBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching slots 0 and 1 used in executeBindings.
        super(dataBindingComponent, root, 2
                , (CustomFontTextView) bindings[12]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (Barrier) bindings[11]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mAppealText.setTag(null);
        this.mSubscribeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrialEndTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeTrialEndMessage((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the handler's subscribe-button observable; only fieldId 0 sets bit 0x1, and
     * any other field id leaves the mask unchanged and returns false.
     */
    public final boolean onChangeTrialEndTitle(DistinctStringLiveData TrialEndTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the handler's trial-appeal observable, maps to bit 0x2 under the same fieldId rule.
     */
    public final boolean onChangeTrialEndMessage(DistinctStringLiveData TrialEndMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * callbackId is not checked because only one listener exists; a null model makes the click do
     * nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // mModel
        DismissCallback mModel = this.mModel;
        // mModel != null
        boolean mModelJavaLangObjectNull = false;



        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {


            mModel.onDismiss();
        }
    }
    // setters
    @Override
    public void setModel(@Nullable DismissCallback Model) {
        // Sets bit 0x8, which no branch of executeBindings tests, because the model is read only
        // inside onItemClick.
        this.mModel = Model;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable PortTrialEndDialogView.TrialEndHolder Handler) {
        // Bit 0x4 makes the next pass re-read and re-register both text observables from the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String handlerSubscribeTextItem;
        java.lang.String handlerTrialAppealTextItem;
        // local field declarations
        PortTrialEndDialogView.TrialEndHolder handler = this.mHandler;

        // Mask 0x17 skips every observable read when only the model changed. Example: a change to
        // the trial-appeal value alone gives 0x2. The 0x15 block is skipped and leaves the
        // subscribe text null, but the 0x15 write below is skipped too, so the button keeps its
        // current text.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<?> handlerSubscribeText;
                // With a null handler the observable stays null, updateRegistration drops any
                // observer left in slot 0, and the button text is set from null.
                if (handler != null) {
                    handlerSubscribeText = handler.getSubscribeButton();
                } else {
                    handlerSubscribeText = null;
                }
                updateRegistration(0, handlerSubscribeText);
                if (handlerSubscribeText != null) {
                    handlerSubscribeTextItem = (String) handlerSubscribeText.get();
                } else {
                    handlerSubscribeTextItem = null;
                }
            } else {
                handlerSubscribeTextItem = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<?> handlerTrialAppealText;
                if (handler != null) {
                    handlerTrialAppealText = handler.getTrialAppeal();
                } else {
                    handlerTrialAppealText = null;
                }
                updateRegistration(1, handlerTrialAppealText);
                if (handlerTrialAppealText != null) {
                    handlerTrialAppealTextItem = (String) handlerTrialAppealText.get();
                } else {
                    handlerTrialAppealTextItem = null;
                }
            } else {
                handlerTrialAppealTextItem = null;
            }
        } else {
            handlerTrialAppealTextItem = null;
            handlerSubscribeTextItem = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewExtKt.setTextAndSize(this.mAppealText, handlerTrialAppealTextItem, null);
        }
        // The listener object is final and resolves the model when tapped, so attaching it once
        // per full invalidation is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.mSubscribeButton, clickListener, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewExtKt.setTextAndSize(this.mSubscribeButton, handlerSubscribeTextItem, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 70 takes the DismissCallback and 146 the TrialEndHolder; any other id
        // returns false so the caller knows the variable was not accepted.
        boolean variableSet = true;
        if (70 == variableId) {
            setModel((DismissCallback) variable);
        }
        else if (146 == variableId) {
            setHandler((PortTrialEndDialogView.TrialEndHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
