/*
 * Plays mode 1 from start to end: the player stands on the first ground, the sound button toggles
 * the music, a 0.3 voice walks 5 m a second, and a 0.8 voice jumps. Walking on leads to death and
 * the rating buttons, then a retry builds a new scene, and the return to the menu keeps the same
 * playing music.
 */
package com.norlelin.screamgojump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class Mode1Test extends GameTest {
	@Test
	public void walkJumpDieRetryAndMenu() throws Exception {
		startMode(300);
		Object scene = scenes().getCurrentScene();
		Entity player = get(scene, "playerSprite");
		Text distance = get(scene, "distanceText");
		run(2);
		assertEquals(110, player.getY(), 2);
		// The distance stays 0 before any voice, so the level read stays below the 0.2 walking
		// threshold.
		assertEquals("0 m", distance.getText());
		tap(760, 450);
		assertFalse(resources.backgroundMusic.isPlaying());
		tap(760, 450);
		assertTrue(resources.backgroundMusic.isPlaying());

		voice(0.3);
		run(1);
		assertEquals(5, (float) get(scene, "distance"), 0.2);
		assertEquals(110, player.getY(), 2);
		voice(0.8);
		run(0.5);
		assertTrue(player.getY() > 150 && player.getY() < 215);

		voice(0.3);
		run(4);
		// A die-sound count of one shows that gameOver ran exactly once.
		assertEquals(1, resources.dieSound.getPlayCount());
		tap(330, 120);
		assertEquals("market://details?id=com.norlelin.screamgojump",
				shadowOf(activity).getNextStartedActivity().getDataString());
		tap(470, 120);
		assertFalse(((Entity) get(scene, "doyoulikePanel")).isVisible());

		tap(300, 320);
		assertEquals(SceneType.SCENE_SCROLL, scenes().getCurrentSceneType());
		assertNotSame(scene, scenes().getCurrentScene());
		run(4);
		assertEquals(2, resources.dieSound.getPlayCount());
		Object music = resources.backgroundMusic;
		tap(500, 320);
		run(0.6);
		assertEquals(SceneType.SCENE_MENU, scenes().getCurrentSceneType());
		assertSame(music, resources.backgroundMusic);
		assertTrue(resources.backgroundMusic.isPlaying());
		assertFalse(((ITexture) get(resources, "gTextureAtlas")).isLoadedToHardware());
	}
}
