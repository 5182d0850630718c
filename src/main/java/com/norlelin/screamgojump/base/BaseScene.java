package com.norlelin.screamgojump.base;

import com.norlelin.screamgojump.GameActivity;
import com.norlelin.screamgojump.manager.ResourcesManager;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * createScene runs in this constructor, before a subclass's field initialisers, so scenes give their
 * fields no initial values.
 */
public abstract class BaseScene extends Scene {
	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	/**
	 * ResourcesManager must be prepared before any scene is built. These fields are copied first
	 * because createScene uses them.
	 */
	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		createScene();
	}

	public abstract void createScene();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();

	// a button is one tile of its region, registered as a touch area
	protected TiledSprite createButton(float pX, float pY, ITiledTextureRegion pRegion, int pTile) {
		TiledSprite button = new TiledSprite(pX, pY, pRegion, vbom);
		button.setCurrentTileIndex(pTile);
		attachChild(button);
		registerTouchArea(button);
		return button;
	}

	// hides a panel and its buttons, which take no more touches
	protected void hide(Sprite... pSprites) {
		for (Sprite sprite : pSprites) {
			sprite.setVisible(false);
			// MenuTest taps a hidden ad button and expects nothing to start, which rests on this
			// unregistering.
			unregisterTouchArea(sprite);
		}
	}
}
