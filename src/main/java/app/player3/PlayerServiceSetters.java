/*
 * Ten static setters each write one collaborator into a PlayerService field: cast, preview and
 * room player controllers, a media browser delegate, an internal player, two notification
 * controllers, a playback authority, bind observers and a controller provider. They hold no state
 * and check nothing, so the service ends up with whatever references were passed last, null
 * included, in any call order. The fields are assigned directly from this package, so they must
 * stay accessible to it.
 */
package app.player3;

import room.player.controller.RoomPlayerController;
import app.media.browser.MediaBrowserDelegate;
import app.cast.control.CastController;
import app.cast.control.ControllerProvider;
import app.player.control2.PlayerComponent;
import app.player4.PlayerControl;
import app.player4.PreviewPlayerController;
import app.player.focus.PlaybackAuthority;
import app.media.notification.MediaNotificationController;
import app.media.notification.StatusNotifier;

import fm.awa.player.PlayerService;

public final class PlayerServiceSetters {
    
    public static void setSessionStore(PlayerService instance, CastController castController) {
        instance.castPlayerController = castController;
    }
    
    /**
     * The PreviewPlayerController is stored in roomPlayer, a different field from
     * roomPlayerController, which setAnalytics fills with a RoomPlayerController.
     */
    public static void setPolicy(PlayerService instance, PreviewPlayerController previewPlayerController) {
        instance.roomPlayer = previewPlayerController;
    }
    
    public static void setRepository(PlayerService instance, MediaBrowserDelegate mediaBrowserDelegate) {
        instance.mediaBrowserManager = mediaBrowserDelegate;
    }
    
    public static void setQueue(PlayerService instance, PlayerControl playerControl) {
        instance.internalPlayer = playerControl;
    }
    
    public static void setPlayback(PlayerService instance, MediaNotificationController mediaNotificationController) {
        instance.mediaNotificationManager = mediaNotificationController;
    }
    
    public static void setLoader(PlayerService instance, PlaybackAuthority playbackAuthority) {
        instance.playbackAuthorityManager = playbackAuthority;
    }
    
    public static void setStreamer(PlayerService instance, StatusNotifier statusNotifier) {
        instance.mediaStatusNotificationManager = statusNotifier;
    }
    
    public static void setNotifier(PlayerService instance, PlayerComponent playerComponent) {
        instance.playerBindObservers = playerComponent;
    }
    
    /**
     * Stores the ControllerProvider in playerControllerManager, while castPlayerController is set
     * separately by setSessionStore.
     */
    public static void setState(PlayerService instance, ControllerProvider controllerProvider) {
        instance.playerControllerManager = controllerProvider;
    }
    
    public static void setAnalytics(PlayerService instance, RoomPlayerController roomPlayerController) {
        instance.roomPlayerController = roomPlayerController;
    }
    
}
