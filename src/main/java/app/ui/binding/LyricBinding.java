/*
 * Binds a credit row to an AuthorLineView.ViewData: the composer and lyricist texts, two groups
 * whose visibility follows their has-flags, and an edge padding. Each observable of the view data
 * sits in its own registration slot, and a change to it sets one bit in mDirtyFlags; setViewData
 * and invalidateAll set further bits. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the observables whose bits are set, then writes only the views
 * those bits cover. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.playlist.trackline.AuthorLineView;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;

public class LyricBinding extends TrackItemBindingBase {
    /**
     * Maps the barrier, found by id rather than by binding tag, to index 7 of the array that
     * mapBindings fills. The other views come from indices 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final ConstraintLayout rootLayout;
    public final Group firstGroup;
    public final Group secondGroup;
    /**
     * Bit layout: 0x1 lyricist, 0x2 composer, 0x4 hasComposer, 0x8 edgePadding and 0x10
     * hasLyricist, one bit per registration slot 0 to 4. Bit 0x20 marks new view data and 0x40 a
     * full rebind. Every read and write of the field is made under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        LyricBinding.sViewsWithIds.put(R.id.lyricistBarrier, 7);
    }

    public LyricBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array has eight entries: indices 0 to 6 for the views the next constructor casts,
        // and 7 for the barrier.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, LyricBinding.sIncludes, LyricBinding.sViewsWithIds));
    }

    public LyricBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 5 is the observable slot count, which matches the updateRegistration indices 0 to 4
        // used in executeBindings.
        super(dataBindingComponent, view, 5, (TextView)array[5], (TextView)array[4], (TextView)array[2], (Barrier)array[7], (TextView)array[1]);
        // All bits stay set only until invalidateAll below narrows the value to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.durationView.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        (this.firstGroup = (Group)array[3]).setTag(null);
        (this.secondGroup = (Group)array[6]).setTag(null);
        setRootTag(view);
        // Requests the first binding pass. With no view data yet, that pass writes null texts,
        // zero padding and false to both group visibility setters.
        this.invalidateAll();
    }

    /**
     * Handler for slot 3, the edge padding. Only a whole-object change (field id 0) sets bit 0x8
     * and returns true; any other field id returns false, so no rebind follows.
     */
    public final boolean onChangeCount(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 2, hasComposer; a field id 0 change sets bit 0x4.
     */
    public final boolean onChangeFlag(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1, the composer field; a field id 0 change sets bit 0x2.
     */
    public final boolean onChangeItemName(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0, the lyricist field; a field id 0 change sets bit 0x1.
     */
    public final boolean onChangeViewModel(final DistinctStringLiveData distinctStringLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 4, hasLyricist; a field id 0 change sets bit 0x10.
     */
    public final boolean onChangeVisibility(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // the pass therefore sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AuthorLineView.ViewData viewData = this.viewData;
        String value;
        String value2;
        boolean hasLyricist;
        boolean hasComposer;
        int n;
        // 0x7F covers every bit. When none is set, all values keep their defaults and no view is
        // written, since each write below needs its own bit.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            // 0x61 means a full rebind, new view data or a lyricist change. Re-registering slot 0
            // moves the listener to the current view data's field, or drops it when the view data
            // is null.
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                ObservableField lyricist;
                if (viewData != null) {
                    lyricist = viewData.getLyricist();
                }
                else {
                    lyricist = null;
                }
                this.updateRegistration(0, lyricist);
                if (lyricist != null) {
                    value = (String)lyricist.get();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            // 0x62 applies the same test to the composer field in slot 1.
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                ObservableField composer;
                if (viewData != null) {
                    composer = viewData.getComposer();
                }
                else {
                    composer = null;
                }
                this.updateRegistration(1, composer);
                if (composer != null) {
                    value2 = (String)composer.get();
                }
                else {
                    value2 = null;
                }
            }
            else {
                value2 = null;
            }
            // 0x64 covers hasComposer in slot 2, which falls back to false when absent.
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (viewData != null) {
                    observableBoolean = viewData.getHasComposer();
                }
                else {
                    observableBoolean = null;
                }
                this.updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    hasComposer = observableBoolean.get();
                }
                else {
                    hasComposer = false;
                }
            }
            else {
                hasComposer = false;
            }
            // 0x68 covers the edge padding in slot 3, which falls back to 0 when absent.
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                ObservableInt observableInt;
                if (viewData != null) {
                    observableInt = viewData.getEdgePadding();
                }
                else {
                    observableInt = null;
                }
                this.updateRegistration(3, observableInt);
                if (observableInt != null) {
                    n = observableInt.get();
                }
                else {
                    n = 0;
                }
            }
            else {
                n = 0;
            }
            // 0x70 covers hasLyricist in slot 4.
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                ObservableBoolean observableBoolean2;
                if (viewData != null) {
                    observableBoolean2 = viewData.getHasLyricist();
                }
                else {
                    observableBoolean2 = null;
                }
                this.updateRegistration(4, observableBoolean2);
                if (observableBoolean2 != null) {
                    hasLyricist = observableBoolean2.get();
                }
                else {
                    hasLyricist = false;
                }
            }
            else {
                hasLyricist = false;
            }
        }
        else {
            value = null;
            value2 = null;
            hasLyricist = false;
            n = 0;
            hasComposer = false;
        }
        // The int padding becomes a float for the binding adapters. It sets end padding on
        // titleView and detailView and start padding on subtitleView and durationView; for
        // example, an edge padding of 16 gives 16f on all four.
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            final float padding = n;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.titleView, padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.subtitleView, padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.detailView, padding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.durationView, padding);
        }
        // The composer text goes to titleView, while the lyricist text goes to detailView below.
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.titleView, value2, null);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewExtKt.setTextAndSize(this.detailView, value, null);
        }
        // firstGroup follows hasLyricist and secondGroup follows hasComposer.
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            ViewExtKt.setVisible(this.firstGroup, hasLyricist);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            ViewExtKt.setVisible(this.secondGroup, hasComposer);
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
            // 64 is bit 0x40, which every mask in executeBindings contains, so the next pass
            // re-reads and rewrites everything.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeVisibility((ObservableBoolean)o, n2);
            }
            case 3: {
                return this.onChangeCount((ObservableInt)o, n2);
            }
            case 2: {
                return this.onChangeFlag((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onChangeItemName((DistinctStringLiveData)o, n2);
            }
            case 0: {
                return this.onChangeViewModel((DistinctStringLiveData)o, n2);
            }
        }
    }

    @Override
    public void setViewData(final AuthorLineView.ViewData viewData) {
        // The view data is stored before the flag so the pass started by requestRebind reads it.
        // Bit 0x20 makes every observable be re-read and re-registered against the new object.
        this.viewData = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 146 changed; this is the same id that
        // setVariable accepts.
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted, and a value of another type throws ClassCastException at the
        // cast. Other ids return false and change nothing.
        if (146 == variableId) {
            setViewData((AuthorLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
