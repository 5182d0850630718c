/*
 * Base for Robolectric tests that drive the whole game through the stub engine: start builds the
 * activity, run advances the main Looper so frames and timers fire, tap touches a point in camera
 * coordinates, voice feeds the recorder a constant loudness, and get reads private fields by
 * reflection.
 */
package com.norlelin.screamgojump;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;

import com.norlelin.screamgojump.manager.*;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected GameActivity activity;
	protected ResourcesManager resources = ResourcesManager.getInstance();

	protected void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		shadowOf(activity).clearNextStartedActivities();
	}

	protected void startMode(float pY) {
		start();
		// 2.1 s passes the splash timer, the tap picks a mode button by its y (300, 230 or 160),
		// and 0.6 s lets the loading scene give way to the game.
		run(2.1);
		tap(400, pY);
		run(0.6);
	}

	protected SceneManager scenes() {
		return SceneManager.getInstance();
	}

	protected void run(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	protected void tap(float pX, float pY) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// This reverses the stub Engine's mapping: camera y grows upward, view y grows downward.
		float x = pX / 800 * view.getWidth(), y = (1 - pY / 480) * view.getHeight();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	protected void voice(double pLevel) {
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] pData, int pOffset, int pSize, boolean pBlocking) {
				// Every sample equals pLevel of full scale; for example, 0.3 gives 9830 and a
				// level of about 0.3.
				Arrays.fill(pData, pOffset, pOffset + pSize, (short) (pLevel * Short.MAX_VALUE));
				return pSize;
			}
		});
	}

	// a field of pObject's class or its superclasses
	protected static <T> T get(Object pObject, String pName) throws Exception {
		// A name that no class declares ends in a NullPointerException once c passes Object.
		for (Class<?> c = pObject.getClass();; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getName().equals(pName)) {
					field.setAccessible(true);
					return (T) field.get(pObject);
				}
			}
		}
	}
}
