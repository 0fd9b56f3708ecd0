/*
 * Each test gets a fresh match: on the render thread, pending Timer tasks are cleared, the static
 * serve and touch counters in GameData are zeroed and a new StartGame is shown, then the ball and
 * both players are fetched by user data. Helpers move bodies directly, step frames and press
 * buttons at world coordinates, so a test can stage a landing or a touch and then read the score,
 * flags and menus.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import static com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameHarness.*;
import static org.junit.Assert.*;

import Resourses.Const;
import Resourses.GameData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 4 to 12 (all but the exit itself) and MyContact's rules, each in a new match opened the way
 * First's go button opens it.
 */
public class MatchTest {

    /**
     * Reassigned before each test, since every new match has its own world and bodies.
     */
    private Body ball, pingvin, vosminig;

    @Before
    public void newMatch() throws Exception {
        start();
        run(() -> {
            // Tasks still scheduled by the previous test's match would otherwise run inside this
            // one.
            Timer.instance().clear();
            GameData.podacha = 0;
            GameData.podacha_pingvin_ball = 0;
            GameData.podacha_vosminig_ball = 0;
            GameData.kilkist_dotykiv_pingvin = 0;
            GameData.kilkist_dotykiv_vosminig = 0;
            Logo.game.setScreen(new StartGame());
        });
        frames(2);
        ball = body("ball");
        pingvin = body("pingvin");
        vosminig = body("vosminig");
    }

    private String score() throws Exception {
        return call(() -> StartGame.btn_score.getText().toString());
    }

    private float x(Body body) throws Exception {
        return call(() -> body.getPosition().x);
    }

    private void place(Body body, float x, float y, float vx, float vy) throws Exception {
        run(() -> {
            body.setTransform(x, y, 0);
            body.setLinearVelocity(vx, vy);
        });
    }

    /** In a rally, the ball comes down onto the floor at x. */
    private void land(float x) throws Exception {
        // ball_start 0 marks the ball as in play, so it falls instead of waiting at a serve spot
        // as job5 shows.
        GameData.ball_start = 0;
        place(ball, x, 70, 0, -120);
        // Twelve frames give the ball time to reach the floor and the point to be scored before
        // the caller checks.
        frames(12);
    }

    /** In a rally, the ball leaves whatever it touched, then lands on the player's head. */
    private void touch(Body player) throws Exception {
        GameData.ball_start = 0;
        // Parking the ball still in mid-air for two frames ends any contact it had, so the next
        // placement starts a new touch.
        place(ball, 200, 200, 0, 0);
        frames(2);
        run(() -> {
            // 38 units above the player's body centre puts the ball on the player, so a contact
            // begins within the next three frames.
            ball.setTransform(player.getPosition().x, player.getPosition().y + 38, 0);
            ball.setLinearVelocity(0, 0);
        });
        frames(3);
    }

    private void hold(float x, float y, int frames) throws Exception {
        touchDown(x, y);
        frames(frames);
        touchUp(x, y);
    }

    /** Up, at upX, lifts the player high enough to reach the ball waiting at its serve spot. */
    private void assertLifts(Body player, float upX) throws Exception {
        touchDown(upX, 20);
        frames(40);
        // 95 is the height job5 places the server at, under the ball waiting at 125.
        assertTrue(call(() -> player.getPosition().y) > 95);
        touchUp(upX, 20);
    }

    /**
     * Menus slide with moveTo actions, which end exactly on their target, so exact equality works:
     * 0 is shown, 400 is slid out.
     */
    private void waitForX(Actor actor, float x) throws Exception {
        waitFor(() -> actor.getX() == x, 2);
    }

    @Test
    public void job4_arrowButtonsMoveEachPlayerInsideItsHalf() throws Exception {
        assertLifts(vosminig, 70);
        assertLifts(pingvin, 330);

        float start = x(vosminig);
        hold(115, 20, 20); // Vosminig's right arrow
        assertTrue(x(vosminig) > start + 10);
        // Held for 120 frames, the arrow pushes the player as far as it goes, which must stay left
        // of 152; the right player likewise stays right of 243.
        hold(115, 20, 120);
        assertTrue(x(vosminig) < 152);

        start = x(pingvin);
        hold(285, 20, 20); // Pingvin's left arrow
        assertTrue(x(pingvin) < start - 10);
        hold(285, 20, 120);
        assertTrue(x(pingvin) > 243);
    }

