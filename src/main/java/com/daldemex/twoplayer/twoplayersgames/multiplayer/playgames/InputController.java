package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * The match's key input: the back key (Escape on the desktop) slides the exit dialog in, as Gui's
 * exit button does.
 */
public class InputController extends InputAdapter {

    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
            Gui.menuExit.addAction(Actions.moveTo(0, 0, 0.3f));
            return true;
        }
        return false;
    }
}
