/*
 * Abstract data binding base holding a QualityListener and a SettingQualityState. Subclasses
 * implement both setters. The getters return the protected fields, which nothing in this class
 * assigns, so they stay null until a subclass sets them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playback.presenter.QualityListener;
import app.playback.presenter.SettingQualityState;

public abstract class MediaControlsBinding extends ViewDataBinding {
    protected QualityListener mediaData;
    protected SettingQualityState viewState;

    public MediaControlsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMediaData(QualityListener qualityListener);

    public abstract void setViewState(SettingQualityState settingQualityState);

    public QualityListener getMediaData() {
        return mediaData;
    }

    public SettingQualityState getViewState() {
        return viewState;
    }
}
