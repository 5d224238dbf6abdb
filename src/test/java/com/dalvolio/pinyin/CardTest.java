/*
 * Checks that a picture card on CS_CardScreen is silent until it has been won, and that the saved
 * card count stops at MAX_CARD.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Screen.CS_CardScreen;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

import org.junit.Test;

public class CardTest extends GameTest {

	private Actor firstCard() {
		// Takes the actor at index 1, which the tests treat as the first card.
		return stage().getActors().get(1);
	}

	@Test
	public void wonCardsPlayTheirSoundsOthersNothing() {
		CS_Context.moveX = -1000;
		open("Card");
		assertTrue(screen() instanceof CS_CardScreen);
		// An unwon card adds nothing to the played list.
		int before = played.size();
		tap(firstCard());
		assertEquals(before, played.size());
		tap("Back");
		assertTrue(screen() instanceof CS_MainScreen);
		// Winning one card, then reopening the screen, makes the same card play
		// "Audio/sound_plant_0.ogg".
		CS_Context.Data_Manager.addCardNum();
		open("Card");
		tap(firstCard());
		assertEquals("Audio/sound_plant_0.ogg", lastPlayed());
	}

	@Test
	public void wonCardsStopAtMacCard() {
		// Calls addCardNum MAX_CARD + 2 times; the last two leave the count at MAX_CARD.
		for (int i = 0; i < CS_Config.MAX_CARD + 2; i++) {
			CS_Context.Data_Manager.addCardNum();
		}
		assertEquals(CS_Config.MAX_CARD, CS_Context.Data_Manager.getCardNum());
	}
}
