/*
 * Static slots that DalvoLio.create fills before the first screen and that stay null until then.
 * Screens reset BACK_TIME to zero when Back acts, and act again only once it passes one second.
 */
package com.telnelix.dalvolio;

import com.badlogic.gdx.Game;
import com.telnelix.dalvolio.manager.TA_AssetManager;
import com.telnelix.dalvolio.manager.TA_AudioManager;
import com.telnelix.dalvolio.manager.TA_DataManager;

/**
 * What every screen shares: the game, its managers, the time since Back last acted and the menu's
 * scroll offset.
 */
public class CS_Context {
	public static Game Game;
	public static TA_AssetManager Asset_Manager;
	public static TA_AudioManager Audio_Manager;
	public static TA_DataManager Data_Manager;

	public static float BACK_TIME = 0;
	public static float moveX = 0;
}
