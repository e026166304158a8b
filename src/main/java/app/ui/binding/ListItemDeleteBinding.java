/*
 * Binds a deletable tag list item: the margins of the root ConstraintLayout and the title text
 * come from a DeletableTagViewModel. setItem or setVariable(146) marks bit 0x4, the margin
 * observable marks 0x1, the title observable marks 0x2, and invalidateAll marks 0x8.
 * executeBindings takes and clears those bits, re-reads only the fields whose masks match, and
 * applies them. The delete button is found by id and handed to the superclass, but no value is
 * bound to it here.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.tag.view.DeletableTagView.DeletableTagViewModel;

public class ListItemDeleteBinding extends ImageTextItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button carries no binding tag, so this table tells mapBindings to put the
        // view with that id at index 2 of the bindings array.
        sViewsWithIds.put(fm.awa.liverpool.R.id.deleteButton, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    // One bit per observed field and variable; the highest bit requests a full rebind.
    public long mDirtyFlags = -1L;

    public ListItemDeleteBinding(@NonNull final DataBindingComponent rootBindingComponent, @NonNull final android.view.View root) {
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemDeleteBinding(final  DataBindingComponent rootBindingComponent, android.view.View root, final Object[] bindings) {
        // 2 observable slots; bindings[2] is the id-mapped delete button and bindings[1] the title
        // TextView passed to the superclass.
        super(rootBindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the margin ObservableInt and slot 1 with the title
                // field, so onChangeIndex handles margin changes and onChangeText handles title
                // changes.
                return onChangeIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(DeletableTagViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new item refreshes margin and title
            // together.
            mDirtyFlags |= 0x4L;
        }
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
    public final boolean onChangeText(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMarginDpG = 0;
        ObservableInt itemMarginDp = null;
        ObservableField<java.lang.String> itemTitle = null;
        DeletableTagViewModel item = mItem;
        java.lang.String itemTitle1G = null;

        // 0xd is margin 0x1, item 0x4 and full 0x8. Example: a title change sets only 0x2, and 0x2
        // & 0xd is zero, so the margin is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemMarginDp = item.getMarginDp();
                }
                // Passing null when the item or field is null unsubscribes the previous margin
                // observable from slot 0.
                updateRegistration(0, itemMarginDp);


                if (itemMarginDp != null) {
                    // Stays 0 when the item or its margin field is null, so that value is what the
                    // layout receives.
                    itemMarginDpG = itemMarginDp.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
                updateRegistration(1, itemTitle);


                if (itemTitle != null) {
                    // Stays null when the item or its title field is null, and that null is what
                    // setTextAndSize receives.
                    itemTitle1G = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtKt.setAllMargins(this.constraintLayout, itemMarginDpG);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtKt.setTextAndSize(this.title, itemTitle1G, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mItem untouched.
        if (146 == variableId) {
            setItem((DeletableTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
