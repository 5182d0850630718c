/*
 * Builds a jumping player from an invisible dynamic "player" box and a sensor "foot" box. Contact
 * handling raises and lowers footCounts, and the count gates jump. Compared with the other jumping
 * player, the box is smaller at 40 by 45, starts at 100, 500, jumps at speed 9 and begins
 * animating on creation. animationMode ties together walking, jumping and landing.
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

public class Player2 extends BaseObject {
	Body body;
	Body footBody;
	Shape foot;
	Shape wholeBody;

	/**
	 * A counter rather than a flag: two overlapping contacts give 2, and leaving one still allows
	 * a jump. Nothing clamps it, so every decrease must match an earlier increase.
	 */
	private int footCounts = 0;
	/**
	 * 0 means idle, 1 walking, 2 jumping. It stays 0 after the animation started in createPhysics.
	 */
	int animationMode = 0;

	public Player2(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final PhysicsWorld pPhysicsWorld,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, pPhysicsWorld, vbom);
		// This must be set before createPhysics, which builds both bodies in this world.
		mPhysicsWorld = pPhysicsWorld;
		createPhysics(pX, pY, pTiledTextureRegion, vbom);
	}

	/**
	 * This constructor creates no bodies, so body is null and moveX, moveY and jump cannot be
	 * used.
	 */
	public Player2(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
	}

	private void createPhysics(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		// for new body
		wholeBody = new Rectangle(100, 500, 40, 45, ResourcesManager
				.getInstance().vbom);
		// The fixture has zero density, elasticity and friction, and the box does not take its
		// position from pX or pY.
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		body = PhysicsFactory.createBoxBody(mPhysicsWorld, wholeBody,
				BodyDef.BodyType.DynamicBody, fixtureDef);
		body.setUserData("player");
		body.setFixedRotation(true);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(wholeBody,
				body, true, true));
		wholeBody.setAlpha(0);

		// for foot
		foot = new Rectangle(0, 0, 40, 10, ResourcesManager.getInstance().vbom);
		FixtureDef footFixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		// The sensor only reports overlaps, so the foot detects ground without colliding with it.
		footFixtureDef.isSensor = true;
		footBody = PhysicsFactory.createBoxBody(mPhysicsWorld, foot,
				BodyDef.BodyType.DynamicBody, footFixtureDef);
		footBody.setUserData("foot");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(foot,
				footBody, true, false));
		foot.setAlpha(0);

		// The mode stays 0 while this loop runs, so stopWalkAnimation leaves it alone. The first
		// increaseFootContacts stops it at frame 0, and startWalkAnimation restarts it.
		long[] framesD = { 100, 100 };
		int[] frames = new int[] { 0, 1 };

		if (!isAnimationRunning()) {
			animate(framesD, frames);
		}
	}

	public void moveY(float pY) {
		body.applyLinearImpulse(new Vector2(0, pY), body.getWorldCenter(), true);
	}

	/**
	 * The horizontal speed is replaced while the vertical speed is kept, so a jump in progress
	 * goes on.
	 */
	public void moveX(int pX) {
		this.body.setLinearVelocity(new Vector2(pX, body.getLinearVelocity().y));
	}

	public void startWalkAnimation() {
		// Mode 2 blocks this call until a landing resets the mode to 0.
		if (animationMode == 0) {
			animationMode = 1;
			stopAnimation();

			long[] framesD = { 100, 100 };
			int[] frames = new int[] { 0, 1 };

			if (!isAnimationRunning())
				animate(framesD, frames);
		}
	}

	public void stopWalkAnimation() {
		// Only a walk in progress (mode 1) is stopped, by showing frame 0.
		if (animationMode == 1) {
			animationMode = 0;
			stopAnimation(0);
		}
	}

	public void die() {
		stopAnimation();
		// Only the horizontal speed is zeroed; gravity still acts on the vertical speed.
		moveX(0);
	}

	public Body getPhysicBody() {
		return body;
	}

	public void jump() {
		// Needs at least one foot contact. The vertical speed is set to 9 and the horizontal speed
		// is kept, then frames 2 and 3 play at 100 ms each.
		if (footCounts > 0) {
			body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 9));
			animationMode = 2;
			stopAnimation();

			long[] framesD = { 100, 100 };
			int[] frames = new int[] { 2, 3 };

			if (!isAnimationRunning())
				animate(framesD, frames);
		}
	}

	public void increaseFootContacts() {
		// Every contact resets the mode to 0 and shows frame 0, which ends the jump frames on
		// landing.
		footCounts++;
		animationMode = 0;
		stopAnimation(0);
	}

	public void decreaseFootContacts() {
		// The caller must pair this with an earlier increase, or the count drops below zero and
		// jump stays blocked.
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
