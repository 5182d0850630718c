// AndEngine stand-in.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	float onUpdate(float pSecondsElapsed, Entity pItem);

	boolean isFinished();

	void reset();
}
