/*
 * Abstract binding base holding an equalizer curve view and a name text, plus two model slots.
 * mPresetModel stores a ClickListener and mCurveModel stores a PresetParamBinding. Subclasses
 * implement the two setters, and the getters here only return whatever is in those fields, which
 * is null before anything is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import equalizer.preset.EqualizerPresetView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetCurveView;

public abstract class EqualizerPresetCurveBinding extends ViewDataBinding {
    public final EqualizerPresetCurveView curveView;
    public final CustomFontTextView nameText;
    public EqualizerPresetView.ClickListener mPresetModel;
    public EqualizerPresetView.PresetParamBinding mCurveModel;

    public EqualizerPresetCurveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EqualizerPresetCurveView curveView,
            CustomFontTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.curveView = curveView;
        this.nameText = nameText;
    }

    public abstract void setPresetModel(EqualizerPresetView.ClickListener presetModel);

    public abstract void setCurveModel(EqualizerPresetView.PresetParamBinding curveModel);

    public EqualizerPresetView.PresetParamBinding getCurveModel() {
        return mCurveModel;
    }

    public EqualizerPresetView.ClickListener getPresetModel() {
        return mPresetModel;
    }
}
