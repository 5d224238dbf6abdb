/*
 * Wraps the app's Preferences, stored under CS_Config.PACKAGE, for the settings that persist, and
 * keeps the balloon count only in memory.
 */
package com.telnelix.dalvolio.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.telnelix.dalvolio.CS_Config;

/**
 * Saved settings (libGDX Preferences): the music switch and the picture cards won. The balloons
 * popped count only for the game under way.
 */
public class TA_DataManager {
	private Preferences preferences = Gdx.app.getPreferences(CS_Config.PACKAGE);
	private int allQiqiu;

	public boolean getMusicOn() {
		// Defaults to true until setMusicOn has been called once.
		return preferences.getBoolean("musicOn", true);
	}

	public void setMusicOn(boolean musicOn) {
		preferences.putBoolean("musicOn", musicOn).flush();
	}

	/**
	 * Resets the count to 0 despite the name.
	 */
	public void setAllQiqiu() {
		allQiqiu = 0;
	}

	public int getAllQiqiu() {
		return allQiqiu;
	}

	public void addQiqiu() {
		allQiqiu++;
	}

	public int getCardNum() {
		return preferences.getInteger("cardNum", 0);
	}

	public void addCardNum() {
		// Capped at CS_Config.MAX_CARD, and flushed at once so the count outlives a restart.
		preferences.putInteger("cardNum", Math.min(getCardNum() + 1, CS_Config.MAX_CARD)).flush();
	}
}
