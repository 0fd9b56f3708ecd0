/*
 * Builds the on-screen controls and overlay menus for a two-player match on a stage 400 units wide
 * and Const.y tall, and draws a banner strip across the top. Each overlay panel (pause, restart,
 * exit) is a Group parked at x=400, just off the right edge. A click slides it to x=0 over 0.3 s,
 * and closing slides it back. Most panel clicks also flip the shared GameData.state between 0 and
 * 1. restart() resets the scores in GameData, refreshes StartGame.btn_score and randomly picks
 * which side serves.
 */
package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Both constructor and field initializers read Resourse, Const and GameData, so those must be
 * loaded before a Gui is created.
 */
public class Gui extends Stage {
   /**
    * These buttons are static so that StartGame and other code can reach them directly. Each new
    * Gui replaces them.
    */
   public static Button btn_up_1,btn_up_2,btn_l_1,btn_l_2,btn_r_1,btn_r_2,
    btn_restart,btn_restart_game_over;

   /**
    * menuExit is static, unlike the other two panels, and is reassigned by every call to
    * createMenuExit.
    */
   public static Group menuExit;
   public Group menu_pause,menu_restart;
   /**
    * Only written and read inside restart(), where it holds the random pick of 1 or 2.
    */
   int serving_side;

   /**
    * The atlas region is looked up while the field is initialized, before the constructor body
    * runs, so Resourse.atl must already be loaded.
    */
   private Sprite sprite_reklama=new Sprite(Resourse.atl.findRegion("fon_question"));
    StartGame game=new StartGame();

public Gui() {
    super(new FitViewport(400,Const.y));

     // muteOn and muteOff share the same bounds, and exactly one of them starts visible. If
     // GameData.zvuk is 1, muteOn shows and muteOff is hidden; for any other value, muteOn is
     // hidden and muteOff keeps its default visibility.
     final Button muteOn=new Button(Resourse.muteOn);
    muteOn.setVisible(false);
    muteOn.setBounds(358,Const.y-95,40,28.571428f);
    if (GameData.zvuk==1) {muteOn.setVisible(true);  }

    final Button muteOff=new Button(Resourse.muteOff);
    muteOff.setBounds(358,Const.y-95,40,28.571428f);
    if (GameData.zvuk==1) {muteOff.setVisible(false);  }

     // Swaps to the other mute button, starts First.fon looping at half volume, and records zvuk
     // as 0.
     muteOn.addListener(new ClickListener(){
         @Override
         public void clicked(InputEvent event, float x, float y) {
             muteOn.setVisible(false);  muteOff.setVisible(true);

             First.fon.setLooping(true);
             First.fon.setVolume(0.5f);
             First.fon.play();
             GameData.zvuk=0;
             super.clicked(event, x, y);
         }
     });

    // Pauses First.fon rather than stopping it, so a later play continues the track, and records
    // zvuk as 1.
    muteOff.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            muteOff.setVisible(false);  muteOn.setVisible(true);
            First.fon.pause();
            GameData.zvuk=1;
            super.clicked(event, x, y);
        }
    });

    Button p=new Button(Resourse.pause_button);
    p.setBounds(360,Const.y-130,31,31);
    p.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Toggles the pause panel by GameData.state. From 0 it slides in and sets 1; from any
            // other value it slides out and sets 0. The same logic runs in the panel's own
            // background and text listeners.
            if (GameData.state == 0 )
            { menu_pause.addAction(Actions.moveTo(0,0,0.3f));
                GameData.state=1;}
                else {GameData.state = 0;
                    menu_pause.addAction(Actions.moveTo(400,0,0.3f));}
        }
    });

    btn_restart=new Button(Resourse.restart_button);
    btn_restart.setBounds(5,Const.y-70,31,31);
    btn_restart.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
             // Always slides the restart panel in and sets state to 1, whatever the current state
             // is.
             menu_restart.addAction(Actions.moveTo(0,0,0.3f));
            GameData.state=1;
        }
    });

    btn_restart_game_over=new Button(Resourse.restart_button);
    btn_restart_game_over.setBounds(175,Const.y/2-25,50,50);
    btn_restart_game_over.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
               // Undoes the end-of-game layout: it shows all six control buttons and the small
               // restart button again, then hides itself.
               btn_l_1.setVisible(true);
               btn_l_2.setVisible(true);
               btn_r_1.setVisible(true);
               btn_r_2.setVisible(true);

              btn_up_1.setVisible(true);
              btn_up_2.setVisible(true);
              btn_restart.setVisible(true);
              btn_restart_game_over.setVisible(false);
              // restart() runs before ball_start is set, so the new serve flags and scores are in
              // place when play resumes.
              restart();
              StartGame.btn_winner_left.setVisible(false);
              StartGame.btn_winner_right.setVisible(false);
                GameData.ball_start=1;
        }
    });

    // Hidden until game-over code elsewhere shows it through the static reference.
    btn_restart_game_over.setVisible(false);

    Button exit=new Button(Resourse.exit_button);
    exit.setBounds(360,Const.y-65,31,25.409836f);
    exit.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Slides the exit panel in without changing GameData.state. Only its "no" button sets
            // state to 0 when hiding it.
            menuExit.addAction(Actions.moveTo(0,0,0.3f));
            super.clicked(event, x, y);
        }
    });


    btn_l_1 = new Button(Resourse.btm_l_1);
    btn_up_1 = new Button(Resourse.btm_up_1);
    btn_r_1 = new Button(Resourse.btm_r_1);

    // Left player's controls sit in a bottom-left row, 40 units square, 5 units apart: x = 5, 50,
    // 95.
    btn_l_1.setBounds(5,3,40,40);
    btn_up_1.setBounds(50,3,40,40);
    btn_r_1.setBounds(95,3,40,40);

    btn_l_2 = new Button(Resourse.btm_l_2);
    btn_up_2 = new Button(Resourse.btm_up_2);
    btn_r_2 = new Button(Resourse.btm_r_2);

    // Right player's row mirrors the left one from the right edge: 355 + 40 leaves a 5-unit margin
    // at 400.
    btn_l_2.setBounds(265,3,40,40);
    btn_up_2.setBounds(310,3,40,40);
    btn_r_2.setBounds(355,3,40,40);


    // Add order sets draw order and touch priority, since later actors draw on top and are
    // hit-tested first. The pause and restart panels go in before the pause button and control
    // buttons, so those stay above and stay clickable while a panel is shown.
    addActor(exit);

    addActor(muteOff);
    addActor(muteOn);

    createMenuPause();
    createMenuRestart();

    addActor(p);

    addActor(btn_l_1);
    addActor(btn_up_1);
    addActor(btn_r_1);

    addActor(btn_l_2);
    addActor(btn_up_2);
    addActor(btn_r_2);

    addActor(btn_restart);
    addActor(btn_restart_game_over);

  // Added last, so the exit panel covers every other actor once it slides in.
  createMenuExit();


}

