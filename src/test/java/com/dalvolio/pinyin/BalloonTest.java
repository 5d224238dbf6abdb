/*
 * Plays the balloon game opened from the "dazimu" menu entry, checking that balloons are added
 * over time, that a tap pops one and counts it, and that a balloon is removed after rising long
 * enough.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.Tian.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Game.CS_BalloonGameSreen;
import com.telnelix.dalvolio.Model.CS_Balloon;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

public class BalloonTest extends GameTest {

	private String label() throws Exception {
		for (Actor actor : stage().getActors()) {
			if (actor instanceof TA_TextActor) {
				// Reads the private field "value" of the first TA_TextActor on the stage, the "X
				// n" counter label.
				Field value = TA_TextActor.class.getDeclaredField("value");
				value.setAccessible(true);
				return (String) value.get(actor);
			}
		}
		return null;
	}

	@Test
	public void balloonsRiseAndATapPopsAndCountsOne() throws Exception {
		// -1000 is the far end of the menu scroll range that MenuTest checks.
		CS_Context.moveX = -1000;
		open("dazimu");
		frame();
		assertTrue(screen() instanceof CS_BalloonGameSreen);
		assertEquals("X 0", label());
		List<CS_Balloon> balloons = letters().stream().map(CS_Balloon.class::cast).toList();
		assertEquals(1, balloons.size());
		// Advances the stage's actions and the Android looper by 3 s each, after which a second
		// balloon is on the stage.
		stage().act(3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		frame();
		assertEquals(2, letters().size());
		CS_Balloon balloon = balloons.get(0);
		// One tap plays the balloon's letter sound, raises the label to "X 1" and leaves one
		// balloon.
		tap(balloon);
		assertEquals(CS_AudioName.getLetter(balloon.letter), lastPlayed());
		assertEquals("X 1", label());
		assertEquals(1, letters().size());
		tap("Back");
		assertTrue(screen() instanceof CS_MainScreen);
	}

	@Test
	public void balloonLeavesOnceAboveTheTop() {
		CS_Context.moveX = -1000;
		open("dazimu");
		frame();
		// After 8 s the balloon is still present; one more second removes it.
		stage().act(8);
		assertEquals(1, letters().size());
		stage().act(1);
		assertEquals(0, letters().size());
	}
}
