/*
 * Binds a listener to an account-detail menu row and forwards clicks on the caption text to it.
 * Construction maps the layout's views, wraps this object in a PositionClickListener and schedules
 * a full rebind. executeBindings attaches that click listener to captionTextView only on the
 * full-rebind pass, which is bit 2. setData stores the listener and sets bit 1, which no view step
 * reads, so onItemClick picks up the current data at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.menu.content.MenuAccountDetailView;

public class AccountDetailBinding2 extends AccountDetailBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps captionTextView's id to index 2 of the array that mapBindings fills, so that view is
     * found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mRoot;
    public final View.OnClickListener mClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.captionTextView, 2);
    }

    public AccountDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root ConstraintLayout, and indexes 1 and 2 are the two
        // TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AccountDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (TextView) objs[2], (TextView) objs[1]);
        this.mDirtyFlags = -1;
        this.captionTextView.setTag(null);
        this.mRoot = (ConstraintLayout) objs[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.mClickListener = new PositionClickListener(this, 1);
        // Replaces the -1 set above with 2, the full-rebind bit, and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            ViewExtKt.setOnClick(this.captionTextView, this.mClickListener, null, null);
        }
    }

    @Override
    public void setData(MenuAccountDetailView.MenuAccountDetailListener data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        MenuAccountDetailView.MenuAccountDetailListener menuAccountDetailListener = this.data;
        // A null data drops the click without effect, and the position argument is not used.
        if ((menuAccountDetailListener != null ? 1 : null) != null) {
            menuAccountDetailListener.onAccountDetailClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 70 returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (70 == variableId) {
            setData((MenuAccountDetailView.MenuAccountDetailListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
