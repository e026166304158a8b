/*
 * Binds one observable string of an empty-view data object to a single text view, which is also
 * the layout's root. Setting the item, or a change in its text observable, sets a dirty bit;
 * executeBindings then re-registers the observable and writes its current value into the view. Bit
 * 1 tracks the text observable, bit 2 the item and bit 4 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import f.a.g.p.sortfilter.SortFilterEmptyView;
import app.ui.binding2.TextViewExtKt;

public class MiniPlayerStateBindingImpl extends SelectableTextItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view is found by id alone; mapBindings then uses only the layout tags.
     */
    public static final SparseIntArray sparseIntArray = null;
    public long dirtyFlags = -1L;
    public final TextView titleTextView;

    public MiniPlayerStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the root view at index 0, which is the text view bound below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, sparseIntArray));
    }

    public MiniPlayerStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 1 lets this binding register one observable, under local id 0.
        super(dataBindingComponent, view, 1);
        this.titleTextView = (TextView) objects[0];
        this.titleTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 used by executeBindings, so this alone forces the text
            // to be read and set again.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only local id 0 exists; any other id reports no change.
        if (n != 0) {
            return false;
        }
        return onChangeViewModelState((DistinctStringLiveData) object, n2);
    }

    @Override
    public void setItem(SortFilterEmptyView.EmptyViewData emptyViewData) {
        // The item is stored before bit 2 is marked, so the requested rebind reads the new item
        // and moves the registration to its text observable.
        this.item = emptyViewData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewModelState(DistinctStringLiveData text, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SortFilterEmptyView.EmptyViewData emptyViewData = this.item;
        // 7 covers all three bits, so any change, whether to the item, its text or a full
        // invalidation, re-reads and rewrites the text; after a text change l is 1, which still
        // passes this check.
        long changed = l & 7L;
        String str;
        if (changed != 0L) {
            ObservableField textObservable;
            if (emptyViewData != null) {
                textObservable = emptyViewData.getText();
            } else {
                textObservable = null;
            }
            // Registers on the observable under local id 0; for a null item or observable it drops
            // the earlier registration, so a discarded item stops triggering rebinds.
            updateRegistration(0, textObservable);
            if (textObservable != null) {
                str = (String) textObservable.get();
            } else {
                // A null text is still passed to the view below.
                str = null;
            }
        } else {
            str = null;
        }
        if (changed != 0L) {
            TextViewExtKt.setTextAndSize(this.titleTextView, str, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setItem((SortFilterEmptyView.EmptyViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
