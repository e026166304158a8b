package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ui.GalraTroView.GalraTroListener;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;
import fm.awa.liverpool.ui.search.FlipTextView;

/**
 * Binding for the music recognition layout. It keeps the flip text, label and recognition button
 * views, and one variable, the GalraTroListener in mViewModel, set through setViewModel.
 */
public abstract class GalraTroBinding extends ViewDataBinding {
    public final FlipTextView flipText;
    public final TextView label;
    public final GalraTroButtonView recognitionButton;
    public GalraTroListener mViewModel;

    public GalraTroBinding(Object obj, View view, int i, FlipTextView flipTextView, TextView textView, GalraTroButtonView galraTroButtonView) {
        super(obj, view, i);
        this.flipText = flipTextView;
        this.label = textView;
        this.recognitionButton = galraTroButtonView;
    }

    public abstract void setViewModel(GalraTroListener galraTroListener);

    public GalraTroListener getViewModel() {
        return mViewModel;
    }
}
