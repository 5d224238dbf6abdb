/*
 * Loads nothing itself: each getter reads from an asset that must already be loaded, since
 * AssetManager.get throws for an asset that is not loaded.
 */
package com.telnelix.dalvolio.manager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * The game's AssetManager: regions come from the one texture atlas, fonts from Font/<name>.fnt.
 */
public class TA_AssetManager extends AssetManager {
	public static final String ATLAS = "Image/pinyin.atlas";
	public static final String FONT = "Font/len.fnt";

	public AtlasRegion getTextureRegion(String name) {
		// For a name missing from the atlas, findRegion returns null rather than throwing.
		return get(ATLAS, TextureAtlas.class).findRegion(name);
	}

	public AtlasRegion getTextureRegion(String name, int index) {
		return get(ATLAS, TextureAtlas.class).findRegion(name, index);
	}

	public BitmapFont getBitmapFont(String name) {
		// getBitmapFont("len") reads "Font/len.fnt", the same path as FONT.
		return get("Font/" + name + ".fnt", BitmapFont.class);
	}
}
