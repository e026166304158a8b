/*
 * Wraps a layout whose single bound view is a PortGalraTroListeningView, with one bindable
 * GalraTroListeningViewModel kept in listeningState; the setter is abstract and getListeningState
 * returns the stored field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.music.recognition.listening.GalraTroListeningViewModel;
import fm.awa.liverpool.ui.music_recognition.listening.PortGalraTroListeningView;

public abstract class PortGalraTroListeningBinding extends ViewDataBinding {

    @NonNull
    public final PortGalraTroListeningView listeningView;

    @Bindable
    protected GalraTroListeningViewModel listeningState;

    public PortGalraTroListeningBinding(Object dataBindingComponent, View root, int localFieldCount, PortGalraTroListeningView listeningView) {
        super(dataBindingComponent, root, localFieldCount);
        this.listeningView = listeningView;
    }

    public abstract void setListeningState(@Nullable GalraTroListeningViewModel state);

    public GalraTroListeningViewModel getListeningState() {
        return listeningState;
    }
}
