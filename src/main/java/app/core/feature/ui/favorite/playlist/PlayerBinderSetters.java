/*
 * Holds four static setters that each copy one argument into a field of the given
 * FavoritePlaylistsFragment. They assign the fragment's fields directly from another class, so
 * those fields must stay visible within this package or these lines stop compiling.
 */
package app.core.feature.ui.favorite.playlist;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class PlayerBinderSetters {
    
    public static void setVolume(FavoritePlaylistsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(FavoritePlaylistsFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(FavoritePlaylistsFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setWriter(FavoritePlaylistsFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
