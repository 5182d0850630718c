/*
 * Shows a "Loading..." text at the screen centre while SceneManager switches scenes; it holds no
 * resources, so disposeScene has nothing to free.
 */
package com.norlelin.screamgojump.scene;

import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.entity.text.Text;

public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Text(400, 240, resourcesManager.fLoading, "Loading...", vbom));
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
