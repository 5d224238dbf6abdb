/*
 * Runs both exercise modes on one screen. deal builds a fresh board into the cards group. A
 * touch-down on a card goes to answer in mode 0 or to turn in mode 1; these count progress and
 * call win, which counts a won picture card and deals again. The Back button or key stops the game
 * music and opens the menu, and the screen is disposed once it is left.
 */
package com.telnelix.dalvolio.Game;

import com.Tian.LibgdxTool.TA_MathUtil;
import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntArray;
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
 * The exercises. Mode 0, find the letter: the heard letter among four cards; five right answers
 * win a picture card. Mode 1, card memory: six pairs face down; all turned up wins a picture card.
 */
public class CS_ExerciseGameSreen implements Screen, TA_IUIStageListener {
	public TA_Stage stage;
	private Texture texture;
	private int gameModel;
	/**
	 * Holds only the current board, so deal can clear it in one call.
	 */
	private Group cards = new Group();
	/**
	 * target is the index of the heard letter; rights counts right answers across deals, up to
	 * five; pairs counts the matched pairs on this board.
	 */
	private int target, rights, pairs;
	/**
	 * The face-up cards not yet matched: first waits for a partner, and second is set only after a
	 * mismatch.
	 */
	private CS_Letter first, second;
	/**
	 * Read when the screen is built, so the atlas must already be loaded by DalvoLio.create.
	 */
	private TextureRegion back = CS_Context.Asset_Manager.getTextureRegion("Card_Back");
	private GuoXunListener guoXunListener;

	public CS_ExerciseGameSreen(int mgameModel, GuoXunListener mguoXunListener) {
		guoXunListener = mguoXunListener;
		gameModel = mgameModel;
		stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
		// The background texture belongs to this screen and is freed in dispose.
		CS_MoveBG bg = new CS_MoveBG(new AtlasRegion(texture = Decrypt.getTexture("Image/BGMainScreen.bin"), 0, 0, 1280, 720));
		bg.setMove(false);
		stage.addActor(bg);
		// Added before the button, so the button draws over the cards and wins hit tests.
		stage.addActor(cards);
		TA_Actor btn = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
		btn.setOriginCenter();
		btn.setPosition(CS_Config.WIDTH - btn.getWidth() - 10, 10);
		btn.setName("Back");
		stage.addActor(btn);
		// The stage becomes the input processor, so this screen gets touches until the next screen
		// takes them over.
		Gdx.input.setInputProcessor(stage);
		stage.setListen(this);
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_GAME);
		deal();
	}

	/** Mode 0: four different letters, one of them heard. Mode 1: six letters twice, face down. */
	private void deal() {
		cards.clearChildren();
		IntArray letters = new IntArray();
		// Keeps drawing until it has 4 or 6 distinct indices, so LETTERS needs at least that many
		// entries.
		while (letters.size < (gameModel == 0 ? 4 : 6)) {
			int letter = TA_MathUtil.ran.nextInt(CS_Config.LETTERS.length);
			if (!letters.contains(letter)) {
				letters.add(letter);
			}
		}
		if (gameModel == 0) {
			// Chosen before the shuffle, which only reorders the same four letters.
			target = letters.get(TA_MathUtil.ran.nextInt(4));
			CS_Context.Audio_Manager.playSound(CS_AudioName.getLetter(target));
		} else {
			// Doubles the list: six letters become twelve cards, two of each.
			letters.addAll(letters);
			pairs = 0;
		}
		for (int i = 0; i < letters.size; i++) {
			// Fisher-Yates shuffle: slot i takes a random entry from the part not yet placed, and
			// its card is built at once.
			int j = i + TA_MathUtil.ran.nextInt(letters.size - i);
			letters.swap(i, j);
			CS_Letter card = new CS_Letter(CS_Context.Asset_Manager.getTextureRegion("Card_Letter"), letters.get(i));
			if (gameModel == 0) {
				// A single row, at x 220, 450, 680 and 910.
				card.setPosition(220 + i * 230, 300);
			} else {
				// Mode 1 cards start face down; mode 0 cards stay face up.
				card.back = back;
				// Two rows of six: card 7 lands at x 370, y 230.
				card.setPosition(220 + i % 6 * 150, 400 - i / 6 * 170);
			}
			cards.addActor(card);
		}
	}

	private void win() {
		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Gift);
		CS_Context.Data_Manager.addCardNum();
		deal();
	}

	private void answer(CS_Letter card) {
		// A wrong card only plays a sound; the board stays as it is.
		if (card.letter != target) {
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Error);
			return;
		}
		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Right);
		// Every fifth right answer wins; every other right answer deals a new board with a new
		// heard letter.
		if (++rights == 5) {
			rights = 0;
			win();
		} else {
			deal();
		}
	}

	/** Mode 1: turns a card up; two that differ turn down again at the next tap. */
	private void turn(CS_Letter card) {
		// A mismatched pair stays face up until this next tap turns both face down.
		if (second != null) {
			first.back = back;
			second.back = back;
			first = second = null;
		}
		// Face-up cards, whether matched or just turned, ignore taps.
		if (card.back == null) return;
		card.back = null;
		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_FindCard);
		CS_Context.Audio_Manager.playSound(CS_AudioName.getLetter(card.letter));
		if (first == null) {
			first = card;
		} else if (first.letter != card.letter) {
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Error);
			second = card;
		} else {
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Right);
			first = null;
			// Six pairs clear the board, and win deals the next one.
			if (++pairs == 6) {
				win();
			}
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		// The one-second gap keeps a held key from acting again on the next screen, which starts
		// with the timer at zero.
		if (CS_Context.BACK_TIME > 1) {
			if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
				CS_Context.BACK_TIME = 0;
				CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
				back();
			}
		}
	}

	private void back() {
		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_GAME);
		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Constants.ADLocation = Constants.BOTTOM_LEFT;
		// The host listener may be absent.
		if (guoXunListener != null) {
			guoXunListener.adAddView();
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		CS_Context.Audio_Manager.pauseMusic(CS_AudioName.Music_BG_GAME);
	}

	@Override
	public void resume() {
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_GAME);
	}

	@Override
	public void dispose() {
		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_GAME);
		stage.dispose();
		texture.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
		// Unnamed actors, such as the background, pass the touch on.
		if (actor.getName() == null) return false;
		if (actor.getName().equals("Back")) {
			actor.setScale(0.9f);
			CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
		} else if (gameModel == 0) {
			// On this screen every other named actor is a card, and it answers on touch-down
			// rather than on release.
			answer((CS_Letter) actor);
		} else {
			turn((CS_Letter) actor);
		}
		return true;
	}

	@Override
	public boolean onUpActor(Actor actor) {
		if (actor.getName() == null) return false;
		if (actor.getName().equals("Back")) {
			actor.setScale(1);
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
