/*
 * Binds a swipe-to-delete history row: the text of the view data's helper field goes to titleView,
 * and a click on dividerView calls the dialog data's onDeleteSwiped. The helper field is observed
 * in slot 0. A change to it, setViewData or invalidateAll sets bits that executeBindings consumes
 * to rewrite the text. The click listener is attached on a full pass and looks up dialogData at
 * click time, so setDialogData needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.search.history.swipe.SearchHistoryLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class MiniPlayerCardBinding extends InterstitialDialogBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Maps the swipeable content and thumb views, found by id, to indices 3 and 4 of the
     * five-entry binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final FrameLayout frameLayout;
    /**
     * Routes clicks to onItemClick with id 1. It is built once in the constructor and reused on
     * every full pass.
     */
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a helper field change, 0x2 new view data, 0x4 new dialog data and 0x8 a full
     * rebind.
     */
    public long mDirtyFlags;

    static {
        MiniPlayerCardBinding.sViewsWithIds.put(R.id.swipeAbleContent, 3);
        MiniPlayerCardBinding.sViewsWithIds.put(R.id.thumb, 4);
    }

    public MiniPlayerCardBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, MiniPlayerCardBinding.sIncludes, MiniPlayerCardBinding.sViewsWithIds));
    }

    public MiniPlayerCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // There is one observable slot. Indices 1 to 4 go to the base class views, and index 0 is
        // the root frame layout.
        super(dataBindingComponent, view, 1, (TextView)array[1], (View)array[2], (ConstraintLayout)array[3], (ImageView)array[4]);
        this.mDirtyFlags = -1L;
        (this.frameLayout = (FrameLayout)array[0]).setTag(null);
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll requests the first pass, which attaches it
        // to dividerView.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Handler for slot 0: a whole-object change (field id 0) sets bit 0x1, and any other field id
     * returns false.
     */
    public final boolean onChangeItem(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchHistoryLineView.SwipeAbleDeleteViewModel viewData = this.viewData;
        // 0xB spans a helper change, new view data and a full rebind. Bit 0x4 is left out because
        // dialog data affects no view.
        final long n = mDirtyFlags & 0xBL;
        String value;
        if (n != 0L) {
            ObservableField liveData;
            if (viewData != null) {
                liveData = viewData.getHelper();
            }
            else {
                liveData = null;
            }
            // Moves the slot 0 listener to the current helper field, or drops it when the view
            // data is null; in that case the text becomes null.
            this.updateRegistration(0, liveData);
            if (liveData != null) {
                value = (String)liveData.get();
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }
        if (n != 0L) {
            TextViewExtKt.setTextAndSize(this.titleView, value, null);
        }
        // Only a full rebind (0x8) attaches the listener, which happens after construction and
        // after any later invalidateAll.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            ViewExtKt.setOnClick(this.dividerView, this.clickListener, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 matches both the text mask 0xB and the click mask, so the next pass rewrites
            // both.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 exists, so any other slot returns false without calling the handler.
        return n == 0 && this.onChangeItem((DistinctStringLiveData)o, n2);
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final SearchHistoryLineView.OnDeleteSwipedListener dialogData = this.dialogData;
        if (dialogData != null) {
            dialogData.onDeleteSwiped();
        }
    }

    @Override
    public void setDialogData(final SearchHistoryLineView.OnDeleteSwipedListener dialogData) {
        this.dialogData = dialogData;
        synchronized (this) {
            // Bit 0x4 is in no view mask, so the requested pass writes nothing. The new listener
            // still takes effect on the next click because onItemClick reads the field then.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(final SearchHistoryLineView.SwipeAbleDeleteViewModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 takes the delete listener and id 146 the view data. A value of the wrong type
        // throws ClassCastException at the cast, and other ids return false.
        if (70 == variableId) {
            setDialogData((SearchHistoryLineView.OnDeleteSwipedListener) variable);
        }
        else if (146 == variableId) {
            setViewData((SearchHistoryLineView.SwipeAbleDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
