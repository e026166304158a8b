/*
 * Abstract binding base for a toolbar with an icon, a title and a subtitle. A subclass constructor
 * passes in the four views, which then stay fixed, and subclasses implement the two setters. The
 * field names cross the types: subTitleListener holds the SubTitleToolbarViewData and
 * subTitleViewModel holds the SubTitleToolbarListener. Each getter returns the field of its own
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleToolbarView;

public abstract class SubTitleToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so subclass setters can assign it; getSubTitleListener returns it, null until set.
     */
    protected SubTitleToolbarView.SubTitleToolbarViewData subTitleListener;

    /**
     * Returned by getSubTitleViewModel and null until a subclass implementation of
     * setSubTitleViewModel assigns it.
     */
    protected SubTitleToolbarView.SubTitleToolbarListener subTitleViewModel;

    public SubTitleToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public abstract void setSubTitleViewModel(@Nullable SubTitleToolbarView.SubTitleToolbarListener subTitleViewModel);

    public abstract void setSubTitleListener(@Nullable SubTitleToolbarView.SubTitleToolbarViewData subTitleListener);

    public SubTitleToolbarView.SubTitleToolbarListener getSubTitleViewModel() {
        return subTitleViewModel;
    }

    public SubTitleToolbarView.SubTitleToolbarViewData getSubTitleListener() {
        return subTitleListener;
    }
}
