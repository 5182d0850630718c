// Stand-in for AndEngine.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	private final Color mColor;

	public Background(Color pColor) {
		mColor = pColor;
	}
}
