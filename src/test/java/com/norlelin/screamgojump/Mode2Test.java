/*
 * Checks mode 2: after 0.9 s the first three blocks show their cycled types through their own
 * alpha and refRect's alpha, running without a voice ends in death, and after a retry a 0.8 scream
 * timed 1.6 s in clears the gap and lands without a second death.
 */
package com.norlelin.screamgojump;

import static org.junit.Assert.*;

import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;

public class Mode2Test extends GameTest {
	@Test
	public void runsIntoTheGapUnlessItJumps() throws Exception {
		startMode(230);
		run(0.9);
		List<Entity> blocks = get(scenes().getCurrentScene(), "blocks");
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 2 ? 0 : 1, blocks.get(i).getAlpha(), 0);
			assertEquals(i == 1 ? 0 : 1, ((Entity) get(blocks.get(i), "refRect")).getAlpha(), 0);
		}
		run(3);
		assertEquals(1, resources.dieSound.getPlayCount());

		tap(300, 320);
		Entity player = get(scenes().getCurrentScene(), "playerSprite");
		run(1.6);
		voice(0.8);
		run(0.3);
		assertTrue(player.getY() > 180);
		voice(0);
		run(1.5);
		assertEquals(142, player.getY(), 2);
		assertEquals(1, resources.dieSound.getPlayCount());
	}
}
