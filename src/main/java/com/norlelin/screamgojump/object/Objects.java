/*
 * Builds a black ground block: a rectangle tied to a kinematic Box2D box tagged "ground" whose
 * fixture has zero density, bounce and friction. The physics body drives the shape's position,
 * moveX sets how fast it slides sideways, and the active flag records whether the block is in
 * play.
 */
package com.norlelin.screamgojump.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

public class Objects extends Rectangle {
	Body body;
	boolean isActive = false;

	public Objects(float pX, float pY, final float wid, final float hei,
			PhysicsWorld pPhysicsWorld, VertexBufferObjectManager vbom) {
		super(pX, pY, wid, hei, vbom);

		// The three zeros are density, elasticity and friction, so a player resting on the block
		// is neither bounced nor carried along by friction.
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		body = PhysicsFactory.createBoxBody(pPhysicsWorld, this,
				BodyDef.BodyType.KinematicBody, fixtureDef);
		body.setUserData("ground");
		body.setFixedRotation(true);
		// Only position is copied from body to shape; rotation is not copied, and setFixedRotation
		// also keeps the body from turning.
		pPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(this, body, true,
						false));

		setColor(Color.BLACK);

		// A block created at pX -200 starts inactive, while one at -199.5 or further right starts
		// active.
		if (pX <= -199) {
			isActive = false;
		} else {
			isActive = true;
		}
	}

	/**
	 * A kinematic body ignores gravity and forces, so this velocity holds until the next call;
	 * moveX(0) stops the block.
	 */
	public void moveX(int pX) {
		body.setLinearVelocity(new Vector2(pX, 0));
	}

	public Body getPhysicBody() {
		return body;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		this.isActive = active;
	}
}
