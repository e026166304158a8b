/*
 * Binds a ForYouReasonTextView.ViewData to three text views. The view data's prefix, suffix and
 * body observables sit in registration slots 0, 1 and 2, with dirty bits 0x1, 0x2 and 0x4. Setting
 * the view data sets 0x8, and invalidateAll sets 0x10. executeBindings snapshots and clears the
 * flags under the lock, re-reads each observable whose own bit or one of the two shared bits is
 * set, and passes the string to setTextAndSize on its text view.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ForYouReasonBinding extends ForYouReasonTextViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // pending rebind bits; starts with all set
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public ForYouReasonBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ForYouReasonBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local fields, one for each observable slot.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.dirtyFlags = -1;
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.rootContainer.setTag(null);
        this.textTertiary.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 with 0x10, which every mask below includes, so the first
        // pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewData(fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView.ViewData ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are the ones used by updateRegistration in executeBindings. The handler names
        // follow slot order, not the text view that each value ends up in.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 1 :
                return onTertiaryTextChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 2 :
                return onSecondaryTextChanged((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 holds getBody(), which is shown in textPrimary. Like its siblings, this handler sets
     * its bit and returns true only for fieldId 0; any other id leaves the flags alone and returns
     * false.
     */
    public final boolean onSecondaryTextChanged(app.events.DistinctStringLiveData SecondaryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds getPrefix(), which is shown in textSecondary.
     */
    public final boolean onPrimaryTextChanged(app.events.DistinctStringLiveData PrimaryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds getSuffix(), which is shown in textTertiary.
     */
    public final boolean onTertiaryTextChanged(app.events.DistinctStringLiveData TertiaryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField SecondaryText = null;
        androidx.databinding.ObservableField TertiaryText = null;
        androidx.databinding.ObservableField PrimaryText = null;
        fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView.ViewData viewData = this.mViewData;
        java.lang.String viewDataGetPrefix2 = null;
        java.lang.String viewDataGetSuffix = null;
        java.lang.String viewDataGetBody = null;

        // 0x1f covers every bit. Each inner mask is one slot's bit plus 0x18; for example, 0x1c is
        // 0x4 for the body plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewData != null) {
                        PrimaryText = viewData.getPrefix();
                    }
                    // A null viewData registers null in the slot, which drops the listener on the
                    // previous observable, and the text then stays null.
                    updateRegistration(0, PrimaryText);


                    if (PrimaryText != null) {
                        // The observable is read raw and its value is cast to String, so it must
                        // hold a String or null.
                        viewDataGetPrefix2 = (java.lang.String) PrimaryText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewData != null) {
                        TertiaryText = viewData.getSuffix();
                    }
                    updateRegistration(1, TertiaryText);


                    if (TertiaryText != null) {
                        viewDataGetSuffix = (java.lang.String) TertiaryText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewData != null) {
                        SecondaryText = viewData.getBody();
                    }
                    updateRegistration(2, SecondaryText);


                    if (SecondaryText != null) {
                        viewDataGetBody = (java.lang.String) SecondaryText.get();
                    }
            }
        }
        // Example: a body change alone leaves the flags at 0x4. 0x1c passes while 0x19 and 0x1a
        // give zero, so only textPrimary is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The third argument to setTextAndSize is null in all three calls.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.textPrimary, viewDataGetBody, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.textSecondary, viewDataGetPrefix2, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.ui.binding2.TextViewExtKt.setTextAndSize(this.textTertiary, viewDataGetSuffix, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 matches the id that setViewData passes to notifyPropertyChanged; other ids return
        // false.
        if (146 == variableId) {
            setViewData((fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
