/*
 * Sets up the shared context and loads every atlas, font, music track and sound in one blocking
 * pass, then hands control to the screens. After that it keeps the Back timer running and disposes
 * each screen it leaves.
 */
package com.telnelix.dalvolio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Screen.CS_SplashScreen;
import com.telnelix.dalvolio.manager.TA_AssetManager;
import com.telnelix.dalvolio.manager.TA_AudioManager;
import com.telnelix.dalvolio.manager.TA_DataManager;

/**
 * The game: loads the assets every screen shares, then opens the splash screen.
 */
public class DalvoLio extends Game {
	/**
	 * Passed on to every screen; the screens check it for null before use.
	 */
	private GuoXunListener guoXunListener;

	public DalvoLio(GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
	}

	@Override
	public void create() {
		// Filled first because the screens and managers read these statics.
		CS_Context.Game = this;
		CS_Context.Data_Manager = new TA_DataManager();
		CS_Context.Asset_Manager = new TA_AssetManager();
		// This only queues the asset; nothing can be used until finishLoading.
		CS_Context.Asset_Manager.load(TA_AssetManager.ATLAS, TextureAtlas.class);
		CS_Context.Asset_Manager.load(TA_AssetManager.FONT, BitmapFont.class);
		for (String music : new String[] { CS_AudioName.Music_BG_MAIN, CS_AudioName.Music_BG_GAME,
				CS_AudioName.Music_BG_STUDY }) {
			CS_Context.Asset_Manager.load(music, Music.class);
		}
		for (String sound : new String[] { CS_AudioName.Sound_qiqiu, CS_AudioName.Sound_eee,
				CS_AudioName.Sound_COW, CS_AudioName.Sound_Btn_Click, CS_AudioName.Sound_haomamababa,
				CS_AudioName.Sound_jiayou, CS_AudioName.Sound_Btn_Sun, CS_AudioName.Sound_Game_Right,
				CS_AudioName.Sound_Game_SRight, CS_AudioName.Sound_Game_Error, CS_AudioName.Sound_Game_Gift,
				CS_AudioName.Sound_Game_Carded, CS_AudioName.Sound_Game_Find, CS_AudioName.Sound_Game_FindCard,
				CS_AudioName.Sound_Game_Cloud }) {
			CS_Context.Asset_Manager.load(sound, Sound.class);
		}
		// Card sounds are named by index, one for each picture card from 0 to MAX_CARD - 1.
		for (int i = 0; i < CS_Config.MAX_CARD; i++) {
			CS_Context.Asset_Manager.load(CS_AudioName.getCard(i), Sound.class);
		}
		// Blocks until every queued asset is loaded, so the later lookups and the splash screen
		// can find them.
		CS_Context.Asset_Manager.finishLoading();
		// Scaling the shared font data affects every user of "len", including every letter card.
		CS_Context.Asset_Manager.getBitmapFont("len").getData().setScale(3);
		// Built after loading because it is handed the loaded asset manager.
		CS_Context.Audio_Manager = new TA_AudioManager(CS_Context.Asset_Manager);
		// Catching Back stops the key from leaving the app, so the screens poll it instead.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		setScreen(new CS_SplashScreen(guoXunListener));
	}

	/** Each visit builds its screen anew, so the screen that is left is disposed. */
	@Override
	public void setScreen(Screen screen) {
		Screen left = getScreen();
		// super.setScreen hides the old screen and shows the new one; disposing only afterwards
		// keeps hide ahead of dispose.
		super.setScreen(screen);
		if (left != null) {
			left.dispose();
		}
	}

	@Override
	public void render() {
		// Added before the screen renders, so its Back check sees this frame's time.
		CS_Context.BACK_TIME += Gdx.graphics.getDeltaTime();
		super.render();
	}
}
