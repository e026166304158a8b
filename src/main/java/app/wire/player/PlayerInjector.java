/*
 * Sets six dependencies on a RoomRequestSearchFragment by direct field assignment, among them a
 * built RoomRequestSearchViewModel and the ViewModelProvider.Factory. PlayerFactory.create
 * produces that view model type from this fragment type and a factory. Each call is independent,
 * stores its argument unchecked and overwrites the earlier value.
 */
package app.wire.player;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class PlayerInjector {
    public static void injectToolbarController(RoomRequestSearchFragment fragment, FragmentNavigator toolbarController) {
        // The toolbarController field holds a FragmentNavigator.
        fragment.toolbarController = toolbarController;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestSearchFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectNavigationController(RoomRequestSearchFragment fragment, PopUpManager navigationController) {
        fragment.navigationController = navigationController;
    }

    public static void injectRoomRequestSearchNavigator(RoomRequestSearchFragment fragment, RoomRequestSearchNavigator roomRequestSearchNavigator) {
        // RoomRequestSearchNavigator is held apart from the FragmentNavigator in toolbarController
        // and the PopUpManager in navigationController.
        fragment.roomRequestSearchNavigator = roomRequestSearchNavigator;
    }

    public static void injectViewModel(RoomRequestSearchFragment fragment, RoomRequestSearchViewModel viewModel) {
        // Stores a ready view model; PlayerFactory.create builds one by passing this fragment type
        // and a factory to RoomRequestSearchViewModelHost.Companion.provideViewModel.
        fragment.viewModel = viewModel;
    }

    public static void injectViewModelFactory(RoomRequestSearchFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
