/*
 * Binding with no view fields of its own that carries one EditRoomThumbnailViewModel. getModel
 * returns it, and it is null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import room.edit.thumbnail.EditRoomThumbnailViewModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    protected EditRoomThumbnailViewModel model;

    public ItemSummaryBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setModel(EditRoomThumbnailViewModel editRoomThumbnailViewModel);

    public EditRoomThumbnailViewModel getModel() {
        return model;
    }
}
