/*
 * Eight static setters store collaborators into a WearableListenerService: three sort-setting
 * sources, four players for my playlists, favorite tracks, downloaded tracks and for-you content,
 * and a current-media-track source. Each is one unchecked assignment, so nothing is shared between
 * calls and any order works. A later call replaces an earlier value.
 */
package app.wearable;

import app.resources.mediaplayer.queue.MediaTrackSource;
import app.player.queue.DownloadedTrackPlayer;
import app.player.queue.FavoriteTrackPlaybackStarter;
import app.player.queue.ForYouPlayer;
import app.player.queue.MyPlaylistSortedPlayer;
import app.sort.setting.DownloadedTrackSortObserver;
import app.sort.setting.FavoriteTrackSortSettingReader;
import app.sort.setting.MyPlaylistSortObserver;

import fm.awa.liverpool.wearable.WearableListenerService;

public final class WearableListenerSetters {
    
    /**
     * Of the three sort fields, this fills observeDownloadedTrackSortCondition, while setListener
     * and setRouter fill the my-playlist and favorite-track ones.
     */
    public static void setHandler(WearableListenerService instance, DownloadedTrackSortObserver sortProvider) {
        instance.observeDownloadedTrackSortCondition = sortProvider;
    }
    
    public static void setListener(WearableListenerService instance, MyPlaylistSortObserver sortProvider) {
        instance.observeMyPlaylistSortCondition = sortProvider;
    }
    
    public static void setMonitor(WearableListenerService instance, MyPlaylistSortedPlayer sortedPlayer) {
        instance.playMyPlaylists = sortedPlayer;
    }
    
    public static void setReceiver(WearableListenerService instance, FavoriteTrackPlaybackStarter trackPlayer) {
        instance.playFavoriteTracks = trackPlayer;
    }
    
    public static void setRouter(WearableListenerService instance, FavoriteTrackSortSettingReader sortProvider) {
        instance.observeFavoriteTrackSortCondition = sortProvider;
    }
    
    public static void setSender(WearableListenerService instance, DownloadedTrackPlayer trackPlayer) {
        instance.playDownloadedTracks = trackPlayer;
    }
    
    public static void setCoordinator(WearableListenerService instance, ForYouPlayer forYouPlayer) {
        instance.playForYouContents = forYouPlayer;
    }
    
    /**
     * observeCurrentMediaTrack receives the MediaTrackSource, and no other setter here touches it.
     */
    public static void setTranslator(WearableListenerService instance, MediaTrackSource mediaTrackSource) {
        instance.observeCurrentMediaTrack = mediaTrackSource;
    }
    
}
