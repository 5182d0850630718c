/*
 * Loads, holds and unloads the game's textures, fonts and audio as one shared instance that every
 * scene reads through public fields. prepareManager must run first, because every loader reads
 * engine and activity from it. Assets come in groups: splash images, menu atlas plus audio and
 * fonts, and the gameplay atlas. Each group is loaded before the scenes that draw it, and the menu
 * and gameplay atlases are unloaded when switching between the two so only one is resident at a
 * time.
 */
package com.norlelin.screamgojump.manager;

import android.graphics.Color;

import com.norlelin.screamgojump.GameActivity;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------

	public ITextureRegion splashRegion;
	public ITextureRegion alienHeadRegion;
	public ITiledTextureRegion gMicRegion;
	public ITiledTextureRegion gWheelSwimmingRegion;
	public ITiledTextureRegion gDoyoulikeRegion, gDoyoulikeButtonsRegion;
	public ITiledTextureRegion mLogoRegion;
	public ITiledTextureRegion mPlayButton;
	public ITiledTextureRegion mMenuButtons;
	public ITiledTextureRegion mAlienHeadRegion;
	public ITiledTextureRegion mAdIcon;
	public ITiledTextureRegion mAdButtons;
	public ITiledTextureRegion gPlayerRegion;
	public ITiledTextureRegion gPlayerSwimmingRegion;
	public ITiledTextureRegion gPlayerUpSideDownRegion;
	public ITiledTextureRegion gButtonRegion;
	public ITiledTextureRegion gSoundRegion;
	public ITiledTextureRegion gWheelRegion;

	// ---------------------------------------------
	// FONTS
	// ---------------------------------------------

	public Font fGDistance;
	public Font fLoading;

	// ---------------------------------------------
	// AUDIO
	// ---------------------------------------------
	public Music backgroundMusic;
	public Sound buttonClickSound;
	public Sound dieSound;
	Random random;

	// ---------------------------------------------
	// TEXTURE ATLASES
	// ---------------------------------------------

	private BuildableBitmapTextureAtlas gTextureAtlas;
	private BuildableBitmapTextureAtlas mMenuTextureAtlas;
	private BitmapTextureAtlas splashTextureAtlas;
	private BitmapTextureAtlas splashTextureAtlas2;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void loadMenuGraphics() {
		// The asset base path is a global static on the factory, so it is set again here before
		// any region is created; another loader may have left it pointing elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mMenuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);

		// createTiledFromAsset takes columns then rows, so 2, 2 for playButtons gives four tiles
		// and 1, 3 for menuButtons gives three tiles stacked vertically.
		mLogoRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity, "logo.png",
						1, 1);
		mPlayButton = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity,
						"playButtons.png", 2, 2);
		mMenuButtons = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity,
						"menuButtons.png", 1, 3);
		mAlienHeadRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity,
						"alienHead.png", 1, 1);
		mAdIcon = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity, "ad.png", 1, 1);
		mAdButtons = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mMenuTextureAtlas, activity,
						"adButtons.png", 1, 2);
		try {
			// The builder packs every queued image into the 1024x1024 atlas with one pixel of
			// border, spacing and padding. If they do not fit, the exception is only logged and
			// load is skipped, so the regions exist but have no uploaded texture.
			mMenuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			mMenuTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	/**
	 * The order is graphics, then audio, then fonts. A return from gameplay reloads only the
	 * graphics, since the menu atlas is the only part that gets unloaded.
	 */
	public void loadMenuResources() {
		loadMenuGraphics();
		loadAudios();
		loadFonts();
	}

	public void unloadMenuTextures() {
		// The unload is queued to the update thread instead of run at once, so the atlas is freed
		// on the next engine tick, not by the time this method returns.
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mMenuTextureAtlas.unload();
			}
		});

	}

	/**
	 * Builds only the loading font on its own 256x256 premultiplied-alpha texture, at size 12 with
	 * a white fill and zero-width white stroke.
	 */
	private void loadFontsLoading() {
		FontFactory.setAssetBasePath("font/");
		ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "loading.ttf", 12, true,
				Color.WHITE, 0, Color.WHITE);
		fLoading.load();

	}

	private void loadScrollGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		gTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);

		// Same packing scheme as the menu atlas: player.png at 2, 2 yields four frames,
		// playerSwimming.png at 2, 1 yields two.
		gPlayerRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "player.png", 2, 2);
		gPlayerSwimmingRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "playerSwimming.png", 2, 1);
		gPlayerUpSideDownRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "playerUpSideDown.png", 2, 2);
		gButtonRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "cButtons.png", 1, 3);
		gMicRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "mic.png", 1, 1);
		gSoundRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "sound.png", 2, 2);
		gWheelRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "wheel.png", 1, 1);
		gWheelSwimmingRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "wheelSwimming.png", 2, 1);
		gDoyoulikeRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "doulike.png", 1, 1);
		gDoyoulikeButtonsRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(gTextureAtlas, activity, "doulikeButtons.png", 1, 2);
		try {
			gTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	public void loadScrollResources() {
		loadScrollGraphics();
	}

	public void unloadScrollTextures() {

		// Deferred to the update thread like the menu unload, so the gameplay atlas is released on
		// the next tick.
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				gTextureAtlas.unload();
			}
		});

	}

	private void loadAudios() {
		// One try block covers all three assets, so if one file fails the ones after it are not
		// created and keep their previous value, null on the first load.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity.getApplicationContext(),
					"mfx/background.ogg");
			buttonClickSound = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity.getApplicationContext(),
					"mfx/buttonClick.ogg");
			dieSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity.getApplicationContext(), "mfx/die.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadFonts() {
		FontFactory.setAssetBasePath("font/");

		// Each font gets its own 256x256 texture; sharing one would make both fonts write glyphs
		// into the same space.
		ITexture mainFontTexture1 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITexture mainFontTexture2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// A stroke width of 0 with a transparent stroke colour leaves the distance font as plain
		// gray fill.
		fGDistance = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTexture1,
				activity.getAssets(), "a.ttf", 24, true, Color.GRAY, 0,
				Color.TRANSPARENT);

		// Reassigns fLoading, so any font object created earlier is replaced by this one.
		fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture2, activity.getAssets(), "loading.ttf", 12,
				true, Color.WHITE, 0, Color.WHITE);

		fLoading.load();
		fGDistance.load();
	}

	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each splash image gets its own atlas placed at 0, 0, so splash.png must fit in 512x64
		// and alienHead.png in 64x64.
		splashTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 64, TextureOptions.BILINEAR);
		splashTextureAtlas2 = new BitmapTextureAtlas(
				activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR);

		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTextureAtlas, activity, "splash.png", 0,
						0);

		alienHeadRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTextureAtlas2, activity,
						"alienHead.png", 0, 0);
		splashTextureAtlas.load();
		splashTextureAtlas2.load();
	}

	public void unloadSplashScreen() {
		// Only the first splash atlas is unloaded and its region cleared here.
		splashTextureAtlas.unload();
		splashRegion = null;
	}

	/**
	 * Must be called before any load method and before SceneManager is first used, since
	 * SceneManager copies engine from here when its own instance is built.
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;

	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
