package app.player.control

import player.controller.rx.RxPlayerController

/**
 * プレビュー再生を考慮した PlayerController.
 */
interface PlayerControllerFacade : RxPlayerController
