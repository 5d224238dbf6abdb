/*
 * Drives the main menu: scrolling by dragging, the kept scroll and music settings, the toys' press
 * feedback and sounds, and the Back button and key.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Screen.CS_MainScreen;
import com.telnelix.dalvolio.Screen.CS_SplashScreen;

import org.junit.Before;
import org.junit.Test;

public class MenuTest extends GameTest {
	private CS_MainScreen menu;

	@Before
	public void openMenu() {
		tap("startPlay");
		menu = (CS_MainScreen) screen();
	}

	/** Drags across an empty part of the menu by dx, then lets go after the given frames. */
	private void drag(int dx, int frames) {
		InputProcessor input = Gdx.input.getInputProcessor();
		// Raw input coordinates, with y downward, on a spot the test treats as empty.
		input.touchDown(600, 330, 0, 0);
		input.touchDragged(600 + dx, 330, 0);
		frames(frames);
		input.touchUp(600 + dx, 330, 0, 0);
		frame();
	}

	private float scroll() {
		// The scroll is the x offset of stageBG's root.
		return menu.stageBG.getRoot().getX();
	}

	@Test
	public void dragScrollsMenuAndNextVisitOpensThere() {
		// The offset stays at -100 after release and after three more frames, and a new menu opens
		// at the same offset.
		drag(-100, 1);
		assertEquals(-100, scroll(), 0);
		frames(3);
		assertEquals(-100, scroll(), 0);
		tap(menu.stageUI.getRoot().findActor("Back"));
		tap("startPlay");
		menu = (CS_MainScreen) screen();
		assertEquals(-100, scroll(), 0);
	}

	@Test
	public void scrollIsHeldBetweenMinus1000And0() {
		// Dragging 1200 left stops at -1000; 1300 right from there stops at 0.
		drag(-1200, 5);
		assertEquals(-1000, scroll(), 0);
		drag(1300, 5);
		assertEquals(0, scroll(), 0);
	}

	@Test
	public void soundSwitchStopsMusicAndIsKeptForNextStart() throws Exception {
		tap(menu.stageUI.getRoot().findActor("sound_on"));
		assertFalse(music(CS_AudioName.Music_BG_MAIN).isPlaying());
		// startGame runs a fresh activity, but the saved switch keeps the music off and hides
		// sound_on.
		startGame();
		openMenu();
		assertFalse(music(CS_AudioName.Music_BG_MAIN).isPlaying());
		assertFalse(menu.stageUI.getRoot().findActor("sound_on").isVisible());
		tap(menu.stageUI.getRoot().findActor("sound_off"));
		assertTrue(music(CS_AudioName.Music_BG_MAIN).isPlaying());
		assertTrue(CS_Context.Data_Manager.getMusicOn());
	}

	@Test
	public void toysShrinkWhilePressedAndPlayTheirSounds() {
		// Scrolls by -400 first; every toy below is then found on stageBG or else stageUI.
		drag(-400, 1);
		String[][] toys = { { "qiqiu", CS_AudioName.Sound_qiqiu }, { "eee", CS_AudioName.Sound_eee },
				{ "cow", CS_AudioName.Sound_COW }, { "maintitle", CS_AudioName.Sound_haomamababa },
				{ "Cloud", CS_AudioName.Sound_Game_Cloud }, { "feiji", CS_AudioName.Sound_jiayou } };
		for (String[] toy : toys) {
			Actor actor = menu.stageBG.getRoot().findActor(toy[0]);
			if (actor == null) {
				actor = menu.stageUI.getRoot().findActor(toy[0]);
			}
			Vector2 at = press(actor);
			frame();
			assertEquals(toy[0], 0.9f, actor.getScaleX(), 0.001f);
			assertEquals(toy[1], played.get(played.size() - 1));
			up(at.x, at.y);
			frame();
			assertEquals(toy[0], 1f, actor.getScaleX(), 0.001f);
			at = press(actor);
			// Dragging to the bottom edge, in raw coordinates, moves the finger off the toy, which
			// returns to scale 1. up(640, 0) then releases at that same raw point.
			Gdx.input.getInputProcessor().touchDragged(640, 720, 0);
			frame();
			assertEquals(toy[0], 1f, actor.getScaleX(), 0.001f);
			up(640, 0);
		}
	}

	@Test
	public void backButtonAndKeyOpenSplash() {
		int textures = Texture.getNumManagedTextures();
		tap(menu.stageUI.getRoot().findActor("Back"));
		assertTrue(screen() instanceof CS_SplashScreen);
		openMenu();
		// Visiting the splash screen and returning leaves the number of managed textures
		// unchanged.
		assertEquals(textures, Texture.getNumManagedTextures());
		// With BACK_TIME at 0, the held key acts only after it passes 1. Here that happens after
		// more than 50 frames of 16 ms and by 70.
		CS_Context.BACK_TIME = 0;
		key(KeyEvent.ACTION_DOWN);
		frames(50);
		assertTrue(screen() instanceof CS_MainScreen);
		frames(20);
		assertTrue(screen() instanceof CS_SplashScreen);
	}
}
