/*
 * Shows a start screen for a two-player match: it plays background music, draws a fixed scene, and
 * offers one button that starts the game. The world is 400 units wide and Const.y tall. show()
 * builds everything: the shared static audio, a camera, a batch, the sprites, and a scene2d stage
 * that holds the go button and receives all input. Each frame, render() clears the screen, picks a
 * layout from Const.aspectRatio, draws the sprites, then draws the stage, and finally draws a
 * strip across the top. hide() frees the stage and batch; dispose() frees the stage and bip.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * A libGDX Game calls show() when this screen becomes current, render() every frame, and hide()
 * when another screen takes its place, so what show() creates is in use from then until hide().
 */
public class First implements Screen {
    private Stage stage;
    SpriteBatch batch;
    OrthographicCamera cam;
    /**
     * Each sprite is made in show() from a Resourse.atl region, and render() sets its bounds again
     * every frame. The second set of three arrows uses the same regions as the first.
     */
    Sprite sprite, sprite_vosminig, sprite_pingvin, sprite_sitka,
            sprite_l_btn1, sprite_up_btn1, sprite_r_btn1,
            sprite_l_btn2, sprite_up_btn2, sprite_r_btn2,
            sprite_pid_reklamu;
    /**
     * Each First has its own bip, which is played on the go click and released in dispose().
     */
    public Sound bip;
    /**
     * Static, so these are shared by every First instance and the match. Each time show() runs
     * it releases the old ones, which stops the old music, and loads them anew.
     */
    public static Sound boom, wow;
    public static Music fon;

