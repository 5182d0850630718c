/*
 * Checks start-up: the activity asks for microphone permission, shows SplashScene, switches to the
 * menu between 1.9 and 2.1 seconds, and by then has cleared splashRegion from ResourcesManager.
 */
package com.norlelin.screamgojump;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.scene.SplashScene;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashThenMenu() {
		start();
		assertArrayEquals(new String[] { Manifest.permission.RECORD_AUDIO },
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		assertTrue(scenes().getCurrentScene() instanceof SplashScene);
		// 1.9 s and then 0.2 s more fall on either side of the two-second timer in GameActivity.
		run(1.9);
		assertEquals(SceneType.SCENE_SPLASH, scenes().getCurrentSceneType());
		run(0.2);
		assertEquals(SceneType.SCENE_MENU, scenes().getCurrentSceneType());
		assertNull(resources.splashRegion);
	}
}
