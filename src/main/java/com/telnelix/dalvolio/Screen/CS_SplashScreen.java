/*
 * Opens the game with a still background, the title image and a start button. Pressing the button
 * clicks and shrinks it, and releasing on it opens the menu; the Back key asks the host to exit
 * instead of changing screen. Both loaded textures belong to this screen and are disposed with it.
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
 * The cover: the title and a start button that opens the menu. Back asks whether to leave.
 */
public class CS_SplashScreen implements Screen, TA_IUIStageListener {
	public TA_Stage stage;
	private Texture texture, texturetitle;
	private GuoXunListener guoXunListener;

	public CS_SplashScreen(GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
		stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
		CS_MoveBG bg = new CS_MoveBG(new AtlasRegion(texture = Decrypt.getTexture("Image/BGMainScreen.bin"), 0, 0, 1280, 720));
		bg.setMove(false);
		stage.addActor(bg);
		// The title texture is kept so dispose can free it; the region is its top-left 522x200.
		TA_Actor title = new TA_Actor(new AtlasRegion(texturetitle = Decrypt.getTexture("Image/gametitle.bin"), 0, 0, 522, 200));
		// Centred across the width, with its bottom edge at 420.
		title.setPosition((CS_Config.WIDTH - title.getWidth()) / 2, 420);
		stage.addActor(title);
		TA_Actor btn = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("startPlay"));
		btn.setOriginCenter();
		btn.setPosition((CS_Config.WIDTH - btn.getWidth()) / 2, 200);
		// The name is what makes it react; the background and title are unnamed and pass touches
		// on.
		btn.setName("startPlay");
		stage.addActor(btn);
		Gdx.input.setInputProcessor(stage);
		stage.setListen(this);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		if (CS_Context.BACK_TIME > 1) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
				CS_Context.BACK_TIME = 0;
				// With no host listener the key does nothing here except restart the gap.
				if (guoXunListener != null) {
					guoXunListener.guoxunExit();
				}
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
		texturetitle.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
		// The start button is the only named actor, so any name means the button.
		if (actor.getName() == null) return false;
		actor.setScale(0.9f);
		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
		return true;
	}

	@Override
	public boolean onUpActor(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(1);
		// Releasing on any named actor opens the menu, which disposes this screen.
		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
		return true;
	}

	@Override
	public boolean onMoveOut(Actor actor) {
		if (actor.getName() == null) return false;
		actor.setScale(1);
		return true;
	}
}
