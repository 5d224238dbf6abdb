/*
 * Shows a loading screen for one of several learning modes. The constructor builds an animated
 * stage with a progress bar, creates its own music and three tap sounds, and queues a
 * mode-specific batch of sounds on CS_Context.Asset_Manager. Each render advances that loader and
 * fills the bar. When loading finishes, render marks the mode as loaded in CS_Config, installs a
 * new TA_AudioManager over the loaded assets, stops the music and switches to the screen that
 * gameModel picks. The back button and the back/escape key return to CS_MainScreen only once the
 * flag for that mode is set.
 */
package com.telnelix.dalvolio.Screen;

import com.Tian.LibgdxTool.TA_Camera;
import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.Actor.TA_UVActor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Constants;
import com.telnelix.dalvolio.Game.CS_BalloonGameSreen;
import com.telnelix.dalvolio.Game.CS_ExerciseGameSreen;
import com.telnelix.dalvolio.Game.CS_StudyGameSreen;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Model.CS_MoveBG;
import com.telnelix.dalvolio.Model.Decrypt;
import com.telnelix.dalvolio.manager.TA_AudioManager;

public class CS_InistScreen implements Screen, TA_IUIStageListener {
    public Camera camera;
    public TA_Stage stage;
    private Texture textureBG;
	private Texture texturetitle;
	private Texture textureMarket, textureScheduleBG, textureSchedule;
    private TA_Actor lenBarActor;//进度条框子
    /**
     * Picks both the set of sounds the constructor queues and the screen render opens next: 0, 1
     * and 2 each have their own sound set and any other value gets the mixed set; then 3 and 5
     * open CS_ExerciseGameSreen, 4 the balloon game, 6 CS_TableScreen, and anything else
     * CS_StudyGameSreen.
     */
    private int gameModel;
    public GuoXunListener guoXunListener;
    private TA_UVActor lenActor;//进度条
    private Sound catSound,sunSound,haomamababaSound;
    private Music backMusic;
    public CS_InistScreen(int mgameModel,GuoXunListener mguoXunListener){
    	guoXunListener=mguoXunListener;
    	gameModel=mgameModel;
    	textureBG=Decrypt.getTexture("Image/BGMainScreen.bin");
    	texturetitle=Decrypt.getTexture("Image/gametitle.bin");
        camera = TA_Camera.getCamera();
        stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
        
        CS_MoveBG bg=new CS_MoveBG(new AtlasRegion(textureBG,0,0,1280,720));
        bg.setMove(false);
        stage.addActor(bg);
        
    	AtlasRegion titleRegion=new AtlasRegion(texturetitle,0,0,522,200);
        TA_Actor title=new TA_Actor(titleRegion);
        title.setOriginCenter();
        title.setPosition((CS_Config.WIDTH-title.getWidth())/2, 480);
        // The title bobs forever, up 30 then down 30 at 0.9 s each, so it is back at y=480 every
        // 1.8 s.
        title.addAction(Actions.repeat(RepeatAction.FOREVER,Actions.sequence(Actions.moveBy(0, 30,0.9f),Actions.moveBy(0, -30,0.9f))));
        title.setName("title");
        stage.addActor(title);
    	
		TA_Actor btn=new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
		btn.setOriginCenter();
		btn.setPosition(CS_Config.WIDTH-btn.getWidth()-10, 10);
		btn.setName("Back");
		stage.addActor(btn);

		// Two regions and a 0.5 s duration make the sun a two-frame animation.
		TA_Actor sun=new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Study_Sun",0),CS_Context.Asset_Manager.getTextureRegion("Study_Sun",1));
		sun.setDuration(0.5f);
		sun.setOriginCenter();
		sun.setPosition(20, CS_Config.HEIGHT-sun.getHeight()-10);
		sun.setName("Sun");
		stage.addActor(sun);
		
		TA_Actor cat=new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Main_Cat"));
		cat.setOriginCenter();
		cat.setPosition(150, 150);
		cat.addAction(Actions.repeat(RepeatAction.FOREVER,Actions.sequence(Actions.moveBy(0, 50,0.7f),Actions.moveBy(0, -50,0.7f))));
		cat.setName("Cat");
		stage.addActor(cat);
    	
	    // The texture is assigned to a field inside the call so that dispose can free it later.
	    AtlasRegion rateRegion = new AtlasRegion(textureMarket=new Texture(Gdx.files.internal("Image/market.png")),0,0,128,128);
	    TA_Actor rateActor=new TA_Actor(rateRegion);
	    rateActor.setOriginCenter();
	    rateActor.setPosition(CS_Config.WIDTH-rateActor.getWidth(), CS_Config.HEIGHT-rateActor.getHeight());
	    rateActor.setName("rate");
	    stage.addActor(rateActor);
	    
	    
	    lenBarActor=new TA_Actor(new AtlasRegion(textureScheduleBG=new Texture(Gdx.files.internal("Image/Game_Schedule_BG.png")),0,0,561,36));
	    lenBarActor.setPosition((CS_Config.WIDTH-lenBarActor.getWidth())/2, 150);
	    stage.addActor(lenBarActor);
	    
	    // The bar sits inside its frame: the 561x36 frame is at y=150 and the 548x24 bar at y=156,
	    // both centred, so the bar is inset 6.5 px on each side and 6 px top and bottom. U starts
	    // at 0, and render then sets it from the loader's progress.
	    lenActor=new TA_UVActor(new AtlasRegion(textureSchedule=new Texture(Gdx.files.internal("Image/Game_Schedule.png")),0,0,548,24));
	    lenActor.setPosition((CS_Config.WIDTH-lenActor.getWidth())/2, 156);
	    lenActor.setU(0);
	 	stage.addActor(lenActor);	  
	 	
	 	
	 	// These sounds and the music are created directly with Gdx.audio, not queued on the asset
	 	// manager, so they play while loading runs and this screen must dispose them.
	 	catSound=Gdx.audio.newSound(Gdx.files.internal(CS_AudioName.Sound_jiayou));
	 	sunSound=Gdx.audio.newSound(Gdx.files.internal(CS_AudioName.Sound_Btn_Sun));
	 	haomamababaSound=Gdx.audio.newSound(Gdx.files.internal(CS_AudioName.Sound_haomamababa));
	 	backMusic=Gdx.audio.newMusic(Gdx.files.internal(CS_AudioName.Music_BG_START));
	 	// Mode 0 queues 23 x 4 = 92 sound keys built by CS_AudioName.
	 	if (gameModel == 0) {//声母
            for (int i = 1; i <= 23; i++) {
                for (int j = 1; j <= 4; j++) {
                      CS_Context.Asset_Manager.load(CS_AudioName.getShengMu(i, j), Sound.class);
                }
            }
	 	} else if (gameModel == 1) {//韵母
            // Mode 1 queues 24 x 7 = 168 sound keys.
            for (int i = 1; i <= 24; i++) {
                for (int j = 1; j <= 7; j++) {
                      CS_Context.Asset_Manager.load(CS_AudioName.getYunMu(i, j), Sound.class);
                }
            }
	 	} else if(gameModel != 2) {//真题
	         for (int i = 1; i <= 23; i++) {
                 CS_Context.Asset_Manager.load(CS_AudioName.getShengMu(i, 1), Sound.class);
	         }
            for (int i = 1; i <= 24; i++) {
                CS_Context.Asset_Manager.load(CS_AudioName.getYunMu(i, 2), Sound.class);
            }
            for (int i = 1; i <= 16; i++) {
                 CS_Context.Asset_Manager.load(CS_AudioName.getzhengTi(i, 1), Sound.class);
            }
        }else{
            // Mode 2 queues 16 x 6 = 96 sound keys.
            for (int i = 1; i <= 16; i++) {
                for (int j = 1; j <= 6; j++) {
                     CS_Context.Asset_Manager.load(CS_AudioName.getzhengTi(i, j), Sound.class);
                }
            }
	 	}
	 	stage.setListen(this);
		Gdx.input.setInputProcessor(stage);	
		// The music loops at volume 0.6 and starts only when Data_Manager reports music on; resume
		// applies the same check.
		backMusic.setVolume(0.6F);
		backMusic.setLooping(true);
		if(CS_Context.Data_Manager.getMusicOn()){
		    backMusic.play();
		}
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        stage.act();
        stage.draw();

        // Progress is read before update() runs, so the bar can trail the loader by one frame. On
        // completion the bar is forced to 1, and then both bar actors are removed.
        lenActor.setU(CS_Context.Asset_Manager.getProgress());
        if (CS_Context.Asset_Manager.update()) {
            lenActor.setU(1);
            lenActor.remove();
            lenBarActor.remove();
        // Modes 0, 1 and 2 each set their own flag, and every other mode shares isLoadzhaozimu,
        // which is the same flag the back handling checks for them.
        if (gameModel == 0) {//声母
        	CS_Config.isLoadshengmu=true;
        } else if (gameModel == 1) {//韵母
        	CS_Config.isLoadyunmu=true;
	 	} else if (gameModel == 2) {//正题
        	CS_Config.isLoadzhengti=true;
        }else{
        	CS_Config.isLoadzhaozimu=true;
        }
            // Replaces the shared audio manager with one built over the finished asset manager, so
            // later playSound calls can reach the sounds just loaded.
            CS_Context.Audio_Manager=new TA_AudioManager(CS_Context.Asset_Manager);
            backMusic.stop();
           
            // Modes 3 and 5 both open CS_ExerciseGameSreen, with argument 0 and 1; modes 0, 1 and
            // 2 fall through to CS_StudyGameSreen with gameModel passed on.
            if(gameModel==3){
            	CS_Context.Game.setScreen(new CS_ExerciseGameSreen(0,guoXunListener));	
            }else if(gameModel==5){
            	CS_Context.Game.setScreen(new CS_ExerciseGameSreen(1,guoXunListener));
            }else if(gameModel==6){
            	CS_Context.Game.setScreen(new CS_TableScreen(0,guoXunListener));
		    }else if(gameModel==4){
		    	CS_Context.Game.setScreen(new CS_BalloonGameSreen(guoXunListener));    	
		    }else{
		    	CS_Context.Game.setScreen(new CS_StudyGameSreen(gameModel,guoXunListener));
		    }
        }
        // BACK_TIME is tested and reset as on the other screens. If the mode's flag is still
        // false, a press only plays the click and clears BACK_TIME; the flag lives on CS_Config,
        // so a mode loaded earlier already counts.
        if (CS_Context.BACK_TIME > 1) {
            if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
                CS_Context.BACK_TIME = 0;
                // Before loading completes, this goes through the Audio_Manager CS_Context held
                // before this screen.
                CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
                if (gameModel == 0) {//声母
                	if(CS_Config.isLoadshengmu==true){
                		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                	}
                } else if (gameModel == 1) {//韵母
                	if(CS_Config.isLoadyunmu==true){
                		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                	}
        	 	} else if (gameModel == 2) {//正题
                	if(CS_Config.isLoadzhengti==true){
                		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                	}
                }else{
                  if(CS_Config.isLoadzhaozimu==true){
                      CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                  }
                }
            }
        }

    }

    @Override
    public void resize(int width, int height) {

	}
    @Override
    public void show() {
	
        // Sets the ad location for the ad view requested next.
        Constants.ADLocation=Constants.BOTTOM_CENTER;
        if(guoXunListener!=null){
            guoXunListener.adAddView();
        }
    }
    @Override
    public void hide() {

	}

    @Override
    public void pause() {
		backMusic.pause();
	}

    @Override
    public void resume() {
		if(CS_Context.Data_Manager.getMusicOn()){
		    backMusic.play();
		}
	}

    /**
     * Disposes each texture, sound and music this screen created itself. The sounds queued on the
     * asset manager are left alone, because the new audio manager uses them.
     */
    @Override
    public void dispose() {
    	backMusic.stop();
    	backMusic.dispose();
    	catSound.dispose();
    	sunSound.dispose();
    	haomamababaSound.dispose();
    	stage.dispose();
    	textureBG.dispose();
    	texturetitle.dispose();
    	textureMarket.dispose();
    	textureScheduleBG.dispose();
    	textureSchedule.dispose();
	}

	@Override
	public boolean onDownActor(Actor actor) {
	    // Each press shrinks the actor to 0.9; the cat, sun and title also play the sounds this
	    // screen created.
	    if(actor.getName()==null)return false; 
	    if(actor.getName().equals("rate")){
	    	actor.setScale(0.9f);
	    	CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
	    }else if(actor.getName().equals("Cat")){
	    	actor.setScale(0.9f);
	    	catSound.play();
	    }else if(actor.getName().equals("Sun")){
	    	actor.setScale(0.9f);
	    	sunSound.play();
	    }else if(actor.getName().equals("Back")){
	    	actor.setScale(0.9f);
	    	CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
	    }else if(actor.getName().equals("title")){
	    	actor.setScale(0.9f);
	    	haomamababaSound.play();
	    }
		return true;
	}
	@Override
	public boolean onUpActor(Actor actor) {
	    if(actor.getName()==null)return false; 
        if(actor.getName().equals("startPlay")){
        	actor.setScale(1);
        	backMusic.stop();
        	if(gameModel==3){
            	CS_Context.Game.setScreen(new CS_ExerciseGameSreen(0,guoXunListener));	
            }else{
            	CS_Context.Game.setScreen(new CS_StudyGameSreen(gameModel,guoXunListener));
            }
        }else if(actor.getName().equals("rate")){
        	actor.setScale(1);
        	// rate() is called only when a listener was supplied.
        	if(guoXunListener!=null){
    			guoXunListener.rate();
    		}
        }else if(actor.getName().equals("Cat")){
    		actor.setScale(1);
        }else if(actor.getName().equals("Sun")){
    		actor.setScale(1);   
        }else if(actor.getName().equals("title")){
    		actor.setScale(1);   
        }else if(actor.getName().equals("Back")){
	    	actor.setScale(1);
	    	 // The same loaded-flag check as the back key in render, so the button does nothing
	    	 // until the mode's sounds have been loaded once.
	    	 if (gameModel == 0) {//声母
	          	if(CS_Config.isLoadshengmu==true){
	          		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	          	}
	          } else if (gameModel == 1) {//韵母
	          	if(CS_Config.isLoadyunmu==true){
	          		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	          	}
	  	 	  } else if (gameModel == 2) {//正题
	          	if(CS_Config.isLoadzhengti==true){
	          		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	          	}
                  }else{
				        if(CS_Config.isLoadzhaozimu==true){
					      CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                  }
            }
        }
        return true;
	}
	@Override
	public boolean onMoveOut(Actor actor) {
		if(actor.getName()==null)return false; 
        if(actor.getName().equals("startPlay")){
        	actor.setScale(1);
        }else if(actor.getName().equals("rate")){
        	actor.setScale(1);
        }else if(actor.getName().equals("Back")){
        	actor.setScale(1);
        }
        // Cat, Sun and title are tested with separate ifs after the chain; the names are distinct,
        // so at most one branch runs.
        if(actor.getName().equals("Cat")){
    		actor.setScale(1);
        }
        if(actor.getName().equals("Sun")){
    		actor.setScale(1);   
        }
        if(actor.getName().equals("title")){
    		actor.setScale(1);   
        }
		return true;
	}
}
