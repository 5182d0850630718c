// AndEngine stand-in: a frame every 16 ms on the main Looper; it draws nothing.
package org.andengine.engine;

import android.os.*;
import android.view.*;
import android.view.View.OnTouchListener;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private Scene mScene;
	private long mLastTick;

	private final Runnable mFrame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) * 1000000);
			mLastTick = now;
			mHandler.postDelayed(this, 16);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, 16);
	}

	public void stop() {
		mHandler.removeCallbacks(mFrame);
	}

	public void onUpdate(long pNanosecondsElapsed) {
		float secondsElapsed = pNanosecondsElapsed / 1e9f;
		while (!mUpdateThreadRunnables.isEmpty()) {
			mUpdateThreadRunnables.remove(0).run();
		}
		for (int i = mUpdateHandlers.size() - 1; i >= 0; i--) {
			mUpdateHandlers.get(i).onUpdate(secondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(secondsElapsed);
		}
	}

	// A touch on the view goes to the scene in camera coordinates, y going up.
	public boolean onTouch(View pView, MotionEvent pSurfaceMotionEvent) {
		Camera camera = mEngineOptions.getCamera();
		// The touch goes straight to the scene here, whereas AndEngine's Engine first offers it to
		// any HUD on the camera.
		return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(
				camera.getXMin() + pSurfaceMotionEvent.getX() / pView.getWidth() * camera.getWidth(),
				camera.getYMin() + (1 - pSurfaceMotionEvent.getY() / pView.getHeight()) * camera.getHeight(),
				pSurfaceMotionEvent.getAction()));
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	/**
	 * This stub always returns a manager, whereas AndEngine makes these managers only when
	 * EngineOptions ask for music or sound and otherwise throws IllegalStateException.
	 */
	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
