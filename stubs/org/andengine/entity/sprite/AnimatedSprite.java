// AndEngine stand-in.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mCurrentFrame;
	private float mFrameSecondsElapsed;
	private boolean mAnimationRunning;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mCurrentFrame = 0;
		mFrameSecondsElapsed = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public void stopAnimation(int pTileIndex) {
		mAnimationRunning = false;
		setCurrentTileIndex(pTileIndex);
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mFrameSecondsElapsed += pSecondsElapsed;
			while (mFrameSecondsElapsed >= mFrameDurations[mCurrentFrame] / 1000f) {
				mFrameSecondsElapsed -= mFrameDurations[mCurrentFrame] / 1000f;
				mCurrentFrame = (mCurrentFrame + 1) % mFrames.length;
			}
			setCurrentTileIndex(mFrames[mCurrentFrame]);
		}
	}
}
