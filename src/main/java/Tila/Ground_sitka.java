/*
 * Static circle of radius 10 at x 200 and y 97, the same x as the net, tagged "ground_sitka"; its
 * 2 by 2 bounds are smaller than the circle.
 */
package Tila;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;

public class Ground_sitka extends GameObj {
    public Ground_sitka(World world) {
        super(world);
        setBounds(200, 97, 2, 2);
        CircleShape circleShape=new CircleShape();
        circleShape.setRadius(10f);
        CreateBody(circleShape,BodyDef.BodyType.StaticBody);
        body.setUserData("ground_sitka");
    }
}
