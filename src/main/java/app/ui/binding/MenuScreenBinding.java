/*
 * Abstract binding base for a screen made of a rounded-corner frame, a tap-guide pointer view, a
 * container, a menu view and a scrim view, plus five view-model variables. The constructor fixes
 * the views as final fields for the binding's lifetime. Setting each variable is left to
 * subclasses, and the getters only read back the protected fields, which nothing in this class
 * assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.deeplink.MainViewModel;
import app.deeplink.VolumeFadeViewModel;
import app.guide2.GuideViewModel;
import app.loading.LoadingViewModel;
import fm.awa.liverpool.ui.common.view.AnimatedRoundedCornersFrameLayout;
import fm.awa.liverpool.ui.guide.effect.TapGuidePointerView;
import fm.awa.liverpool.ui.menu.MenuView;
import fm.awa.liverpool.ui.menu.MenuViewModel;

public abstract class MenuScreenBinding extends ViewDataBinding
{

    public final AnimatedRoundedCornersFrameLayout roundedLayout;
    public final TapGuidePointerView pointerView;
    public final FrameLayout container;
    public final MenuView menuView;
    public final View scrimView;

    /**
     * Each protected field pairs with the abstract setter and the getter of the same name and
     * type; go by the declared type when passing a value.
     */
    protected VolumeFadeViewModel queueState;

    protected GuideViewModel infoState;

    protected LoadingViewModel guideState;

    protected MainViewModel nowPlayingState;

    protected MenuViewModel menuViewModel;

    public MenuScreenBinding(Object bindingComponent, View root, int localFieldCount,
        AnimatedRoundedCornersFrameLayout roundedLayout, TapGuidePointerView pointerView,
        FrameLayout container, MenuView menuView, View scrimView
    )
    {
        // localFieldCount tells the ViewDataBinding base how many observable slots a subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.roundedLayout = roundedLayout;
        this.pointerView = pointerView;
        this.container = container;
        this.menuView = menuView;
        this.scrimView = scrimView;
    }

    public abstract void setQueueState(VolumeFadeViewModel queueState);

    public abstract void setInfoState(GuideViewModel infoState);

    public abstract void setGuideState(LoadingViewModel guideState);

    public abstract void setNowPlayingState(MainViewModel nowPlayingState);

    public abstract void setMenuViewModel(MenuViewModel menuViewModel);

    public VolumeFadeViewModel getQueueState() {
        return queueState;
    }

    public GuideViewModel getInfoState() {
        return infoState;
    }

    public LoadingViewModel getGuideState() {
        return guideState;
    }

    public MainViewModel getNowPlayingState() {
        return nowPlayingState;
    }

    public MenuViewModel getMenuViewModel() {
        return menuViewModel;
    }
}
