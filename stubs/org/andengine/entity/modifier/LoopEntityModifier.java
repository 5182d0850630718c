// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	public float onUpdate(float pSecondsElapsed, Entity pItem) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			secondsUsed += mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (mEntityModifier.isFinished()) {
				mEntityModifier.reset();
			}
		}
		return secondsUsed;
	}

	public boolean isFinished() {
		return false;
	}

	public void reset() {
		mEntityModifier.reset();
	}
}
