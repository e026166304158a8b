/*
 * Holds an image and a title view for a tag-style item, whose single variable is a deletable tag
 * view model. setItem is abstract, so a subclass decides how the model reaches the views. getItem
 * returns mItem as stored, and this class never writes that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tag.view.DeletableTagView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @Nullable
    public DeletableTagView.DeletableTagViewModel mItem;

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    public abstract void setItem(@Nullable DeletableTagView.DeletableTagViewModel item);

    @Nullable
    public DeletableTagView.DeletableTagViewModel getItem() {
        return mItem;
    }
}
