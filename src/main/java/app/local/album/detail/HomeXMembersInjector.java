/*
 * Places a FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory into
 * four separate fields of a LocalAlbumDetailFragment. Each static method is one assignment with no
 * check, so the order of calls is free.
 */
package app.local.album.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class HomeXMembersInjector {
    /**
     * Field names here differ from the other injectors: the FragmentNavigator is kept in
     * albumDetailFeature and the PopUpManager in dialogFeature.
     */
    public static void setHomeXItems(LocalAlbumDetailFragment localAlbumDetailFragment, FragmentNavigator fragmentNavigator) {
        localAlbumDetailFragment.albumDetailFeature = fragmentNavigator;
    }

    public static void setHomeXRepository(LocalAlbumDetailFragment localAlbumDetailFragment, InViewOwner inViewOwner) {
        localAlbumDetailFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setHomeXState(LocalAlbumDetailFragment localAlbumDetailFragment, PopUpManager popUpManager) {
        localAlbumDetailFragment.dialogFeature = popUpManager;
    }

    public static void setHomeXCallback(LocalAlbumDetailFragment localAlbumDetailFragment, ViewModelProvider.Factory factory) {
        localAlbumDetailFragment.viewModelFactory = factory;
    }
}
