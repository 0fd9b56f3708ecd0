package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * The ball's GameObj: its fixture bounces off the players, the net and the walls.
 */
public class GameObj2 extends GameObj {

    public GameObj2(World world) {
        super(world);
    }

    @Override
    protected FixtureDef fixture(Shape shape) {
        FixtureDef def = super.fixture(shape);
        def.restitution = 0.8f;
        return def;
    }
}
