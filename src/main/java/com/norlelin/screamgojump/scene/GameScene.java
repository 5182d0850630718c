/*
 * Runs a side-scrolling level steered by the microphone: each frame readLevel takes the loudest
 * recent sample, steer turns it into jumps, walking and a scroll speed, scroll moves grounds,
 * platforms and wheels left, and distance grows. The scene reuses its objects and adds none once
 * play starts: each row keeps its right end in a one-element array, and recycle parks an object
 * that has left the screen, then places it a gap past that end. Contacts between the foot sensor
 * and grounds or platforms are counted on the player. On death, scrolling stops, the recorder is
 * released, and retry, menu and rating buttons appear.
 */
package com.norlelin.screamgojump.scene;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.norlelin.screamgojump.base.BaseScene;
import com.norlelin.screamgojump.manager.SceneManager;
import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.object.Objects;
import com.norlelin.screamgojump.object.Objects3;
import com.norlelin.screamgojump.object.Player;
import com.norlelin.screamgojump.object.Wheel;

import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.color.Color;

/**
 * Mode 1: speak to walk, scream to jump. GameScene2 and GameScene3 override what their modes change.
 */
public class GameScene extends BaseScene implements IOnAreaTouchListener, ContactListener {
	/**
	 * Walking speed in metres a second; distance adds it once per second of play, so one second of
	 * walking adds 5 m.
	 */
	protected static final int SPEED = 5;

	protected PhysicsWorld physicsWorld;
	protected ArrayList<Wheel> wheels;
	/**
	 * Right end of the wheel row in pixels, kept in a one-element array so recycle can move it;
	 * from 700 with a 300 gap, the first wheel's left edge lands at x 1000, off the right of the
	 * screen.
	 */
	protected float[] wheelsEnd;
	protected AnimatedSprite playerSprite;
	Shape wholeBody;
	Body footBody;
	Player player;
	ArrayList<Objects> grounds;
	ArrayList<Objects3> platforms;
	float[] groundsEnd, platformsEnd;
	AudioRecord audioRecord;
	short[] samples;
	float level, distance;
	boolean gameOver;
	Text distanceText;
	TiledSprite soundButton, retryButton, menuButton, yesButton, noButton;
	Sprite doyoulikePanel;

	@Override
	public void createScene() {
		setBackground(new Background(Color.WHITE));
		physicsWorld = new PhysicsWorld(new Vector2(0, -17), false);
		physicsWorld.setContactListener(this);
		// The world steps inside super.onManagedUpdate, before this scene's own frame code reads
		// the body.
		registerUpdateHandler(physicsWorld);
		wheels = new ArrayList<Wheel>();
		wheelsEnd = new float[] { 700 };
		createWorld();
		// A scroll of zero distance runs recycle once, which places the first grounds, platforms
		// and wheels before any frame.
		scroll(0, 0);

		// The 12-character string fixes how many characters the text can hold, enough for any
		// non-negative int followed by " m".
		distanceText = new Text(90, 455, resourcesManager.fGDistance, "0123456789 m", vbom);
		attachChild(distanceText);
		attachChild(new Sprite(400, 450, resourcesManager.gMicRegion, vbom));
		soundButton = createButton(760, 450, resourcesManager.gSoundRegion,
				resourcesManager.backgroundMusic.isPlaying() ? 0 : 1);
		setOnAreaTouchListener(this);

		int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		samples = new short[bufferSize / 2];
		audioRecord.startRecording();
	}

	// every object starts parked; the first scroll places the first block under the player
	protected void createWorld() {
		player = new Player(100, 400, resourcesManager.gPlayerRegion, physicsWorld, vbom);
		setPlayer(player, player.getWholeBody(), player.getFootBody());
		grounds = new ArrayList<Objects>();
		platforms = new ArrayList<Objects3>();
		for (int i = 0; i < 3; i++) {
			grounds.add(new Objects(-200, 40, 400, 80, physicsWorld, vbom));
			attachChild(grounds.get(i));
		}
		for (int i = 0; i < 2; i++) {
			platforms.add(new Objects3(-200, 95, 120, 30, physicsWorld, vbom));
			attachChild(platforms.get(i));
		}
		// With gap 120, the first placement puts a ground's left edge at x 0 (-120 + 120), under
		// the player at x 100.
		groundsEnd = new float[] { -120 };
		platformsEnd = new float[] { 0 };
		createWheels(resourcesManager.gWheelRegion, 280, 280);
	}

