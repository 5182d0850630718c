package com.norlelin.screamgojump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.scene.GameScene;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class GameOverTest extends GameTest {
	@Test
	public void soundGameOverPanelRetryAndMenu() throws Exception {
		start();
		run(2.1);
		tap(400, 300);
		run(0.6);
		tap(760, 450);
		assertFalse(resources.backgroundMusic.isPlaying());
		tap(760, 450);
		assertTrue(resources.backgroundMusic.isPlaying());

		Object scene = scenes().getCurrentScene();
		voice(0.3);
		run(4);
		assertEquals(1, resources.dieSound.getPlayCount());
		tap(330, 120);
		assertEquals("market://details?id=com.norlelin.screamgojump",
				shadowOf(activity).getNextStartedActivity().getDataString());
		tap(470, 120);
		assertFalse(((Entity) get(scene, "doyoulikePanel")).isVisible());
		tap(330, 120);
		assertNull(shadowOf(activity).getNextStartedActivity());

		tap(300, 320);
		assertTrue(scenes().getCurrentScene() instanceof GameScene);
		assertNotSame(scene, scenes().getCurrentScene());
		run(4);
		assertEquals(2, resources.dieSound.getPlayCount());
		tap(500, 320);
		run(0.6);
		assertEquals(SceneType.SCENE_MENU, scenes().getCurrentSceneType());
		assertFalse(((ITexture) get(resources, "gTextureAtlas")).isLoadedToHardware());
	}
}
