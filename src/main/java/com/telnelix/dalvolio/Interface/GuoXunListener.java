/*
 * The screens call these on the host, and every caller shown checks the listener for null first.
 */
package com.telnelix.dalvolio.Interface;

/**
 * Calls from the game to the Android host (MainActivity).
 */
public interface GuoXunListener {

	void adAddView();

	void guoxunExit();

	void Tost(String content);

	void openAd();

	void share(int score);

	void rate();
}
