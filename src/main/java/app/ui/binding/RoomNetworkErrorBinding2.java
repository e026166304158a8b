/*
 * Binds a room network error layout whose title text acts as a retry control. The layout declares
 * no observable fields, so the only variable is the retry listener. A single click callback
 * created in the constructor is attached to titleText on a full rebind. When a click reaches
 * onItemClick, it reads the current listener and calls onRetry. Because the listener is read at
 * click time, replacing it needs no view rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import androidx.databinding.DataBindingComponent;

import fm.awa.liverpool.ui.room.error.RoomNetworkErrorView;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.ViewExtKt;

public class RoomNetworkErrorBinding2 extends RoomNetworkErrorBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by these ids, and slots 0 and 1 by binding tags, giving the 5
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.clickBlock, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.blurView, 3);
        sViewsWithIds.put(fm.awa.common.R.id.title, 4);
    }

    /**
     * Bits: 0x1 listener replaced, 0x2 full rebind.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mRoot;

    /**
     * Created once per binding with this binding as its ClickCallback and id 1, so titleText is
     * always given the same object.
     */
    public final View.OnClickListener mCallback;
    public RoomNetworkErrorBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RoomNetworkErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RealtimeBlurView) bindings[3]
                , (View) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created after the superclass constructor and before invalidateAll, so it exists by the
        // time the first pass attaches it.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the superclass means no observable slots are registered, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void setListener(RoomNetworkErrorView.RetryListener listener) {
        this.listener = listener;
        synchronized (this) {
            // This bit does not match the 0x2 mask in executeBindings, so the pass it triggers
            // changes no view; clicks still reach the new listener through onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches the callback, because the callback object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewExtKt.setOnClick(this.titleText, mCallback, null, null);
        }
    }

    @Override
    public final void onItemClick(final int position, final android.view.View callbackArg_0) {
        fm.awa.liverpool.ui.room.error.RoomNetworkErrorView.RetryListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onRetry();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((RoomNetworkErrorView.RetryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
