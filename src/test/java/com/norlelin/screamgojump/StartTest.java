package com.norlelin.screamgojump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.scene.SplashScene;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashThenMenu() {
		start();
		assertTrue(activity.getEngine().getScene() instanceof SplashScene);
		run(1.5);
		assertEquals(SceneType.SCENE_SPLASH, scenes().getCurrentSceneType());
		run(1);
		assertEquals(SceneType.SCENE_MENU, scenes().getCurrentSceneType());
		assertNull(resources.splashRegion);
	}
}
