// AndEngine stand-in.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final ITexture mTexture;

	public Font(ITexture pTexture) {
		mTexture = pTexture;
	}

	public void load() {
		mTexture.load();
	}
}
