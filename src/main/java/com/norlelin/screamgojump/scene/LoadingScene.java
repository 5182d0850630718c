package com.norlelin.screamgojump.scene;

import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		setBackground(new Background(Color.BLACK));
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
