/*
 * Runs one two-player match screen on libGDX with Box2D physics. show() resets the shared scores
 * and state in GameData, then builds a world with gravity and a MyContact listener, a camera and
 * sprite batch sized 400 by Const.y, and a stage that holds the score and notice buttons and the
 * physics actors. render() steps the world and advances the stage only while GameData.state is 0,
 * then draws the background, the stage and the gui in that order. pause() and hide() set state to
 * 1 and slide the pause menu in; hide() then frees everything show() made.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import Tila.Ball;
import Tila.Ground;
import Tila.Ground_left;
import Tila.Ground_right;
import Tila.Ground_sitka;
import Tila.Pingvin;
import Tila.Sitka;
import Tila.Vosminig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class StartGame implements Screen {
	
	/**
	 * These five buttons are public static and are replaced on every show(); their vertical
	 * offsets depend on Const.aspectRatio.
	 */
	public static TextButton btn_score;
	public static TextButton btn_winner_left;
	public static TextButton btn_winner_right;
	public static TextButton btn_4_touches_left;
	public static TextButton btn_4_touches_right;
	
	OrthographicCamera cam;
	Sprite sprite;
	
	/**
	 * Static and shared: every actor built in show() receives this same world.
	 */
	public static World world;
	private Box2DDebugRenderer rend;
	
	SpriteBatch batch;
	
	private Stage stage;
	public Gui gui;
	
	@Override
	public void show() {
					
		// Starting score
		GameData.vosminig_score = 0;
		GameData.pingvin_score = 0;
		GameData.ball_start = 1;
		// A state of 0 lets render() step the physics and the stage; pause() and hide() set it to
		// 1.
		GameData.state = 0;
	
		// Gravity is -100 on y in world units; false is the doSleep flag, so bodies never go to
		// sleep.
		world = new World(new Vector2(0, -100), false);
		world.setContactListener(new MyContact());
		
		rend = new Box2DDebugRenderer();
		
		// The camera is centred at (200, Const.y/2), so its view spans x 0 to 400 and y 0 to
		// Const.y.
		cam = new OrthographicCamera(400, Const.y);
		cam.position.set(new Vector3(200, Const.y/2, 0));
		
		batch = new SpriteBatch();
		// The batch takes the camera's view from the first frame on.
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		
		// FitViewport keeps the 400 by Const.y world at its own aspect ratio and letterboxes
		// whatever space is left over.
		stage = new Stage(new FitViewport(400 ,Const.y));
		
		// input control
		InputController controll = new InputController();
		Gdx.input.setInputProcessor(controll);
		// Catching the back key sends it to the input processor instead of letting the system
		// close the app.
		Gdx.input.setCatchBackKey(true);	
		
		// All three aspect-ratio branches create the same five buttons and differ only in their y
		// offsets. For example, at a ratio of 1.5 the middle branch puts the score at Const.y - 80
		// and the notices at Const.y - 140. The setVisible calls below need one of these branches
		// to have run.
		if (Const.aspectRatio <= 1.4f) {
			// position score
			btn_score = new TextButton(GameData.vosminig_score+ " : " + GameData.pingvin_score, Resourse.textButtonScore);
			btn_score.setPosition(150, Const.y - 90);
			btn_score.setSize(100, 40);
			stage.addActor(btn_score);
			
			btn_winner_left = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_left.setPosition(50, Const.y - 140);
			btn_winner_left.setSize(100, 40);
			stage.addActor(btn_winner_left);
			
			btn_winner_right = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_right.setPosition(250, Const.y - 140);
			btn_winner_right.setSize(100, 40);
			stage.addActor(btn_winner_right);
			
			btn_4_touches_left = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_left.setPosition(50, Const.y - 150);
			btn_4_touches_left.setSize(120, 40);
			stage.addActor(btn_4_touches_left);
			
			btn_4_touches_right = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_right.setPosition(250, Const.y - 150);
			btn_4_touches_right.setSize(120, 40);
			stage.addActor(btn_4_touches_right);	
		}
		if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
			// position score
			btn_score = new TextButton(GameData.vosminig_score + " : " + GameData.pingvin_score, Resourse.textButtonScore);
			btn_score.setPosition(150, Const.y - 80);
			btn_score.setSize(100, 40);
			stage.addActor(btn_score);
			
			btn_winner_left = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_left.setPosition(50, Const.y - 140);
			btn_winner_left.setSize(100, 40);
			stage.addActor(btn_winner_left);
			
			btn_winner_right = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_right.setPosition(250, Const.y - 140);
			btn_winner_right.setSize(100, 40);
			stage.addActor(btn_winner_right);
			
			btn_4_touches_left = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_left.setPosition(50, Const.y - 140);
			btn_4_touches_left.setSize(120, 40);
			stage.addActor(btn_4_touches_left);
			
			btn_4_touches_right = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_right.setPosition(250, Const.y - 140);
			btn_4_touches_right.setSize(120, 40);
			stage.addActor(btn_4_touches_right);	
		}
		if (Const.aspectRatio > 1.6) {
			// position score
			btn_score = new TextButton(GameData.vosminig_score + " : " + GameData.pingvin_score, Resourse.textButtonScore);
			btn_score.setPosition(150, Const.y - 70);
			btn_score.setSize(100, 40);
			stage.addActor(btn_score);
			
			btn_winner_left = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_left.setPosition(50, Const.y - 80);
			btn_winner_left.setSize(100, 40);
			stage.addActor(btn_winner_left);
			
			btn_winner_right = new TextButton("WINNER", Resourse.textButtonScore);
			btn_winner_right.setPosition(250, Const.y - 80);
			btn_winner_right.setSize(100, 40);
			stage.addActor(btn_winner_right);
			
			btn_4_touches_left = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_left.setPosition(50, Const.y - 110);
			btn_4_touches_left.setSize(120, 40);
			stage.addActor(btn_4_touches_left);
			
			btn_4_touches_right = new TextButton("4 touches!", Resourse.textButtonScore);
			btn_4_touches_right.setPosition(250, Const.y - 110);
			btn_4_touches_right.setSize(120, 40);
			stage.addActor(btn_4_touches_right);	
		}
		
		//Инвизибл...
		btn_winner_left.setVisible(false);
		btn_winner_right.setVisible(false);
		btn_4_touches_left.setVisible(false);
		btn_4_touches_right.setVisible(false);
		
		// Each actor is built against the shared world; actors added later are drawn on top, so
		// Ground_sitka draws last.
		Ground ground = new Ground(world);
		stage.addActor(ground);
		
		Ground_left ground_left = new Ground_left(world);
		stage.addActor(ground_left);
		
		Ground_right ground_right = new Ground_right(world);
		stage.addActor(ground_right);	
		
		Sitka sitka = new Sitka(world);
		stage.addActor(sitka);
		
		Vosminig vosminig = new Vosminig(world);
		stage.addActor(vosminig);
		
		Pingvin pingvin = new Pingvin(world);
		stage.addActor(pingvin);
		
		Ball ball = new Ball(world);
		stage.addActor(ball);
		
		Ground_sitka ground_sitka = new Ground_sitka(world);
		stage.addActor(ground_sitka);
		
		sprite = new Sprite(Resourse.atl.findRegion("fon"));
		
		gui = new Gui();
		// The gui gets events first, then the stage, then controll; a processor that returns true
		// stops later ones from seeing the event. This replaces the lone processor set earlier.
		InputMultiplexer in = new InputMultiplexer();
        in.addProcessor(gui);
        in.addProcessor(stage);
        in.addProcessor(controll);      
		Gdx.input.setInputProcessor(in);
		
	}
	
	@Override
	public void render(float delta) {
		
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// When state is not 0, physics and actors freeze, but drawing below continues, so the
		// paused frame stays on screen.
		if (GameData.state == 0) {
			// The world advances a fixed 1/60 s per frame whatever the delta is, with 40 velocity
			// and 4 position iterations.
			world.step(1f/60f, 40, 4);
			
			stage.act(delta);
		}
	
		if (Const.aspectRatio <= 1.4f) {
			batch.begin();
				// The background stretches over the whole camera view, from (0, 0) to (400,
				// Const.y).
				sprite.setBounds(0, 0, 400, Const.y);
				sprite.draw(batch);
				batch.setProjectionMatrix(cam.combined);
				cam.update();
				
			batch.end();	
			
			stage.act(delta);
			stage.draw();

		}
		if (Const.aspectRatio > 1.4f && Const.aspectRatio <= 1.6f) {
			batch.begin();
				sprite.setBounds(0, 0, 400 , Const.y);
				sprite.draw(batch);
				batch.setProjectionMatrix(cam.combined);
				cam.update();
				
			batch.end();	
			
			stage.act(delta);
			stage.draw();
		}
		if (Const.aspectRatio > 1.6) {
			batch.begin();
				sprite.setBounds(0, 0, 400 , Const.y);
				sprite.draw(batch);
				batch.setProjectionMatrix(cam.combined);
				cam.update();
				
			batch.end();	
			
			stage.act(delta);
			stage.draw();
		}
		
		// The gui acts even while paused, so its pause-menu slide keeps animating, and it is drawn
		// last, on top of the stage.
		gui.act(delta);
		gui.draw();
	
	}
		
	@Override
	public void resize(int width, int height) {
	}
	
	@Override
	public void pause() {
		// The menu moves to (0, 0) over 0.3 s; the action only progresses through gui.act in
		// render().
		gui.menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));
		GameData.state = 1;
		System.out.println("pause");
	}
	
	@Override
	public void resume() {	
	}
	
	@Override
	public void hide() {
		// Same as pause, so leaving the screen also freezes the match. What show() made is then
		// released; showing the screen again makes it anew.
		gui.menu_pause.addAction(Actions.moveTo(0, 0, 0.3f));
		GameData.state = 1;
		System.out.println("hide");
		dispose();
	}
	
	@Override
	public void dispose() {
		// All five resources come from show(), so show() must have run first or these fields are
		// still null.
		stage.dispose();
		world.dispose();
		batch.dispose();
		rend.dispose();
		gui.dispose();
	}
	
}
