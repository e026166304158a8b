/*
 * Binds one root TextView: its text comes from the title resource observable of a
 * GenreLineView.ParamState, and a click goes to a GenreLineView.ClickListener. setData,
 * setListener and changes to that observable set dirty bits and request a rebind. executeBindings
 * clears the bits, re-reads and re-registers the observable, then sets the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.genre.ui.GenreLineView;
import app.ui.listener.PositionClickListener;

public class ClickableTextBinding extends SimpleBannerBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final TextView mboundView0;

    public final View.OnClickListener mCallback0;

    // Dirty bits: 0x1 data's title observable, 0x2 data, 0x4 listener, 0x8 rebind all
    public long mDirtyFlags = -1L;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 leaves one slot, id 0, for the title observable; bindings[0] is the
     * root TextView itself.
     */
    public ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // onItemClick ignores its position, so the 1 given here selects no case.
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which both the text mask and the click mask in executeBindings
            // include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateObservable((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // mListener is read at click time; with no listener the click is dropped.
        GenreLineView.ClickListener listener = mListener;

        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick();
        }
    }

    public final boolean onChangeStateObservable(ObservableInt stateObservable, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(GenreLineView.ClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setData(GenreLineView.ParamState Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means changes made during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt stateObservable = null;
        int stateValue = 0;
        GenreLineView.ParamState data = mData;

        // 0xb covers the observable (0x1), data (0x2) and rebind-all (0x8). With null data the
        // observable is null, id 0 is unregistered and 0 is passed to setTextRes.
        if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    stateObservable = data.getTitleResId();
                }
                updateRegistration(0, stateObservable);

                if (stateObservable != null) {
                    stateValue = stateObservable.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewExtKt.setTextRes(this.mboundView0, stateValue);
        }
        // The click handler is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtKt.setOnClick(this.mboundView0, mCallback0, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((GenreLineView.ClickListener) variable);
        }
        else if (146 == variableId) {
            setData((GenreLineView.ParamState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
