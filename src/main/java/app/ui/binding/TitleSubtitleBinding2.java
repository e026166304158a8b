/*
 * Binds a layout with a title and a subtitle text view under a LinearLayout root, and has no
 * variables and no observed fields. The static VIEW_IDS table lets mapBindings put the title view
 * at index 1 and the subtitle view at index 2, while index 0 is the tagged root layout. Because
 * nothing is bound, executeBindings only clears the dirty mask, so hasPendingBindings turns false
 * after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding2 extends TextPairBinding2 {
    public long dirtyFlags;

    @NonNull
    public final LinearLayout titleLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(fm.awa.common.R.id.title,1);
        VIEW_IDS.put(fm.awa.liverpool.R.id.subTitle,2);
    }

    public TitleSubtitleBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public TitleSubtitleBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // No observed local fields are allocated, which is why onFieldChange has nothing to
        // dispatch; the text views go to the superclass with index 2 first, then index 1.
        super(dataBindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.titleLayout = (LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
