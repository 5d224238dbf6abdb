/*
 * Hosts the libGDX game DalvoLio inside a RelativeLayout and serves as its GuoXunListener, so the
 * game calls back here to exit, share, rate and place ads. onCreate must run first: it builds the
 * game view, sets the open flag, stores the activity in sInstance and starts a silent Umeng update
 * check. Callbacks that touch Android UI post their work with runOnUiThread, so they run on the UI
 * thread whichever thread the game calls from. onPause and onResume forward to Umeng analytics,
 * which tracks sessions in pairs.
 */
package com.dalvolio.pinyin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dalvolio.guoxun.pinyin.R;
import com.telnelix.dalvolio.DalvoLio;
import com.telnelix.dalvolio.Constants;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends AndroidApplication implements GuoXunListener {

	/**
	 * Set once in onCreate from Util.isTodayAfter on a fixed timestamp, then read by the ad
	 * callbacks.
	 */
	private Boolean open;

	private RelativeLayout layout;

	private RelativeLayout.LayoutParams mParams;

	/**
	 * Assigned only at the end of onCreate, so getInstance returns null before the first onCreate
	 * and afterwards returns the most recently created activity.
	 */
	public static MainActivity sInstance;

	public static MainActivity getInstance() {
		return sInstance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		open = Util.isTodayAfter("2015-11-20 17:00:00");

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Passing this as the listener routes the game's callbacks to this activity; the
		// configuration keeps its defaults.
		View gameView = initializeForView(new DalvoLio(this), config);
		layout = new RelativeLayout(this);

		// Wrapping the game view in a RelativeLayout lets sibling views be placed over it with
		// rules such as those adAddView builds.
		layout.addView(gameView);

		setContentView(layout);
		sInstance = this;

		// 自动更新
		UmengUpdateAgent.silentUpdate(this);

	}

	@Override
	public void adAddView() {
		// Each case gives a fixed width of 650 pixels with wrap-content height, anchored by two
		// parent rules. An ADLocation that matches no case leaves mParams as it was, which is null
		// on the first call.
		switch (Constants.ADLocation) {
		case Constants.BOTTOM_CENTER_RIGHT:

			mParams = new RelativeLayout.LayoutParams(650,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			break;

		case Constants.BOTTOM_LEFT:
			mParams = new RelativeLayout.LayoutParams(650,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case Constants.BOTTOM_CENTER:
			mParams = new RelativeLayout.LayoutParams(650,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			break;
		case Constants.TOP_CENTER:
			mParams = new RelativeLayout.LayoutParams(650,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			break;
		case Constants.TOP_RIGHT:
			mParams = new RelativeLayout.LayoutParams(650,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			break;

		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (open) {
				}

			}
		});
	}

	@Override
	public void guoxunExit() {

		// exitApp builds and shows a dialog, so it is posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				exitApp();

			}
		});

	}

	@Override
	public void Tost(String content) {
	}

	@Override
	public void openAd() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (open) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (open) {
							}
						}
					});

				}

			}
		});
	}

	/**
	 * 分享
	 */
	@Override
	public void share(int score) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// 点击分享,自定义内容
				Intent it = new Intent(Intent.ACTION_SEND);
				it.setType("text/plain");
				// The text combines the App_Description string, a Chinese line and a store page
				// address built from getPackageName(); the score argument is not part of it.
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				it.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				it.putExtra(Intent.EXTRA_TEXT,
						getString(R.string.App_Description) + "\n"
								+ "带领宝宝学拼音汉字:" + "\n"
								+ "http://a.app.qq.com/o/simple.jsp?pkgname="
								+ getPackageName());
				// The chooser, titled with the app name, lets the user choose which app receives
				// the plain-text share.
				startActivity(Intent.createChooser(it,
						getString(R.string.app_name)));

			}
		});

	}

	/**
	 * 给个好评
	 */
	@Override
	public void rate() {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// 打开应用市场中本应用的详情页
				Uri uri = Uri.parse("market://details?id=" + getPackageName());

				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);

			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	private void exitApp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.icon);

		builder.setTitle("退出");

		builder.setMessage("宝宝退出学习么？");

		// The exit button stops the libGDX application and then ends the process with
		// System.exit(0); the study button only dismisses the dialog, so the game keeps running.
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Gdx.app.exit();
				System.exit(0);
			}
		});
		builder.setNegativeButton("学习", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();

	}

}
