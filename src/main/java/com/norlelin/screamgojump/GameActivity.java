/*
 * Starts the game: asks for the microphone, builds an 800 by 480 landscape engine with music and
 * sound, gives ResourcesManager the engine, camera and vertex buffer manager, shows the splash
 * scene, and two seconds later asks SceneManager for the menu.
 */
package com.norlelin.screamgojump;

import android.Manifest;

import com.norlelin.screamgojump.manager.ResourcesManager;
import com.norlelin.screamgojump.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, 0);
		camera = new BoundCamera(0, 0, 800, 480);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// This must come before onCreateScene, because every BaseScene constructor copies engine,
		// activity, camera and vbom from ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The timer counts seconds from engine updates and unregisters itself so the menu is made
		// once; the tests run 2.1 seconds before tapping the menu for this reason.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
