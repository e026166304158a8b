/*
 * Abstract binding for a playback-mode setting row with two text views inside a linear layout. It
 * holds a listener as its view data, which subclasses receive through setViewData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class PlaybackModeSettingBinding extends ViewDataBinding {

    /** The view data. */
    protected fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView.Listener viewData;
    /** The first text. */
    public final android.widget.TextView firstText;
    /** The second text. */
    public final android.widget.TextView secondText;
    /** The container. */
    public final android.widget.LinearLayout container;

    public PlaybackModeSettingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        ,android.widget.TextView firstText
        ,android.widget.TextView secondText
        ,android.widget.LinearLayout container
    ) {
        // Only the view references are kept here, and the listener field stays null until it is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

    public abstract void setViewData(final fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView.Listener viewData);
}
