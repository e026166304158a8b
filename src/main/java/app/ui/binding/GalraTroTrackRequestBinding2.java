/*
 * Abstract binding base for a track request row whose four TextViews and one ImageView are fixed
 * at construction. It holds three bound variables: the track request view model, a MiniPlayerState
 * and a TrackRequestHandler. Each has an abstract setter for a subclass to implement and a getter
 * that returns the protected field, null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.galratro.trackrequest.TrackRequestHandler;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.music_recognition.track_request.PortGalraTroTrackRequestView;

public abstract class GalraTroTrackRequestBinding2 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView iconView;
    public final TextView fourthText;
    protected PortGalraTroTrackRequestView.TrackRequestViewModel trackRequest;
    protected MiniPlayerState miniPlayerState;
    protected TrackRequestHandler requestHandler;

    /**
     * Four of the five view parameters are TextViews, so their order must match the layout
     * exactly; a swap compiles silently and binds the wrong text.
     */
    public GalraTroTrackRequestBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText, ImageView iconView, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.iconView = iconView;
        this.fourthText = fourthText;
    }

    public abstract void setTrackRequest(PortGalraTroTrackRequestView.TrackRequestViewModel trackRequest);

    public PortGalraTroTrackRequestView.TrackRequestViewModel getTrackRequest() {
        return trackRequest;
    }

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public abstract void setRequestHandler(TrackRequestHandler requestHandler);

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }

    public TrackRequestHandler getRequestHandler() {
        return requestHandler;
    }
}
