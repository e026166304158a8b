/*
 * Base binding for a title toolbar that stores the icon, top divider, title text and toolbar
 * passed to its constructor. Its presenter and viewData fields are only read here through getters;
 * subclasses fill them through the abstract setPresenter and setViewData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;

public abstract class TitleToolbarBinding extends ViewDataBinding {
    public final ImageView iconImage;
    protected TitleToolbarView.TitleToolbarViewData presenter;
    public final TextView titleText;
    public final View topDivider;
    public final Toolbar toolbar;
    protected TitleToolbarView.TitleToolbarListener viewData;

    public abstract void setPresenter(TitleToolbarView.TitleToolbarViewData titleToolbarViewData);

    public abstract void setViewData(TitleToolbarView.TitleToolbarListener titleToolbarListener);

    public TitleToolbarBinding(Object obj, View view, int i, ImageView iconImage, View topDivider, TextView titleText, Toolbar toolbar) {
        super(obj, view, i);
        this.iconImage = iconImage;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public TitleToolbarView.TitleToolbarViewData getPresenter() {
        return presenter;
    }

    public TitleToolbarView.TitleToolbarListener getViewData() {
        return viewData;
    }
}
