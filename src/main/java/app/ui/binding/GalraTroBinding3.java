package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.music.recognition.listening.ListeningCloseListener;
import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;
import fm.awa.liverpool.ui.music_recognition.gl_ripple.GLRippleView;

/**
 * Base of GalraTroBinding4: the views it reads by name and its variables. The setters are abstract, so
 * the concrete binding owns the dirty bits and the rebind.
 */
public abstract class GalraTroBinding3 extends ViewDataBinding {

    public final ImageView icon;

    public final GLRippleView glRippleView;

    public final GalraTroButtonView galraTroButtonView;

    public final Space spacer;

    public final TextView title;

    public ListeningCloseListener mViewModel;

    public GalraTroBinding3(Object bindingComponent, View root, int localFieldCount, ImageView icon, GLRippleView glRippleView, GalraTroButtonView galraTroButtonView, Space spacer, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.glRippleView = glRippleView;
        this.galraTroButtonView = galraTroButtonView;
        this.spacer = spacer;
        this.title = title;
    }

    public ListeningCloseListener getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ListeningCloseListener viewModel);
}
