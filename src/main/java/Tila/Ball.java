/*
 * A dynamic physics ball that starts at a randomly chosen serve spot and stays pinned there while
 * GameData.ball_start is 1. Each frame act copies the body pose to the sprite and publishes x to
 * GameData.ball_x, and draw clamps the body below a ceiling derived from Const.y.
 */
package Tila;

import Resourses.Const;
import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj2;

public class Ball extends GameObj2 {

    /**
     * MathUtils.random with ints is inclusive, so serving_side is 1 (Vosminig) or 2 (Pingvin).
     */
    int serving_side = MathUtils.random(1, 2);

    public Ball(World world) {
        super(world);



        // Serve spots are x 130 on Vosminig's side and x 270 on Pingvin's, both at y 125; the
        // matching GameData flag lets act keep re-pinning the ball.
        if (serving_side==1){
            setBounds(130,125, 30,30);
            GameData.podacha_vosminig_ball = 1;
        }
        if (serving_side==2) {
            setBounds(270,125, 30,30);
            GameData.podacha_pingvin_ball = 1;
        }

        CircleShape shape=new CircleShape();
        // Radius 15 matches the 30 by 30 bounds and sprite.
        shape.setRadius(15f);
        CreateBody(shape,BodyDef.BodyType.DynamicBody);
        body.setUserData("ball");





        // These sprite bounds only size the sprite; act moves it onto the body every frame.
        sprite = new Sprite(Resourse.atl.findRegion("ball"));
        sprite.setBounds(0, 200, 30, 30);
        sprite.setOriginCenter();
    }








    @Override
    public void draw(Batch batch, float parentAlpha) {

        // With Const.y at 240 (an 800 by 480 screen) the ceiling is y 200, and the body is moved
        // down to it, keeping x and angle.
        if (body.getPosition().y > Const.y - 40) // обмеження по покрівлі
            body.setTransform(body.getPosition().x, Const.y - 40, body.getAngle());


        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,
                body.getPosition().y - sprite.getHeight() / 2);
        sprite.setRotation(MathUtils.radiansToDegrees * body.getAngle());

        GameData.ball_x = body.getPosition().x;

        System.out.println("podacha vosminig"+GameData.podacha_vosminig_ball);
        System.out.println("podacha pingvin"+GameData.podacha_pingvin_ball);
        if (GameData.ball_start==1) {
            if (GameData.podacha_vosminig_ball == 1) {
                body.setTransform(130,125, body.getAngle());

            }

            // Checked after the Vosminig flag, so if both flags were 1 the Pingvin spot wins.
            if (GameData.podacha_pingvin_ball == 1) {
                body.setTransform(270,125, body.getAngle());
            }
        }



        super.act(delta);
    }

}
