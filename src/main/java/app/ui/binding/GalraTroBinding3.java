/*
 * Abstract binding base that holds the five views of its layout (an icon, a GL ripple view, a
 * recognition button, a spacer and a label) plus a ListeningCloseListener view model; subclasses
 * must implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.listening.ListeningCloseListener;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;
import fm.awa.liverpool.ui.music_recognition.gl_ripple.GLRippleView;

public abstract class GalraTroBinding3 extends ViewDataBinding {

    public final ImageView icon;
    public final GLRippleView ripple;
    public final GalraTroButtonView recognitionButton;
    public final Space spacer;
    public final TextView label;

    /**
     * Public and read back by getViewModel; since setViewModel is abstract, nothing in this class
     * assigns it, so it stays null until a subclass does.
     */
    public ListeningCloseListener mViewModel;

    public GalraTroBinding3(Object obj, View view, int i, ImageView imageView, GLRippleView gLRippleView, GalraTroButtonView galraTroButtonView, Space space, TextView textView) {
        super(obj, view, i);

        this.icon = imageView;
        this.ripple = gLRippleView;
        this.recognitionButton = galraTroButtonView;
        this.spacer = space;
        this.label = textView;
    }

    public abstract void setViewModel(@Nullable ListeningCloseListener listener);

    public ListeningCloseListener getViewModel() {
        return mViewModel;
    }
}
