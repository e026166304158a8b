/*
 * Applies start and end padding to the message text from two observable ints on the line state.
 * setLineState and the observable callbacks record dirty bits and schedule a rebind.
 * executeBindings takes the bits, reads both observables again, registers them in slots 0 and 1,
 * and sets only the paddings whose masks match. Padding falls back to 0 when the line state or an
 * observable is missing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.MessageLineView;

/**
 * Binding for R.layout.message_line_view. The message text takes its start and end padding from
 * lineState. Bits: 0x1 paddingStart, 0x2 paddingEnd, 0x4 lineState, 0x8 full rebind.
 */
public class MessageLineBinding2 extends MessageLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1;

    public MessageLineBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots, the root frame and the message text, from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MessageLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CustomFontTextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, so the first pass sets both
        // paddings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setLineState(MessageLineView.MessageState messageState) {
        this.mLineState = messageState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the id that setVariable routes here, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setLineState((MessageLineView.MessageState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the start padding and slot 1 the end padding, the same order in which
        // executeBindings registers them.
        switch (localFieldId) {
            case 0:
                return onChangeLineStatePaddingStart((ObservableInt) object, fieldId);
            case 1:
                return onChangeLineStatePaddingEnd((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLineStatePaddingStart(ObservableInt paddingStart, int fieldId) {
        // ObservableInt.set notifies with field id 0. Other ids are not treated as changes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLineStatePaddingEnd(ObservableInt paddingEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageLineView.MessageState lineState = this.mLineState;
        int paddingStart = 0;
        int paddingEnd = 0;
        // 0xd is paddingStart plus the lineState and full-rebind bits, and 0xe is paddingEnd plus
        // the same. Example: only the end padding changes, so 0x2 & 0xd is 0 and 0x2 & 0xe is 2,
        // and only setPaddingEnd runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt lineStatePaddingStart = lineState != null ? lineState.getPaddingStart() : null;
                // Registering null drops the listener on the observable of a replaced line state.
                updateRegistration(0, lineStatePaddingStart);
                if (lineStatePaddingStart != null) {
                    paddingStart = lineStatePaddingStart.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt lineStatePaddingEnd = lineState != null ? lineState.getPaddingEnd() : null;
                updateRegistration(1, lineStatePaddingEnd);
                if (lineStatePaddingEnd != null) {
                    paddingEnd = lineStatePaddingEnd.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ViewBindingAdapter.setPaddingStart sets the relative start padding and keeps the
            // other three sides.
            ViewBindingAdapter.setPaddingStart(this.messageText, paddingStart);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.messageText, paddingEnd);
        }
    }
}
