/*
 * Copies every loaded Sound and Music out of an AssetManager into two maps keyed by asset path,
 * and looks them up by that path when asked to play, stop or pause them.
 */
package com.telnelix.dalvolio.manager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.telnelix.dalvolio.CS_Context;

/**
 * Plays the sounds and music that the AssetManager held when this was built. Music plays only
 * while the music switch (Data_Manager) is on.
 */
public class TA_AudioManager {
	private ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
	private ObjectMap<String, Music> musics = new ObjectMap<String, Music>();

	public TA_AudioManager(AssetManager assetManager) {
		// A snapshot taken at construction: assets loaded into the manager afterwards are never
		// found here.
		for (String name : assetManager.getAssetNames()) {
			if (assetManager.getAssetType(name) == Sound.class) {
				sounds.put(name, assetManager.get(name, Sound.class));
			} else if (assetManager.getAssetType(name) == Music.class) {
				musics.put(name, assetManager.get(name, Music.class));
			}
		}
	}

	public void playSound(String name) {
		// An unknown name gives null from ObjectMap.get, so this throws a NullPointerException.
		sounds.get(name).play();
	}

	public void playMusic(String name) {
		// With music switched off nothing starts, but stopMusic and pauseMusic still act on the
		// track.
		if (CS_Context.Data_Manager.getMusicOn()) {
			Music music = musics.get(name);
			music.setLooping(true);
			music.play();
		}
	}

	public void stopMusic(String name) {
		musics.get(name).stop();
	}

	public void pauseMusic(String name) {
		musics.get(name).pause();
	}
}
