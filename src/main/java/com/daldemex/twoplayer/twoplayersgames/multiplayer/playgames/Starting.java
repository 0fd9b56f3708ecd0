/*
 * Game entry point whose create() opens a Logo screen bound to this game.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.Game;

public class Starting extends Game {
	
	@Override
	public void create() {
		setScreen(new Logo(this));
	}
	
}
