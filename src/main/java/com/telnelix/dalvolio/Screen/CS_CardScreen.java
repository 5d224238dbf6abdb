/*
 * Lays out one card per picture card in rows of eight and reveals as many as Data_Manager says
 * were won, each with its own atlas region. A touch-down on a won card plays its sound, and the
 * Back button or key returns to the menu. Leaving disposes the stage and the background texture.
 * No music starts here, and show adds no ad.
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
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Model.CS_MoveBG;
import com.telnelix.dalvolio.Model.Decrypt;

/**
 * The picture cards: the won ones face up, a tap plays the card's sound; the others face down.
 */
public class CS_CardScreen implements Screen, TA_IUIStageListener {
	public TA_Stage stage;
	private Texture texture;
	private GuoXunListener guoXunListener;

	public CS_CardScreen(GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
		stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
		CS_MoveBG bg = new CS_MoveBG(new AtlasRegion(texture = Decrypt.getTexture("Image/BGMainScreen.bin"), 0, 0, 1280, 720));
		bg.setMove(false);
		stage.addActor(bg);
		// Read once, so cards won later appear only on the next visit.
		int won = CS_Context.Data_Manager.getCardNum();
		for (int i = 0; i < CS_Config.MAX_CARD; i++) {
			TA_Actor card;
			// Cards count as won in index order: with 3 won, cards 0 to 2 show and the rest show
			// the back.
			if (i < won) {
				card = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Card", i));
				// The name lets taps reach the card, and the index in the user object picks its
				// sound.
				card.setName("Card");
				card.setUserObject(i);
			} else {
				// Unnamed, so taps on it are ignored.
				card = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Card_Back"));
			}
			card.setOriginCenter();
			// The same grid as the study screen: card 9 sits at x 235, y 390.
			card.setPosition(100 + i % 8 * 135, 540 - i / 8 * 150);
			stage.addActor(card);
		}
		TA_Actor btn = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
		btn.setOriginCenter();
		// Placed 10 units in from the bottom-right corner.
		btn.setPosition(CS_Config.WIDTH - btn.getWidth() - 10, 10);
		btn.setName("Back");
		stage.addActor(btn);
		Gdx.input.setInputProcessor(stage);
		stage.setListen(this);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		// Back acts only after a one-second gap, and restarts the gap.
		if (CS_Context.BACK_TIME > 1) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
				CS_Context.BACK_TIME = 0;
				CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
				CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
			}
		}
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

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		stage.dispose();
		texture.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(0.9f);
		if (actor.getName().equals("Card")) {
			// The user object is the boxed index set when the card was built.
			CS_Context.Audio_Manager.playSound(CS_AudioName.getCard((Integer) actor.getUserObject()));
		} else {
			// The only other named actor here is Back.
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
		}
		return true;
	}

	@Override
	public boolean onUpActor(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(1);
		if (actor.getName().equals("Back")) {
			CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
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
