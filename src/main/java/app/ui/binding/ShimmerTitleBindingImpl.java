/*
 * Binds a click listener to a shimmer layout that wraps a title text view. setListener stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits and,
 * when 0x1 or the full-rebind bit 0x2 is set, passes the listener to ViewExtKt.setOnClick for the
 * shimmer layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerTitleBindingImpl extends HomeTitleBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title is found by its id R.id.title and placed at index 1, not through a binding
        // tag, so only the shimmer layout's tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.common.R.id.title, 1);
    }

    public ShimmerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views in all: the shimmer layout at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShimmerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, covered by the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 100 is the id setVariable routes here.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.mListener;

        // When either bit is set the listener is passed on, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewExtKt.setOnClick(this.shimmerLayout, listener, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 100 is accepted; any other id returns false.
        if (100 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
