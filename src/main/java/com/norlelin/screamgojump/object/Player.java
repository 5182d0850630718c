/*
 * Builds a jumping player from two invisible dynamic Box2D bodies: a box tagged "player" and a
 * sensor tagged "foot". Contact handling calls increaseFootContacts and decreaseFootContacts, and
 * the resulting count gates jump. animationMode links the calls: jump sets it to 2, landing resets
 * it to 0, and only mode 0 lets the walk loop start. The physics methods need the constructor that
 * takes a PhysicsWorld.
 */
package com.norlelin.screamgojump.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.norlelin.screamgojump.base.BaseObject;
import com.norlelin.screamgojump.manager.ResourcesManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.Shape;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends BaseObject {
	Body body;
	Body footBody;
	Shape foot;
	Shape wholeBody;

	/**
	 * This is a counter rather than a flag, so touching two blocks gives 2, and leaving one still
	 * leaves 1, which allows a jump. Nothing clamps it, so every decrease must follow an increase.
	 */
	private int footCounts = 0;
	/**
	 * 0 means idle on the ground, 1 walking, 2 jumping, as set by the methods below.
	 */
	int animationMode = 0;

	public Player(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final PhysicsWorld pPhysicsWorld,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, pPhysicsWorld, vbom);
		// The field is set before createPhysics runs, because createPhysics builds both bodies in
		// this world.
		mPhysicsWorld = pPhysicsWorld;
		createPhysics(pX, pY, pTiledTextureRegion, vbom);
	}

	/**
	 * No bodies are created here, so body stays null and moveX, moveY and jump cannot be used on a
	 * player built this way.
	 */
	public Player(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
	}

	private void createPhysics(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		// for new body
		wholeBody = new Rectangle(100, 400, 50, 60, ResourcesManager
				.getInstance().vbom);
		// The box is placed at a fixed 100, 400 and is 50 by 60, whatever pX and pY are.
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		body = PhysicsFactory.createBoxBody(mPhysicsWorld, wholeBody,
				BodyDef.BodyType.DynamicBody, fixtureDef);
		body.setUserData("player");
		body.setFixedRotation(true);
		// Position and rotation are both copied to wholeBody, and the alpha of 0 below keeps it
		// hidden.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(wholeBody,
				body, true, true));
		wholeBody.setAlpha(0);

		// for foot
		foot = new Rectangle(0, 0, 40, 10, ResourcesManager.getInstance().vbom);
		FixtureDef footFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		// As a sensor, the foot reports overlaps without pushing anything, which is what drives
		// footCounts.
		footFixtureDef.isSensor = true;
		footBody = PhysicsFactory.createBoxBody(mPhysicsWorld, foot,
				BodyDef.BodyType.DynamicBody, footFixtureDef);
		footBody.setUserData("foot");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(foot,
				footBody, true, false));
		foot.setAlpha(0);
	}

	public void moveY(float pY) {
		// The impulse is applied at the centre of mass, so it adds upward speed without turning
		// the body.
		body.applyLinearImpulse(new Vector2(0, pY), body.getWorldCenter(), true);
	}

	public void moveX(int pX) {
		// Only the horizontal speed is replaced; the current vertical speed is kept so that
		// jumping and falling go on.
		this.body.setLinearVelocity(new Vector2(pX, body.getLinearVelocity().y));
	}

	public void startWalkAnimation() {
		// This does nothing while jumping (mode 2) until a landing resets the mode to 0.
		if (animationMode == 0) {
			animationMode = 1;
			stopAnimation();

			long[] framesD = { 100, 100 };
			int[] frames = new int[] { 0, 1 };

			// stopAnimation runs just before this check, so the check normally passes and frames 0
			// and 1 play at 100 ms each.
			if (!isAnimationRunning())
				animate(framesD, frames);
		}
	}

	public void stopWalkAnimation() {
		// Showing frame 0 ends the walk loop; in mode 2 this call does nothing, so the jump frames
		// keep playing.
		if (animationMode == 1) {
			animationMode = 0;
			stopAnimation(0);
		}
	}

	public void die() {
		// moveX(0) zeroes only the horizontal speed, so a player who dies in the air keeps
		// falling.
		stopAnimation();
		moveX(0);
	}

	public Body getPhysicBody() {
		return body;
	}

	public void jump() {
		// With footCounts at 0 the call does nothing, so no jump is possible in mid-air. Otherwise
		// the vertical speed is set to exactly 10, not added to it, while the horizontal speed is
		// kept.
		if (footCounts > 0) {
			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 10));
			animationMode = 2;
			stopAnimation();

			long[] framesD = { 100, 100 };
			int[] frames = new int[] { 2, 3 };

			if (!isAnimationRunning())
				animate(framesD, frames);
		}
	}

	public void increaseFootContacts() {
		footCounts++;
		// Each new contact, even a second one, ends the jump animation by showing frame 0, which
		// lets startWalkAnimation work again.
		animationMode = 0;
		stopAnimation(0);
	}

	public void decreaseFootContacts() {
		footCounts--;
	}

	public int getFootContacts() {
		return footCounts;
	}

	// for body
	public Shape getWholeBody() {
		return wholeBody;
	}

	public Body getBody() {
		return body;
	}

	public Body getFootBody() {
		return footBody;
	}

	public Shape getFoot() {
		return foot;
	}
}
