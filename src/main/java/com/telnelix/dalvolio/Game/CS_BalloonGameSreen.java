/*
 * Runs the balloon mini-game screen. The constructor builds a fixed stage with a background, a
 * cloud group, a heart icon, a count label and a back button, then sends input to that stage and
 * starts the game music. Each render advances and draws the stage and spawns a new CS_Balloon
 * every two to three seconds. Touches come back through the TA_IUIStageListener callbacks, which
 * dispatch on actor name. Leaving goes to CS_MainScreen, either when the back button is released
 * or when the back/escape key is pressed, and each path stops the game music.
 */
package com.telnelix.dalvolio.Game;

import com.Tian.LibgdxTool.TA_Camera;
import com.Tian.LibgdxTool.TA_MathUtil;
import com.Tian.UI2d.Actor.TA_Actor;
import com.Tian.UI2d.Actor.TA_TextActor;
import com.Tian.UI2d.TA_IUIStageListener;
import com.Tian.UI2d.TA_Stage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;
import com.telnelix.dalvolio.Constants;
import com.telnelix.dalvolio.Interface.GuoXunListener;
import com.telnelix.dalvolio.Model.CS_Balloon;
import com.telnelix.dalvolio.Model.CS_CloudGroup;
import com.telnelix.dalvolio.Model.CS_MoveBG;
import com.telnelix.dalvolio.Model.Decrypt;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

public class CS_BalloonGameSreen implements Screen,TA_IUIStageListener{
	public Camera camera;
    public TA_Stage stage;
    private Texture texture;
    private TA_TextActor qiqiuNum;
    /**
     * Seconds left until the next balloon spawns. It starts at 0, so the first render with a
     * positive delta spawns one at once.
     */
    private float createTime;
    private GuoXunListener guoXunListener; 
	public CS_BalloonGameSreen(GuoXunListener mguoXunListener){
		guoXunListener=mguoXunListener;
		camera = TA_Camera.getCamera();
        stage = new TA_Stage(new ScalingViewport(Scaling.stretch, CS_Config.WIDTH, CS_Config.HEIGHT));
        // This screen owns the decrypted texture and frees it in dispose; the background region is
        // cut from its top-left 1280x720.
        texture=Decrypt.getTexture("Image/BGBalloonGameSreen.bin");
        CS_MoveBG bg=new CS_MoveBG(new AtlasRegion(texture,0,0,1280,720));
        bg.setMove(false);
        stage.addActor(bg);	
        stage.addActor(new CS_CloudGroup());
        TA_Actor  Heart=new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Game_Heart"));
        Heart.setPosition(10, 580);
        Heart.setScale(0.5f);
        stage.addActor(Heart);
        // setAllQiqiu runs before the label reads getAllQiqiu, so the count shown is the value it
        // leaves.
        CS_Context.Data_Manager.setAllQiqiu();
         qiqiuNum=new TA_TextActor(CS_Context.Asset_Manager.getBitmapFont("len"));
         qiqiuNum.setAlign(0);
         qiqiuNum.setValue("X "+CS_Context.Data_Manager.getAllQiqiu());
         qiqiuNum.setPosition(140,680);
         stage.addActor(qiqiuNum);
        TA_Actor btn=new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Btn_Back"));
        btn.setOriginCenter();
        // Puts the button flush against the right edge of the CS_Config.WIDTH virtual width, on
        // the bottom edge.
        btn.setPosition(CS_Config.WIDTH-btn.getWidth(), 0);
        btn.setName("Back");
        stage.addActor(btn);
        Gdx.input.setInputProcessor(stage);
        stage.setListen(this);
        CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_GAME);
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stage.act();
		stage.draw();
		
		
		createTime-=delta;
		if(createTime<0){
			// nextInt(100)/100f gives 0 to 0.99, so the next delay is 2.00 to 2.99 s; for example,
			// a draw of 37 gives 2.37 s.
			createTime=2+TA_MathUtil.ran.nextInt(100)/100f;	
			stage.addActor(new CS_Balloon());
		}
		
		
	    // The key is acted on only while CS_Context.BACK_TIME is above 1, and BACK_TIME is then
	    // set to 0, so this check fails until that value is raised past 1 again.
	    if (CS_Context.BACK_TIME > 1) {
            if (Gdx.input.isKeyPressed(Input.Keys.BACK) || Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
                CS_Context.BACK_TIME = 0;
                CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
                CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
                CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_GAME);
            }
        }
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		// Sets the ad location before the ad view is requested.
		Constants.ADLocation=Constants.BOTTOM_LEFT;
		if(guoXunListener!=null){
			guoXunListener.adAddView();
		}
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		CS_Context.Audio_Manager.pauseMusic(CS_AudioName.Music_BG_GAME);
	}

	@Override
	public void resume() {
		CS_Context.Audio_Manager.playMusic(CS_AudioName.Music_BG_GAME);
	}

	@Override
	public void dispose() {
		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_GAME);
		stage.dispose();
		// Frees the texture the background region points into, after the stage that drew it has
		// been disposed.
		texture.dispose();
	}
	@Override
	public boolean onDownActor(Actor actor) {
		// Unnamed actors return false; every named actor returns true, whether or not a branch
		// matches it.
		if(actor.getName()==null)return false; 
        if(actor.getName().equals("Back")){
        	actor.setScale(0.9f);
    		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Btn_Click);
        }else if(actor.getName().equals("Balloon")){
    		((CS_Balloon)actor).play(); 
    		qiqiuNum.setValue("X "+CS_Context.Data_Manager.getAllQiqiu());
        }else if(actor.getName().equals("feiji")){
        	actor.setScale(0.9f);
    		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_jiayou);
        }else if(actor.getName().equals("Cloud")){
        	// Shrinks the cloud by 0.1 relative to its current scale; the scaleBy(0.1) on release
        	// or move-out undoes it.
        	actor.addAction(Actions.scaleBy(-0.1f, -0.1f));
    		CS_Context.Audio_Manager.playSound(CS_AudioName.Sound_Game_Cloud);
        }
        return true;
	}
	@Override
	public boolean onUpActor(Actor actor) {
		    if(actor.getName()==null)return false; 
	        if(actor.getName().equals("Back")){
	        	actor.setScale(1f);
	    		CS_Context.Audio_Manager.stopMusic(CS_AudioName.Music_BG_GAME);
	    		// The music is stopped before a fresh CS_MainScreen is shown.
	    		CS_Context.Game.setScreen(new CS_MainScreen(guoXunListener));
	        }else if(actor.getName().equals("Balloon")){
	    		
	        }else if(actor.getName().equals("feiji")){
	        	actor.setScale(1f);
	        }else if(actor.getName().equals("Cloud")){
	        	actor.addAction(Actions.scaleBy(0.1f, 0.1f));
	        }
	        return true;
	}
	@Override
	public boolean onMoveOut(Actor actor) {
		// Move-out undoes the same pressed looks as release but never navigates, so dragging off
		// the back button cancels leaving.
		if(actor.getName()==null)return false; 
        if(actor.getName().equals("Back")){
        	actor.setScale(1f);
        }else if(actor.getName().equals("Balloon")){
    		
        }else if(actor.getName().equals("feiji")){
        	actor.setScale(1f);
        }else if(actor.getName().equals("Cloud")){
        	actor.addAction(Actions.scaleBy(0.1f, 0.1f));
        }
		return true;
	}
}
