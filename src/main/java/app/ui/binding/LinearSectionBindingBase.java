/*
 * Abstract binding base holding a LinearLayout container plus summary and detail variables.
 * Subclasses implement the two setters, and the getters return only what subclasses store in the
 * protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.setting.top.MiniPlayerStateHolder;
import app.setting.top.SettingTopListener;

public abstract class LinearSectionBindingBase extends ViewDataBinding {

    protected SettingTopListener summary;
    protected MiniPlayerStateHolder detail;

    public final LinearLayout container;

    public LinearSectionBindingBase(Object component, View root, int fine, LinearLayout container) {
        super(component, root, fine);
        // container is fixed at construction and cannot be reassigned afterwards.
        this.container = container;
    }

    public abstract void setSummary(SettingTopListener c);

    public abstract void setDetail(MiniPlayerStateHolder c);

    public SettingTopListener getSummary() {
        return summary;
    }

    public MiniPlayerStateHolder getDetail() {
        // Returns null until a subclass writes detail.
        return detail;
    }
}
