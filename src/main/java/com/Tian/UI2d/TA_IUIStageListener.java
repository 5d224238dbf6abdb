/*
 * TA_Stage calls these on one listener; a press gets onDownActor and then at most one of onUpActor
 * or onMoveOut, and each return value becomes the stage's touch result.
 */
package com.Tian.UI2d;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Touches on a TA_Stage's actors: down on an actor, up on the same actor, or the touch leaving it
 * (dragged off, or lifted elsewhere). Each returns whether the touch was used.
 */
public interface TA_IUIStageListener {

	boolean onDownActor(Actor actor);

	boolean onUpActor(Actor actor);

	boolean onMoveOut(Actor actor);
}
