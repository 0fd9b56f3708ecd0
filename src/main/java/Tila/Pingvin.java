/*
 * The right-hand player: a dynamic circle of radius 25 that starts at (345, 65). Each act the
 * sprite follows the body, btn_l_2, btn_r_2 and btn_up_2 move the body by direct setTransform
 * calls, its x goes to GameData.pingvin_x, and while GameData.podacha is 1 it is sent back to the
 * start.
 */
package Tila;

import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.Gui;

public class Pingvin extends GameObj {

    public Pingvin(World world) {
        super(world);
        setPosition(345, 65);

        CircleShape shape = new CircleShape();
        shape.setRadius(25 );
        CreateBody(shape, BodyDef.BodyType.DynamicBody);
        body.setUserData("pingvin");


        sprite = new Sprite(Resourse.atl.findRegion("pingvin"));
        // Size 50 matches the radius 25 body; the position is replaced in act.
        sprite.setBounds(50, 75, 50, 50);
    }






    @Override
    public void act(float delta) {
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,
                body.getPosition().y - sprite.getHeight() / 2);

        // управления с тач скрина:
        if (Gui.btn_l_2.isPressed()&&body.getPosition().x>245)
            body.setTransform(body.getPosition().x - 1.5f, body.getPosition().y, 0);


        // Steps are 1.5 per frame and each limit is tested before the step, so x stays near 245 to
        // 365 but can pass by up to 1.5, e.g. 245.5 moving left ends at 244.
        if (Gui.btn_r_2.isPressed()&&body.getPosition().x<365)
            body.setTransform(body.getPosition().x + 1.5f, body.getPosition().y, 0);

        // Each frame held below y 100 lifts the body 1 unit; every setTransform here also resets
        // the angle to 0.
        if (Gui.btn_up_2.isPressed()&&body.getPosition().y<100)
            body.setTransform(body.getPosition().x , body.getPosition().y + 1f, 0);

        // данные для представления в GameData:
        GameData.pingvin_x=body.getPosition().x;

        // Runs after the button moves, so during a serve it overrides them and holds the player at
        // the start.
        if (GameData.podacha == 1) {
            body.setTransform(345,65, body.getAngle());
        }

        super.act(delta);
    }
}
