/*
 * The menu shows a logo, a looping play animation, three buttons that each ask SceneManager to
 * load one game mode, and a promotion panel whose open button starts a store search and whose
 * close button hides it. Touches act when the finger lifts, and each one plays the click sound.
 * Creating the menu also starts the background music looping.
 */
package com.norlelin.screamgojump.scene;

import android.content.Intent;
import android.net.Uri;

import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.manager.SceneManager;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements IOnAreaTouchListener {
	TiledSprite mode1Button, mode2Button, mode3Button;
	Sprite adPanel;
	TiledSprite adOpenButton, adCloseButton;

	@Override
	public void createScene() {
		attachChild(new Sprite(400, 420, resourcesManager.mLogoRegion, vbom));
		attachChild(new Sprite(100, 420, resourcesManager.mAlienHeadRegion, vbom));
		AnimatedSprite playSprite = new AnimatedSprite(100, 240, resourcesManager.mPlayButton, vbom);
		// Four frames of 200 ms each, repeated.
		playSprite.animate(new long[] { 200, 200, 200, 200 }, new int[] { 0, 1, 2, 3 });
		attachChild(playSprite);
		mode1Button = createButton(400, 300, resourcesManager.mMenuButtons, 0);
		mode2Button = createButton(400, 230, resourcesManager.mMenuButtons, 1);
		mode3Button = createButton(400, 160, resourcesManager.mMenuButtons, 2);
		adPanel = new Sprite(640, 120, resourcesManager.mAdIcon, vbom);
		attachChild(adPanel);
		adOpenButton = createButton(575, 90, resourcesManager.mAdButtons, 0);
		adCloseButton = createButton(705, 90, resourcesManager.mAdButtons, 1);
		setOnAreaTouchListener(this);
		// The same Music object serves every scene, so coming back from a game resumes the track
		// that GameScene.disposeScene paused.
		resourcesManager.backgroundMusic.setLooping(true);
		resourcesManager.backgroundMusic.play();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			resourcesManager.buttonClickSound.play();
			if (pTouchArea == mode1Button) {
				SceneManager.getInstance().loadScrollScene(engine);
			} else if (pTouchArea == mode2Button) {
				SceneManager.getInstance().loadScrollScene2(engine);
			} else if (pTouchArea == mode3Button) {
				SceneManager.getInstance().loadScrollScene3(engine);
			} else if (pTouchArea == adOpenButton) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://search?q=pub:Norlelin")));
			} else {
				hide(adPanel, adOpenButton, adCloseButton);
			}
		}
		return true;
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		detachChildren();
	}
}
