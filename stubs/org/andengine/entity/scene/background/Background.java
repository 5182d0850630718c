// AndEngine stand-in.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	/**
	 * The color is ignored in this stub, while AndEngine's Background keeps it.
	 */
	public Background(Color pColor) {
	}
}
