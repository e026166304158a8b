/*
 * Holds one TextView and a CollapsingTitleView.ViewData state. Subclasses store the state through
 * setTitleState, and getTitleState returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CollapsingTitleView;

public abstract class CollapsingTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Stays null until a subclass's setTitleState assigns it; getTitleState reads it directly.
     */
    protected CollapsingTitleView.ViewData titleState;

    public CollapsingTitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }

    public CollapsingTitleView.ViewData getTitleState() {
        return this.titleState;
    }

    public abstract void setTitleState(CollapsingTitleView.ViewData viewData);
}