    @Test
    public void job5_ballWaitsForATouchThenFliesAndBounces() throws Exception {
        frames(30);
        // The right player serves from x 270 and the left one from 130, with the ball held at
        // height 125.
        Body server = GameData.podacha_pingvin_ball == 1 ? pingvin : vosminig;
        float spot = GameData.podacha_pingvin_ball == 1 ? 270 : 130;
        assertEquals(spot, x(ball), 0.01f);
        assertEquals(125, call(() -> ball.getPosition().y), 0.01f);

        // With the server just under the ball, ten frames later ball_start is 0 and the ball has
        // left its spot.
        place(server, spot - 10, 95, 0, 0);
        frames(10);
        assertEquals(0, GameData.ball_start);
        assertTrue(call(() -> ball.getPosition().dst(spot, 125)) > 2);

        // Players go to the far corners, so the ball meets only the wall, then the net; a negative
        // x velocity shows each bounce.
        place(vosminig, 55, 65, 0, 0);
        place(pingvin, 345, 65, 0, 0);
        place(ball, 370, 180, 100, 0); // towards the right wall
        frames(15);
        assertTrue(call(() -> ball.getLinearVelocity().x) < 0);
        place(ball, 160, 80, 100, 0); // towards the net
        frames(10);
        assertTrue(call(() -> ball.getLinearVelocity().x) < 0);
    }

    @Test
    public void job6_aFloorPointGoesToTheOtherSideWithTheServe() throws Exception {
        place(pingvin, 300, 65, 0, 0);
        // A landing at x 100, in the left half, scores for the right side, shown second in the
        // score, and gives it the serve.
        land(100);
        assertEquals("0 : 1", score());
        assertEquals(1, GameData.podacha_pingvin_ball);
        assertEquals(0, GameData.podacha_vosminig_ball);
        assertEquals(1, GameData.ball_start);
        frames(2);
        assertEquals(270, x(ball), 0.01f);
        assertEquals(345, x(pingvin), 0.01f);
        waitFor(() -> GameData.podacha == 0, 2);

        // A landing in the right half scores for the left side and moves the serve across, so the
        // ball goes to 130.
        land(300);
        assertEquals("1 : 1", score());
        assertEquals(0, GameData.podacha_pingvin_ball);
        assertEquals(1, GameData.podacha_vosminig_ball);
        frames(2);
        assertEquals(130, x(ball), 0.01f);
    }

    @Test
    public void job7_theFourthTouchInARowGivesThePointAndServeAway() throws Exception {
        for (int i = 0; i < 3; i++) {
            touch(pingvin);
        }
        assertEquals(3, GameData.kilkist_dotykiv_pingvin);
        assertEquals("0 : 0", score());
        // Three touches in a row are allowed; the fourth gives the point to the left side, shows
        // the right side's four-touches label and hands the left side the serve.
        touch(pingvin);
        assertEquals("1 : 0", score());
        assertTrue(call(() -> StartGame.btn_4_touches_right.isVisible()));
        assertFalse(call(() -> StartGame.btn_4_touches_left.isVisible()));
        assertEquals(1, GameData.podacha_vosminig_ball);
        assertEquals(1, GameData.ball_start);
        waitFor(() -> !StartGame.btn_4_touches_right.isVisible(), 2);
    }

    @Test
    public void touchesCountOnlyInARowAndRestartOnTheFloor() throws Exception {
        for (int i = 0; i < 3; i++) {
            touch(vosminig);
        }
        // A touch by the other player resets the count; later two touches and a floor landing
        // reset it again.
        touch(pingvin);
        assertEquals(0, GameData.kilkist_dotykiv_vosminig);
        touch(vosminig);
        touch(vosminig);
        land(300);
        assertEquals(0, GameData.kilkist_dotykiv_vosminig);
        // The 1 : 0 comes from that landing; this single touch adds nothing and shows no label.
        touch(vosminig);
        assertEquals("1 : 0", score());
        assertFalse(call(() -> StartGame.btn_4_touches_left.isVisible()));
    }

