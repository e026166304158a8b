package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import fm.awa.liverpool.ui.common.view.LabeledSeekBarView;

/**
 * Base of LabeledSeekBarBinding2: the label, title and slider views and the seek bar state. The
 * setter is abstract, so the concrete binding owns the dirty bits and the rebind.
 */
public abstract class LabeledSeekBarBinding extends ViewDataBinding {

    public final TextView labelText;
    public final TextView titleText;
    public final Slider slider;
    public LabeledSeekBarView.SeekBarState mListener;

    public LabeledSeekBarBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView titleText, Slider slider) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.titleText = titleText;
        this.slider = slider;
    }

    public LabeledSeekBarView.SeekBarState getListener() {
        return this.mListener;
    }

    public abstract void setListener(LabeledSeekBarView.SeekBarState listener);
}
