// AndEngine stand-in.
package org.andengine.util.adt.color;

/**
 * Holds no channel values.
 */
public class Color {
	public static final Color WHITE = new Color();
	public static final Color BLACK = new Color();
}
