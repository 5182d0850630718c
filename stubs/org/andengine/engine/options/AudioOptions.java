// AndEngine stand-in.
package org.andengine.engine.options;

public class AudioOptions {
	/**
	 * Both setters ignore their flag in this stub, unlike AndEngine's AudioOptions, which records
	 * whether music and sound are needed.
	 */
	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		return this;
	}
}
