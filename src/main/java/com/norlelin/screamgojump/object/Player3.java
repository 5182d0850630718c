/*
 * Builds a player moved by direct velocity commands rather than jumps. It has an invisible dynamic
 * "player" box of 50 by 63 at 100, 400 and a sensor "foot" box that contact code can count through
 * footCounts. A two-frame loop at 250 ms each starts on creation and stops only in die. moveUp,
 * moveDown and moveMiddle each set the whole velocity, while moveX changes only the horizontal
 * part.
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

public class Player3 extends BaseObject {
	Body body;
	Body footBody;
	Shape foot;
	Shape wholeBody;

	/**
	 * Only counted here; unlike the jumping players, the count gates nothing in this class and
	 * drives no animation, and it is read through getFootContacts.
	 */
	private int footCounts = 0;

	public Player3(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			final PhysicsWorld pPhysicsWorld,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, pPhysicsWorld, vbom);
		// This is set before createPhysics because both bodies are built in this world.
		mPhysicsWorld = pPhysicsWorld;
		createPhysics(pX, pY, pTiledTextureRegion, vbom);
	}

	/**
	 * No bodies are created, so body is null and none of the move methods work on a player built
	 * this way.
	 */
	public Player3(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
	}

	private void createPhysics(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		// for new body
		wholeBody = new Rectangle(100, 400, 50, 63, ResourcesManager
				.getInstance().vbom);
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
		// The sensor foot reports overlaps but never blocks motion.
		footFixtureDef.isSensor = true;
		footBody = PhysicsFactory.createBoxBody(mPhysicsWorld, foot,
				BodyDef.BodyType.DynamicBody, footFixtureDef);
		footBody.setUserData("foot");
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(foot,
				footBody, true, false));
		foot.setAlpha(0);

		// Frames 0 and 1 alternate at 250 ms each; no method below changes them.
		long[] framesD = { 250, 250 };
		int[] frames = new int[] { 0, 1 };

		if (!isAnimationRunning()) {
			animate(framesD, frames);
		}
	}

	public void moveY(float pY) {
		body.applyLinearImpulse(new Vector2(0, pY), body.getWorldCenter(), true);
	}

	public void moveX(int pX) {
		// The vertical speed is kept, so this does not cancel an ongoing moveUp or moveDown.
		this.body.setLinearVelocity(new Vector2(pX, body.getLinearVelocity().y));
	}

	public void die() {
		// The animation stops, and moveX(0) zeroes only the horizontal speed.
		stopAnimation();
		moveX(0);
	}

	public Body getPhysicBody() {
		return body;
	}

	public void moveUp() {
		// This replaces the whole velocity, so any horizontal speed set by moveX is lost. The
		// upward speed of 6 stays until the next velocity call, with gravity acting meanwhile.
		body.setLinearVelocity(new Vector2(0, 6));
	}

	public void moveDown() {
		// The downward speed of 3 is half the upward speed of moveUp, and it also zeroes the
		// horizontal speed.
		body.setLinearVelocity(new Vector2(0, -3));
	}

	public void moveMiddle() {
		// Stops the body in both directions, though gravity starts pulling it down again on the
		// next step.
		body.setLinearVelocity(new Vector2(0, 0));
	}

	public void increaseFootContacts() {
		// Unlike the jumping players, this changes no animation; it only counts the contact.
		footCounts++;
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
