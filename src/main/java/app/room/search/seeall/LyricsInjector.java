/*
 * Sets five dependencies on a SearchSeeAllFragment by direct field assignment. Several fields
 * carry names unrelated to their types, so the parameter types show what each one holds. The calls
 * need no order, and each overwrites any earlier value unchecked.
 */
package app.room.search.seeall;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.track.ChildFragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class LyricsInjector {
    public static void injectContentHelper(SearchSeeAllFragment fragment, FragmentNavigator contentHelper) {
        // The contentHelper field holds a FragmentNavigator, not a helper type.
        fragment.contentHelper = contentHelper;
    }

    public static void injectLoggingLifecycleObserver(SearchSeeAllFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectTrackingHelper(SearchSeeAllFragment fragment, PopUpManager trackingHelper) {
        // The trackingHelper field holds a PopUpManager.
        fragment.trackingHelper = trackingHelper;
    }

    public static void injectRoomRequestChildNavigator(SearchSeeAllFragment fragment, ChildFragmentNavigator roomRequestChildNavigator) {
        fragment.roomRequestChildNavigator = roomRequestChildNavigator;
    }

    public static void injectViewModelFactory(SearchSeeAllFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
