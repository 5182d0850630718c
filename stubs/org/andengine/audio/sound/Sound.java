// AndEngine stand-in: no sound device is behind it.
package org.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	/**
	 * Only counts here; AndEngine's Sound plays through a SoundPool.
	 */
	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
