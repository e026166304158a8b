/*
 * Binds a LargeCardContentView.ViewData item to a card whose reason view and footer comment view
 * are shown or hidden by two observable booleans from the item. setItem and the observables'
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads only the flagged booleans and passes them to ViewExtKt.setVisible. The bits are
 * 0x1 for reason visibility, 0x2 for footer visibility, 0x4 for the item and 0x10 for a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.ui.foryou.largecard.LargeCardContentView;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView;

public class LyricsLargeCardBinding extends ForYouLyricsLiveCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentView, 3);
    }

    public LyricsLargeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LyricsLargeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the reason-visibility boolean and 1 for the
        // footer-visibility boolean.
        super(bindingComponent, root, 2
            , (LyricsLiveLargeCardContentView) bindings[3]
            , (LargeCardFooterCommentView) bindings[2]
            , (ForYouReasonView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.lyricsLiveContent.setTag(null);
        this.footerComment.setTag(null);
        this.reasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x15 and 0x16, so a full rebind refreshes both views.
                mDirtyFlags = 0x10L;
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

    @Override
    public void setItem(@Nullable LargeCardContentView.ViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new item re-reads and re-registers both
            // booleans.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFooterState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleState(ObservableBoolean VisibleState, int fieldId) {
        // Only fieldId 0 (whole value changed) sets bit 0x1. Other ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterState(ObservableBoolean FooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x16, so just the footer is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleStateGet = false;
        boolean footerStateGet = false;
        LargeCardContentView.ViewData item = mItem;
        ObservableBoolean footerState = null;
        ObservableBoolean visibleState = null;

        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1. Example: if only the footer boolean changed, the flags
        // are 0x2. Then 0x2 & 0x15 is 0, which skips the reason read, while 0x2 & 0x16 is 0x2, so
        // only the footer value is read.
        if ((dirtyFlags & 0x17L) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.visibleState
                        visibleState = item.getReasonVisibility();
                    }
                    // Slot 0 is re-registered on each read, so callbacks follow the boolean of the
                    // current item.
                    updateRegistration(0, visibleState);
                    if (visibleState != null) {
                        // read item.visibleState.get()
                        visibleStateGet = visibleState.get();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (item != null) {
                        // read item.footerState
                        footerState = item.getFooterVisibility();
                    }
                    updateRegistration(1, footerState);
                    if (footerState != null) {
                        // read item.footerState.get()
                        footerStateGet = footerState.get();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null item or observable the flag stays false, so setVisible receives false.
            ViewExtKt.setVisible(this.reasonView, visibleStateGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewExtKt.setVisible(this.footerComment, footerStateGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setItem((LargeCardContentView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
