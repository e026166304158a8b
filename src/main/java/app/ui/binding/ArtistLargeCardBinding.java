/*
 * Binds a ForYouArtistCardView.ViewData to an artist large card layout. It shows or hides the
 * footer comment and reason views from two ObservableBoolean values that the view data exposes.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads and
 * re-registers only the observables whose bits are set, and then applies visibility. Observables
 * live in local field slots 0 (footerVisible) and 1 (reasonVisible), and onFieldChange maps these
 * slots back to dirty bits.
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

import app.foryou.artistcard.ForYouArtistCardView;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView;
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public class ArtistLargeCardBinding extends ForYouArtistLargeCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, so any check sees pending work until the constructor's invalidateAll
     * narrows the flags to the 0x8 bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only contentView is found by id, and index 3 puts it in bindings[3], where the second
        // constructor casts it.
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentView, 3);
    }

    public ArtistLargeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the root view, placing the tagged views and
        // contentView at the indices the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArtistLargeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ArtistLargeCardContentView) bindings[3]
            , (LargeCardFooterCommentView) bindings[2]
            , (ForYouReasonView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.footerComment.setTag(null);
        this.reason.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both visibilities even if
        // setViewData is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask in executeBindings (0xd, 0xe, 0xf)
            // includes 0x8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that the change needs a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable ForYouArtistCardView.ViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view data re-reads both observables and
            // re-registers their slots.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeVisible(ObservableBoolean viewDataFooterVisible, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableBoolean, sets 0x1, which
        // executeBindings pairs with footerVisible. Any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit executeBindings ties to reasonVisible in slot 1.
     */
    public final boolean onChangeEnabled(ObservableBoolean viewDataReasonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataReasonVisibleGet = false;
        boolean viewDataFooterVisibleGet = false;
        ForYouArtistCardView.ViewData viewData = this.viewData;
        ObservableBoolean viewDataFooterVisible = null;
        ObservableBoolean viewDataReasonVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is footerVisible (0x1), viewData (0x4) or invalidateAll (0x8). For example, a
            // setViewData call leaves 0x4, and 0x4 & 0xd is nonzero, so footerVisible is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewData != null) {
                        // read viewData.footerVisible
                        viewDataFooterVisible = viewData.getFooterVisible();
                    }
                    // Registers even when the value is null, so an observable from an earlier
                    // ViewData no longer drives slot 0.
                    updateRegistration(0, viewDataFooterVisible);


                // With a null view data or a null observable the value stays false, so the footer
                // is hidden.
                if (viewDataFooterVisible != null) {
                    // read viewData.footerVisible.get()
                    viewDataFooterVisibleGet = viewDataFooterVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewData != null) {
                        // read viewData.reasonVisible
                        viewDataReasonVisible = viewData.getReasonVisible();
                    }
                    updateRegistration(1, viewDataReasonVisible);


                if (viewDataReasonVisible != null) {
                    // read viewData.reasonVisible.get()
                    viewDataReasonVisibleGet = viewDataReasonVisible.get();
                }
            }
        }
        // Uses the same mask as the read above, so the view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewExtKt.setVisible(this.footerComment, viewDataFooterVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtKt.setVisible(this.reason, viewDataReasonVisibleGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewData.footerVisible
        flag 1 (0x2L): viewData.reasonVisible
        flag 2 (0x4L): viewData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (146 == variableId) {
            setViewData((ForYouArtistCardView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
