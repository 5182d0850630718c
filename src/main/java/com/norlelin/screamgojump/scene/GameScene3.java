/*
 * Third mode: no blocks scroll, five wheels at fixed heights are set moving before the first
 * frame, and loudness picks one of three moves. Besides the checks in GameScene, the player also
 * dies once it rises fully above the top edge at y 480.
 */
package com.norlelin.screamgojump.scene;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.object.Player3;
import com.norlelin.screamgojump.object.Wheel;

/**
 * Mode 3: the louder the voice, the higher the player swims between bobbing wheels. No ground.
 */
public class GameScene3 extends GameScene {
	/**
	 * This field hides GameScene's player, so steer and killPlayer are overridden to use this one.
	 */
	Player3 player;

	@Override
	protected void createWorld() {
		player = new Player3(100, 400, resourcesManager.gPlayerSwimmingRegion, physicsWorld, vbom);
		setPlayer(player, player.getWholeBody(), player.getFootBody());
		createWheels(resourcesManager.gWheelSwimmingRegion, 120, 380, 250, 160, 330);
		for (Wheel wheel : wheels) {
			wheel.move();
		}
	}

	@Override
	protected int steer(float pLevel) {
		if (pLevel >= 0.6f) {
			player.moveUp();
		} else if (pLevel >= 0.2f) {
			player.moveMiddle();
		} else {
			player.moveDown();
		}
		return SPEED;
	}

	@Override
	protected void scrollObjects(int pSpeed, float pDistance) {
	}

	@Override
	protected boolean isDead() {
		return super.isDead() || playerSprite.getY() - playerSprite.getHeight() / 2 > 480;
	}

	@Override
	protected void killPlayer() {
		player.die();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SCROLL3;
	}
}
