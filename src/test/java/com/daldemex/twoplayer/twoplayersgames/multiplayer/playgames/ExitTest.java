package com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames;

import static com.daldemex.twoplayer.twoplayersgames.multiplayer.playgames.GameHarness.*;
import static org.junit.Assert.*;

import Resourses.Const;

import org.junit.Test;

/** Job 12's "yes" ends the program, so it runs in a game of its own. */
public class ExitTest {

    @Test
    public void yesInTheExitDialogEndsTheGame() throws Exception {
        start();
        click(200, Const.y / 2f); // go
        click(375, Const.y - 52); // exit button
        waitFor(() -> Gui.menuExit.getX() == 0, 2);
        click(130, Const.y / 2 + 20); // yes
        thread.join(10000);
        assertFalse(thread.isAlive());
        assertNull(failure);
    }
}
