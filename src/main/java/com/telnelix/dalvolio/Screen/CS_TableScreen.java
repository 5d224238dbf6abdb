/*
 * Shows one page of the letter table, with letters laid out by CS_StudyGameSreen.layLetters, and
 * handles touches through the TA_IUIStageListener callbacks on its TA_Stage. A press shrinks the
 * actor and plays either its letter sound or a click. A release either turns the page by building
 * a new CS_TableScreen for the next page number or returns to CS_MainScreen. The study music
 * starts in the constructor, pauses and resumes with the app, and stops only when going back.
 */
package com.telnelix.dalvolio.Screen;

import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Game.CS_StudyGameSreen;
import com.telnelix.dalvolio.Model.CS_Letter;

/**
 * The alphabet table on three pages: initials (0), finals (1), whole syllables (2). A tap plays the
 * letter's sound.
 */
public class CS_TableScreen implements Screen, TA_IUIStageListener {
	/**
	 * Public so code outside this class, such as the tests, can reach the stage by reflection on a
	 * field named "stage".
	 */
	public TA_Stage stage;
	private Texture texture;
	private int page;
	private GuoXunListener guoXunListener;

	public CS_TableScreen(int mpage, GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
		page = mpage;
		stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
		// layLetters returns a texture that this screen then owns, and dispose() releases it
		// together with the stage.
		texture = CS_StudyGameSreen.layLetters(stage, page);
		// Prev appears only on pages 1 and 2 and Next only on pages 0 and 1, so page ± 1 in
		// onUpActor always stays within 0..2.
		if (page > 0) {
			TA_Actor prev = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Prev"));
			prev.setOriginCenter();
			prev.setPosition(10, 10);
			prev.setName("Prev");
			stage.addActor(prev);
		}
		if (page < 2) {
			TA_Actor next = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Next"));
			next.setOriginCenter();
			// Places the button's left edge two button widths plus 30 units in from the right edge
			// of the CS_Config.WIDTH space.
			next.setPosition(CS_Config.WIDTH - 2 * next.getWidth() - 30, 10);
			next.setName("Next");
			stage.addActor(next);
		}
		// Set in the constructor, so whichever screen was built last receives the input, including
		// a page built on Next or Prev.
		Gdx.input.setInputProcessor(stage);
		stage.setListen(this);
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_STUDY);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		// The back key acts only once BACK_TIME exceeds 1. Resetting BACK_TIME to 0 stops a key
		// that is still held from acting again on the next frame.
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
		stage.dispose();
		texture.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
		// Actors without a name are not buttons; returning false leaves the touch unhandled.
		if (actor.getName() == null) return false;
		actor.setScale(0.9f);
		if (actor.getName().equals("Letter")) {
			// The cast expects every actor named "Letter" to be a CS_Letter.
			CS_Context.Audio_Manager.playSound(CS_AudioName.getLetter(((CS_Letter) actor).letter));
		} else {
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
		}
		return true;
	}

	@Override
	public boolean onUpActor(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(1);
		if (actor.getName().equals("Back")) {
			back();
		} else if (actor.getName().equals("Next")) {
			// Building a new screen also sets it as the input processor and calls playMusic again,
			// so the study music carries on across pages.
			CS_Context.Game.setScreen(new CS_TableScreen(page + 1, guoXunListener));
		} else if (actor.getName().equals("Prev")) {
			CS_Context.Game.setScreen(new CS_TableScreen(page - 1, guoXunListener));
		}
		return true;
	}

	@Override
	public boolean onMoveOut(Actor actor) {
		if (actor.getName() == null) return false;
		// Undoes the 0.9 scale from onDownActor when the finger slides off, so the actor does not
		// stay shrunk.
		actor.setScale(1);
		return true;
	}
}
