/*
 * Holds the views of an emergency-info layout, in the order the constructor receives them, plus an
 * EmergencyInfoViewModel variable. The abstract setter is left to a subclass, which writes the
 * model into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.emergency2.EmergencyInfoViewModel;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView captionView;

    public final View dividerView;

    public final View overlayView;

    public final TextView subtitleView;

    public final CustomFontTextView titleView;

    protected EmergencyInfoViewModel viewModel;

    /**
     * Arguments map by position, not by field order: view2 becomes overlayView and view3
     * dividerView, and the first TextView is subtitleView, the second captionView. i11 goes to
     * ViewDataBinding as its count of observed local fields.
     */
    public ActionButtonsBinding(Object obj, View view, int i11, View view2, CustomFontTextView customFontTextView, Button button, View view3, TextView textView, TextView textView2) {
        super(obj, view, i11);
        this.overlayView = view2;
        this.titleView = customFontTextView;
        this.actionButton = button;
        this.dividerView = view3;
        this.subtitleView = textView;
        this.captionView = textView2;
    }

    public abstract void setViewModel(EmergencyInfoViewModel emergencyInfoViewModel);

    /**
     * This class never assigns the protected field, so it is null until a subclass sets it.
     */
    public EmergencyInfoViewModel getViewModel() {
        return viewModel;
    }
}
