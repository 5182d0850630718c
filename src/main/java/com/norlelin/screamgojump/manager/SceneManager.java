/*
 * Owns the game's scenes and switches the engine between them, using ResourcesManager to load and
 * unload each scene's assets around the switch. The flow is splash, then menu, then one of three
 * game scenes and back to the menu. Each switch between menu and game first shows the loading
 * scene, disposes the old scene, queues its texture unload, then after half a second loads the new
 * assets and builds the new scene. currentScene and currentSceneType track what is on screen.
 */
package com.norlelin.screamgojump.manager;

import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.scene.GameScene;
import com.norlelin.screamgojump.scene.GameScene2;
import com.norlelin.screamgojump.scene.GameScene3;
import com.norlelin.screamgojump.scene.LoadingScene;
import com.norlelin.screamgojump.scene.MainMenuScene;
import com.norlelin.screamgojump.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene loadingScene;
	private BaseScene scrollScene;
	private BaseScene currentScene;
	/**
	 * Read once when INSTANCE is created, so ResourcesManager.prepareManager must already have run
	 * or this stays null.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	public enum SceneType {
		SCENE_SPLASH, SCENE_SPLASH_LOGO, SCENE_MENU, SCENE_LOADING, SCENE_SCROLL, SCENE_SCROLL2, SCENE_SCROLL3, SCENE_SCROLL4, SCENE_COMPLETE
	}

	/**
	 * The scene must be non-null, since its type is read right after it is handed to the engine.
	 */
	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();

	}

	public void setScene(SceneType sceneType) {
		// Only four types map to stored scenes; any other type reaches default and leaves the
		// current scene unchanged.
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_SCROLL:
			setScene(scrollScene);
			break;
		default:
			break;
		}
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// currentSceneType is not set here; it keeps its initial SCENE_SPLASH value, and the
		// engine receives the scene through the callback rather than setScene.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void createMenuScene() {
		// Assets load before the scenes are built, and the splash is disposed only after the menu
		// is on screen, so its texture is never unloaded while still displayed.
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		loadingScene = new LoadingScene();
		SceneManager.getInstance().setScene(menuScene);
		disposeSplashScene();
	}

	public void loadGameSceneToReset(Engine mEngine) {
		// Builds a fresh game scene without reloading anything, so the gameplay atlas must still
		// be loaded.
		scrollScene = new GameScene();
		setScene(scrollScene);
	}

	public void loadGameSceneToReset2(Engine mEngine) {
		scrollScene = new GameScene2();
		setScene(scrollScene);
	}

	public void loadGameSceneToReset3(Engine mEngine) {
		scrollScene = new GameScene3();
		setScene(scrollScene);
	}

	public void loadMenuSceneFromScroll(final Engine mEngine) {
		// The loading scene is shown before the game scene is disposed, so the engine never
		// displays a disposed scene.
		setScene(loadingScene);
		scrollScene.disposeScene();
		ResourcesManager.getInstance().unloadScrollTextures();

		mEngine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// The handler unregisters itself so the timer fires only once.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// Only graphics are reloaded, since the menu atlas was unloaded when
						// gameplay began.
						ResourcesManager.getInstance().loadMenuGraphics();
						menuScene = new MainMenuScene();
						setScene(menuScene);
					}
				}));
	}

	public void loadScrollScene(final Engine mEngine) {
		setScene(loadingScene);
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();

		// The half-second delay lets the loading scene show and the queued menu unload run on an
		// earlier tick before the gameplay atlas is built.
		mEngine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadScrollResources();
						scrollScene = new GameScene();
						setScene(scrollScene);
					}
				}));
	}

	public void loadScrollScene3(final Engine mEngine) {
		setScene(loadingScene);
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();

		mEngine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadScrollResources();
						// Same sequence as loadScrollScene, differing only in building GameScene3.
						scrollScene = new GameScene3();
						setScene(scrollScene);
					}
				}));
	}

	public void loadScrollScene2(final Engine mEngine) {
		setScene(loadingScene);
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();

		mEngine.registerUpdateHandler(new TimerHandler(0.5f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						ResourcesManager.getInstance().loadScrollResources();
						// Same sequence as loadScrollScene, differing only in building GameScene2.
						scrollScene = new GameScene2();
						setScene(scrollScene);
					}
				}));
	}

}
