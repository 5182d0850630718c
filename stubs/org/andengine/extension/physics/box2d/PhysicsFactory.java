// AndEngine Box2D extension stand-in, over the real libgdx.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.*;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.entity.shape.Shape;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class PhysicsFactory {
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Shape pShape, BodyType pBodyType,
			FixtureDef pFixtureDef) {
		BodyDef boxBodyDef = new BodyDef();
		boxBodyDef.type = pBodyType;
		// The shape's rotation is not copied to the body here, while AndEngine sets the body angle
		// from it.
		boxBodyDef.position.set(pShape.getX() / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT,
				pShape.getY() / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT);
		Body boxBody = pPhysicsWorld.createBody(boxBodyDef);
		PolygonShape boxPoly = new PolygonShape();
		boxPoly.setAsBox(pShape.getWidth() / 2 / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT,
				pShape.getHeight() / 2 / PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT);
		pFixtureDef.shape = boxPoly;
		boxBody.createFixture(pFixtureDef);
		boxPoly.dispose();
		return boxBody;
	}
}
