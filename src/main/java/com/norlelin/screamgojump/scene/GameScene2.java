/*
 * Second mode: the player runs at a fixed speed over a row of four reused blocks, and only the
 * jump threshold reacts to the voice. Each block placed anew takes the next type in the cycle 1,
 * 2, 3.
 */
package com.norlelin.screamgojump.scene;

import com.norlelin.screamgojump.manager.SceneManager.SceneType;
import com.norlelin.screamgojump.object.Objects2;
import com.norlelin.screamgojump.object.Player2;

import java.util.ArrayList;

/**
 * Mode 2: the player runs on its own over mirrored blocks; a scream jumps the gaps.
 */
public class GameScene2 extends GameScene {
	/**
	 * This field hides GameScene's player, which stays null here, so steer, killPlayer and
	 * footContact are overridden to act on this one.
	 */
	Player2 player;
	ArrayList<Objects2> blocks;
	float[] blocksEnd;
	int blockType;

	@Override
	protected void createWorld() {
		player = new Player2(100, 500, resourcesManager.gPlayerUpSideDownRegion, physicsWorld, vbom);
		setPlayer(player, player.getWholeBody(), player.getFootBody());
		blocks = new ArrayList<Objects2>();
		for (int i = 0; i < 4; i++) {
			blocks.add(new Objects2(-200, 100, 400, 40, physicsWorld, vbom));
			attachChild(blocks.get(i));
		}
		// With gap 100, the first block's left edge lands at x 0 (-100 + 100).
		blocksEnd = new float[] { -100 };
	}

	@Override
	protected int steer(float pLevel) {
		if (pLevel >= 0.6f) {
			player.jump();
		}
		return SPEED;
	}

	@Override
	protected void scrollObjects(int pSpeed, float pDistance) {
		for (Objects2 block : blocks) {
			block.moveX(-pSpeed);
			boolean active = block.isActive();
			block.setActive(recycle(block, block.getPhysicBody(), active, blocksEnd, 100));
			// A block that was inactive before recycle and active after it was just placed;
			// blockType then cycles 0, 1, 2, 3, 1 and onward.
			if (!active && block.isActive()) {
				blockType = blockType % 3 + 1;
				block.setType(blockType);
			}
		}
		blocksEnd[0] -= pDistance;
	}

	@Override
	protected void killPlayer() {
		player.die();
	}

	@Override
	protected void footContact(boolean pBegin) {
		if (pBegin) {
			player.increaseFootContacts();
		} else {
			player.decreaseFootContacts();
		}
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SCROLL2;
	}
}
