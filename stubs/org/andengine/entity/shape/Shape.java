// AndEngine stand-in.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;

public abstract class Shape extends Entity implements ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public boolean contains(float pX, float pY) {
		return Math.abs(pX - getX()) <= mWidth / 2 && Math.abs(pY - getY()) <= mHeight / 2;
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - getX() + mWidth / 2, pY - getY() + mHeight / 2 };
	}

	/**
	 * This test ignores rotation and parents, while AndEngine tests the transformed corners.
	 */
	public boolean collidesWith(Shape pOtherShape) {
		return Math.abs(getX() - pOtherShape.getX()) < (mWidth + pOtherShape.mWidth) / 2
				&& Math.abs(getY() - pOtherShape.getY()) < (mHeight + pOtherShape.mHeight) / 2;
	}
}
