package callbacks;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

/**
 * Receives the audio files an audio picker chose; the default ignores them.
 */
public interface AudioCallback {
    default void onAudiosPicked(List<ChosenAudio> audios) {
    }
}
