/*
 * Plays the workout's cue tones through RingtoneManager and vibrates on phase changes, using
 * settings read once from MSettings in the constructor. The constructor picks the tone URIs,
 * either built-in raw resources or the user's own URIs from the settings, so settings changed
 * later need a new instance. One ringtone field holds the tone now playing, and countdown, play
 * and endSoundPlay each stop it before starting another, so tones never overlap. Playback and
 * vibration errors are caught and ignored.
 */
package taltelin.mstretch.classes;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import taltelin.mstretch.R;

public class Sounds {
    Context cont;
    /**
     * When true, countdown and play make no sound or vibration and endSoundPlay stays silent,
     * while the saved settings stay unchanged.
     */
    public boolean temSoundOff = false;
    private Uri sound1;
    private Uri sound2;
    private Uri soundc;
    private Ringtone ringtone = null;
    private MSettings ms;

    public Sounds(Context context) {
        cont = context;
        ms = new MSettings(cont);
        // The three URIs stay null when sounds are off; countdown and play check ms.useSounds
        // before reading them.
        if (ms.useSounds) {
            soundc = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.countdown);
            if (!ms.prefSoundMine) {
                sound1 = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.start_work);
                sound2 = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.start_rest);
            } else {
                sound1 = ms.prefSoundMDo;
                sound2 = ms.prefSoundMRest;
            }
        }
    }

    public void countdown() {
        if (!ms.useSounds || temSoundOff) return;
        Sounds.this.stop();
        try {
            ringtone = RingtoneManager.getRingtone(cont, soundc);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Work, prepare, otherSide and any other step use sound1, rest uses sound2, and endWorkout
     * always uses the built-in end sound, even when the user chose their own tones.
     */
    public void play(Step step) {
        if (ms.useSounds) {
            Uri soundToPlay;
            switch (step) {
                case work:
                    soundToPlay = sound1;
                    break;
                case prepare:
                    soundToPlay = sound1;
                    break;
                case otherSide:
                    soundToPlay = sound1;
                    break;
                case endWorkout:
                    soundToPlay = Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.soundend);
                    break;
                case rest:
                    soundToPlay = sound2;
                    break;
                default:
                    soundToPlay = sound1;
            }
            if (!temSoundOff) {
                stop();
                try {
                    ringtone = RingtoneManager.getRingtone(cont, soundToPlay);
                    if (ringtone != null) {
                        ringtone.play();
                    }
                } catch (Exception e) {
                }
            }
        }
        // Vibration sits outside the useSounds check, so it still runs when sounds are off and
        // vibration is on.
        if (ms.vivrate && !temSoundOff)
            try {
                Vibrator v = (Vibrator) cont.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    v.vibrate(800);
                }
            } catch (Exception e) {
            }
    }

    public void endSoundPlay() {
        if (ms.useSounds) {
            stop();
            // The stop above runs even when temSoundOff is set, so a tone still playing is cut
            // off.
            if (ms.prefSoundEnd && !temSoundOff)
                try {
                    ringtone = RingtoneManager.getRingtone(cont, Uri.parse("android.resource://" + cont.getPackageName() + "/" + R.raw.soundend));
                    if (ringtone != null) {
                        ringtone.play();
                    }
                } catch (Exception e) {
                }
        }
    }

    private void stop() {
        try {
            if (ringtone != null) ringtone.stop();
        } catch (Exception e) {
        }
    }

    /**
     * Stops the current tone and drops the reference, so a later stop has nothing to act on.
     */
    public void clear() {
        stop();
        ringtone = null;
    }

    public enum Step {
        work, prepare, otherSide, rest, endWorkout
    }
}
