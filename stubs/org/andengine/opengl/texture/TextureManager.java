// AndEngine stand-in.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) {
		// This stub only sets the flag, while AndEngine queues the texture for upload on the GL
		// thread.
		pTexture.setLoadedToHardware(true);
	}

	public void unloadTexture(ITexture pTexture) {
		pTexture.setLoadedToHardware(false);
	}
}
