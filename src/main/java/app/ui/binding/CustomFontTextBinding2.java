/*
 * Binds three int values to an icon and a label. Each setter stores its value, sets one dirty bit
 * and asks for a rebind; executeBindings later takes and clears the bits under the object lock and
 * pushes only the values whose bits were set. FirstIndex goes to setImageResourceSafe on the icon,
 * SecondIndex to setTextColorRes on the label and ThirdIndex to setTextRes on the label. No
 * observable fields are registered, so changes reach the views only through the setters or
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomFontTextBinding2 extends ImageTextFrameBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public CustomFontTextBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public CustomFontTextBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, since nothing in this binding is observed.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (fm.awa.liverpool.ui.common.view.CustomFontTextView) bindings[2]
        );
        this.dirtyFlags = -1;
        this.frame.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x8, the bit that every mask in
        // executeBindings includes, so the first pass applies all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setThirdIndex(int ThirdIndex) {
        this.mThirdIndex = ThirdIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setSecondIndex(int SecondIndex) {
        this.mSecondIndex = SecondIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setFirstIndex(int FirstIndex) {
        this.mFirstIndex = FirstIndex;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ThirdIndex = this.mThirdIndex;
        int SecondIndex = this.mSecondIndex;
        int FirstIndex = this.mFirstIndex;

        // 0xc is the FirstIndex bit 0x4 plus the invalidate bit 0x8, and 0xa and 0x9 below are
        // built the same way. After only setSecondIndex, the flags are 0x2, so only the colour
        // step runs.
        if ((dirtyFlags & 0xcL) != 0) {

            app.ui.binding2.ImageViewExtKt.setImageResourceSafe(this.icon, FirstIndex);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.ui.binding2.TextViewExtKt.setTextColorRes(this.label, SecondIndex);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextRes(this.label, ThirdIndex);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false. The cast unboxes, so a null or non-Integer value throws.
        if (132 == variableId) {
            setThirdIndex((int) variable);
        }
        else if (131 == variableId) {
            setSecondIndex((int) variable);
        }
        else if (48 == variableId) {
            setFirstIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
