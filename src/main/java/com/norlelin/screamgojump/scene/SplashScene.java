/*
 * The first scene: two images centred on the screen, shown until GameActivity's two-second timer
 * asks for the menu.
 */
package com.norlelin.screamgojump.scene;

import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 240, resourcesManager.splashRegion, vbom));
		attachChild(new Sprite(400, 340, resourcesManager.alienHeadRegion, vbom));
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		detachChildren();
	}
}
