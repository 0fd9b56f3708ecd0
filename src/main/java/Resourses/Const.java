/*
 * Screen-derived sizes, read from Gdx.graphics once at class load, so graphics must already exist.
 */
package Resourses;

import com.badlogic.gdx.Gdx;

public class Const {
    public static float y = 400 / ((float)Gdx.graphics.getWidth() / Gdx.graphics.getHeight());

    public static int zvuk = 0;

    public static float aspectRatio = (float) Gdx.graphics.getWidth()/ Gdx.graphics.getHeight();


}
