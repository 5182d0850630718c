package com.norlelin.screamgojump.object;

import com.norlelin.screamgojump.base.BaseObject;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A wheel with no physics body that spins forever, one turn per second, from the moment it is
 * built.
 */
public class Wheel extends BaseObject {
	boolean isActive = false;
	int objIndex = 0;

	public Wheel(final float pX, final float pY,
			final ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		startInit();
	}

	public void startInit() {
		registerEntityModifier(new LoopEntityModifier(new RotationModifier(1,
				0, 360)));
	}

	/**
	 * Each loop moves down 60 over 1.2 s, waits 6 s, comes back up over 1.2 s and waits 3 s, for
	 * 11.4 s in all. The 0.99 to 1 alpha changes serve only as pauses. The bounds use getY() at
	 * the time of the call, and calling this again stacks another loop.
	 */
	public void move() {
		registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new SequenceEntityModifier(
						new SequenceEntityModifier(new MoveYModifier(1.2f, getY(),
								getY() - 60),
								new AlphaModifier(6f, 0.99f, 1)),
						new MoveYModifier(1.2f, getY() - 60, getY()),
						new AlphaModifier(3f, 0.99f, 1)))));
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		this.isActive = active;
	}
}
