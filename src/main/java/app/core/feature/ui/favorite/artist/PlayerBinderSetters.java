/*
 * Holds four static setters, each writing one argument into one field of the given
 * FavoriteArtistsFragment and returning nothing. They keep no state, check nothing and need no
 * call order. A null is stored as given, and a second call overwrites the first.
 */
package app.core.feature.ui.favorite.artist;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class PlayerBinderSetters {
    
    public static void setVolume(FavoriteArtistsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(FavoriteArtistsFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(FavoriteArtistsFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setWriter(FavoriteArtistsFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