@Override
public void draw() {
    // super.draw() runs its own batch pass for the actors. The second begin/end pass paints the
    // sprite after it, so the 35-unit strip at the top lies over everything.
    super.draw();
    getBatch().begin();
       sprite_reklama.setBounds(0,Const.y-35,400,35);
       sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    sprite_reklama.draw(getBatch());
    getBatch().end();

   }

/**
 * The layout depends on Const.aspectRatio in three bands: up to 1.4, above 1.4 up to 1.6, and
 * above 1.6. Each control's bounds are set once per band.
 */
public void createMenuExit() {
    menuExit = new Group();
    menuExit.setBounds(400, 0, 400, Const.y);

    Button fon_question=new Button(Resourse.fon_question);
    fon_question.setBounds(0,0,400,Const.y);

    Button fon_exit=new Button(Resourse.fon_question);
    fon_exit.setBounds(0,0,400,Const.y);


    Button exit_text = new Button(Resourse.exit_text);
    // Example: with aspectRatio 1.5, only the middle test passes, so exit_text sits at Const.y/2 +
    // 80.
    if (Const.aspectRatio<=1.4f){ exit_text.setBounds(150, Const.y / 2f + 70, 100, 30.395138f); }
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ exit_text.setBounds(150, Const.y / 2f + 80, 100, 30.395138f); }
    if (Const.aspectRatio>1.6){ exit_text.setBounds(150, Const.y / 2f + 40, 100, 30.395138f); }

    Button yes_text = new Button(Resourse.yes_text);
    if (Const.aspectRatio<=1.4f){ yes_text.setBounds(100, Const.y / 2f + 30, 60, 34.285713f); }
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ yes_text.setBounds(100, Const.y / 2f + 15, 60, 34.285713f); }
    if (Const.aspectRatio>1.6){ yes_text.setBounds(100, Const.y / 2f + 5, 60, 34.285713f); }

    yes_text.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Frees shared resources before asking the application to exit.
            Resourse.dispose();
            Gdx.app.exit();
        }
    });

    Button no_text = new Button(Resourse.no_text);
    if (Const.aspectRatio<=1.4f){ no_text.setBounds(240, Const.y / 2f + 30, 60, 34.285713f); }
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ no_text.setBounds(240, Const.y / 2f + 15, 60, 34.285713f); }
    if (Const.aspectRatio>1.6){ no_text.setBounds(240, Const.y / 2f + 5, 60, 34.285713f); }
    // Hides the exit panel and resets state to 0, without calling restart().
    no_text.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            GameData.state=0;
            menuExit.addAction(Actions.moveTo(400,0,0.3f));
        }
    });

    Button rating=new Button(Resourse.rating);
    if (Const.aspectRatio<=1.4f){rating.setBounds(60,70,130,96.296295f);}
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){rating.setBounds(60,40,130,96.296295f);}
    if (Const.aspectRatio>1.6){rating.setBounds(60,20,130,96.296295f);}

    Button rating_btn=new Button(Resourse.rating_btn);
    if (Const.aspectRatio<=1.4f){rating_btn.setBounds(220,100,100,42.016804f);}
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){rating_btn.setBounds(220,70,100,42.016804f);}
    if (Const.aspectRatio>1.6){rating_btn.setBounds(220,60,100,42.016804f);}

    rating_btn.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames");
        }
    });

    menuExit.addActor(fon_question);
    menuExit.addActor(fon_exit);

    menuExit.addActor(exit_text);
    menuExit.addActor(yes_text);
    menuExit.addActor(no_text);
    menuExit.addActor(rating);
    menuExit.addActor(rating_btn);
    addActor(menuExit);

}
/**
 * Positioned with setPosition only, so the group keeps zero size while its children span 400 by
 * Const.y.
 */
