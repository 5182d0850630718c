/*
 * Builds a black ground block like the plain kinematic "ground" box, but with a second,
 * physics-less rectangle attached as a child at a height picked from the block's own pY and
 * height. setType then chooses which of the two rectangles is drawn. moveX slides the body, and
 * the child follows it because it is attached to this shape.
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

public class Objects2 extends Rectangle {
	Body body;
	Rectangle refRect;
	boolean isActive = false;

	public Objects2(float pX, float pY, final float wid, final float hei,
			PhysicsWorld pPhysicsWorld, VertexBufferObjectManager vbom) {
		super(pX, pY, wid, hei, vbom);

		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0, 0);
		body = PhysicsFactory.createBoxBody(pPhysicsWorld, this,
				BodyDef.BodyType.KinematicBody, fixtureDef);
		body.setUserData("ground");
		body.setFixedRotation(true);
		pPhysicsWorld
				.registerPhysicsConnector(new PhysicsConnector(this, body, true,
						false));

		setColor(Color.BLACK);

		if (pX <= -199) {
			isActive = false;
		} else {
			isActive = true;
		}

		// vertical offset of the mirrored rectangle, relative to this one
		float refY = pY > 300 ? (hei == 40 ? 125 - pY : 145 - pY) : 225 - pY;
		// refY is in this shape's local coordinates. For example, pY 400 with hei 40 gives 125 -
		// 400 = -275, pY 400 with hei 50 gives 145 - 400 = -255, and pY 200 gives 225 - 200 = 25.
		// refRect has no body, so it never collides.
		refRect = new Rectangle(wid / 2, refY, wid, hei, vbom);
		refRect.setColor(Color.BLACK);
		attachChild(refRect);
	}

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

	/**
	 * Type 1 shows both rectangles, type 2 shows only this one, and any other value shows only
	 * refRect. Alpha affects drawing only, so the body keeps colliding even when this shape is
	 * hidden.
	 */
	public void setType(int pType) {
		if (pType == 1) {
			setAlpha(1);
			refRect.setAlpha(1);
		} else if (pType == 2) {
			setAlpha(1);
			refRect.setAlpha(0);
		} else {
			setAlpha(0);
			refRect.setAlpha(1);
		}
	}
}
