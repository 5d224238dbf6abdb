/*
 * Every test starts MainActivity fresh, replaces the GL calls with Mockito answers, and wraps
 * Gdx.audio to record sounds. Each input helper sends a touch or a key and then draws one frame,
 * so assertions see the state after that frame. Screen, stage and letter lookups all go through
 * CS_Context.Game.getScreen() and its public "stage" field.
 */
package com.dalvolio.pinyin;

import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Model.CS_Letter;
import com.telnelix.dalvolio.Screen.CS_InistScreen;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Starts MainActivity under Robolectric with a GL20 stand-in, then drives the game frame by frame.
 * Touches go in the game's 1280x720 space (y up); played sounds are recorded by their paths.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected AndroidGraphics graphics;
	/**
	 * Only answers glGetString, with "OpenGL ES 2.0"; every other GL10 call returns null.
	 */
	protected GL10 gl10 = mock(GL10.class, i -> i.getMethod().getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
	protected List<String> played = new ArrayList<>();
	protected List<String> released = new ArrayList<>();
	/**
	 * Starts at 1 because GL treats a handle of 0 as no object.
	 */
	private int ids = 1;

	@Before
	public void startGame() throws Exception {
		// These static fields are set back so each test starts with nothing loaded and moveX at 0.
		CS_Config.isLoadshengmu = CS_Config.isLoadyunmu = CS_Config.isLoadzhengti = CS_Config.isLoadzhaozimu = false;
		CS_Context.moveX = 0;
		// Robolectric's MediaPlayer needs media info for every data source. This provider gives
		// each one a duration of 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		// Creation calls hand out fresh ids and status queries report success, so shaders compile
		// and link. Info logs are empty.
		graphics.setGL20(mock(GL20.class, i -> {
			String name = i.getMethod().getName();
			if (name.equals("glCreateShader") || name.equals("glCreateProgram") || name.startsWith("glGen")) {
				return ids++;
			} else if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				((IntBuffer) i.getArgument(2)).put(0, i.getArgument(1).equals(GL20.GL_COMPILE_STATUS)
						|| i.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0);
			} else if (name.equals("glGetString")) {
				return "OpenGL ES 2.0";
			} else if (name.endsWith("InfoLog")) {
				return "";
			}
			// int and boolean returns must not be null, because unboxing null would throw.
			return i.getMethod().getReturnType() == int.class ? 0 : i.getMethod().getReturnType() == boolean.class ? false : null;
		}));
		// setupGL is private, so it is invoked by reflection with the GL10 mock.
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(graphics, gl10);
		// Must run before the game creates any Sound or Music, or those objects would be missed by
		// the wrapper.
		recordSounds();
		// A 1280x720 surface, matching the 720 - y flip in down and up.
		graphics.onSurfaceChanged(gl10, 1280, 720);
		frame();
	}

	/** Wraps Gdx.audio so that each played Sound adds its path to played, each released Sound or Music to released. */
	private void recordSounds() {
		Audio audio = Gdx.audio;
		Gdx.audio = mock(Audio.class, i -> {
			// Every Audio call goes to the real Audio; only Sound and Music results get wrapped.
			Object made = i.getMethod().invoke(audio, i.getArguments());
			if (!(made instanceof Sound || made instanceof Music)) {
				return made;
			}
			// For these factory methods, argument 0 is the FileHandle, whose path becomes the
			// recorded name.
			String path = ((FileHandle) i.getArgument(0)).path();
			// The wrapper records play for a Sound, and dispose for both kinds, then forwards the
			// call to the real object.
			return mock(i.getMethod().getReturnType(), s -> {
				if (s.getMethod().getName().equals("play") && made instanceof Sound) {
					played.add(path);
				} else if (s.getMethod().getName().equals("dispose")) {
					released.add(path);
				}
				return s.getMethod().invoke(made, s.getArguments());
			});
		});
	}

	/** One frame, 16 ms after the last (Robolectric's clock is the game's). */
	protected void frame() {
		// Advances the clock by 16 ms before drawing, so each frame sees 16 ms pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		graphics.onDrawFrame(gl10);
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** Opens the menu, taps one of its entries and runs frames until the loading screen has gone. */
	protected void open(String entry) {
		// From the splash screen, "startPlay" is tapped first to reach the menu.
		if (!(screen() instanceof CS_MainScreen)) {
			tap("startPlay");
		}
		tap(((CS_MainScreen) screen()).stageBG.getRoot().findActor(entry));
		load();
	}

	protected void load() {
		// Returns at once when no loading screen is showing; otherwise it stops after 2000 frames,
		// about 32 s.
		for (int i = 0; i < 2000 && screen() instanceof CS_InistScreen; i++) {
			frame();
		}
	}

	protected Object screen() {
		return CS_Context.Game.getScreen();
	}

	protected void down(float x, float y) {
		// Input y runs downward, so a point at y = 700 is sent as 20.
		Gdx.input.getInputProcessor().touchDown((int) x, (int) (720 - y), 0, 0);
	}

	protected void up(float x, float y) {
		Gdx.input.getInputProcessor().touchUp((int) x, (int) (720 - y), 0, 0);
	}

	/** Touches the middle of the first actor of that name on the screen's stage, then a frame. */
	protected void tap(String name) {
		tap(find(name));
	}

	protected void tap(Actor actor) {
		Vector2 middle = press(actor);
		up(middle.x, middle.y);
		frame();
	}

	/** Touches down on the middle of the actor and returns that point. */
	protected Vector2 press(Actor actor) {
		// The centre is converted to stage coordinates; down and up then flip its y for input.
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		down(middle.x, middle.y);
		return middle;
	}

	/** The letter cards on the screen's stage, in the order they were added. */
	protected List<CS_Letter> letters() {
		List<CS_Letter> letters = new ArrayList<>();
		for (Actor actor : stage().getActors()) {
			// Searches only one level into groups; a plain actor is wrapped as a one-item array.
			for (Actor child : actor instanceof Group ? ((Group) actor).getChildren() : Array.with(actor)) {
				if (child instanceof CS_Letter) {
					letters.add((CS_Letter) child);
				}
			}
		}
		return letters;
	}

	protected String lastPlayed() {
		// Throws when nothing has been played yet.
		return played.get(played.size() - 1);
	}

	protected Actor find(String name) {
		return stage().getRoot().findActor(name);
	}

	protected Stage stage() {
		try {
			// The screen must have a public field named "stage"; a missing field becomes an
			// AssertionError, so the test fails instead of erroring.
			return (Stage) screen().getClass().getField("stage").get(screen());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The hardware Back key, pressed once Back may act, for one frame. */
	protected void back() {
		// 2 clears the BACK_TIME > 1 check that the screens apply. Down and up each take one
		// frame.
		CS_Context.BACK_TIME = 2;
		key(KeyEvent.ACTION_DOWN);
		key(KeyEvent.ACTION_UP);
	}

	protected void key(int action) {
		// Dispatched through the backend's view, so the backend's own key handling sees the key.
		graphics.getView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
		frame();
	}

	protected Music music(String name) {
		return CS_Context.Asset_Manager.get(name, Music.class);
	}
}