	protected void setPlayer(AnimatedSprite pPlayerSprite, Shape pWholeBody, Body pFootBody) {
		playerSprite = pPlayerSprite;
		wholeBody = pWholeBody;
		footBody = pFootBody;
		attachChild(pPlayerSprite);
	}

	protected void createWheels(ITiledTextureRegion pRegion, float... pHeights) {
		for (float height : pHeights) {
			Wheel wheel = new Wheel(-200, height, pRegion, vbom);
			wheels.add(wheel);
			attachChild(wheel);
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		playerSprite.setPosition(wholeBody.getX(), wholeBody.getY());
		// the foot sensor stays at the body's bottom edge
		footBody.setTransform(wholeBody.getX() / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT,
				(wholeBody.getY() - wholeBody.getHeight() / 2) / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, 0);
		if (!gameOver) {
			int speed = steer(readLevel());
			scroll(speed, pSecondsElapsed);
			distance += speed * pSecondsElapsed;
			distanceText.setText((int) distance + " m");
			if (isDead()) {
				gameOver();
			}
		}
	}

	// the loudest sample since the last frame, from 0 to 1; it stays while no sample has come
	private float readLevel() {
		// READ_NON_BLOCKING returns only the samples that have already arrived, so a frame never
		// waits; a result of 0 or a negative error code leaves level unchanged.
		int read = audioRecord.read(samples, 0, samples.length, AudioRecord.READ_NON_BLOCKING);
		if (read > 0) {
			int loudest = 0;
			for (int i = 0; i < read; i++) {
				// Samples are widened to int, so -32768 becomes 32768, and level can then reach
				// 32768 / 32767, just over 1.
				loudest = Math.max(loudest, Math.abs(samples[i]));
			}
			level = loudest / (float) Short.MAX_VALUE;
		}
		return level;
	}

	// returns the scrolling speed
	protected int steer(float pLevel) {
		// At 0.6 or above the player jumps and also walks; from 0.2 up to 0.6 it only walks at
		// SPEED; below 0.2 it stops and the returned speed is 0.
		if (pLevel >= 0.6f) {
			player.jump();
		}
		if (pLevel >= 0.2f) {
			player.startWalkAnimation();
			return SPEED;
		}
		player.stopWalkAnimation();
		return 0;
	}

	// moves the world left at pSpeed metres a second
	protected void scroll(int pSpeed, float pSecondsElapsed) {
		// For example, 5 m/s over a 16 ms frame at AndEngine's default 32 pixels a metre is 2.56
		// pixels.
		float pixels = pSpeed * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT * pSecondsElapsed;
		scrollObjects(pSpeed, pixels);
		for (Wheel wheel : wheels) {
			wheel.setX(wheel.getX() - pixels);
			wheel.setActive(recycle(wheel, null, wheel.isActive(), wheelsEnd, 300));
		}
		wheelsEnd[0] -= pixels;
	}

	protected void scrollObjects(int pSpeed, float pDistance) {
		for (Objects ground : grounds) {
			ground.moveX(-pSpeed);
			ground.setActive(recycle(ground, ground.getPhysicBody(), ground.isActive(), groundsEnd, 120));
		}
		for (Objects3 platform : platforms) {
			platform.moveX(-pSpeed);
			platform.setActive(recycle(platform, platform.getPhysicBody(), platform.isActive(), platformsEnd, 900));
		}
		groundsEnd[0] -= pDistance;
		platformsEnd[0] -= pDistance;
	}

	/**
	 * Parks at x -200 an object that has left the screen, or places an inactive one pGap after its
	 * row's end, pRowEnd[0]; returns whether it is active.
	 */
	protected boolean recycle(Shape pShape, Body pBody, boolean pActive, float[] pRowEnd, float pGap) {
		float x = pShape.getX();
		if (x + pShape.getWidth() / 2 < 0) {
			x = -200;
			pActive = false;
		}
		if (!pActive && pRowEnd[0] < 800) {
			// Worked case: row end -120, gap 120 and a shape 400 wide give a centre of 200 and a
			// new row end of 400.
			x = pRowEnd[0] + pGap + pShape.getWidth() / 2;
			pRowEnd[0] = x + pShape.getWidth() / 2;
			pActive = true;
		}
		// A shape without a body is moved directly; for a body, only a changed x is written,
		// converted to metres with its y kept, so an unchanged x leaves the physics alone.
		if (pBody == null) {
			pShape.setX(x);
		} else if (x != pShape.getX()) {
			pBody.setTransform(x / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT, pBody.getPosition().y, 0);
		}
		return pActive;
	}

	/**
	 * The player dies when the sprite is wholly below y 0, when its right edge passes x 0, or when
	 * it touches an active wheel; parked wheels don't count.
	 */
	protected boolean isDead() {
		boolean dead = playerSprite.getY() + playerSprite.getHeight() / 2 < 0
				|| playerSprite.getX() + playerSprite.getWidth() / 2 < 0;
		for (Wheel wheel : wheels) {
			dead |= wheel.isActive() && playerSprite.collidesWith(wheel);
		}
		return dead;
	}

	private void gameOver() {
		gameOver = true;
		killPlayer();
		resourcesManager.dieSound.play();
		scroll(0, 0);
		// readLevel must not run after this; the gameOver flag in onManagedUpdate keeps it from
		// doing so.
		audioRecord.release();
		// These buttons exist only after death, so until then the fields are null and can never
		// equal a touched area.
		retryButton = createButton(300, 320, resourcesManager.gButtonRegion, 0);
		menuButton = createButton(500, 320, resourcesManager.gButtonRegion, 1);
		doyoulikePanel = new Sprite(400, 150, resourcesManager.gDoyoulikeRegion, vbom);
		attachChild(doyoulikePanel);
		yesButton = createButton(330, 120, resourcesManager.gDoyoulikeButtonsRegion, 0);
		noButton = createButton(470, 120, resourcesManager.gDoyoulikeButtonsRegion, 1);
	}

	protected void killPlayer() {
		player.die();
	}

	protected void footContact(boolean pBegin) {
		if (pBegin) {
			player.increaseFootContacts();
		} else {
			player.decreaseFootContacts();
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			resourcesManager.buttonClickSound.play();
			if (pTouchArea == soundButton) {
				Music music = resourcesManager.backgroundMusic;
				if (music.isPlaying()) {
					music.pause();
				} else {
					music.play();
				}
				soundButton.setCurrentTileIndex(music.isPlaying() ? 0 : 1);
			} else if (pTouchArea == retryButton && getSceneType() == SceneType.SCENE_SCROLL) {
				SceneManager.getInstance().loadGameSceneToReset(engine);
			} else if (pTouchArea == retryButton && getSceneType() == SceneType.SCENE_SCROLL2) {
				SceneManager.getInstance().loadGameSceneToReset2(engine);
			} else if (pTouchArea == retryButton) {
				SceneManager.getInstance().loadGameSceneToReset3(engine);
			} else if (pTouchArea == menuButton) {
				SceneManager.getInstance().loadMenuSceneFromScroll(engine);
			} else if (pTouchArea == yesButton) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
			} else {
				hide(doyoulikePanel, yesButton, noButton);
			}
		}
		return true;
	}

	@Override
	public void beginContact(Contact contact) {
		if (isFootContact(contact)) {
			footContact(true);
		}
	}

	@Override
	public void endContact(Contact contact) {
		if (isFootContact(contact)) {
			footContact(false);
		}
	}

	/**
	 * Body user data is joined as text, such as "foot ground" or "platform foot"; any other pair,
	 * including null user data (which becomes "null"), gives no match.
	 */
	private boolean isFootContact(Contact pContact) {
		String bodies = pContact.getFixtureA().getBody().getUserData() + " "
				+ pContact.getFixtureB().getBody().getUserData();
		return bodies.matches("foot (ground|platform)|(ground|platform) foot");
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SCROLL;
	}

	@Override
	public void disposeScene() {
		// The menu's createScene starts the music again, so returning to the menu resumes the same
		// track.
		audioRecord.release();
		resourcesManager.backgroundMusic.pause();
		detachChildren();
	}
}
