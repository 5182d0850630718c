// Stand-in for AndEngine.
package org.andengine.audio.sound;

public class SoundManager {
}
