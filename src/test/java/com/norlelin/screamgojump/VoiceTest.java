package com.norlelin.screamgojump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class VoiceTest extends GameTest {
	@Test
	public void walkAndJumpByVoice() throws Exception {
		start();
		run(2.1);
		tap(400, 300);
		run(2);
		Object scene = scenes().getCurrentScene();
		Shape player = get(scene, "playerSprite");
		Text distance = get(scene, "distanceText");
		assertEquals(110, player.getY(), 2);
		assertEquals("0 m", distance.getText());

		voice(0.3);
		run(1);
		assertEquals("4 m", distance.getText());
		assertEquals(110, player.getY(), 2);

		voice(0.8);
		run(0.5);
		assertTrue(player.getY() > 150 && player.getY() < 215);
	}
}
