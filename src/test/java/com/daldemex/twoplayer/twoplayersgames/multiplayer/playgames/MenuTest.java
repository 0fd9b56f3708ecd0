/*
 * Checks the menu side of one shared running game: the splash handing on with resources loaded,
 * the menu's centre button and looping music, and go opening a match with the ball at a serve
 * spot. Each test calls start, which launches the game once per JVM, so later tests see what
 * earlier ones left.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import static com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameHarness.*;
import static org.junit.Assert.*;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name order runs job1, job2, job3 in turn; job3 leaves the match screen showing.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    @Test
    public void job1_startShowsTheSplashThenTheMenu() throws Exception {
        start();
        assertNotNull(Resourse.atl);
        assertNotNull(Resourse.font);
    }

    @Test
    public void job2_menuHasItsGoButtonAndLoopsTheMusic() throws Exception {
        start();
        assertTrue(call(() -> {
            // The menu's input processor is a Stage, and a hit at the screen centre must find a
            // Button.
            Stage stage = (Stage) Gdx.input.getInputProcessor();
            return stage.hit(200, Const.y / 2f, true) instanceof Button;
        }));
        assertTrue(call(() -> First.fon.isPlaying() && First.fon.isLooping()));

        // The menu shown again plays its music alone.
        Music old = First.fon;
        // Showing a new First must stop the music the previous one started.
        run(() -> Logo.game.setScreen(new First()));
        assertFalse(call(() -> old.isPlaying()));
        assertTrue(call(() -> First.fon.isPlaying()));
    }

    @Test
    public void job3_goOpensTheMatchWithTheBallAtAServeSpot() throws Exception {
        start();
        click(200, Const.y / 2f);
        assertTrue(call(() -> Logo.game.getScreen() instanceof StartGame));
        frames(10);
        assertEquals("0 : 0", call(() -> StartGame.btn_score.getText().toString()));
        float serveX = GameData.podacha_pingvin_ball == 1 ? 270 : 130;
        assertEquals(serveX, body("ball").getPosition().x, 0.01f);
        assertEquals(125, body("ball").getPosition().y, 0.01f);
        assertTrue(call(() -> Gui.btn_l_1.isVisible() && Gui.btn_restart.isVisible()));

        // A match shown again leaves no batches of the last one behind.
        int shaders = call(ShaderProgram::getNumManagedShaderPrograms);
        run(() -> Logo.game.setScreen(new StartGame()));
        assertEquals(shaders, (int) call(ShaderProgram::getNumManagedShaderPrograms));
    }
}
