/*
 * Base binding for the sub-title-with-close toolbar layout. It keeps the two icons, the title and
 * subtitle texts and the toolbar passed to its constructor, plus a view-data presenter and a
 * listener that subclasses set through the abstract setters. The inflate methods create it from
 * R.layout.sub_title_with_close_toolbar_view. The three-argument form supplies DataBindingUtil's
 * default component and delegates to the four-argument form, which casts the result of
 * inflateInternal to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;

public abstract class SubTitleWithCloseToolbarBinding3 extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;
    protected SubTitleWithCloseToolbarView.SubTitleWithCloseViewData presenter;
    protected SubTitleWithCloseToolbarView.SubTitleWithCloseListener viewData;

    public abstract void setPresenter(SubTitleWithCloseToolbarView.SubTitleWithCloseViewData subTitleWithCloseViewData);

    public abstract void setViewData(SubTitleWithCloseToolbarView.SubTitleWithCloseListener subTitleWithCloseListener);

    public SubTitleWithCloseToolbarBinding3(Object obj, View view, int i, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(obj, view, i);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public static SubTitleWithCloseToolbarBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubTitleWithCloseToolbarBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the inflated view is added to viewGroup; the cast holds
        // only when the layout's binding is this type or a subclass of it.
        return (SubTitleWithCloseToolbarBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sub_title_with_close_toolbar_view, viewGroup, attachToParent, bindingComponent);
    }

    public SubTitleWithCloseToolbarView.SubTitleWithCloseViewData getPresenter() {
        return presenter;
    }

    public SubTitleWithCloseToolbarView.SubTitleWithCloseListener getViewData() {
        return viewData;
    }
}
