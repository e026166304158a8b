/*
 * Binds a layout holding an icon, a ripple view, a title, a spacer and a button view to a
 * ListeningCloseListener, so that tapping the icon calls its onClose. The constructor takes the
 * views from the mapped array and creates one position-based click listener that routes back to
 * onItemClick. invalidateAll then sets the one-time bit, so the first executeBindings attaches
 * that listener to the icon. setViewModel only stores the listener and marks a bit, because the
 * view model is read at click time and never pushed into a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.listening.ListeningCloseListener;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;
import fm.awa.liverpool.ui.music_recognition.gl_ripple.GLRippleView;

public class GalraTroBinding4 extends GalraTroBinding3 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have ids but no expressions, each mapped to its slot in the bindings array; slots
     * 0 and 1 are not listed and have their tags cleared in the constructor instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mIconClickListener;

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.glRippleView, 2);
        sViewsWithIds.put(fm.awa.common.R.id.title, 3);
        sViewsWithIds.put(fm.awa.common.R.id.spacer, 4);
        sViewsWithIds.put(fm.awa.liverpool.R.id.galraTroButtonView, 5);
    }

    public GalraTroBinding4(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, icon at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public GalraTroBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base binding no observed-field slots, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (GLRippleView) bindings[2]
                , (GalraTroButtonView) bindings[5]
                , (Space) bindings[4]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mIconClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidate leaves only the one-time bit 0x2, the only
                // bit executeBindings acts on.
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
    public void setViewModel(ListeningCloseListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 70 is the same variable id that setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits raised during this pass are kept for the next
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }

        // Only the one-time bit attaches the listener; a new view model (bit 0x1) needs no view
        // work, since onItemClick reads mViewModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtKt.setOnClick(this.icon, mIconClickListener, null, null);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        ListeningCloseListener viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The field is copied to a local first, so a concurrent setViewModel cannot change it
        // between the check and the call; a tap with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClose();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (70 == variableId) {
            setViewModel((ListeningCloseListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
