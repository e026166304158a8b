/*
 * Abstract binding base that holds five GarleRexLineView references given by a subclass
 * constructor. It also holds MiniPlayerState and CreditViewData values that subclasses store when
 * their abstract setters are called. Only the credit data has a getter here, so the mini player
 * state is visible to subclasses alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.track.credit.PortGarleRexView;
import fm.awa.liverpool.ui.track.credit.GarleRexLineView;

abstract public class GarleRexBinding2 extends ViewDataBinding {

    public final GarleRexLineView lineView1;
    public final GarleRexLineView lineView2;
    public final GarleRexLineView lineView3;
    public final GarleRexLineView lineView4;
    public final GarleRexLineView lineView5;

    protected MiniPlayerState miniPlayerState;

    protected PortGarleRexView.CreditViewData creditViewData;
    /**
     * Passes component, root and local field count to ViewDataBinding and keeps the five line
     * views as final fields.
     */
    public GarleRexBinding2(Object component, View root, int localFieldCount
        , GarleRexLineView lineView1
        , GarleRexLineView lineView2
        , GarleRexLineView lineView3
        , GarleRexLineView lineView4
        , GarleRexLineView lineView5
        ) {
        super(component, root, localFieldCount);
        this.lineView1 = lineView1;
        this.lineView2 = lineView2;
        this.lineView3 = lineView3;
        this.lineView4 = lineView4;
        this.lineView5 = lineView5;
    }


    abstract public void setCreditViewData(PortGarleRexView.CreditViewData creditViewData);

    abstract public void setMiniPlayerState(
    MiniPlayerState miniPlayerState);



    public PortGarleRexView.CreditViewData getCreditViewData() {
        return this.creditViewData;
    }



}
