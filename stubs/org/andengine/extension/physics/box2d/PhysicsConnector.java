// AndEngine Box2D extension stand-in, over the real libgdx.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.shape.Shape;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class PhysicsConnector {
	private final Shape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(Shape pShape, Body pBody, boolean pUpdatePosition,
			boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mUpdatePosition) {
			mShape.setPosition(mBody.getPosition().x * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT,
					mBody.getPosition().y * PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT);
		}
		if (mUpdateRotation) {
			mShape.setRotation((float) -Math.toDegrees(mBody.getAngle()));
		}
	}
}
