/*
 * Binds a comment input row to a ViewData object and a listener: an avatar, an edit text, a label
 * with the remaining count, and a submit button. The ViewData is registered as observable local
 * field 0, and onChangeViewModel maps each of its property ids to its own dirty bit. That way
 * executeBindings refreshes only the views tied to properties that changed. Typed text flows back
 * through textWatcher into the ViewData's message, and a tap on the submit button reaches
 * onItemClick, which asks the current listener to submit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.comment.input.CommentInputView;
import fm.awa.liverpool.ui.user.UserImageView;

public class CommentInputBinding4 extends CommentInputBinding3 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built in the constructor with callback id 1 and attached to submitButton during a full
     * rebind.
     */
    public final View.OnClickListener clickListener;
    /**
     * Dirty bits: 1 whole ViewData (set, or property id 0), 2 callbacks, 4 user image, 8 hint, 16
     * message, 32 remaining count label, 64 count color, 128 submittable, 256 full rebind.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    // Two-way text binding: pushes the edited text back into the view data.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(CommentInputBinding4.this.inputEditText);
            CommentInputView.ViewData viewData = CommentInputBinding4.this.state;
            boolean hasViewData = viewData != null;
            // When no ViewData is bound, the typed text is not stored anywhere.
            if (hasViewData) {
                viewData.setMessage(callbackArg_0);
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommentInputBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CommentInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (EditText) bindings[2], (TextView) bindings[4], (UserImageView) bindings[1]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.submitButton.setTag(null);
        this.avatarImageView.setTag(null);
        setRootTag(root);
        // The listener gets this binding as its callback with id 1. onItemClick never reads the
        // id, since the submit button is the only view given a click listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CommentInputView.ViewData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised property id sets one bit and returns true, and an unknown id returns false
     * without changing anything. For example, property id 82 sets bit 16, which appears only in
     * mask 273, so only the edit text's message is rebound.
     */
    public final boolean onChangeViewModel(CommentInputView.ViewData viewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The listener is read at tap time, so one set later takes effect without a rebind. With
        // no listener the tap does nothing.
        boolean hasListener = true;
        CommentInputView.CommentInputListener commentInputListener = this.callbacks;
        if (commentInputListener == null) {
            hasListener = false;
        }
        if (hasListener) {
            commentInputListener.onSubmitClick();
        }
    }

    @Override
    public void setCallbacks(CommentInputView.CommentInputListener presenter) {
        this.callbacks = presenter;
        // Bit 2 is in no mask in executeBindings, because the listener is only needed when the
        // button is tapped.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setState(CommentInputView.ViewData state) {
        // The new ViewData is registered before it is stored so its property changes reach
        // onFieldChange. Bit 1 is in every mask, so a new state refreshes all views.
        updateRegistration(0, state);
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean stateSubmittable = false;
        String stateHint = null;
        String statePlaceholderMessage = null;
        String stateRemainingCountLabel = null;
        EntityImageRequest stateUserImage = null;
        int stateInputCountTextColor = 0;
        // Mask 509 is every data bit plus the full rebind. Each inner mask is bit 1, bit 256 and
        // one property bit, so a value is fetched only when its view will be updated. With no
        // state, values keep their defaults of false, null and 0.
        if ((509 & dirtyFlags) != 0) {
            if ((385 & dirtyFlags) != 0) {
                if (this.state != null) {
                    stateSubmittable = this.state.isSubmittable();
                }
            }
            if ((265 & dirtyFlags) != 0) {
                if (this.state != null) {
                    stateHint = this.state.getHint();
                }
            }
            if ((289 & dirtyFlags) != 0) {
                if (this.state != null) {
                    stateRemainingCountLabel = this.state.getRemainingCountLabel();
                }
            }
            if ((273 & dirtyFlags) != 0) {
                if (this.state != null) {
                    statePlaceholderMessage = this.state.getMessage();
                }
            }
            if ((261 & dirtyFlags) != 0) {
                if (this.state != null) {
                    stateUserImage = this.state.getUserImageRequest();
                }
            }
            if ((321 & dirtyFlags) != 0) {
                if (this.state != null) {
                    stateInputCountTextColor = this.state.getCountColor();
                }
            }
        }
        // Both the count color and the remaining count label are applied to titleView.
        if ((321 & dirtyFlags) != 0) {
            TextViewExtKt.setTextColorRes(this.titleView, stateInputCountTextColor);
        }
        if ((289 & dirtyFlags) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.titleView, stateRemainingCountLabel);
            TextViewExtKt.setTextAndSize(this.titleView, stateRemainingCountLabel, null);
        }
        if ((dirtyFlags & 265) != 0) {
            this.inputEditText.setHint(stateHint);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, statePlaceholderMessage);
        }
        // Only invalidateAll sets bit 256. So the text watcher and click listener are attached on
        // the first bind and after each full invalidation, not on every data change.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.textWatcher);
            ViewExtKt.setOnClick(this.submitButton, this.clickListener, null, null);
        }
        if ((385 & dirtyFlags) != 0) {
            // The button is enabled exactly when the ViewData reports it is submittable, and with
            // no state it is disabled.
            this.submitButton.setEnabled(stateSubmittable);
        }
        if ((261 & dirtyFlags) != 0) {
            // Loads the avatar from the user image request; with no state the request passed is
            // null.
            ImageViewExtKt.loadImageRequest(this.avatarImageView, stateUserImage, 0, 0, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setCallbacks((CommentInputView.CommentInputListener) variable);
        }
        else if (146 == variableId) {
            setState((CommentInputView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
