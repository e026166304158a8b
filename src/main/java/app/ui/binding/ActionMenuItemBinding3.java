/*
 * Holds the icon and title views of an action menu item layout, together with an item-state
 * variable. A subclass implements setListener, and getListener returns mListener unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.ActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class ActionMenuItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CustomFontTextView title;

    /**
     * getListener returns this field as is. This class never assigns it, so it reads null unless
     * something else stores a value.
     */
    @Nullable
    public ActionMenuItemView.ItemState mListener;

    public ActionMenuItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, CustomFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setListener(@Nullable ActionMenuItemView.ItemState object);

    @Nullable
    public ActionMenuItemView.ItemState getListener() {
        return mListener;
    }
}
