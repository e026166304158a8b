/*
 * Binds a RoomsEmptyViewListener, set as the variable with id 70, so that its click listener is
 * attached to titleView inside a ConstraintLayout. There are no observable fields, so only a new
 * variable (bit 0x1) or invalidateAll (bit 0x2) marks work. Both bits are covered by the single
 * mask 0x3 in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.room.card.RoomsEmptyView.RoomsEmptyViewListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public class ShapeImageMessageBinding extends RoomsEmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The message and image views are found by id and not by binding tag, and they fill slots
        // 2 and 3 of the four-slot array. Slots 0 and 1 come from tags.
        sViewsWithIds.put(fm.awa.common.R.id.message, 2);
        sViewsWithIds.put(fm.awa.common.R.id.image, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ShapeImageMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShapeImageMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means onFieldChange never has anything to report. The slots are
        // passed in the order 1, 3, 2 that the superclass constructor takes.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ColorDrawableSupportRoundedImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer declared lower down still runs before this constructor body,
        // so the 0x2 set by invalidateAll replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSourceData(@Nullable RoomsEmptyViewListener SourceData) {
        this.mSourceData = SourceData;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so a new source re-attaches the click listener on the
            // next pass.
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomsEmptyViewListener sourceData = this.mSourceData;
        View.OnClickListener sourceDataClickListener = null;
        // A null source leaves sourceDataClickListener null, and that null is what setOnClick
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sourceData != null) {
                    // read sourceData.clickListener
                    sourceDataClickListener = sourceData.onClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setOnClick(this.titleView, sourceDataClickListener, null, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the only id accepted. Any other id returns false.
        if (70 == variableId) {
            setSourceData((RoomsEmptyViewListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
