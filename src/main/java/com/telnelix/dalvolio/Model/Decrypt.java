/*
 * Builds a new Texture from an internal file on every call; the caller owns it and must dispose
 * it.
 */
package com.telnelix.dalvolio.Model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads the .bin images. The shipped .bin files are plain PNG placeholders: they are loaded as they
 * are, with no decryption.
 */
public class Decrypt {

	public static Texture getTexture(String path) {
		return new Texture(Gdx.files.internal(path));
	}
}
