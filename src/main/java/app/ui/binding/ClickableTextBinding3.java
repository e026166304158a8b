/*
 * Binds a TagView.TagViewModel onto one TextView: four observables from the view data set its
 * background resource, margins, text color and text, and clicks on it go to a
 * TagView.TagClickListener. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads and applies only the values whose bits were set. During binding, observable slots 0 to
 * 3 are registered through updateRegistration, and onFieldChange maps each slot back to its bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.tag.view.TagView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class ClickableTextBinding3 extends TextOnlyBinding implements PositionClickListener.ClickCallback {

    /**
     * Built once in the constructor and attached to the TextView on the first binding pass; clicks
     * on it arrive in onItemClick.
     */
    public final View.OnClickListener clickListener;

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Bits 1, 2, 4 and 8 mark observable slots 0 to 3, 16 marks new view data, 32 a new listener
     * and 64 a full rebind. The starting value -1 sets every bit until the constructor's
     * invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1L;

    /**
     * Only fieldId 0, a change of the whole observable, is handled; returning true tells the
     * framework a rebind is needed, and any other id is ignored.
     */
    public final boolean onChangeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }

        // Every read and write of dirtyFlags takes the lock on this, so a bit set while
        // executeBindings runs is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeTotal(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeOffset(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeFavorite(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Slot numbers match the first argument of the updateRegistration calls in executeBindings;
     * for example, slot 2 holds the ObservableInt from getTextColor() and sets bit 4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) observable, fieldId);
            case 1:
                return onChangeTotal((ObservableInt) observable, fieldId);
            case 2:
                return onChangeOffset((ObservableInt) observable, fieldId);
            case 3:
                return onChangeFavorite((DistinctStringLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 16 is in the masks of all four observable reads, so new view data re-reads and
     * re-registers every one of them, but it does not reattach the click listener, which needs bit
     * 64.
     */
    @Override
    public void setViewData(TagView.TagViewModel viewData) {
        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 32; onItemClick reads mListener at click time, so a new
     * listener takes effect without any view update.
     */
    @Override
    public void setListener(TagView.TagClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy the bits and reset them in one locked step, then work only on the local copy.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableInt viewDataTotal;
        ObservableInt viewDataOffset;
        ObservableField viewDataFavorite;
        ObservableInt viewDataCount = null;
        int viewDataCountInt = 0;
        TagView.TagViewModel viewData = this.mViewData;
        String viewDataFavoriteString = null;
        int viewDataOffsetInt = 0;
        int viewDataTotalInt = 0;
        // 95 is 64|16|8|4|2|1, so any pending bit other than the listener's 32 leads to at least
        // one observable read.
        if ((dirtyFlags & 95L) != 0L) {


            // Each mask is 64|16 plus one slot bit, so a block runs on a full rebind, on new view
            // data, or on a change to that one observable. Example: onChangeCount sets 1; 1 & 81
            // is nonzero while 1 & 82, 84 and 88 are zero, so only the background resource is
            // re-read and applied.
            if ((dirtyFlags & 81L) != 0L) {

                if (viewData != null) {
                    // read viewData.count
                    viewDataCount = viewData.getBackgroundRes();
                }
                // Re-registering slot 0 moves the subscription to whichever ObservableInt the
                // current view data holds; when viewData is null the slot gets null and the int
                // stays 0.
                updateRegistration(0, viewDataCount);

                if (viewDataCount != null) {
                    // read viewData.count.get()
                    viewDataCountInt = viewDataCount.get();
                }
            }
            if ((dirtyFlags & 82L) != 0L) {

                if (viewData != null) {
                    // read viewData.total
                    viewDataTotal = viewData.getMarginPx();
                } else {
                    viewDataTotal = null;
                }
                updateRegistration(1, viewDataTotal);

                if (viewDataTotal != null) {
                    // read viewData.total.get()
                    viewDataTotalInt = viewDataTotal.get();
                }
            }
            if ((dirtyFlags & 84L) != 0L) {

                if (viewData != null) {
                    // read viewData.offset
                    viewDataOffset = viewData.getTextColor();
                } else {
                    viewDataOffset = null;
                }
                updateRegistration(2, viewDataOffset);

                if (viewDataOffset != null) {
                    // read viewData.offset.get()
                    viewDataOffsetInt = viewDataOffset.get();
                }
            }
            if ((dirtyFlags & 88L) != 0L) {

                if (viewData != null) {
                    // read viewData.favorite
                    viewDataFavorite = viewData.getTitle();
                } else {
                    viewDataFavorite = null;
                }
                updateRegistration(3, viewDataFavorite);

                if (viewDataFavorite != null) {
                    // read viewData.favorite.get()
                    viewDataFavoriteString = (String) viewDataFavorite.get();
                }
            }
        }

        if ((dirtyFlags & 81L) != 0L) {
            this.textView.setBackgroundResource(viewDataCountInt);
        }
        if ((dirtyFlags & 82L) != 0L) {
            ViewExtKt.setAllMargins(this.textView, viewDataTotalInt);
        }
        if ((dirtyFlags & 84L) != 0L) {
            TextViewExtKt.setTextColorRes(this.textView, viewDataOffsetInt);
        }
        // Only invalidateAll sets bit 64, so the click listener is attached on the first pass
        // after construction and on full rebinds.
        if ((dirtyFlags & 64L) != 0L) {
            ViewExtKt.setOnClick(this.textView, this.clickListener, null, null);
        }
        if ((dirtyFlags & 88L) != 0L) {
            // The text is null when viewData or its getTitle() observable is null.
            TextViewExtKt.setTextAndSize(this.textView, viewDataFavoriteString, null);
        }
    }

    /**
     * Assigns instead of ORing: bit 64 is in every mask, so on its own it makes the next pass
     * apply every value and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including bit 32, which the next pass clears
     * without touching the view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ClickableTextBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one bound view in root; bindings[0] is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    public ClickableTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 4 is the number of observable slots, 0 to 3, that executeBindings registers.
        super(bindingComponent, root, 4, (TextView) bindings[0]);
        this.textView.setTag(null);

        setRootTag(root);

        // Clicks on the TextView are routed back to this binding's onItemClick.
        this.clickListener = new PositionClickListener(this, 1);

        // Runs last, after clickListener exists, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {

        // wrap in local variable to avoid TOCTOU
        TagView.TagClickListener listener = this.mListener;

        boolean nonNullListener = listener != null;
        if (nonNullListener) {
            listener.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((TagView.TagViewModel) variable);
        }
        else if (70 == variableId) {
            setListener((TagView.TagClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
