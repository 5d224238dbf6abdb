/*
 * Runs the main menu: a side-scrolling background stage of named menu items sits under a fixed
 * overlay stage, and taps are routed by actor name to sounds and to other screens. The constructor
 * loads textures, builds both stages, restores the saved scroll offset from CS_Context.moveX and
 * starts the main music. Touches from the first pointer reach this class before the stages, and it
 * turns horizontal finger movement into a pending step in moveX. render applies and clamps that
 * step, then draws both stages. Each stage reports actor hits through onDownActor, onUpActor and
 * onMoveOut, which give press feedback, toggle music and switch screens.
 */
package com.telnelix.dalvolio.Screen;

import com.Tian.LibgdxTool.TA_Camera;
import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Constants;
import com.telnelix.dalvolio.Game.CS_BalloonGameSreen;
import com.telnelix.dalvolio.Game.CS_ExerciseGameSreen;
import com.telnelix.dalvolio.Game.CS_StudyGameSreen;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Model.CS_CloudGroup;
import com.telnelix.dalvolio.Model.CS_PlaneGroup;
import com.telnelix.dalvolio.Model.Decrypt;
import com.telnelix.dalvolio.manager.TA_AudioManager;

/**
 * Serves as the libGDX Screen, as the first InputProcessor in the multiplexer, and as the listener
 * that both stages call on actor hits.
 */
