/*
 * Covers the start of the app: the splash screen and its exit dialog, the share and market
 * intents, music across pause and resume, the update check, and Util.isTodayAfter.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dalvolio.guoxun.pinyin.R;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.Screen.CS_InistScreen;
import com.telnelix.dalvolio.Screen.CS_MainScreen;
import com.telnelix.dalvolio.Screen.CS_SplashScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends GameTest {

	@Test
	public void startOpensSplashWhoseButtonOpensMenu() {
		System.out.println("MainActivity opened " + screen().getClass().getSimpleName());
		assertTrue(screen() instanceof CS_SplashScreen);
		tap("startPlay");
		System.out.println("Its start button opened " + screen().getClass().getSimpleName());
		assertTrue(screen() instanceof CS_MainScreen);
		// played is empty when each test starts, so index 0 is the first sound the game played:
		// the click.
		assertEquals(CS_AudioName.Sound_Btn_Click, played.get(0));
	}

	@Test
	public void backOnSplashAsksToLeaveAndStudyStays() {
		// Back on the splash screen opens a dialog. Its negative button, the one the test name
		// calls study, closes it and keeps the splash screen.
		back();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("学习", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the queued looper work, so the dismissal has taken effect before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(screen() instanceof CS_SplashScreen);
	}

	@Test
	public void menuShareStartsChooserWithAppText() {
		tap("startPlay");
		// The menu actor named "rate" starts a share chooser. Its subject is the app name, and its
		// text begins with App_Description.
		tap(((CS_MainScreen) screen()).stageUI.getRoot().findActor("rate"));
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.App_Description)));
	}

	@Test
	public void loadingScreenRateOpensMarketDetails() {
		tap("startPlay");
		// On a fresh start, shengmu has not been loaded, so the loading screen opens. Its "rate"
		// actor opens the market page for the app's package.
		tap(((CS_MainScreen) screen()).stageBG.getRoot().findActor("shengmu"));
		assertTrue(screen() instanceof CS_InistScreen);
		tap("rate");
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.dalvolio.guoxun.pinyin", market.getDataString());
	}

	@Test
	public void pauseAndResumeFollowMenuMusic() {
		tap("startPlay");
		assertTrue(music(CS_AudioName.Music_BG_MAIN).isPlaying());
		controller.pause();
		assertFalse(music(CS_AudioName.Music_BG_MAIN).isPlaying());
		controller.resume();
		// The backend resumes the game during the next drawn frame, so a frame is needed before
		// the music plays again.
		frame();
		assertTrue(music(CS_AudioName.Music_BG_MAIN).isPlaying());
	}

	@Test
	public void startAsksForUpdate() {
		// The first log under this tag comes from UmengUpdateAgent.silentUpdate, proving the app
		// runs the check at start.
		assertTrue(ShadowLog.getLogsForTag("UmengUpdateAgent").get(0).msg.startsWith("silentUpdate"));
	}

	@Test
	public void isTodayAfterOnlyForPastTimes() {
		// True for a past date with a time, false for a far future one, and false for a string
		// without a time part.
		assertTrue(Util.isTodayAfter("2015-11-20 17:00:00"));
		assertFalse(Util.isTodayAfter("2999-01-01 00:00:00"));
		assertFalse(Util.isTodayAfter("2015-11-20"));
	}
}
