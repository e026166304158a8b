/*
 * Binds a section title row, with an icon, a title and a container whose visibility is bound, to a
 * SectionTitleView.ViewData set through setSection or setVariable(146). The icon resource,
 * has-divider flag and title are observables on slots 0 to 2, with bits 0x1, 0x2 and 0x4. The
 * section uses 0x8 and a full rebind 0x10. executeBindings copies and clears the flags and updates
 * only the views whose mask matches.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.queue.management.SectionTitleView;

public class PlaylistSelectItemBinding extends QuaraTiaManagementSectionTitleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    // One bit per observed field and variable; the highest bit requests a full rebind.
    public long mDirtyFlags = -1L;

    public PlaylistSelectItemBinding(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PlaylistSelectItemBinding(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // 3 observable slots; bindings 1, 2 and 3 are the container, icon and title passed to the
        // superclass, and index 0 is the root kept below.
        super(rootBindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
            // 16 is 0x10, the full-rebind bit contained in masks 0x19, 0x1a and 0x1c.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the icon resource id, slot 1 the has-divider flag and slot 2 the title,
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSection(SectionTitleView.ViewData item) {
        this.mSection = item;
        synchronized (this) {
            // 0x8 is in all three masks, so a new section re-reads icon, flag and title.
            mDirtyFlags |= 0x8L;
        }
        // 146 is also the id setVariable routes here.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeIndex(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelected(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeText(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIconResIdG = 0;
        ObservableInt itemIconResId = null;
        boolean itemSelectedG = false;
        java.lang.String itemTextG = null;
        SectionTitleView.ViewData item = mSection;
        ObservableField<java.lang.String> itemText = null;
        ObservableBoolean itemSelected = null;

        // 0x19 is icon 0x1, section 0x8 and full 0x10. Example: a title change sets 0x4, which
        // misses 0x19, so the icon is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    itemIconResId = item.getIconResId();
                }
                updateRegistration(0, itemIconResId);


                if (itemIconResId != null) {
                    // Stays 0 when the section or its icon field is null, and 0 is then passed to
                    // setImageResourceSafe.
                    itemIconResIdG = itemIconResId.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (item != null) {
                    // The has-divider observable feeds itemSelectedG, which later drives the
                    // container's visibility; it stays false when the section or field is null.
                    itemSelected = item.getHasDivider();
                }
                updateRegistration(1, itemSelected);


                if (itemSelected != null) {
                    itemSelectedG = itemSelected.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (item != null) {
                    itemText = item.getTitle();
                }
                updateRegistration(2, itemText);


                if (itemText != null) {
                    itemTextG = itemText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtKt.setVisible(this.container, itemSelectedG);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.icon, itemIconResIdG);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so re-binding the same title does not reset the TextView.
            TextViewBindingAdapter.setText(this.title, itemTextG);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            // Other ids return false without touching mSection.
            setSection((SectionTitleView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