public class CS_MainScreen implements Screen
        , InputProcessor, TA_IUIStageListener {

    /**
     * Last touch point of pointer 0 in cameraBG world coordinates; each drag or up event measures
     * its step from here and then overwrites it.
     */
    private Vector3 downVector3 = new Vector3();
    /**
     * Scratch vector reused by every touch handler for unprojecting, so no vector is allocated per
     * event.
     */
    private Vector3 tempVector3 = new Vector3();

    /**
     * Pending horizontal scroll step in world units, set by touchDragged and touchUp and consumed,
     * then zeroed, by render.
     */
    private int moveX = 0;

    /**
     * May be null; show and the rate button check for that, and it is handed to each screen opened
     * from here.
     */
    private GuoXunListener guoXunListener;

    private SpriteBatch batch;
    private Texture texture,texturetitle;
    private Texture textureMarket, textureXiong0, textureXiong1, textureXiong2, textureSoundOff, textureSoundOn;
    /**
     * Both come from TA_Camera.getCamera(); cameraBG is the one used to unproject touches and for
     * the batch projection in render.
     */
    private Camera cameraBG, cameraUI;

    /**
     * stageBG holds the scrolling menu items and stageUI the fixed overlay; scrolling moves
     * stageBG's root group rather than a camera.
     */
    public TA_Stage stageBG, stageUI;

    private TA_Actor actorTa_BG;
    /**
     * The two icons are stacked at the same spot with exactly one visible at a time; the
     * constructor picks which, and onDownActor swaps them.
     */
    private TA_Actor sound_offActor, sound_onActor;

    public CS_MainScreen(GuoXunListener mguoXunListener) {

        guoXunListener = mguoXunListener;
        batch = new SpriteBatch();
        // Both .bin images are loaded through Decrypt.getTexture and are freed in dispose.
        texture = Decrypt.getTexture("Image/BGMainScreen.bin");
        texturetitle=Decrypt.getTexture("Image/gametitle.bin");

        cameraBG = TA_Camera.getCamera();
        cameraUI = TA_Camera.getCamera();

        stageBG = new TA_Stage(cameraBG);
        stageUI = new TA_Stage(cameraUI);

        // Uses a 2303 by 720 area of the background texture, starting at the texture's origin.
        TextureAtlas.AtlasRegion textureRegionBG = new TextureAtlas.AtlasRegion(
                texture, 0, 0, 2303, 720);

        // 背景
        actorTa_BG = new TA_Actor(textureRegionBG);
        actorTa_BG.setPosition(0, 0);
        stageBG.addActor(actorTa_BG);
        // Clouds, and later the plane group, go on stageUI, so they stay put while the background
        // scrolls.
        stageUI.addActor(new CS_CloudGroup());

        TextureAtlas.AtlasRegion textureRegionTitle= new TextureAtlas.AtlasRegion(
                texturetitle, 0, 0, 522, 200);
        TA_Actor actorTitle = new TA_Actor(textureRegionTitle);
        actorTitle.setOriginCenter();
        // Centres the title horizontally on the virtual width CS_Config.WIDTH.
        actorTitle.setPosition((CS_Config.WIDTH - actorTitle.getWidth()) / 2, 420);
        // Loops forever. Each cycle rises 30 and falls 30, so the title bobs between y
        // 420 and 450 without drifting.
        actorTitle.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0,30 ,0.9f),Actions.moveBy(0,-30 ,0.9f))));
        // Every tappable actor gets a name, and the three touch callbacks dispatch on these exact
        // strings, so renaming one here needs the same change in each callback.
        actorTitle.setName("maintitle");
        stageBG.addActor(actorTitle);

        TextureAtlas.AtlasRegion iconRegion = new TextureAtlas.AtlasRegion(
                textureMarket = new Texture(Gdx.files.internal("Image/market.png")), 0, 0, 128, 128);

        TA_Actor actorShare = new TA_Actor(iconRegion);
        actorShare.setOriginCenter();
        // Pins the icon to the top-right corner of the virtual screen.
        actorShare.setPosition(CS_Config.WIDTH - actorShare.getWidth(), CS_Config.HEIGHT - actorShare.getHeight());
        actorShare.setName("rate");
        stageUI.addActor(actorShare);

        // Menu buttons from CS_Context.Asset_Manager are laid out along the wide background at
        // fixed x positions from 50 to 1710; being on stageBG, they scroll with it.
        TA_Actor actorShengmu = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("shengmu"));
        actorShengmu.setOriginCenter();
        actorShengmu.setPosition(50, 70);
        actorShengmu.setName("shengmu");
        stageBG.addActor(actorShengmu);

        TA_Actor actorYunmu = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("yunmu"));
        actorYunmu.setOriginCenter();
        actorYunmu.setPosition(250, 100);
        actorYunmu.setName("yunmu");
        stageBG.addActor(actorYunmu);

        TA_Actor actorZhengtirendu = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("zhengtirendu"));
        actorZhengtirendu.setOriginCenter();
        actorZhengtirendu.setPosition(500, 50);
        actorZhengtirendu.setName("zhengtirendu");
        stageBG.addActor(actorZhengtirendu);

        TA_Actor actorZimubiao = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("zimubiao"));
        actorZimubiao.setOriginCenter();
        actorZimubiao.setPosition(700, 180);
        actorZimubiao.setName("zimubiao");
        stageBG.addActor(actorZimubiao);

        // Built from the regions of the same name numbered 1 and 2, with 0.6 passed to
        // setDuration; the cow and the balloon below follow the same pattern.
        TA_Actor actorEee = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("eee", 1)
                , CS_Context.Asset_Manager.getTextureRegion("eee", 2));
        actorEee.setDuration(0.6f);
        actorEee.setOriginCenter();
        actorEee.setPosition(800, 10);
        actorEee.setName("eee");
        stageBG.addActor(actorEee);

        TA_Actor actorZhaozimu = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("zhaozimu1"));
        actorZhaozimu.setOriginCenter();
        actorZhaozimu.setPosition(1000, 150);
        actorZhaozimu.setName("zhaozimu1");
        stageBG.addActor(actorZhaozimu);

        TA_Actor actorCard = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("liwu"));
        actorCard.setOriginCenter();
        actorCard.setPosition(1150, 1);
        actorCard.setName("Card");
        stageBG.addActor(actorCard);

        TA_Actor actorKapianjiyi = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("kapianjiyi1"));
        actorKapianjiyi.setOriginCenter();
        actorKapianjiyi.setPosition(1400, 150);
        actorKapianjiyi.setName("kapianjiyi1");
        stageBG.addActor(actorKapianjiyi);

        TA_Actor actorCow = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("cow", 1)
                , CS_Context.Asset_Manager.getTextureRegion("cow", 2));
        actorCow.setDuration(0.6f);
        actorCow.setOriginCenter();
        actorCow.setPosition(1460, 20);
        actorCow.setName("cow");
        stageBG.addActor(actorCow);

        TA_Actor actorDazimu = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("dazimu"));
        actorDazimu.setOriginCenter();
        actorDazimu.setPosition(1710, 200);
        actorDazimu.setName("dazimu");
        stageBG.addActor(actorDazimu);

        TA_Actor actorBack = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
        actorBack.setOriginCenter();
        actorBack
                .setPosition(CS_Config.WIDTH - actorBack.getWidth() - 10, 10);
        actorBack.setName("Back");
        stageUI.addActor(actorBack);

        // 气球
        TextureAtlas.AtlasRegion
                textureRegion1 = new TextureAtlas.AtlasRegion(
                textureXiong0 = new Texture(Gdx.files.internal("Image/xiong0.png")), 0, 0, 233, 224);//模块的x和y，模块的大小
        TextureAtlas.AtlasRegion
                textureRegion2 = new TextureAtlas.AtlasRegion(
                textureXiong1 = new Texture(Gdx.files.internal("Image/xiong1.png")), 0, 0, 233, 224);
        TextureAtlas.AtlasRegion
                textureRegion3 = new TextureAtlas.AtlasRegion(
                textureXiong2 = new Texture(Gdx.files.internal("Image/xiong2.png")), 0, 0, 233, 224);

        TA_Actor actorQiqiu = new TA_Actor(textureRegion1,
                textureRegion2, textureRegion3);
        actorQiqiu.setOriginCenter();
        actorQiqiu.setPosition(950, 400);//小怪物的位置
        actorQiqiu.setDuration(0.6f);
        // The balloon bobs 40 up and 40 down over 0.7 s each way, so it moves between y 400 and
        // 440.
        actorQiqiu.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.moveBy(0,40 ,0.7f),Actions.moveBy(0,-40 ,0.7f))));
        actorQiqiu.setName("qiqiu");
        stageBG.addActor(actorQiqiu);

        stageUI.addActor(new CS_PlaneGroup());//飞机

        sound_offActor = new TA_Actor(new TextureAtlas.AtlasRegion(
                textureSoundOff = new Texture(Gdx.files.internal("Image/sound_off.png")), 0, 0, 128, 128));
        sound_offActor.setPosition(10, 10);
        sound_offActor.setName("sound_off");
        stageUI.addActor(sound_offActor);

        sound_onActor = new TA_Actor
                (new TextureAtlas.AtlasRegion(
                textureSoundOn = new Texture(Gdx.files.internal("Image/sound_on.png")), 0, 0, 128, 128));
        sound_onActor.setPosition(10, 10);
        sound_onActor.setName("sound_on");
        stageUI.addActor(sound_onActor);

        // The initial icon follows the stored music setting from CS_Context.Data_Manager.
        if (CS_Context.Data_Manager.getMusicOn()) {
            sound_offActor.setVisible(false);
            sound_onActor.setVisible(true);
        } else {
            sound_offActor.setVisible(true);
            sound_onActor.setVisible(false);
        }

        // Each touch goes first to this screen, then to stageUI, then to stageBG. The touch
        // handlers return false for pointer 0, so those events go on to the stages, while the true
        // they return for other pointers stops those events here.
        InputMultiplexer im = new InputMultiplexer();
        im.addProcessor(this);
        im.addProcessor(stageUI);
        im.addProcessor(stageBG);
        Gdx.input.setInputProcessor(im);

        // Both stages call back into onDownActor, onUpActor and onMoveOut with the touched actor.
        stageUI.setListen(this);
        stageBG.setListen(this);

        // Restores the scroll offset saved by touchUp, so coming back to this screen shows the
        // menu where it was left.
        stageBG.getRoot().setX(CS_Context.moveX);

        // A new audio manager is built each time this screen is constructed, replacing any earlier
        // one held in CS_Context.
        CS_Context.Audio_Manager = new TA_AudioManager(CS_Context.Asset_Manager);
        CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_MAIN);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // moveX is the step of the last touch event. It is applied once, so the background
        // follows the finger and stops with it. For example, moveX 20 moves the root from -300 to
        // -320.
        if (moveX != 0) {
            stageBG.getRoot().setX(stageBG.getRoot().getX() - moveX);

            // Clamps the root to an x between -1000 and 0; for example, a step that would take it
            // to 15 leaves it at 0, and one that would reach -1040 leaves it at -1000.
            if (stageBG.getRoot().getX() > 0) {
                stageBG.getRoot().setX(0);
            }

            if (stageBG.getRoot().getX() < -1000)
                stageBG.getRoot().setX(-1000);
            moveX = 0;
        }

        // For stageBG only the root group is acted and drawn, while stageUI goes through its own
        // act and draw.
        stageBG.getRoot().act(delta);
        stageUI.act(delta);

        // Both stages draw with one batch under cameraBG's projection, between a single begin and
        // end.
        batch.setProjectionMatrix(cameraBG.combined);
        batch.begin();
        stageBG.getRoot().draw(batch, 1);
        stageUI.draw(batch, 1);
        batch.end();

        // Back or Escape returns to the splash screen only while CS_Context.BACK_TIME is above 1;
        // it is set back to 0 on use, so this check fails until something raises it past 1 again.
        if (CS_Context.BACK_TIME > 1 && (Gdx.input.isKeyPressed(Input.Keys.BACK)
                || Gdx.input.isKeyPressed(Input.Keys.ESCAPE))) {
            CS_Context.BACK_TIME = 0;
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
            CS_Context.Game.setScreen(new CS_SplashScreen(guoXunListener));
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // The ad position is set before the listener is asked to add its view; with no listener,
        // no view is requested.
        Constants.ADLocation = Constants.TOP_CENTER;
        if (guoXunListener != null)
            guoXunListener.adAddView();
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {
        // Pausing and resuming the app pauses and replays the main music.
        CS_Context.Audio_Manager.pauseMusic(CS_AudioName.Music_BG_MAIN);
    }

    @Override
    public void resume() {
        CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_MAIN);
    }

    @Override
    public void dispose() {
        CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        // Frees the batch, both stages and every texture this class created itself; regions taken
        // from CS_Context.Asset_Manager are not disposed here.
        batch.dispose();
        stageBG.dispose();
        stageUI.dispose();
        texture.dispose();
        texturetitle.dispose();
        textureMarket.dispose();
        textureXiong0.dispose();
        textureXiong1.dispose();
        textureXiong2.dispose();
        textureSoundOff.dispose();
        textureSoundOn.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Only the first pointer scrolls or records a start point; returning true for any other
        // pointer keeps that event away from both stages.
        if (pointer != 0)
            return true;

        tempVector3.x = screenX;
        tempVector3.y = screenY;
        // Converts screen pixels to world units, with y flipped upward, so moveX is in the same
        // units as the root's x.
        cameraBG.unproject(tempVector3);

        downVector3.x = tempVector3.x;
        downVector3.y = tempVector3.y;

        // Returning false lets the multiplexer pass the touch on, so the stages can find the actor
        // under it.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer != 0)
            return true;

        tempVector3.x = screenX;
        tempVector3.y = screenY;
        cameraBG.unproject(tempVector3);

        // Holds the last step of the gesture; for example, dragging to x 480 and releasing at 470
        // gives moveX 10.
        moveX = (int) (downVector3.x - tempVector3.x);

        // Saves where the root will sit once render applies this step, for the constructor to
        // restore next time; for example, root x -300 with moveX 10 saves -310.
        CS_Context.moveX = stageBG.getRoot().getX() - moveX;

        downVector3.x = tempVector3.x;
        downVector3.y = tempVector3.y;

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer != 0)
            return true;

        tempVector3.x = screenX;
        tempVector3.y = screenY;
        cameraBG.unproject(tempVector3);

        // Measures the step since the previous event, not since the touch began, because
        // downVector3 is overwritten below; moving from x 500 to 480 gives 20.
        moveX = (int) (downVector3.x - tempVector3.x);

        downVector3.x = tempVector3.x;
        downVector3.y = tempVector3.y;

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Gives press feedback. Most named actors shrink to 0.9 and play a click or their own sound,
     * while the sound icons act at once, switching music on or off and storing the choice. Returns
     * false only for an unnamed actor and true for any name, matched or not.
     */
    @Override
    public boolean onDownActor(Actor actorTaUIStage) {
        if (actorTaUIStage.getName() == null)
            return false;

        if (actorTaUIStage.getName().equals("shengmu")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("yunmu")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("zhengtirendu")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("dazimu")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("zhaozimu1")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("kapianjiyi1")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        if (actorTaUIStage.getName().equals("zimubiao")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }

        // From here names are tested in one else-if chain, after the seven separate checks above;
        // each name still matches at most one branch.
        if (actorTaUIStage.getName().equals("Card")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        } else if (actorTaUIStage.getName().equals("rate")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        } else if (actorTaUIStage.getName().equals("Back")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        } else if (actorTaUIStage.getName().equals("qiqiu")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_qiqiu);
        } else if (actorTaUIStage.getName().equals("eee")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_eee);
        } else if (actorTaUIStage.getName().equals("cow")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_COW);
        } else if (actorTaUIStage.getName().equals("feiji")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_jiayou);
        } else if (actorTaUIStage.getName().equals("maintitle")) {
            actorTaUIStage.setScale(0.9f);
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_haomamababa);
        } else if (actorTaUIStage.getName().equals("Cloud")) {
            // Clouds shrink by 0.1 relative to their current scale through an action rather than
            // being set to a fixed scale; onUpActor and onMoveOut each add 0.1 back.
            actorTaUIStage.addAction(Actions.scaleBy(-0.1f, -0.1f));
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Cloud);
        } else if (actorTaUIStage.getName().equals("sound_off")) {
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
            sound_offActor.setVisible(false);
            sound_onActor.setVisible(true);
            CS_Context.Data_Manager.setMusicOn(true);
            CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_MAIN);
        } else if (actorTaUIStage.getName().equals("sound_on")) {
            CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
            sound_offActor.setVisible(true);
            sound_onActor.setVisible(false);
            CS_Context.Data_Manager.setMusicOn(false);
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }
        return true;
    }

    /**
     * On release, restores scale 1 and acts on the tap. Each learning button opens its game screen
     * when its CS_Config flag is set, and otherwise a CS_InistScreen with an index from 0 to 6,
     * then stops the main music. Returns false only for an unnamed actor.
     */
    @Override
    public boolean onUpActor(Actor actorTaUIStage) {

        if (actorTaUIStage.getName() == null)
            return false;

        if (actorTaUIStage.getName().equals("shengmu")) {
            actorTaUIStage.setScale(1.0f);

            // For example, shengmu opens CS_StudyGameSreen(0) when isLoadshengmu is true and
            // CS_InistScreen(0) when it is false.
            if (CS_Config.isLoadshengmu)
                CS_Context.Game.setScreen(new CS_StudyGameSreen(0, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(0, guoXunListener));

            // The music is stopped after the new screen has been set.
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("yunmu")) {
            actorTaUIStage.setScale(1.0f);

            if (CS_Config.isLoadyunmu)
                CS_Context.Game.setScreen(new CS_StudyGameSreen(1, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(1, guoXunListener));

            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("zhengtirendu")) {
            actorTaUIStage.setScale(1.0f);

            if (CS_Config.isLoadzhengti)
                CS_Context.Game.setScreen(new CS_StudyGameSreen(2, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(2, guoXunListener));

            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("dazimu")) {
            actorTaUIStage.setScale(1.0f);

            // dazimu, zhaozimu1, kapianjiyi1 and zimubiao all test isLoadzhaozimu; only their
            // fallback CS_InistScreen index differs: 4, 3, 5 and 6.
            if (CS_Config.isLoadzhaozimu)

                CS_Context.Game.setScreen(new CS_BalloonGameSreen(guoXunListener));

            else
                CS_Context.Game.setScreen(new CS_InistScreen(4, guoXunListener));

            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("zhaozimu1")) {
            actorTaUIStage.setScale(1.0f);

            if (CS_Config.isLoadzhaozimu)
                CS_Context.Game.setScreen(new CS_ExerciseGameSreen(0, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(3, guoXunListener));
            //关闭音乐
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("kapianjiyi1")) {
            actorTaUIStage.setScale(1.0f);

            if (CS_Config.isLoadzhaozimu)
                CS_Context.Game.setScreen(new CS_ExerciseGameSreen(1, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(5, guoXunListener));

            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("zimubiao")) {
            actorTaUIStage.setScale(1.0f);
            if (CS_Config.isLoadzhaozimu)
                CS_Context.Game.setScreen(new CS_TableScreen(0, guoXunListener));
            else
                CS_Context.Game.setScreen(new CS_InistScreen(6, guoXunListener));
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        }

        if (actorTaUIStage.getName().equals("rate")) {
            actorTaUIStage.setScale(1.0f);
            // The rate icon changes no screen; it calls share(0) on the listener when one exists.
            if (guoXunListener != null)
                guoXunListener.share(0);
        }

        if (actorTaUIStage.getName().equals("Card")) {
            actorTaUIStage.setScale(1.0f);
            CS_Context.Game.setScreen(new CS_CardScreen(guoXunListener));
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        } else if (actorTaUIStage.getName().equals("Back")) {
            actorTaUIStage.setScale(1.0f);
            CS_Context.Game.setScreen(new CS_SplashScreen(guoXunListener));
            CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_MAIN);
        } else if (actorTaUIStage.getName().equals("qiqiu")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("eee") || actorTaUIStage.getName().equals("cow")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("feiji")) {
            actorTaUIStage.setScale(1.0f);
        }else if (actorTaUIStage.getName().equals("maintitle")) {
            actorTaUIStage.setScale(1.0f);
        }else if (actorTaUIStage.getName().equals("Cloud")) {
            actorTaUIStage.addAction(Actions.scaleBy(0.1f, 0.1f));
        }

        return true;
    }

    /**
     * Runs when a press leaves its actor: it undoes the press shrink without opening anything or
     * playing a sound. Returns false only for an unnamed actor.
     */
    @Override
    public boolean onMoveOut(Actor actorTaUIStage) {

        if (actorTaUIStage.getName() == null)
            return false;

        if (actorTaUIStage.getName().equals("shengmu")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("yunmu")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("zhengtirendu")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("dazimu")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("zhaozimu1")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("kapianjiyi1")) {
            actorTaUIStage.setScale(1.0f);
        }

        // zimubiao and rate share one if-else; the sound icons have no branch here since their
        // scale is never changed.
        if (actorTaUIStage.getName().equals("zimubiao")) {
            actorTaUIStage.setScale(1.0f);
        }else if (actorTaUIStage.getName().equals("rate")) {
            actorTaUIStage.setScale(1.0f);
        }

        if (actorTaUIStage.getName().equals("Card")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("Back")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("Cloud")) {
            // Adds back the 0.1 taken off in onDownActor.
            actorTaUIStage.addAction(Actions.scaleBy(0.1f, 0.1f));
        } else if (actorTaUIStage.getName().equals("qiqiu")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("eee") || actorTaUIStage.getName().equals("cow")) {
            actorTaUIStage.setScale(1.0f);
        } else if (actorTaUIStage.getName().equals("maintitle")) {
            actorTaUIStage.setScale(1.0f);
        }else if (actorTaUIStage.getName().equals("feiji")) {
            actorTaUIStage.setScale(1.0f);
    }

    return true;
    }

}
