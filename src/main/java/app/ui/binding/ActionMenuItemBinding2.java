/*
 * Keeps a menu item's icon image and title text in step with an ActionMenuItemView.ItemState held
 * as the bound variable. Setting the variable, or a change in either of its two observables, sets
 * a bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the observables whose bits are set, re-registers their listeners and
 * pushes the values into the icon and title views. Bits 0x1 and 0x2 stand for the icon and title
 * observables, 0x4 for the item variable and 0x8 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class ActionMenuItemBinding2 extends ActionMenuItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending updates. The constructor's invalidateAll replaces the -1, and every read
     * or write holds the lock on this.
     */
    public long dirtyFlags = -1;

    public ActionMenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: the root layout at 0, the icon at 1 and the title at 2, with no
        // includes and no extra view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActionMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots watched through updateRegistration, one for the icon
        // and one for the title.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (CustomFontTextView) bindings[2]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone lies inside both read masks, 0xd and 0xe, so the next pass refreshes both
            // icon and title.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBadge((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelBadge(ObservableInt ObservableInt, int fieldId) {
        // fieldId 0 means the observable as a whole changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(DistinctStringLiveData DistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMenuItem(ActionMenuItemView.ItemState MenuItem) {
        // Stored before the flag is set, so the next pass reads the new item; 0x4 is in both read
        // masks.
        this.mMenuItem = MenuItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 146 is the same variable id that setVariable routes here.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes arriving during the pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int badgeGet = 0;
        String titleGet = null;
        ActionMenuItemView.ItemState menuItem = this.mMenuItem;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: a title change alone gives flags 0x2, and 0x2 & 0xd is 0, so the icon
                // is neither re-read nor re-applied.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read menuItem.icon
                        ObservableInt icon = null;
                        if (menuItem != null) {
                            icon = menuItem.getIconDrawable();
                        }
                        // Moves slot 0's listener onto the current icon observable. With no item
                        // this passes null, which drops the old registration.
                        updateRegistration(0, icon);


                        // With no item or no observable, badgeGet stays 0, and that 0 is still
                        // handed to setImageResourceSafe below.
                        if (icon != null) {
                            // read menuItem.icon.get()
                            badgeGet = icon.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read menuItem.label
                        ObservableField title = null;
                        if (menuItem != null) {
                            title = menuItem.getLabelText();
                        }
                        updateRegistration(1, title);


                        // A missing item or observable leaves titleGet null, and null is what
                        // reaches the title view.
                        if (title != null) {
                            titleGet = (String) title.get();
                        }
                }
        }


        // Views are written only after all reads, using the same masks as the reads.
        if ((dirtyFlags & 0xdL) != 0) {
                ImageViewExtKt.setImageResourceSafe(this.icon, badgeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewExtKt.setTextAndSize(this.title, titleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted; any other id returns false and changes nothing.
        if (146 == variableId) {
            setMenuItem((ActionMenuItemView.ItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
