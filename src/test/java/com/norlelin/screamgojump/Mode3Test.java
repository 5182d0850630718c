/*
 * Checks mode 3: a loud voice lifts the swimmer more than 80 units in half a second, a medium
 * voice holds its height within 10, and silence ends in death within six seconds.
 */
package com.norlelin.screamgojump;

import static org.junit.Assert.*;

import org.andengine.entity.Entity;
import org.junit.Test;

public class Mode3Test extends GameTest {
	@Test
	public void swimsByLoudness() throws Exception {
		startMode(160);
		Entity player = get(scenes().getCurrentScene(), "playerSprite");
		float y = player.getY();
		voice(0.8);
		run(0.5);
		assertTrue(player.getY() > y + 80);
		y = player.getY();
		voice(0.4);
		run(0.5);
		assertEquals(y, player.getY(), 10);
		voice(0);
		run(6);
		assertEquals(1, resources.dieSound.getPlayCount());
	}
}
