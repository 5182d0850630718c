// AndEngine stand-in.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * This stub ignores pSoundManager, whereas AndEngine loads the sound into the manager's SoundPool
 * and registers it.
 */
public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
