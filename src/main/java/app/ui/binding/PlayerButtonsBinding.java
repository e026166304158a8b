/*
 * Binds two text views to one listener object through two position-numbered click listeners:
 * source 1 calls its privacy-policy handler and source 2 its terms-of-use handler. The listeners
 * are attached once, when executeBindings runs after invalidateAll. They read the current data
 * only when a click arrives, so replacing data needs no view update. dirtyFlags tracks pending
 * work: 0x1 means a new data value and 0x2 means a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.f.TermsAndPolicyView;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class PlayerButtonsBinding extends TextPairBaseBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener firstListener;
    public final View.OnClickListener secondListener;

    public PlayerButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so all three views are found by their binding tags. Index 0 is the
        // root layout, and indexes 1 and 2 are the two text views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlayerButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);

        setRootTag(root);
        // listeners
        firstListener = new PositionClickListener(this, 1);
        secondListener = new PositionClickListener(this, 2);
        invalidateAll();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Listener
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                TermsAndPolicyView.TermsAndPolicyListener model = data;
                boolean dataJavaLangObjectNull = false;
                // data != null
                dataJavaLangObjectNull = (model) != null;
                // With no data set, the click is dropped silently; the same holds for source 2.
                if (dataJavaLangObjectNull) {
                    model.onPrivacyPolicyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TermsAndPolicyView.TermsAndPolicyListener model = data;
                boolean dataJavaLangObjectNull = false;
                // data != null
                dataJavaLangObjectNull = (model) != null;
                if (dataJavaLangObjectNull) {
                    model.onTermsOfUseClick();
                }
                break;
            }
        }
    }

    @Override
    public void setData(TermsAndPolicyView.TermsAndPolicyListener Data) {
        this.data = Data;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings never tests it, because the listeners
            // already read data at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation rebinds. For example, setData alone leaves the flags at 0x1;
        // 0x1 & 0x2 is 0, so the views are left as they are.
        if ((dirtyFlags & 0x2) != 0) {
            // title is wired to source 2 (terms of use) and subtitle to source 1 (privacy policy).
            ViewExtKt.setOnClick(this.title, this.secondListener, null, null);
            ViewExtKt.setOnClick(this.subtitle, this.firstListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setData((TermsAndPolicyView.TermsAndPolicyListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