private void createMenuPause() {
    menu_pause = new Group();
    menu_pause.setPosition(400,0);

    Button fon_question=new Button(Resourse.fon_question);
    fon_question.setBounds(0,0,400,Const.y);

    Button text_pause = new Button(Resourse.pause_text);
    text_pause.setBounds(150,Const.y/2f,100,30.395138f);

    // The full-screen background catches taps that miss the text. While the panel is shown, state
    // is 1, so a tap anywhere on it takes the else branch and closes it.
    fon_question.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (GameData.state==0)
            { menu_pause.addAction(Actions.moveTo(0,0,0.3f));
                GameData.state=1;}
            else {GameData.state=0;
                menu_pause.addAction(Actions.moveTo(400,0,0.3f));}
        }
    });

    text_pause.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (GameData.state==0)
            { menu_pause.addAction(Actions.moveTo(0,0,0.3f));
                GameData.state=1;}
            else {GameData.state=0;
                menu_pause.addAction(Actions.moveTo(400,0,0.3f));}
        }
    });

    menu_pause.addActor(fon_question);
    menu_pause.addActor(text_pause);
    addActor(menu_pause);

}
/**
 * Built like the pause panel, plus yes/no buttons that use the same aspect-ratio bands as the exit
 * panel.
 */
private  void createMenuRestart() {
    menu_restart = new Group();
    menu_restart.setPosition(400,0);

    Button fon_question=new Button(Resourse.fon_question);
    fon_question.setBounds(0,0,400,Const.y);

    Button text_restart = new Button(Resourse.restart_text);
    text_restart.setBounds(150,Const.y/2f+40,100,30.395138f);

    // Same toggle as the pause panel. A tap on the background while the panel is open cancels the
    // restart.
    fon_question.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (GameData.state==0)
            { menu_restart.addAction(Actions.moveTo(0,0,0.3f));
                GameData.state=1;}
            else {GameData.state=0;
                menu_restart.addAction(Actions.moveTo(400,0,0.3f));}
        }
    });

    text_restart.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (GameData.state==0)
            { menu_restart.addAction(Actions.moveTo(0,0,0.3f));
                GameData.state=1;}
            else {GameData.state=0;
                menu_restart.addAction(Actions.moveTo(400,0,0.3f));}
        }
    });

    Button yes_text = new Button(Resourse.yes_text);
    if (Const.aspectRatio<=1.4f){ yes_text.setBounds(100, Const.y / 2f + 30, 60, 34.285713f); }
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ yes_text.setBounds(100, Const.y / 2f + 15, 60, 34.285713f); }
    if (Const.aspectRatio>1.6){ yes_text.setBounds(100, Const.y / 2f + 5, 60, 34.285713f); }

    // Confirms: resets the match through restart(), marks the ball to start, returns state to 0
    // and slides the panel out.
    yes_text.addListener(new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            restart();
            GameData.ball_start=1;
            GameData.state=0;
            menu_restart.addAction(Actions.moveTo(400,0,0.3f));
        }
    });

    Button no_text = new Button(Resourse.no_text);
    if (Const.aspectRatio<=1.4f){ no_text.setBounds(240, Const.y / 2f + 30, 60, 34.285713f); }
    if (Const.aspectRatio>1.4f && Const.aspectRatio<=1.6f){ no_text.setBounds(240, Const.y / 2f + 15, 60, 34.285713f); }
    if (Const.aspectRatio>1.6){ no_text.setBounds(240, Const.y / 2f + 5, 60, 34.285713f); }
    // Cancels without touching scores or serve flags.
    no_text.addListener(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            GameData.state = 0;
            menu_restart.addAction(Actions.moveTo(400, 0, 0.3f));
        }
    });

    menu_restart.addActor(fon_question);
    menu_restart.addActor(text_restart);
    menu_restart.addActor(yes_text);
    menu_restart.addActor(no_text);
    addActor(menu_restart);
}

    /**
     * Called from both restart buttons, the confirm panel and the game-over button.
     */
    public  void restart(){
    GameData.pingvin_score=0;
    GameData.vosminig_score=0;
    // The score text puts vosminig_score first. After the reset above it reads "0 : 0".
    StartGame.btn_score.setText(Integer.toString(GameData.vosminig_score) +" : "+ Integer.toString(GameData.pingvin_score));
    GameData.podacha=1;
    // podacha stays 1 only for the 0.3-second delay, after which the scheduled task clears it to
    // 0.
    Timer.schedule(new Timer.Task() {
        @Override
        public void run() {
            GameData.podacha=0;
        }
    }, 0.3f);
    // MathUtils.random(1, 2) includes both ends, so serving_side is 1 or 2. Exactly one of the two
    // serve flags is set to 1.
    serving_side = MathUtils.random(1, 2);
    // The two ifs cover both possible values, so each restart sets exactly one serve flag. For
    // example, a roll of 2 gives podacha_vosminig_ball = 0 and podacha_pingvin_ball = 1.
    if(serving_side==1){
        GameData.podacha_vosminig_ball=1;
        GameData.podacha_pingvin_ball=0;
    }
    if(serving_side==2){
        GameData.podacha_vosminig_ball=0;
        GameData.podacha_pingvin_ball=1;
    }
}




}
