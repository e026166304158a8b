package app.galratro

import app.music.recognition.AutoStateWriter
import fm.awa.data.music_recognition.dto.AutoGalraTroState
import io.reactivex.rxjava3.core.Completable

internal class AutoRecognitionStateSetterImpl(
    private val autoGalraTroStateCommand: AutoStateWriter
) : AutoRecognitionStateSetter {

    override fun setAutoRecognitionState(enabled: Boolean): Completable {
        // The flag is wrapped in AutoGalraTroState, and unlike the timer actions no
        // scheduler is applied here.
        return autoGalraTroStateCommand.saveAutoState(AutoGalraTroState(enabled))
    }
}
