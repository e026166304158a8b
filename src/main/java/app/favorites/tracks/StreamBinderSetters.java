/*
 * Four static setters store their argument into a field of the given FavoriteTracksFragment, with
 * no checks and no state kept between calls.
 */
package app.favorites.tracks;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class StreamBinderSetters {
    
    public static void setVolume(FavoriteTracksFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(FavoriteTracksFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(FavoriteTracksFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    /**
     * Here the FragmentNavigator goes into sortNavigator, not into the contentNavigator field that
     * the other favorites setters write.
     */
    public static void setWriter(FavoriteTracksFragment instance, FragmentNavigator navigator) {
        instance.sortNavigator = navigator;
    }
    
}
