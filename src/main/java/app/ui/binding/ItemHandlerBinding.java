/*
 * Abstract binding with no child view references and one bindable
 * EditPlaylistAddFromUserDetailViewModel variable; a subclass implements setItemHandler, and
 * getItemHandler returns the stored value, which is null until then.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.edit_playlist.add.user.detail.EditPlaylistAddFromUserDetailViewModel;

public abstract class ItemHandlerBinding extends ViewDataBinding {

    protected EditPlaylistAddFromUserDetailViewModel itemHandler;

    public ItemHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemHandler(EditPlaylistAddFromUserDetailViewModel itemHandler);

    public EditPlaylistAddFromUserDetailViewModel getItemHandler() {
        return itemHandler;
    }
}
