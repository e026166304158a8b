/*
 * Abstract binding for the equalizer layout that keeps references to its background view, image,
 * controller, switch and preset list, along with a protected view data field. A subclass
 * implements setViewData to store the bindings object and update those views, and getViewData
 * returns the last stored value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.equalizer.PortEqualizerView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerWrapView;
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetListView;

/**
 * Binding for the equalizer screen: a switch, a preset list and a controller view, plus the
 * view data they show.
 */
public abstract class EqualizerBinding extends ViewDataBinding {

    protected PortEqualizerView.PortEqualizerBindings viewData;

    /**
     * A plain View reference, separate from the root passed to the superclass.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EqualizerControllerWrapView controllerWrapView;

    @NonNull
    public final LabeledSwitchView labeledSwitchView;

    @NonNull
    public final EqualizerPresetListView presetListView;

    /**
     * Parameter order matches field order here, so views must be passed as view, image,
     * controller, switch, then preset list.
     */
    public EqualizerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, View view, ImageView imageView, EqualizerControllerWrapView controllerWrapView, LabeledSwitchView labeledSwitchView, EqualizerPresetListView presetListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.imageView = imageView;
        this.controllerWrapView = controllerWrapView;
        this.labeledSwitchView = labeledSwitchView;
        this.presetListView = presetListView;
    }

    @Nullable
    public PortEqualizerView.PortEqualizerBindings getViewData() {
        return viewData;
    }

    public abstract void setViewData(@Nullable PortEqualizerView.PortEqualizerBindings viewData);
}
