// AndEngine stand-in.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();

	boolean isLoadedToHardware();

	void setLoadedToHardware(boolean pLoadedToHardware);
}
