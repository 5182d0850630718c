// Stand-in for AndEngine.
package org.andengine.opengl.texture;

public class TextureManager {
	public boolean loadTexture(ITexture pTexture) {
		boolean wasLoaded = pTexture.isLoadedToHardware();
		pTexture.setLoadedToHardware(true);
		return !wasLoaded;
	}

	public boolean unloadTexture(ITexture pTexture) {
		boolean wasLoaded = pTexture.isLoadedToHardware();
		pTexture.setLoadedToHardware(false);
		return wasLoaded;
	}
}
