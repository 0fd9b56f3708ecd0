package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real game in its desktop host on a thread of its own and drives it the way the program
 * does: code on the render thread through Gdx.app.postRunnable, touches through Gdx.input's
 * processor at window coordinates (the window is the 400-unit world at twice its size).
 */
public final class GameHarness {

    static Thread thread;
    static volatile Throwable failure;

    private GameHarness() {
    }

    /** Starts the game once per JVM and waits until the splash has handed on to the menu. */
    public static synchronized void start() throws Exception {
        if (thread == null) {
            thread = new Thread(() -> {
                try {
                    new Lwjgl3Application(new Starting(), DesktopLauncher.config());
                } catch (Throwable t) {
                    failure = t;
                }
            }, "game");
            thread.start();
            waitFor(() -> Logo.game != null && Logo.game.getScreen() instanceof First, 30);
        }
    }

    public static <T> T call(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    public static void run(Runnable task) throws Exception {
        call(() -> {
            task.run();
            return null;
        });
    }

    /** Lets the game render the given number of frames. */
    public static void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            run(() -> { });
        }
    }

    public static void waitFor(Callable<Boolean> condition, double seconds) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!(Gdx.app != null && call(condition))) {
            if (failure != null) {
                throw new AssertionError("the game failed", failure);
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out after " + seconds + " s");
            }
            Thread.sleep(20);
        }
    }

    public static void touchDown(float worldX, float worldY) throws Exception {
        run(() -> Gdx.input.getInputProcessor().touchDown(screenX(worldX), screenY(worldY), 0, 0));
    }

    public static void touchUp(float worldX, float worldY) throws Exception {
        run(() -> Gdx.input.getInputProcessor().touchUp(screenX(worldX), screenY(worldY), 0, 0));
    }

    public static void click(float worldX, float worldY) throws Exception {
        touchDown(worldX, worldY);
        touchUp(worldX, worldY);
    }

    public static void key(int keycode) throws Exception {
        run(() -> {
            Gdx.input.getInputProcessor().keyDown(keycode);
            Gdx.input.getInputProcessor().keyUp(keycode);
        });
    }

    /** The match's body with that user data, read on the render thread. */
    public static Body body(String name) throws Exception {
        return call(() -> {
            Array<Body> bodies = new Array<>();
            StartGame.world.getBodies(bodies);
            for (Body body : bodies) {
                if (name.equals(body.getUserData())) {
                    return body;
                }
            }
            throw new AssertionError("no body " + name);
        });
    }

    private static int screenX(float worldX) {
        return Math.round(worldX * Gdx.graphics.getWidth() / 400f);
    }

    private static int screenY(float worldY) {
        return Math.round(Gdx.graphics.getHeight() - worldY * Gdx.graphics.getWidth() / 400f);
    }
}
