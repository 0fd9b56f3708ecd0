/*
 * Turns Box2D contacts between bodies tagged by user-data strings into game events: sounds, score
 * changes, serve flags and button visibility. beginContact reads and writes static fields imported
 * from GameData, such as zvuk, ball_x, both scores, per-player touch counters, serve flags,
 * podacha and ball_start. It also reads and writes the static buttons held by StartGame and Gui,
 * so the rest of the game sees each outcome only through that shared state. A point comes either
 * from the ball touching "ground", with the side chosen by ball_x, or from one player touching the
 * ball four times in a row. Every point gives the serve flag to the scorer, raises podacha for 0.3
 * seconds and sets ball_start.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import static Resourses.GameData.*;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.Timer;

/**
 * As a ContactListener its methods are called by Box2D while the world steps; only beginContact
 * carries game logic.
 */
public class MyContact implements ContactListener {

    /**
     * Each tag pair below is tested in both fixture orders, because which body is A and which is B
     * is not fixed for a contact.
     */
    @Override
    public void beginContact(Contact contact) {

        Body bodyA = contact.getFixtureA().getBody();
        Body bodyB = contact.getFixtureB().getBody();
        // Bodies without user data are skipped; the null checks also keep the equals calls below
        // from throwing.
        if (bodyA.getUserData() != null && bodyB.getUserData() != null) {

            //collision ball and ground (left side, then right side)
            if ((bodyA.getUserData().equals("ground") && bodyB.getUserData().equals("ball")) || (bodyB.getUserData().equals("ground") && bodyA.getUserData().equals("ball"))) {
                // Sounds throughout this method play only when zvuk is 0.
                if (zvuk == 0) {
                    First.boom.play(0.5f);
                }
                // A ground hit ends the rally, so both consecutive-touch counters start again from
                // zero.
                kilkist_dotykiv_pingvin = 0;
                kilkist_dotykiv_vosminig = 0;
                System.out.println("kilkist_dotykiv_pingvin"+kilkist_dotykiv_pingvin);
                System.out.println("kilkist_dotykiv_vosminig"+kilkist_dotykiv_vosminig);
                // ball_x picks the scorer: below 200 the point goes to pingvin, above 200 to
                // vosminig. At exactly 200 neither branch runs, so no score changes, though the
                // counters, podacha and ball_start are still updated.
                if (ball_x < 200) {
                    pingvin_score += 1;
                    // The win overlay fires only on the contact that brings the score to exactly
                    // 10; player controls and the normal restart button are hidden and the
                    // game-over restart button is shown.
                    if (pingvin_score==10) {
                        StartGame.btn_winner_right.setVisible(true);
                        if (zvuk==0) {
                            First.wow.play(guchnist_wow);
                        }
                        Gui.btn_l_1.setVisible(false);
                        Gui.btn_l_2.setVisible(false);
                        Gui.btn_r_1.setVisible(false);
                        Gui.btn_r_2.setVisible(false);
                        Gui.btn_up_1.setVisible(false);
                        Gui.btn_up_2.setVisible(false);
                        Gui.btn_restart.setVisible(false);
                        Gui.btn_restart_game_over.setVisible(true);
                    }
                    // The label always puts vosminig's score first, e.g. "3 : 7" when vosminig has
                    // 3 and pingvin has 7.
                    StartGame.btn_score.setText(Integer.toString(vosminig_score)+" : "+Integer.toString(pingvin_score));
                    // The side that just scored gets the next serve.
                    podacha_pingvin_ball = 1;
                    podacha_vosminig_ball = 0;
                }

                //collision ball and ground(right)
                if (ball_x > 200) {
                    vosminig_score += 1;
                    if (vosminig_score==10) {
                        StartGame.btn_winner_left.setVisible(true);
                        if (zvuk==0) {
                            First.wow.play(guchnist_wow);
                        }
                        Gui.btn_l_1.setVisible(false);
                        Gui.btn_l_2.setVisible(false);
                        Gui.btn_r_1.setVisible(false);
                        Gui.btn_r_2.setVisible(false);
                        Gui.btn_up_1.setVisible(false);
                        Gui.btn_up_2.setVisible(false);
                        Gui.btn_restart.setVisible(false);
                        Gui.btn_restart_game_over.setVisible(true);
                    }
                    StartGame.btn_score.setText(Integer.toString(vosminig_score)+" : "+Integer.toString(pingvin_score));
                    podacha_pingvin_ball = 0;
                    podacha_vosminig_ball = 1;
                }

                // podacha stays 1 for 0.3 seconds after a point, until the scheduled task clears
                // it; ball_start stays set until the next player touch.
                podacha = 1;

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        podacha = 0;
                    }
                }, 0.3f);
                ball_start = 1;
            }

            //collision ball and ground_right
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("ground_right")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("ground_right")) ) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
            }
            //collision ball and ground_left
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("ground_left")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("ground_left")) ) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
            }
            //collision ball and ground_sitka
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("ground_sitka")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("ground_sitka")) ) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
            }
            //collision ball and sitka
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("sitka")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("sitka")) ) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
            }


            //collision ball and pingvin
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("pingvin")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("pingvin"))) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
                // The first player touch after a point clears ball_start.
                if (ball_start == 1) {
                    ball_start = 0;
                }
                // Each pingvin touch extends pingvin's streak and wipes vosminig's streak.
                kilkist_dotykiv_pingvin+=1;
                kilkist_dotykiv_vosminig = 0;
                System.out.println("kilkist_dotykiv_pingvin"+kilkist_dotykiv_pingvin);
                System.out.println("kilkist_dotykiv_vosminig"+kilkist_dotykiv_vosminig);
                // The fourth straight touch costs pingvin a point to vosminig: counts 1, 2, 3, 4
                // give vosminig_score + 1 on the fourth. The counter is not reset here, so touches
                // 5, 6 and on award nothing until a ground hit or a vosminig touch resets it.
                if (kilkist_dotykiv_pingvin==4) {
                    vosminig_score += 1;
                    // The four-touch notice hides itself again after 1.3 seconds.
                    StartGame.btn_4_touches_right.setVisible(true);
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            StartGame.btn_4_touches_right.setVisible(false);
                        }
                    }, 1.3f);
                    if (vosminig_score==10) {
                        StartGame.btn_winner_left.setVisible(true);
                        if (zvuk==0) {
                            First.wow.play(guchnist_wow);
                        }
                        Gui.btn_l_1.setVisible(false);
                        Gui.btn_l_2.setVisible(false);
                        Gui.btn_r_1.setVisible(false);
                        Gui.btn_r_2.setVisible(false);
                        Gui.btn_up_1.setVisible(false);
                        Gui.btn_up_2.setVisible(false);
                        Gui.btn_restart.setVisible(false);
                        Gui.btn_restart_game_over.setVisible(true);
                    }
                    StartGame.btn_score.setText(Integer.toString(vosminig_score)+" : "+Integer.toString(pingvin_score));
                    // Play restarts as after a ground point: vosminig serves, podacha pulses for
                    // 0.3 seconds and ball_start is set.
                    podacha_pingvin_ball = 0;
                    podacha_vosminig_ball = 1;
                    podacha = 1;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            podacha = 0;
                        }
                    }, 0.3f);
                    ball_start = 1;
                }
            }
            //collision ball and vosminig
            if ((bodyA.getUserData().equals("ball") && bodyB.getUserData().equals("vosminig")) || (bodyB.getUserData().equals("ball") && bodyA.getUserData().equals("vosminig"))) {
                if (zvuk==0) {
                    First.boom.play(0.5f);
                }
                if (ball_start == 1) {
                    ball_start = 0;
                }
                kilkist_dotykiv_pingvin = 0;
                // Each vosminig touch extends vosminig's streak and wipes pingvin's streak.
                kilkist_dotykiv_vosminig+=1;
                System.out.println("kilkist_dotykiv_pingvin"+kilkist_dotykiv_pingvin);
                System.out.println("kilkist_dotykiv_vosminig"+kilkist_dotykiv_vosminig);
                // This mirrors the pingvin rule: vosminig's fourth straight touch gives pingvin
                // the point and the serve, and the counter is not reset here either.
                if (kilkist_dotykiv_vosminig==4) {
                    pingvin_score += 1;
                    StartGame.btn_4_touches_left.setVisible(true);
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            StartGame.btn_4_touches_left.setVisible(false);
                        }
                    }, 1.3f);
                    if (pingvin_score==10) {
                        StartGame.btn_winner_right.setVisible(true);
                        if (zvuk==0) {
                            First.wow.play(guchnist_wow);
                        }
                        Gui.btn_l_1.setVisible(false);
                        Gui.btn_l_2.setVisible(false);
                        Gui.btn_r_1.setVisible(false);
                        Gui.btn_r_2.setVisible(false);
                        Gui.btn_up_1.setVisible(false);
                        Gui.btn_up_2.setVisible(false);
                        Gui.btn_restart.setVisible(false);
                        Gui.btn_restart_game_over.setVisible(true);
                    }
                    StartGame.btn_score.setText(Integer.toString(vosminig_score)+" : "+Integer.toString(pingvin_score));
                    podacha_pingvin_ball = 1;
                    podacha_vosminig_ball = 0;
                    podacha = 1;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            podacha = 0;
                        }
                    }, 0.3f);
                    ball_start = 1;
                }
            }
        }
    }

    /**
     * Nothing happens when contacts end or during solving; every rule runs once, when a contact
     * begins.
     */
    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold manifold) {}

    @Override
    public void postSolve(Contact contact, ContactImpulse contactImpulse) {}
}
