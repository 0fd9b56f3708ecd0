/*
 * Splash screen: show loads the shared resources and the logo, render draws it centred on black
 * and, after more than two seconds of frame time, hands the Game to the menu screen, whose switch
 * calls hide and so frees this screen's batch and texture.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import Resourses.Resourse;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Splash screen. It loads the shared resources, shows the logo for about two seconds and then
 * opens the menu.
 */
public class Logo extends ScreenAdapter {

    public static Game game;

    private SpriteBatch batch;
    private Texture logo;
    private float time;

    public Logo(Game game) {
        Logo.game = game;
    }

    @Override
    public void show() {
        Resourse.load();
        batch = new SpriteBatch();
        logo = new Texture(Gdx.files.internal("logo.png"));
    }

    @Override
    public void render(float delta) {
        ScreenUtils.clear(0, 0, 0, 1);
        batch.begin();
        // The corner sits 100 left of and below the centre, so in the 800x480 window the logo
        // spans (300, 140) to (500, 340).
        batch.draw(logo, Gdx.graphics.getWidth() / 2f - 100, Gdx.graphics.getHeight() / 2f - 100, 200, 200);
        batch.end();

        time += delta;
        if (time > 2) {
            game.setScreen(new First());
        }
    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void dispose() {
        batch.dispose();
        logo.dispose();
    }
}
