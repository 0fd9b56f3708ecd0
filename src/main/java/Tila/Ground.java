/*
 * Static floor: setAsBox takes half sizes, so the body is 800 wide and 1 tall, set at y 40 and
 * tagged "ground" through its user data.
 */
package Tila;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;

public class Ground extends GameObj {
    public Ground(World world) {
        super(world);
        setBounds(0, 40, 400, 1);
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(400, 0.5f);
        CreateBody(polygonShape,BodyDef.BodyType.StaticBody);
        body.setUserData("ground");
    }
}