    @Test
    public void job8_theTenthPointEndsTheMatchUntilRestart() throws Exception {
        for (int i = 0; i < 9; i++) {
            land(300);
        }
        assertEquals("9 : 0", score());
        assertTrue(call(() -> Gui.btn_l_1.isVisible() && !StartGame.btn_winner_left.isVisible()));
        // The tenth point ends the match: the left winner label shows, and the movement and
        // restart buttons give way to the game-over restart at the centre.
        land(300);
        assertEquals("10 : 0", score());
        assertTrue(call(() -> StartGame.btn_winner_left.isVisible()));
        assertFalse(call(() -> StartGame.btn_winner_right.isVisible()));
        assertFalse(call(() -> Gui.btn_l_1.isVisible() || Gui.btn_up_2.isVisible() || Gui.btn_restart.isVisible()));
        assertTrue(call(() -> Gui.btn_restart_game_over.isVisible()));

        click(200, Const.y / 2);
        assertEquals("0 : 0", score());
        assertTrue(call(() -> Gui.btn_l_1.isVisible() && Gui.btn_r_2.isVisible() && Gui.btn_restart.isVisible()));
        assertFalse(call(() -> Gui.btn_restart_game_over.isVisible() || StartGame.btn_winner_left.isVisible()));
    }

    @Test
    public void theTenthPointByFourTouchesEndsTheMatchToo() throws Exception {
        // Setting the right side's score to 9 directly lets four left-player touches decide the
        // match.
        GameData.pingvin_score = 9;
        for (int i = 0; i < 4; i++) {
            touch(vosminig);
        }
        assertEquals("0 : 10", score());
        assertTrue(call(() -> StartGame.btn_winner_right.isVisible() && Gui.btn_restart_game_over.isVisible()));
        assertFalse(call(() -> Gui.btn_r_1.isVisible()));
    }

    @Test
    public void job9_pauseFreezesThePhysicsUntilTappedAgain() throws Exception {
        Gui gui = call(() -> ((StartGame) Logo.game.getScreen()).gui);
        GameData.ball_start = 0;
        place(ball, 100, 180, 0, 0);
        // The pause button sets state 1 at once while the menu slides in.
        click(375, Const.y - 115);
        assertEquals(1, GameData.state);
        waitForX(gui.menu_pause, 0);
        float y = call(() -> ball.getPosition().y);
        frames(20);
        assertEquals(y, call(() -> ball.getPosition().y), 0.001f);

        click(200, 150); // anywhere on the pause menu
        assertEquals(0, GameData.state);
        waitForX(gui.menu_pause, 400);
        assertTrue(call(() -> ball.getPosition().y) < y);

        // Calling the listener's pause likewise sets state 1 and slides the pause menu in.
        run(() -> Gdx.app.getApplicationListener().pause()); // as the host does when minimised
        assertEquals(1, GameData.state);
        waitForX(gui.menu_pause, 0);
    }

    @Test
    public void job10_restartMenuNoKeepsTheScoreYesResetsIt() throws Exception {
        Gui gui = call(() -> ((StartGame) Logo.game.getScreen()).gui);
        land(300);
        // The restart button: no keeps the 1 : 0 from the landing, yes resets the score and leaves
        // exactly one side holding the serve.
        click(20, Const.y - 55);
        assertEquals(1, GameData.state);
        waitForX(gui.menu_restart, 0);
        click(270, Const.y / 2 + 20); // no
        assertEquals(0, GameData.state);
        assertEquals("1 : 0", score());
        waitForX(gui.menu_restart, 400);

        click(20, Const.y - 55);
        waitForX(gui.menu_restart, 0);
        click(130, Const.y / 2 + 20); // yes
        assertEquals(0, GameData.state);
        assertEquals("0 : 0", score());
        assertEquals(1, GameData.podacha_pingvin_ball + GameData.podacha_vosminig_ball);
        waitForX(gui.menu_restart, 400);
    }

    @Test
    public void job11_soundButtonPausesAndPlaysTheMusic() throws Exception {
        click(378, Const.y - 80);
        assertEquals(1, GameData.zvuk);
        assertFalse(call(() -> First.fon.isPlaying()));
        click(378, Const.y - 80);
        assertEquals(0, GameData.zvuk);
        assertTrue(call(() -> First.fon.isPlaying()));
    }

    @Test
    public void job12_backKeyAndExitButtonOpenTheExitDialogAndNoClosesIt() throws Exception {
        // Escape opens the exit dialog as the back key does; its yes is left to ExitTest, because
        // it ends the program.
        key(Keys.ESCAPE);
        waitForX(Gui.menuExit, 0);
        click(270, Const.y / 2 + 20); // no
        waitForX(Gui.menuExit, 400);

        click(375, Const.y - 52);
        waitForX(Gui.menuExit, 0);
    }
}
