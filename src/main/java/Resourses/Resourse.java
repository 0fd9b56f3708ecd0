/*
 * Loads the shared font, texture atlases and button styles into static fields that other classes
 * read directly. load() must run once before any actor is built, since the actors' constructors
 * look up sprite regions in atl; dispose() later frees the atlases and font it created. Every
 * style uses one drawable for both up and down, so pressing a button changes nothing visually.
 */
package Resourses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

public class Resourse {

    /**
     * Built once by load() from the TTF and shared by textButtonScore; null until load() runs.
     */
    public static BitmapFont font;
    /**
     * Atlas whose regions the actors hand to their Sprites; a separate instance from skin_atl even
     * though both read the same file.
     */
    public static TextureAtlas atl;
    // The skins' own atlases, kept so that dispose() can free them.
    private static TextureAtlas skin_atl, rating_atl;

    public static ButtonStyle go_button;
    public static ButtonStyle pause_button;
    public static ButtonStyle restart_button;

    /**
     * Directional styles come in _1 and _2 pairs that point at the same region, so each pair looks
     * identical; arrow2 backs the btm_l styles, arrow1 btm_r and arrow3 btm_up.
     */
    public static ButtonStyle btm_l_1;
    public static ButtonStyle btm_l_2;
    public static ButtonStyle btm_up_1;
    public static ButtonStyle btm_up_2;
    public static ButtonStyle btm_r_1;
    public static ButtonStyle btm_r_2;
    public static ButtonStyle exit_button;
    public static ButtonStyle rating;
    public static ButtonStyle rating_btn;
    public static ButtonStyle muteOn;
    public static ButtonStyle muteOff;
    public static ButtonStyle exit_text;
    public static ButtonStyle no_text;
    public static ButtonStyle yes_text;
    public static ButtonStyle fon_question;
    public static ButtonStyle pause_text;
    public static ButtonStyle restart_text;
    public static TextButtonStyle textButtonScore ;

    /**
     * Builds everything in order: the font first, because textButtonScore takes it, then the two
     * skins whose drawables fill each style. A region name missing from an atlas makes
     * Skin.getDrawable throw, so the atlas files must hold every name asked for here.
     */
    public static void load() {
        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("Neucha.ttf"));
        FreeTypeFontParameter p = new FreeTypeFontParameter();
        // Border in pixels at the generated size, so after the 0.5 scale below it draws about 1
        // pixel wide.
        final float BORDER_COLOR_WIDTH = 2f;
        Color BORDER_COLOR = Color.BLACK;
        Color defaultColor = Color.YELLOW;

        p.color = defaultColor;

        // Rendered at 48 and shown at half scale, about 24, which with the linear filters keeps
        // the edges smooth.
        p.size = 48;

        p.magFilter = Texture.TextureFilter.Linear;
        p.minFilter = Texture.TextureFilter.Linear;
        p.borderColor = BORDER_COLOR;
        p.borderWidth = BORDER_COLOR_WIDTH;

        font = gen.generateFont(p);
        // The generated font holds its own glyph texture, so the generator can be freed at once.
        gen.dispose();

        font.getData().setScale(0.5f);



        atl = new TextureAtlas(Gdx.files.internal("rizne_atlas.atlas"));

        // The Skin objects stay local; only the drawables they hand out live on in the style
        // fields.
        Skin skin = new Skin();
        skin.addRegions(skin_atl = new TextureAtlas(Gdx.files.internal("rizne_atlas.atlas")));

        // rating.atlas feeds only the rating and rating_btn styles.
        Skin rating_skin = new Skin();
        rating_skin.addRegions(rating_atl = new TextureAtlas(Gdx.files.internal("rating.atlas")));

        // Score board style: the tablo image as background, with the shared font for its text.
        textButtonScore = new TextButtonStyle();
        textButtonScore.up = skin.getDrawable("tablo");
        textButtonScore.down = skin.getDrawable("tablo");
        textButtonScore.font = font;




        go_button = new ButtonStyle();
        go_button.up = skin.getDrawable("play");
        go_button.down = skin.getDrawable("play");

        pause_button = new ButtonStyle();
        pause_button.up = skin.getDrawable("pause");
        pause_button.down = skin.getDrawable("pause");

        restart_button = new ButtonStyle();
        restart_button.up = skin.getDrawable("btn_again");
        restart_button.down = skin.getDrawable("btn_again");

        btm_l_1 = new ButtonStyle();
        btm_l_1.up = skin.getDrawable("arrow2");
        btm_l_1.down = skin.getDrawable("arrow2");

        btm_l_2 = new ButtonStyle();
        btm_l_2.up = skin.getDrawable("arrow2");
        btm_l_2.down = skin.getDrawable("arrow2");

        btm_up_1 = new ButtonStyle();
        btm_up_1.up = skin.getDrawable("arrow3");
        btm_up_1.down = skin.getDrawable("arrow3");

        btm_up_2 = new ButtonStyle();
        btm_up_2.up = skin.getDrawable("arrow3");
        btm_up_2.down = skin.getDrawable("arrow3");

        btm_r_1 = new ButtonStyle();
        btm_r_1.up = skin.getDrawable("arrow1");
        btm_r_1.down = skin.getDrawable("arrow1");

        btm_r_2 = new ButtonStyle();
        btm_r_2.up = skin.getDrawable("arrow1");
        btm_r_2.down = skin.getDrawable("arrow1");

        exit_button = new ButtonStyle();
        exit_button.up = skin.getDrawable("exit_button");
        exit_button.down = skin.getDrawable("exit_button");

        rating = new ButtonStyle();
        rating.up = rating_skin.getDrawable("rating");
        rating.down = rating_skin.getDrawable("rating");

        rating_btn = new ButtonStyle();
        rating_btn.up = rating_skin.getDrawable("rating_btn");
        rating_btn.down = rating_skin.getDrawable("rating_btn");

        muteOn=new ButtonStyle();
        muteOn.up=skin.getDrawable("mute_on_button");
        muteOn.down=skin.getDrawable("mute_on_button");

        muteOff=new ButtonStyle();
        muteOff.up=skin.getDrawable("mute_off_button");
        muteOff.down=skin.getDrawable("mute_off_button");

        // The text styles show images of words from the _eng regions rather than drawing with the
        // font.
        exit_text=new ButtonStyle();
        exit_text.up=skin.getDrawable("exit_text_eng");
        exit_text.down=skin.getDrawable("exit_text_eng");

        no_text=new ButtonStyle();
        no_text.up=skin.getDrawable("no_text_eng");
        no_text.down=skin.getDrawable("no_text_eng");

        yes_text=new ButtonStyle();
        yes_text.up=skin.getDrawable("yes_text_eng");
        yes_text.down=skin.getDrawable("yes_text_eng");

        fon_question=new ButtonStyle();
        fon_question.up=skin.getDrawable("fon_question");
        fon_question.down=skin.getDrawable("fon_question");

        pause_text=new ButtonStyle();
        pause_text.up=skin.getDrawable("pause_text");
        pause_text.down=skin.getDrawable("pause_text");

        restart_text=new ButtonStyle();
        restart_text.up=skin.getDrawable("restart_text");
        restart_text.down=skin.getDrawable("restart_text");
    }

    /**
     * Frees the atlases and the font. Calling this before load() fails because they are still null.
     */
    public static void dispose() {
        atl.dispose();
        font.dispose();
        skin_atl.dispose();
        rating_atl.dispose();
    }

}
