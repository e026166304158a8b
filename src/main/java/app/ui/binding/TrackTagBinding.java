/*
 * Binds a tag line item. A view model supplies primary and secondary observable text, and a click
 * listener receives taps on the divider view. Setters and field changes OR bits into dirtyFlags,
 * and executeBindings snapshots them, re-registers the two text fields when needed and writes the
 * secondary text to titleText and the primary text to subtitleText. Taps go through a
 * PositionClickListener back to onItemClick, which ignores the position.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.tag.view.TagLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class TrackTagBinding extends TrackCardBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The static block places tagImageView at slot 4 so that mapBindings finds it by id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    @NonNull
    public final ConstraintLayout root;
    /**
     * Bit 1 is the primary text (local field 0), 2 the secondary text (local field 1), 4 the view
     * model, 8 the listener and 16 a full rebind. The value stays -1 until the constructor's
     * invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final View.OnClickListener clickCallback;//PositionClickListener

    public TrackTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int bindingFieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) obj, bindingFieldId);
            case 1:
                // Any other id falls out of the switch and returns false, so no rebind is
                // requested.
                return onChangeItem((DistinctStringLiveData) obj, bindingFieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read at tap time, and a null listener makes the tap do nothing.
        TagLineView.TagLineClickListener listener = this.mListener;
        boolean tagLineClickListenerOnClickJ = (listener != null ? 1 : 0) != 0;
        if (tagLineClickListenerOnClickJ) {
            listener.onClick();
        }
    }

    @Override
    public void setListener(@Nullable TagLineView.TagLineClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 8 matches no mask in executeBindings, because the click path reads mListener
            // directly. The pass this requests changes no view.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TagLineView.TagLineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 21, 22 and 23, so a new view model re-reads and re-registers both
            // texts. A null view model unregisters them, and both views get null text.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeItem(DistinctStringLiveData distinctStringLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int bindingFieldId) {
        switch (bindingFieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and resets the flags under the lock, so concurrent changes set fresh bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TagLineView.TagLineViewModel viewModel = this.mViewModel;

        String mViewModelSecondaryTextGet = null;
        String mViewModelPrimaryTextGet = null;
        // 23 = 16 + 4 + 2 + 1. For example, a primary text change sets bit 1: 1 & 21 is non-zero
        // but 1 & 22 is zero, so only subtitleText is rewritten.
        if ((dirtyFlags & 23) != 0) {
            if ((dirtyFlags & 21) != 0) {
                ObservableField<String> mViewModelPrimaryText = viewModel != null ? viewModel.getPrimaryText() : null;
                updateRegistration(0, mViewModelPrimaryText);
                if (mViewModelPrimaryText != null) {
                    mViewModelPrimaryTextGet = mViewModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                ObservableField<String> mViewModelSecondaryText = viewModel != null ? viewModel.getSecondaryText() : null;
                updateRegistration(1, mViewModelSecondaryText);
                if (mViewModelSecondaryText != null) {
                    mViewModelSecondaryTextGet = mViewModelSecondaryText.get();
                }
            }
        }
        if ((dirtyFlags & 22) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, mViewModelSecondaryTextGet, null);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached only on a full rebind, since clickCallback is final and set once in the
            // constructor.
            ViewExtKt.setOnClick(this.divider, this.clickCallback, null, null);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, mViewModelPrimaryTextGet, null);
        }
    }

    public TrackTagBinding(DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Reserves two local fields for the observables, and gives the superclass the views at
        // indexes 3, 1, 4 and 2. Index 0 is the root ConstraintLayout.
        super(dataBindingComponent, root, 2, (TextView) bindings[3], (View) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        // The View parameter, which shadows the root field here, receives this binding as its tag.
        setRootTag(root);
        // Position 1 is passed back to onItemClick, which does not check it.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        viewIndexes.put(fm.awa.liverpool.R.id.tagImageView, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((TagLineView.TagLineClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((TagLineView.TagLineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
