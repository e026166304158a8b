/*
 * A single static setter assigns the given AutoTimerStateWriter to the worker's
 * autoGalraTroTimerStateCommand field, with no null check.
 */
package app.music.recognition.timer;

import app.music.recognition.AutoTimerStateWriter;

import fm.awa.liverpool.domain.music_recognition.command.delegate.AutoGalraTroTimerWorker;

public final class AutoGalraTroTimerWorkerInjector {
    public static void injectRecognitionDependency(
        AutoGalraTroTimerWorker instance,
        AutoTimerStateWriter param
    ) {
        instance.autoGalraTroTimerStateCommand = param;
    }
}
