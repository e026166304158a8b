/*
 * Sets five dependencies on a RoomRequestSearchResultFragment by direct field assignment. The
 * fragment receives two separate navigators, a FragmentNavigator and a ChildFragmentNavigator.
 * Each call is independent, stores its argument without a null check and overwrites the prior
 * value.
 */
package app.room.request.search.result;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.track.ChildFragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class TrackInjector {
    public static void injectNavigator(RoomRequestSearchResultFragment fragment, FragmentNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestSearchResultFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectPopUpManager(RoomRequestSearchResultFragment fragment, PopUpManager popUpManager) {
        fragment.popUpManager = popUpManager;
    }

    public static void injectRoomRequestChildNavigator(RoomRequestSearchResultFragment fragment, ChildFragmentNavigator roomRequestChildNavigator) {
        // This ChildFragmentNavigator is kept apart from the FragmentNavigator in the navigator
        // field, so the fragment holds both objects at once.
        fragment.roomRequestChildNavigator = roomRequestChildNavigator;
    }

    public static void injectViewModelFactory(RoomRequestSearchResultFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
