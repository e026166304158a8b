/*
 * Binds a four-view list layout to a position int, a selected flag and an
 * IndexLabelView.Callbacks. The layout has a root FrameLayout, a shared-pool RecyclerView, an
 * inner FrameLayout and an IndexScroller. Setters store the value, set one dirty bit and ask for a
 * rebind; executeBindings applies only the parts whose bits are set. The selected flag drives both
 * the scroller's visibility and the recycler view's scroller padding, so the two change together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.playlist.sort.IndexLabelView;
import f.a.g.p.sortfilter.ViewPaddingKt;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.sort_filter.IndexScroller;

public class MiniPlayerSlimBinding extends IndexScrollerSectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 selected, 2 callbacks, 4 position, 8 full refresh.
     */
    public long mDirtyFlags = -1;

    public MiniPlayerSlimBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        // There are no observable slots (0 is passed to super), so no field change can arrive.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so it refreshes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The bit is set before requestRebind, so only the padding branch runs for a position
            // change.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setState(IndexLabelView.Callbacks State) {
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        IndexLabelView.Callbacks state = this.mState;
        int position = this.mPosition;
        // Example: setSelected(true) gives dirtyFlags 1; 1 & 9 is non-zero, so visibility and
        // padding update, while 1 & 0xa and 1 & 0xc are 0.
        long j2 = 9 & dirtyFlags;
        long j3 = 0xa & dirtyFlags;
        if ((0xc & dirtyFlags) != 0) {
            // The int position is widened to float and used as the layout's bottom padding in
            // pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layout, position);
        }
        if (j3 != 0) {
            this.indexScroller.setListener(state);
        }
        if (j2 != 0) {
            this.indexScroller.setVisibilitySmooth(selected);
            ViewPaddingKt.applyScrollerPadding(this.recyclerView, selected, null);
        }
    }

    public MiniPlayerSlimBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (FrameLayout) objects[2], (IndexScroller) objects[3], (SharedViewPoolRecyclerView) objects[1], (FrameLayout) objects[0]);
        this.layout.setTag(null);
        this.indexScroller.setTag(null);
        this.recyclerView.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // Unboxing a null throws NullPointerException for the int cast here and the boolean
            // cast below.
            setPosition((int) variable);
        }
        else if (62 == variableId) {
            setSelected((boolean) variable);
        }
        else if (70 == variableId) {
            setState((IndexLabelView.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
