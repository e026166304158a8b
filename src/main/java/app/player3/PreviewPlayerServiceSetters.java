/*
 * Three static setters store an internal player, a preview PlayerController and a PreviewComponent
 * into fields of a PreviewPlayerService. Each is a single unchecked assignment, and setQueue takes
 * the same PlayerControl type that PlayerServiceSetters.setQueue writes into PlayerService.
 */
package app.player3;

import app.preview.player.controller.PlayerController;
import app.player.control2.PreviewComponent;
import app.player4.PlayerControl;

import fm.awa.player.PreviewPlayerService;

public final class PreviewPlayerServiceSetters {
    
    public static void setQueue(PreviewPlayerService instance, PlayerControl playerControl) {
        instance.internalPlayer = playerControl;
    }
    
    public static void setNotifier(PreviewPlayerService instance, PlayerController playerController) {
        instance.previewPlayerController = playerController;
    }
    
    public static void setPlayback(PreviewPlayerService instance, PreviewComponent previewComponent) {
        instance.previewPlayerBindObservers = previewComponent;
    }
    
}
