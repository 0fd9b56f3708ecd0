package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor with a Box2D body. Subclasses set their position, call CreateBody and place their own
 * sprite; the ground pieces have no sprite and are not drawn.
 */
public class GameObj extends Actor {

    public Body body;
    public Sprite sprite;
    private final World world;

    public GameObj(World world) {
        this.world = world;
    }

    /**
     * Makes the body of that type at the actor's position, with one fixture of the given shape.
     */
    public void CreateBody(Shape shape, BodyDef.BodyType type) {
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(getX(), getY());
        body = world.createBody(def);
        body.createFixture(fixture(shape));
        shape.dispose();
    }

    protected FixtureDef fixture(Shape shape) {
        FixtureDef def = new FixtureDef();
        def.shape = shape;
        def.density = 1f;
        return def;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (sprite != null) {
            sprite.draw(batch);
        }
    }
}
