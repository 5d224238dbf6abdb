/*
 * Shows one set of letters as cards and plays their sounds. layLetters builds the board. A
 * touch-down on a letter advances that letter's own counter and uses the set's sound helper. The
 * Back button or key stops the study music and opens the menu.
 */
package com.telnelix.dalvolio.Game;

import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Constants;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Model.CS_Letter;
import com.telnelix.dalvolio.Model.CS_MoveBG;
import com.telnelix.dalvolio.Model.Decrypt;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

/**
 * Study screen of one set: initials (model 0), finals (1) or whole syllables (2). Each tap on a
 * letter plays its next sound, from the first again after the last.
 */
public class CS_StudyGameSreen implements Screen, TA_IUIStageListener {
	// Sounds a letter has in each set: sounds{i}_1-4, sound{i}_1-7, soundz{i}_1-6.
	private static final int[] SOUNDS = { 4, 7, 6 };
	public TA_Stage stage;
	private Texture texture;
	private int gameModel;
	/**
	 * Taps per letter, indexed by the letter's place in its set, so each letter cycles through its
	 * sounds on its own.
	 */
	private int[] played = new int[24];
	private GuoXunListener guoXunListener;

	public CS_StudyGameSreen(int mgameModel, GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
		gameModel = mgameModel;
		stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
		// The screen owns the returned background texture and frees it in dispose.
		texture = layLetters(stage, gameModel);
		Gdx.input.setInputProcessor(stage);
		stage.setListen(this);
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_STUDY);
	}

	/**
	 * Lays a background, the set's letters in rows of eight and the Back button on the stage, and
	 * returns the background's texture.
	 */
	public static Texture layLetters(TA_Stage stage, int set) {
		Texture texture = Decrypt.getTexture("Image/BGMainScreen.bin");
		CS_MoveBG bg = new CS_MoveBG(new AtlasRegion(texture, 0, 0, 1280, 720));
		bg.setMove(false);
		stage.addActor(bg);
		// Letters run from LETTER_FIRST[set] up to but not including LETTER_FIRST[set + 1], so the
		// array needs one entry past the last set.
		for (int letter = CS_Config.LETTER_FIRST[set]; letter < CS_Config.LETTER_FIRST[set + 1]; letter++) {
			int i = letter - CS_Config.LETTER_FIRST[set];
			CS_Letter card = new CS_Letter(CS_Context.Asset_Manager.getTextureRegion("Card_Letter"), letter);
			// Rows of eight, 135 apart, stepping down by 150: the tenth letter (i = 9) sits at x
			// 235, y 390.
			card.setPosition(100 + i % 8 * 135, 540 - i / 8 * 150);
			stage.addActor(card);
		}
		// Added last, so it draws over the letters.
		TA_Actor btn = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
		btn.setOriginCenter();
		btn.setPosition(CS_Config.WIDTH - btn.getWidth() - 10, 10);
		btn.setName("Back");
		stage.addActor(btn);
		return texture;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		// As on the other screens, Back acts only after a one-second gap since it last acted.
		if (CS_Context.BACK_TIME > 1) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
				CS_Context.BACK_TIME = 0;
				CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
				back();
			}
		}
	}

	private void back() {
		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_STUDY);
		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Constants.ADLocation = Constants.TOP_RIGHT;
		if (guoXunListener != null) {
			guoXunListener.adAddView();
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		CS_Context.Audio_Manager.pauseMusic(CS_AudioName.Music_BG_STUDY);
	}

	@Override
	public void resume() {
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_STUDY);
	}

	@Override
	public void dispose() {
		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_STUDY);
		stage.dispose();
		texture.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
		if (actor.getName() == null) return false;
		// Any named actor, button or letter, shrinks while it is pressed.
		actor.setScale(0.9f);
		if (actor.getName().equals("Back")) {
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
		} else if (actor.getName().equals("Letter")) {
			int i = ((CS_Letter) actor).letter - CS_Config.LETTER_FIRST[gameModel];
			// The counter modulo the set's sound count, plus one: in set 1, with seven sounds, the
			// eighth tap (counter 7) plays sound 1 again.
			int sound = played[i]++ % SOUNDS[gameModel] + 1;
			if (gameModel == 0) {
				// The helpers take one-based letter numbers, hence i + 1.
				CS_Context.Audio_Manager.playSound(CS_AudioName.getShengMu(i + 1, sound));
			} else if (gameModel == 1) {
				CS_Context.Audio_Manager.playSound(CS_AudioName.getYunMu(i + 1, sound));
			} else {
				CS_Context.Audio_Manager.playSound(CS_AudioName.getzhengTi(i + 1, sound));
			}
		}
		return true;
	}

	@Override
	public boolean onUpActor(Actor actor) {
		if (actor.getName() == null) return false;
		// Release leaves the screen only on Back; a letter just gets its size back.
		actor.setScale(1);
		if (actor.getName().equals("Back")) {
			back();
		}
		return true;
	}

	@Override
	public boolean onMoveOut(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(1);
		return true;
	}
}