    @Override
    public void show() {
        // The check on fon alone guards all three releases because the three statics are only
        // assigned together below. On the first show() all three are still null, so nothing is
        // released.
        if (fon != null) {
            boom.dispose();
            wow.dispose();
            fon.dispose();
        }
        bip = Gdx.audio.newSound(Gdx.files.internal("bip.mp3"));
        boom = Gdx.audio.newSound(Gdx.files.internal("boom.mp3"));
        wow = Gdx.audio.newSound(Gdx.files.internal("wow.mp3"));
        fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));
        fon.setVolume(0.5f);
        fon.play();
        fon.setLooping(true);

        Button go = new Button(Resourse.go_button);
        // The button is centred in the world: x 180 plus half its width of 40 gives 200, and y is
        // Const.y / 2 - 20 plus 20.
        go.setBounds(180, Const.y / 2f - 20, 40, 40);

        cam = new OrthographicCamera(400, Const.y);
        // 400 / 2 is integer division, giving 200. The camera therefore looks at the middle, and
        // world coordinates run from 0 to 400 across and 0 to Const.y up from the bottom-left.
        cam.position.set(new Vector3(400 / 2, Const.y / 2f, 0));
        batch = new SpriteBatch();
        // The batch takes the camera's view from the first frame on.
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        // The stage's FitViewport has the same world size as cam, so the button's bounds are in
        // the same units as the sprites.
        stage = new Stage(new FitViewport(400, Const.y));
        sprite = new Sprite(Resourse.atl.findRegion("fon"));
        sprite_vosminig = new Sprite(Resourse.atl.findRegion("vosminig"));
        sprite_pingvin = new Sprite(Resourse.atl.findRegion("pingvin"));
        sprite_sitka = new Sprite(Resourse.atl.findRegion("sitka"));
        sprite_l_btn1 = new Sprite(Resourse.atl.findRegion("arrow2"));
        sprite_up_btn1 = new Sprite(Resourse.atl.findRegion("arrow3"));
        sprite_r_btn1 = new Sprite(Resourse.atl.findRegion("arrow1"));
        sprite_l_btn2 = new Sprite(Resourse.atl.findRegion("arrow2"));
        sprite_up_btn2 = new Sprite(Resourse.atl.findRegion("arrow3"));
        sprite_r_btn2 = new Sprite(Resourse.atl.findRegion("arrow1"));
        sprite_pid_reklamu = new Sprite(Resourse.atl.findRegion("fon_question"));

        stage.addActor(go);
        // setScreen runs hide() on this screen, which frees the stage and batch. bip still plays
        // after it because hide() does not release bip.
        go.addListener(new ClickListener(){
                           public void clicked(InputEvent e, float x, float y) {
                               System.out.println("нажав go");
                               Logo.game.setScreen(new StartGame());
                               bip.play(GameData.guchnist);
                               super.clicked(e, x, y);
                           }
                       }
        );

        // Only the stage takes input, so the go button is the only thing that reacts to touches.
        // The arrow sprites are drawn here but this class gives them no input.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The three aspect-ratio bands are up to 1.4, above 1.4 up to 1.6, and above 1.6; a ratio
        // of 1.5, for example, takes the second. The first band differs only in placing vosminig
        // and pingvin at y 40 with pingvin at x 310, where the others use y 30 and x 300.
        if(Const.aspectRatio <= 1.4f) {
            batch.begin();
                sprite.setBounds(0, 0, 400, Const.y);
                sprite.draw(batch);

                sprite_vosminig.setBounds(30, 40, 50, 50);
                sprite_vosminig.draw(batch);
                sprite_pingvin.setBounds(310, 40, 50, 50);
                sprite_pingvin.draw(batch);
                // sitka's centre is 186.71498 + 26.57005 / 2 = 200.000005, the middle of the
                // 400-wide world.
                sprite_sitka.setBounds(186.71498f, 20, 26.57005f, 110);
                sprite_sitka.draw(batch);

                // The arrows sit 3 above the bottom, each 40 wide with 5-unit gaps. The left set
                // starts at x 5, 50 and 95, and the right set at 265, 310 and 355, so the last one
                // ends at 395.
                sprite_l_btn1.setBounds(5, 3, 40, 40);
                sprite_l_btn1.draw(batch);
                sprite_up_btn1.setBounds(50, 3, 40, 40);
                sprite_up_btn1.draw(batch);
                sprite_r_btn1.setBounds(95, 3, 40, 40);
                sprite_r_btn1.draw(batch);
                sprite_l_btn2.setBounds(265, 3, 40, 40);
                sprite_l_btn2.draw(batch);
                sprite_up_btn2.setBounds(310, 3, 40, 40);
                sprite_up_btn2.draw(batch);
                sprite_r_btn2.setBounds(355, 3, 40, 40);
                sprite_r_btn2.draw(batch);

                // cam does not move after show(), so this sets the same matrix that show() gave
                // the batch.
                batch.setProjectionMatrix(cam.combined);
                cam.update();
            batch.end();
            // The stage draws with its own batch after this one ends, so the go button appears on
            // top of the scene.
            stage.act(delta);
            stage.draw();
        }

        if(Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
            batch.begin();
            sprite.setBounds(0, 0, 400, Const.y);
            sprite.draw(batch);

            sprite_vosminig.setBounds(30, 30, 50, 50);
            sprite_vosminig.draw(batch);
            sprite_pingvin.setBounds(300, 30, 50, 50);
            sprite_pingvin.draw(batch);
            sprite_sitka.setBounds(186.71498f, 20, 26.57005f, 110);
            sprite_sitka.draw(batch);

            sprite_l_btn1.setBounds(5, 3, 40, 40);
            sprite_l_btn1.draw(batch);
            sprite_up_btn1.setBounds(50, 3, 40, 40);
            sprite_up_btn1.draw(batch);
            sprite_r_btn1.setBounds(95, 3, 40, 40);
            sprite_r_btn1.draw(batch);
            sprite_l_btn2.setBounds(265, 3, 40, 40);
            sprite_l_btn2.draw(batch);
            sprite_up_btn2.setBounds(310, 3, 40, 40);
            sprite_up_btn2.draw(batch);
            sprite_r_btn2.setBounds(355, 3, 40, 40);
            sprite_r_btn2.draw(batch);

            batch.setProjectionMatrix(cam.combined);
            cam.update();
            batch.end();
            stage.act(delta);
            stage.draw();
        }

        if(Const.aspectRatio > 1.6) {
            batch.begin();
            sprite.setBounds(0, 0, 400, Const.y);
            sprite.draw(batch);

            sprite_vosminig.setBounds(30, 30, 50, 50);
            sprite_vosminig.draw(batch);
            sprite_pingvin.setBounds(300, 30, 50, 50);
            sprite_pingvin.draw(batch);
            sprite_sitka.setBounds(186.71498f, 20, 26.57005f, 110);
            sprite_sitka.draw(batch);

            sprite_l_btn1.setBounds(5, 3, 40, 40);
            sprite_l_btn1.draw(batch);
            sprite_up_btn1.setBounds(50, 3, 40, 40);
            sprite_up_btn1.draw(batch);
            sprite_r_btn1.setBounds(95, 3, 40, 40);
            sprite_r_btn1.draw(batch);
            sprite_l_btn2.setBounds(265, 3, 40, 40);
            sprite_l_btn2.draw(batch);
            sprite_up_btn2.setBounds(310, 3, 40, 40);
            sprite_up_btn2.draw(batch);
            sprite_r_btn2.setBounds(355, 3, 40, 40);
            sprite_r_btn2.draw(batch);

            batch.setProjectionMatrix(cam.combined);
            cam.update();
            batch.end();
            stage.act(delta);
            stage.draw();
        }

        // The 35-unit strip at the top is drawn after the stage, whatever the aspect ratio, so it
        // covers anything in that band.
        batch.begin();
            sprite_pid_reklamu.setBounds(0, Const.y - 35, 400, 35);
            sprite_pid_reklamu.draw(batch);
            sprite_pid_reklamu.setBounds(0, Const.y - 35, 400, 35);
            sprite_pid_reklamu.draw(batch);
            sprite_pid_reklamu.setBounds(0, Const.y - 35, 400, 35);
            sprite_pid_reklamu.draw(batch);
            sprite_pid_reklamu.setBounds(0, Const.y - 35, 400, 35);
            sprite_pid_reklamu.draw(batch);
            sprite_pid_reklamu.setBounds(0, Const.y - 35, 400, 35);
            sprite_pid_reklamu.draw(batch);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // show() rebuilds the stage and batch, so coming back to this screen works. fon keeps
        // playing because nothing here stops it.
        stage.dispose();
        batch.dispose();
    }

    @Override
    public void dispose() {
        // The static boom, wow and fon are not released here; only the next show() of any First
        // releases them.
        stage.dispose();
        bip.dispose();
    }
}
