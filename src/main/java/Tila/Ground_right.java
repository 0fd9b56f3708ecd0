/*
 * Static right wall at x 400; setAsBox takes half sizes, so it is 1 wide and 4 times Const.y tall,
 * 960 when Const.y is 240, tagged "ground_right".
 */
package Tila;

import Resourses.Const;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;

public class Ground_right extends GameObj {
    public Ground_right(World world) {
        super(world);
        setBounds(400, 0, 1, Const.y*2);
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(0.5f, Const.y*2);

        CreateBody(polygonShape,BodyDef.BodyType.StaticBody);
        body.setUserData("ground_right");

    }
}
