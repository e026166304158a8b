/*
 * Holds the five equalizer views of one layout: the controller, the extension line, the scale
 * line, the scale text and the spectrum. They reach the constructor already found and are kept in
 * final fields. Because the class declares no variables, callers change these views through their
 * own methods rather than through binding setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerExtensionLineView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerScaleLineView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerScaleTextView;
import fm.awa.liverpool.ui.equalizer.controller.EqualizerSpectrumView;

public abstract class EqualizerBinding4 extends ViewDataBinding {

    @NonNull
    public final EqualizerControllerView equalizerControllerView;
    @NonNull
    public final EqualizerExtensionLineView extensionLineView;
    @NonNull
    public final EqualizerScaleLineView scaleLineView;
    @NonNull
    public final EqualizerScaleTextView scaleTextView;
    @NonNull
    public final EqualizerSpectrumView spectrumView;

    /**
     * Each view goes into the field of the same name. All five have distinct types, so the
     * compiler catches a misordered argument list.
     */
    public EqualizerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                EqualizerControllerView equalizerControllerView, EqualizerExtensionLineView extensionLineView,
                                EqualizerScaleLineView scaleLineView, EqualizerScaleTextView scaleTextView, EqualizerSpectrumView spectrumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equalizerControllerView = equalizerControllerView;
        this.extensionLineView = extensionLineView;
        this.scaleLineView = scaleLineView;
        this.scaleTextView = scaleTextView;
        this.spectrumView = spectrumView;
    }
}
