package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start, standing in for the phone: libGDX's LWJGL3 backend is the host. It opens the
 * 800x480 window and runs Starting in it; closing the window ends the program.
 */
public class DesktopLauncher {

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Two player volleyball");
        config.setWindowedMode(800, 480);
        config.setResizable(false);
        // The match steps its physics by 1/60 s once a frame, as on the phone's 60 Hz display.
        config.setForegroundFPS(60);
        return config;
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new Starting(), config());
    }
}
