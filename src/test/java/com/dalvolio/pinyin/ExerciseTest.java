/*
 * Plays the find-the-letter game and the card memory game to the end, checking the sounds played,
 * the cards shown and the card won.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Game.CS_ExerciseGameSreen;
import com.telnelix.dalvolio.Model.CS_Letter;

import org.junit.Test;

import java.util.List;

public class ExerciseTest extends GameTest {

	private CS_Letter heard() {
		// Finds the card whose letter sound was played last, which is the letter being asked for.
		return letters().stream().filter(card -> CS_AudioName.getLetter(card.letter).equals(lastPlayed())).findFirst().get();
	}

	private CS_Letter partner(List<CS_Letter> cards, CS_Letter card) {
		// Compares by identity to find the other card that carries the same letter.
		return cards.stream().filter(other -> other != card && other.letter == card.letter).findFirst().get();
	}

	@Test
	public void findTheLetterKeepsRoundOnWrongAndWinsCardAfterFiveRight() {
		open("zhaozimu1");
		assertTrue(screen() instanceof CS_ExerciseGameSreen);
		List<CS_Letter> cards = letters();
		assertEquals(4, cards.size());
		CS_Letter heard = heard();
		// A wrong tap plays the error sound and keeps the same four cards.
		tap(cards.stream().filter(card -> card != heard).findFirst().get());
		assertEquals(CS_AudioName.Sound_Game_Error, lastPlayed());
		assertEquals(cards, letters());
		for (int i = 0; i < 5; i++) {
			// The first right tap uses the card saved earlier because the wrong tap made the error
			// sound the last one played. Each right tap starts a new round with a new prompt, so
			// heard() works again after that.
			tap(i == 0 ? heard : heard());
			assertTrue(played.contains(CS_AudioName.Sound_Game_Right));
		}
		// After five right answers the gift sound plays and one card is saved.
		assertTrue(played.contains(CS_AudioName.Sound_Game_Gift));
		assertEquals(1, CS_Context.Data_Manager.getCardNum());
	}

	@Test
	public void cardMemoryKeepsPairsTurnsMismatchDownAndWinsCard() {
		CS_Context.moveX = -1000;
		open("kapianjiyi1");
		List<CS_Letter> cards = letters();
		assertEquals(12, cards.size());
		CS_Letter a = cards.get(0);
		// b is any card whose letter differs from a's, so a and b form a mismatch.
		CS_Letter b = cards.stream().filter(card -> card.letter != a.letter).findFirst().get();
		tap(a);
		assertEquals(CS_AudioName.getLetter(a.letter), lastPlayed());
		assertTrue(played.contains(CS_AudioName.Sound_Game_FindCard));
		tap(b);
		assertEquals(CS_AudioName.Sound_Game_Error, lastPlayed());
		// A back of null means the card is face up; a mismatched b stays face up until the next
		// tap.
		assertNull(b.back);
		// c is any card that is still face down.
		CS_Letter c = cards.stream().filter(card -> card.back != null).findFirst().get();
		tap(c);
		// Tapping c turns the mismatched a and b face down again.
		assertNotNull(a.back);
		assertNotNull(b.back);
		tap(partner(cards, c));
		assertEquals(CS_AudioName.Sound_Game_Right, lastPlayed());
		assertNull(c.back);
		// Turns up each remaining face-down card with its partner. Pairs that are already matched
		// have a null back and are skipped.
		for (CS_Letter card : cards) {
			if (card.back != null) {
				tap(card);
				tap(partner(cards, card));
			}
		}
		assertEquals(CS_AudioName.Sound_Game_Gift, lastPlayed());
		assertEquals(1, CS_Context.Data_Manager.getCardNum());
		// After the win the board is dealt again: 12 cards, face down.
		assertNotNull(letters().get(0).back);
		assertEquals(12, letters().size());
	}
}
