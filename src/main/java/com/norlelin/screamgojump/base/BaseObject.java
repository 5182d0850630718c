/*
 * Base for animated game sprites: the first constructor keeps the PhysicsWorld in mPhysicsWorld
 * for subclasses, while the second leaves it null for sprites without physics.
 */
package com.norlelin.screamgojump.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseObject extends AnimatedSprite {
	protected PhysicsWorld mPhysicsWorld;

	public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			PhysicsWorld pPhysicsWorld, VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
		mPhysicsWorld = pPhysicsWorld;
	}

	public BaseObject(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(pX, pY, pTiledTextureRegion, vbom);
	}
}
