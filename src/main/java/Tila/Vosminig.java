/*
 * The left-hand player, mirroring Pingvin with its own buttons and limits. act moves the body from
 * btn_l_1, btn_r_1 and btn_up_1, writes GameData.vosminig_x, snaps to (55, 65) while
 * GameData.podacha is 1, and last copies the body position to the actor; draw then moves the body
 * to the actor's x and y.
 */
package Tila;

import Resourses.GameData;
import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.Gui;

public class Vosminig extends GameObj {

    public Vosminig(World world) {
        super(world);
        setPosition(55, 65);

        CircleShape shape = new CircleShape();
        shape.setRadius(25 );
        CreateBody(shape, BodyDef.BodyType.DynamicBody);
        body.setUserData("vosminig");

        sprite = new Sprite(Resourse.atl.findRegion("vosminig"));
        sprite.setBounds(50,75, 50, 50);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        body.setTransform(getX(), getY(), 0);
        super.draw(batch, parentAlpha);
    }


    @Override
    public void act(float delta) {
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,
                body.getPosition().y - sprite.getHeight() / 2);

        // The sprite turns with the body, though each button move below sets the angle back to 0.
        sprite.setRotation(MathUtils.radiansToDegrees * body.getAngle());

        // Limits are tested before each 1.5 step, so x stays near 35 to 150, keeping the player
        // left of the net at 200.
        if (Gui.btn_l_1.isPressed()&&body.getPosition().x>35)
            body.setTransform(body.getPosition().x - 1.5f, body.getPosition().y, 0);


        if (Gui.btn_r_1.isPressed()&&body.getPosition().x<150)
            body.setTransform(body.getPosition().x + 1.5f, body.getPosition().y, 0);

        // Held below y 100 the body rises 1 unit per frame.
        if (Gui.btn_up_1.isPressed()&&body.getPosition().y<100)
            body.setTransform(body.getPosition().x , body.getPosition().y + 1f, 0);


        // данные для представления в GameData:
        GameData.vosminig_x=body.getPosition().x;

        // Placed after the buttons so a serve overrides them; (55, 65) equals the constructor's
        // start.
        if (GameData.podacha == 1) {
            body.setTransform(55,65, body.getAngle());
        }

        // The actor takes the body position last, after the buttons and the snap, so that draw's
        // setTransform keeps both them and the physics movement.
        setPosition(body.getPosition().x,body.getPosition().y);


        super.act(delta);
    }
}
