/*
 * Abstract data-binding base for an equalizer controller layout. The constructor stores the
 * eighteen views that the concrete binding pulls from the inflated layout. The class keeps three
 * bindable values (switch state, on/off state, slider value) in protected fields for subclass
 * setters to fill. Getters expose the switch and on/off state; the slider value has no getter
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.playback.PlaybackControls;
import app.settings.playback.PlaybackViewData;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.LabeledSeekBarView;
import fm.awa.liverpool.ui.common.view.LabeledSubView;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerSpectrumView;
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView;

public abstract class EqualizerControllerBinding extends ViewDataBinding {

    /**
     * Each view argument is stored as is in its public final field. localFieldCount goes straight
     * to ViewDataBinding and sets how many observables the subclass may register.
     */
    public EqualizerControllerBinding(Object bindingComponent, View root, int localFieldCount
                , EqualizerControllerView controllerView, FrameLayout frameLayout, TextView titleView
                , LabeledSeekBarView seekBarView, LabeledSwitchView switchView, EqualizerSpectrumView spectrumView
                , Space startSpace, Space endSpace, View divider, LabeledSubView lowSubView
                , LabeledSubView highSubView, TextView minLabelView, TextView maxLabelView
                , CustomFontTextView presetNameView, View resetView, ImageView iconView
                , Space bottomSpace, SettingPlaybackModeView playbackModeView) {
        super(bindingComponent, root, localFieldCount);
        this.controllerView = controllerView;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.seekBarView = seekBarView;
        this.switchView = switchView;
        this.spectrumView = spectrumView;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.divider = divider;
        this.lowSubView = lowSubView;
        this.highSubView = highSubView;
        this.minLabelView = minLabelView;
        this.maxLabelView = maxLabelView;
        this.presetNameView = presetNameView;
        this.resetView = resetView;
        this.iconView = iconView;
        this.bottomSpace = bottomSpace;
        this.playbackModeView = playbackModeView;
    }

    /**
     * Concrete bindings implement these setters. The protected fields below hold the bound values,
     * and the getters return them as last stored: null, or 0 for sliderValue, before any setter
     * runs.
     */
    public abstract void setSwitchState(PlaybackControls switchState);
    public abstract void setOnOffState(PlaybackViewData onOffState);
    public abstract void setSliderValue(float sliderValue);

    /**
     * These are final references fixed at construction, so callers reach the views directly
     * without looking them up again.
     */
    public final EqualizerControllerView controllerView;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final LabeledSeekBarView seekBarView;
    public final LabeledSwitchView switchView;
    public final EqualizerSpectrumView spectrumView;
    public final Space startSpace;
    public final Space endSpace;
    public final View divider;
    public final LabeledSubView lowSubView;
    public final LabeledSubView highSubView;
    public final TextView minLabelView;
    public final TextView maxLabelView;
    public final CustomFontTextView presetNameView;
    public final View resetView;
    public final ImageView iconView;
    public final Space bottomSpace;
    public final SettingPlaybackModeView playbackModeView;

    protected PlaybackControls switchState;
    protected PlaybackViewData onOffState;
    protected float sliderValue;

    public PlaybackControls getSwitchState() {
        return switchState;
    }

    public PlaybackViewData getOnOffState() {
        return onOffState;
    }
}
