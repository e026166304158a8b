/*
 * Keeps one TextView in step with the string held by an ObservableField, which it gets from the
 * listener's getModel. Its state is the dirty bits in mDirtyFlags, always read and written under
 * synchronized(this). setListener, invalidateAll and a change reported on the watched field each
 * set bits, and a later rebind runs executeBindings. That method takes and clears the bits,
 * re-registers the field under local slot 0, and writes the value through
 * TextViewExtKt.setTextAndSize. Until a listener is set, that write passes null text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.search.photo.component.SearchSeeAllSectionHeaderView;
import app.ui.binding2.TextViewExtKt;

public class SingleTextBinding3 extends AbstractTextBinding {

    /**
     * With both of these null, mapBindings collects only the tagged views into the array the
     * second constructor reads.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // 0x1: item data changed, 0x2: model changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    /**
     * The 1 sizes the collected-views array; it must match the single bindings[0] slot read next.
     */
    public SingleTextBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the count of observed local fields, matching slot 0 used by
     * updateRegistration.
     */
    public SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView)bindings[0]);
        // Clearing the view's tag removes the marker used to find it, and setRootTag links the
        // root back to this binding.
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even before any listener
        // arrives.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone. For example, flags 0x3 become 0x4, which still
     * passes the 0x7 mask in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only local slot 0 is handled. Returning false for any other id tells ViewDataBinding that no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * The binder is stored before bit 0x2 is set, so the rebind requested afterward reads the new
     * value. notifyPropertyChanged uses the same id that setVariable accepts.
     */
    @Override
    public void setListener(@Nullable SearchSeeAllSectionHeaderView.SectionHeaderBinder Model) {
        this.listener = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags untouched
     * and returns false.
     */
    public final boolean onChangeItemData(DistinctStringLiveData itemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock. A change arriving during the view
     * update then sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSeeAllSectionHeaderView.SectionHeaderBinder Model = this.listener;
        ObservableField itemData = null;
        String itemDataG = null;

        // Any of the three bits triggers the lookup. For example, flags 0x2 give 0x2 & 0x7 = 2, so
        // the field is fetched and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    itemData = Model.getModel();
                }
            // Called even when itemData is null. Registering null drops the watch on an earlier
            // field, so an old model no longer marks this binding dirty.
            updateRegistration(0, itemData);


            if (itemData != null) {
                itemDataG = (String) itemData.get();
            }
        }
        // Uses the same mask, so the text is written on every pass that had any dirty bit, with
        // null when there is no listener or no field.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewExtKt.setTextAndSize(this.textView, itemDataG, null);
        }
    }

    /**
     * Only id 146 is accepted, and any other id returns false. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setListener((SearchSeeAllSectionHeaderView.SectionHeaderBinder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
