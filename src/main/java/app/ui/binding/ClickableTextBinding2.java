/*
 * Binds a section-header row. It shows a HeaderTextHolder's title text in titleView and its
 * right-button text in subtitleView, and forwards clicks on headerView to a HeaderClickListener.
 * Setters and observed-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * bits are set. The two text fields are registered as local observables 0 and 1 on each text
 * rebind, so later changes to them re-enter through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.search.ui.SearchSectionHeaderView.HeaderClickListener;
import app.search.ui.SearchSectionHeaderView.HeaderTextHolder;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class ClickableTextBinding2 extends PreviewPlayerItemBindingBase implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as its callback target. It is attached to
     * headerView only on a full invalidation.
     */
    public final View.OnClickListener mCallback2;
    // Bits: 1 title changed, 2 subtitle changed, 4 view model set, 8 listener set, 16 everything invalidated
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ClickableTextBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's four views into the array that the three-argument
        // constructor reads by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough: every mask executeBindings tests includes it, so all views
            // are rewritten.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        if (i11 != 0) {
            // Local field 0 is the title observable and 1 the right-button text observable,
            // matching the ids passed to updateRegistration. Any other id returns false.
            return i11 != 1 ? false : onChangeItemSecondary((DistinctStringLiveData) obj, i12);
        }
        return onChangeItemPrimary((DistinctStringLiveData) obj, i12);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i11, View view) {
        HeaderClickListener headerClickListener = this.mListener;
        if (headerClickListener != null) {
            headerClickListener.onRightButtonClick();
        }
    }

    @Override // app.ui.binding.PreviewPlayerItemBindingBase
    public void setListener(HeaderClickListener headerClickListener) {
        // The listener is stored before bit 8 is marked, so the next rebind reads the new value.
        // 70 is the same id that setVariable routes here.
        this.mListener = headerClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.PreviewPlayerItemBindingBase
    public void setViewModel(HeaderTextHolder headerTextHolder) {
        // Bit 4 matches every text mask, so both texts are re-read and both observables
        // re-registered against the new holder. 146 is the id setVariable routes here.
        this.mViewModel = headerTextHolder;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only property id 0, the whole-object change, marks the title dirty. Returning true tells
     * ViewDataBinding a rebind is needed; false leaves it alone. onChangeItemSecondary below does
     * the same with bit 2.
     */
    public final boolean onChangeItemPrimary(DistinctStringLiveData distinctStringLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeItemSecondary(DistinctStringLiveData distinctStringLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderTextHolder headerTextHolder = this.mViewModel;
        HeaderClickListener headerClickListener = this.mListener;
        boolean listenerPresent = false;
        String title;
        boolean titlePresent;
        String subtitle;
        // 0x17 covers any change that touches the texts. With none of those bits set, both texts
        // stay null and are never written, because the later text masks fail too.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField titleField = headerTextHolder != null ? headerTextHolder.getTitleText() : null;
                // Registering a null field drops the observable previously held in slot 0, so an
                // earlier holder's title stops triggering rebinds.
                updateRegistration(0, titleField);
                title = titleField != null ? (String) titleField.get() : null;
                // A null title hides titleView below.
                titlePresent = title != null;
            } else {
                title = null;
                titlePresent = false;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableField subtitleField = headerTextHolder != null ? headerTextHolder.getRightButtonText() : null;
                updateRegistration(1, subtitleField);
                subtitle = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            title = null;
            titlePresent = false;
        }
        // headerView is shown only while a listener is set; this is recomputed whenever bit 8 or
        // 16 is set.
        long listenerFlags = dirtyFlags & 0x18L;
        if (listenerFlags != 0L) {
            listenerPresent = headerClickListener != null;
        }
        if (listenerFlags != 0L) {
            ViewExtKt.setVisible(this.headerView, listenerPresent);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only on bit 16, which the constructor triggers through invalidateAll, so the
            // single callback is in place from the first bind.
            ViewExtKt.setOnClick(this.headerView, this.mCallback2, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewExtKt.setVisible(this.titleView, titlePresent);
            TextViewExtKt.setTextAndSize(this.titleView, title, null);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitleView, subtitle, null);
        }
    }

    public ClickableTextBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Declares 2 observed local fields and passes the views at indices 2, 3 and 1 to the base
        // class; index 0, the root layout, is kept here.
        super(dataBindingComponent, view, 2, (View) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clearing the tags removes the binding markers that mapBindings read from the layout;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        this.mCallback2 = new PositionClickListener(this, 1);
        // Replaces the initial -1 with bit 16 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((HeaderClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((HeaderTextHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
