/*
 * Injects four dependencies into a LocalArtistDetailFragment, one field per static method, with no
 * argument checks. None of the methods reads a field another writes, so their order does not
 * matter.
 */
package app.localartist.ui.list;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class PageVMembersInjector {
    /**
     * The FragmentNavigator is stored in eventSubscriber.
     */
    public static void setPageVItems(LocalArtistDetailFragment localArtistDetailFragment, FragmentNavigator fragmentNavigator) {
        localArtistDetailFragment.eventSubscriber = fragmentNavigator;
    }

    public static void setPageVRepository(LocalArtistDetailFragment localArtistDetailFragment, InViewOwner inViewOwner) {
        localArtistDetailFragment.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * The PopUpManager is stored in toolbarHelper, unlike the popUpNavigator field used by several
     * other fragments here.
     */
    public static void setPageVState(LocalArtistDetailFragment localArtistDetailFragment, PopUpManager popUpManager) {
        localArtistDetailFragment.toolbarHelper = popUpManager;
    }

    public static void setPageVCallback(LocalArtistDetailFragment localArtistDetailFragment, ViewModelProvider.Factory factory) {
        localArtistDetailFragment.viewModelFactory = factory;
    }
}
