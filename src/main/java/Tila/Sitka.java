/*
 * The net: a static box kept at the actor's position, with a sprite centered on it. Both act and
 * draw move the body to the actor's x and y, so moving the actor moves the collision box too.
 */
package Tila;

import Resourses.Resourse;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameObj;

public class Sitka extends GameObj {
    public Sitka(World world) {
        super(world);
        setPosition(200, 55);
        // Half sizes: the box is 26.57 wide like the sprite but 94 tall against the sprite's 110,
        // so the picture reaches 8 beyond the box above and below.
        PolygonShape polygonShape = new PolygonShape();
        polygonShape.setAsBox(26.57005f/2, 47f); // 47 = 110/2-8
        CreateBody(polygonShape,BodyDef.BodyType.StaticBody);
        body.setUserData("sitka");

        sprite = new Sprite (Resourse.atl.findRegion("sitka"));
        sprite.setBounds(200, 55, 26.57005f, 110);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        body.setTransform(getX(), getY(), 0);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        body.setTransform(getX(), getY(), 0);

        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2,
                body.getPosition().y - sprite.getHeight() / 2);

        super.act(delta);
    }
}
