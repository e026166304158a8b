/*
 * Binds a ring-and-bar button layout whose root frame passes taps to a
 * GalraTroButtonView.Listener. A tap calls onAnimationFinished, and a long press is answered with
 * the listener's isAnimationCancelled value. executeBindings attaches both listeners only when the
 * full-rebind bit from invalidateAll is pending. The callbacks read viewModel when they fire, so
 * swapping it with setViewModel takes effect without reattaching anything. All changes to
 * mDirtyFlags are made under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionLongClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;

public class GalraTroButtonBinding2 extends GalraTroButtonBinding implements PositionClickListener.ClickCallback, PositionLongClickListener.LongClickCallback {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to their slots in the array that the three-argument constructor
     * unpacks; the root frame sits in slot 0 and is not listed.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnLongClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ringView1, 1);
        VIEWS_WITH_IDS.put(R.id.ringView2, 2);
        VIEWS_WITH_IDS.put(R.id.ringView3, 3);
        VIEWS_WITH_IDS.put(R.id.ringView4, 4);
        VIEWS_WITH_IDS.put(R.id.volumeBarViewGroup, 5);
        VIEWS_WITH_IDS.put(R.id.barView1, 6);
        VIEWS_WITH_IDS.put(R.id.barView2, 7);
        VIEWS_WITH_IDS.put(R.id.barView3, 8);
        VIEWS_WITH_IDS.put(R.id.barView4, 9);
        VIEWS_WITH_IDS.put(R.id.barView5, 10);
    }

    public GalraTroButtonBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 11 is the slot count: the root at 0 plus the ten id-mapped views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public GalraTroButtonBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is the number of observable field slots; this layout observes nothing, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (FrameLayout) bindings[0], (LinearLayout) bindings[5]);
        // This value does not survive: invalidateAll at the end of the constructor overwrites it
        // with 0x2.
        this.mDirtyFlags = -1L;
        this.frameContainer.setTag(null);
        setRootTag(root);
        // The 2 and 1 are the positions handed back to onItemClick and onItemLongClick; both
        // callbacks ignore them.
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionLongClickListener(this, 1);
        invalidateAll();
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
            // Plain assignment rather than OR: 0x2 is the only bit executeBindings tests, so any
            // pending 0x1 is simply absorbed.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int arg) {
        return false;
    }

    @Override
    public final boolean onItemLongClick(final int position, final View view) {
        final GalraTroButtonView.Listener listener = this.viewModel;
        // With no listener the long press reports false.
        return (listener != null) && listener.isAnimationCancelled();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final GalraTroButtonView.Listener listener = this.viewModel;
        if (listener != null) {
            listener.onAnimationFinished();
        }
    }

    @Override
    public void setViewModel(final GalraTroButtonView.Listener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only records the change; executeBindings tests 0x2 alone, because the
            // callbacks read viewModel at event time.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made while binding runs sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.frameContainer.setOnLongClickListener(this.mCallback2);
            ViewExtKt.setOnClick(this.frameContainer, this.mCallback1, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id this layout accepts; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (70 == variableId) {
            setViewModel((GalraTroButtonView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
