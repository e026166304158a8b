/*
 * Sets five dependencies on a RoomRequestUserDetailFragment by direct field assignment. Two
 * methods write to fields named like the other method's parameter, so the field types, not the
 * names, decide where each object goes. Each call stores its argument unchecked and overwrites any
 * previous value.
 */
package app.roomrequest.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.track.ChildFragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class SyncTaskInjector {
    public static void injectScreenNavigator(RoomRequestUserDetailFragment fragment, FragmentNavigator screenNavigator) {
        // The FragmentNavigator passed as screenNavigator is written to the fragment's
        // fragmentFactory field.
        fragment.fragmentFactory = screenNavigator;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestUserDetailFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectFragmentFactory(RoomRequestUserDetailFragment fragment, PopUpManager fragmentFactory) {
        // The PopUpManager passed as fragmentFactory is written to the screenNavigator field; a
        // change to either method must keep the type of each field.
        fragment.screenNavigator = fragmentFactory;
    }

    public static void injectRoomRequestChildNavigator(RoomRequestUserDetailFragment fragment, ChildFragmentNavigator roomRequestChildNavigator) {
        fragment.roomRequestChildNavigator = roomRequestChildNavigator;
    }

    public static void injectViewModelFactory(RoomRequestUserDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
