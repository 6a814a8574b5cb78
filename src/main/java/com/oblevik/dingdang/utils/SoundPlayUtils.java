/*
 * Holds one process-wide SoundPool loaded with two raw sounds and plays them by sound ID through
 * static methods. init must run first to load the sounds, and play expects the IDs that SoundPool
 * assigned at load time.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.oblevik.dingdang.R;

public class SoundPlayUtils {

    public static SoundPlayUtils soundPlayUtils;
    static Context mContext;
    /**
     * Allows up to 10 simultaneous streams on the system audio stream, and is created once when
     * the class loads.
     */
    public static SoundPool mSoundPlayer = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);

    public static SoundPlayUtils init(Context context) {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
        }
        mContext = context;
        // The IDs returned by load are not kept, so callers must know which ID each sound
        // received; loading is asynchronous, so a play call right after init may be silent.
        mSoundPlayer.load(mContext, R.raw.warring, 1/*优先级*/);
        mSoundPlayer.load(mContext, R.raw.standard, 1/*优先级*/);
        return soundPlayUtils;
    }

    /**
     * @param soundID
     * @explain 播放声音
     */
    public static void play(int soundID) {
        if (soundID == 1) {
            // Plays at full volume on both sides, with priority 0, no loop and normal speed.
            mSoundPlayer.play(soundID, 1, 1, 0, 0, 1);
        } else {
            mSoundPlayer.play(soundID, 1, 1, 0, 0, 1);
        }

    }
}
