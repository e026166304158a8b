/*
 * Abstract data-binding holder for a layout with no referenced child views. It is bound to a
 * photo-pick dialog listener as content model and a PickPhotoViewModel as summary model, through
 * abstract setters and getters over public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.photo.pick.PickPhotoDialog;
import app.photo.pick.PickPhotoViewModel;

public abstract class PlayerInfoBinding extends ViewDataBinding {
    public PickPhotoDialog.PickPhotoDialogListener mContentModel;
    public PickPhotoViewModel mSummaryModel;

    public abstract void setContentModel(PickPhotoDialog.PickPhotoDialogListener pickPhotoDialogListener);

    public abstract void setSummaryModel(PickPhotoViewModel pickPhotoViewModel);

    public PlayerInfoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public PickPhotoDialog.PickPhotoDialogListener getContentModel() {
        return mContentModel;
    }

    public PickPhotoViewModel getSummaryModel() {
        return mSummaryModel;
    }
}
