/*
 * Checks the menu: the music loops, the menu atlas is loaded, the promotion button opens a store
 * search, closing the panel disables it, and mode 1 passes through the loading scene, which
 * unloads the menu atlas and loads the game atlas.
 */
package com.norlelin.screamgojump;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class MenuTest extends GameTest {
	@Test
	public void adPanelThenFirstMode() throws Exception {
		start();
		run(2.1);
		assertTrue(resources.backgroundMusic.isPlaying() && resources.backgroundMusic.isLooping());
		ITexture menuAtlas = get(resources, "mMenuTextureAtlas");
		assertTrue(menuAtlas.isLoadedToHardware());

		tap(575, 90);
		assertEquals("market://search?q=pub:Norlelin",
				shadowOf(activity).getNextStartedActivity().getDataString());
		tap(705, 90);
		tap(575, 90);
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(400, 300);
		// Three clicks (open, close and mode 1), because the tap on the hidden open button reaches
		// no touch area.
		assertEquals(3, resources.buttonClickSound.getPlayCount());
		assertEquals(SceneType.SCENE_LOADING, scenes().getCurrentSceneType());
		run(0.6);
		assertEquals(SceneType.SCENE_SCROLL, scenes().getCurrentSceneType());
		assertFalse(menuAtlas.isLoadedToHardware());
		assertTrue(((ITexture) get(resources, "gTextureAtlas")).isLoadedToHardware());
	}
}
