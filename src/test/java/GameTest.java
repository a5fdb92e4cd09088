/*
 * Exercises the start in MainGame, the MainGameGUI window, and the new-game, load-game and explore
 * flows, all driven by scripted console lines. Tests share static state in MainGame, namely hero
 * and heroLoad, and files in the working directory such as version.txt and the .ser saves. For
 * that reason, tests delete the files they depend on and set heroLoad back to null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Scanner;
import org.junit.Test;

//The start, the window, the main menu, new and load game, and exploring
public class GameTest
{
    /**
     * Reads the first number in version.txt, or gives 0.0 when the file is missing, so the start
     * test also works on a first run.
     */
    static double version() throws Exception
    {
        File f = new File("version.txt");
        return f.exists() ? new Scanner(f).nextDouble() : 0.0;
    }
    
    @Test
    public void startCountsTheVersionUpAndOpensTheWindow() throws Exception
    {
        double before = version();
        String out = Console.play(() -> MainGame.main(new String[0]));
        assertTrue(out.startsWith("Version: "));
        // The start must add exactly 0.0001 to the stored version; the small delta only absorbs
        // double rounding.
        assertEquals(before + 0.0001, version(), 0.0000001);
        // Counts the visible MainGameGUI frames and disposes each one, so exactly one window must
        // have opened and none stays open for later tests.
        int shown = 0;
        for(Frame f : Frame.getFrames())
        {
            if(f instanceof MainGameGUI && f.isShowing())
            {
                shown++;
                f.dispose();
            }
        }
        assertEquals(1, shown);
    }
    
    @Test
    public void windowShowsTheLoadedHero()
    {
        // heroLoad is set before the frame is built and is cleared at the end, since it is shared
        // static state.
        MainGame.heroLoad = new Hero();
        MainGame.heroLoad.setName("Viewed");
        // The fields are joined by '-'; the first, Test Blade, is the name, and the second, 99, is
        // the value the Attack column shows.
        MainGame.heroLoad.addWeaponToInv("Test Blade-99-100-1-5.0");
        MainGame.heroLoad.addItemToInv("Basic Health Increase_Restores health by 10 points._P#B#HE_5.0");
        MainGameGUI mgg = new MainGameGUI();
        mgg.heroButton.doClick();
        assertTrue(mgg.statsArea.getText().contains("Name: Viewed"));
        assertTrue(mgg.equippedArea.getText().contains(MainGame.heroLoad.getWeaponName()));
        // Column 1 lists the one weapon and then "No Weapon" for each of the four other rows.
        assertEquals("Weapon Name\nTest Blade\nNo Weapon\nNo Weapon\nNo Weapon\nNo Weapon\n", mgg.weaponColumns[1].getText());
        assertTrue(mgg.weaponColumns[2].getText().startsWith("Attack\n99\n"));
        assertTrue(mgg.itemColumns[1].getText().startsWith("Item Name\nBasic Health Increase\nNo Item\n"));
        assertTrue(mgg.itemColumns[2].getText().contains("Restores health by 10 points."));
        mgg.dispose();
        MainGame.heroLoad = null;
    }
    
    @Test
    public void mainMenuFromLoadGameAsksAgainThenSaysGoodbye()
    {
        String out = Console.play(MainGame::loadGame, "mm", "x", "3");
        // split length minus one counts how often the main menu prompt appeared, here twice.
        assertEquals(2, out.split("Enter '1' to start a new game").length - 1);
        assertTrue(out.contains("Goodbye."));
    }
    
    @Test
    public void newGameSavesTheNamedHeroAndExplores() throws Exception
    {
        new File("Zed.ser").delete();
        // The exp is set on the shared MainGame.hero, so a saved exp of 0 shows that newGame
        // didn't carry this value into the new hero.
        MainGame.hero.setExp(5); //an earlier game
        String out = Console.play(MainGame::newGame, "Zed", "3");
        assertTrue(out.contains("Enter '1' to explore"));
        // The save is read back with Java serialization, which needs Hero to be Serializable.
        Hero saved = (Hero) new ObjectInputStream(new FileInputStream("Zed.ser")).readObject();
        assertEquals("Zed", saved.getName());
        assertEquals(0, saved.getExp());
    }
    
    @Test
    public void loadGameAsksAgainForAnUnknownNameThenPlaysTheSavedHero()
    {
        new File("Nobody.ser").delete();
        Hero h = new Hero();
        h.setName("Lia");
        h.setExp(77);
        // Lia.ser exists before play, while Nobody.ser was deleted, so the first name is refused
        // and the second loads.
        MainGame.saveGame("Lia.ser", h);
        String out = Console.play(MainGame::loadGame, "Nobody", "Lia", "3");
        assertTrue(out.contains("Filename not found, please try again."));
        assertEquals(77, MainGame.heroLoad.getExp());
        assertTrue(out.contains("Enter '1' to explore"));
        MainGame.heroLoad = null;
    }
    
    @Test
    public void exploreOpensTheInventoryThenABattleWhereADeathCostsExpAndMoney()
    {
        Hero h = new Hero();
        h.setName("Kit");
        h.setHealth(0); //dies in the first turn
        h.setExp(100);
        h.setMoney(8.00);
        // "x" is refused, "2" and "0" open and leave the inventory, then "1" starts the battle.
        String out = Console.play(() -> new Explore(h), "x", "2", "0", "1", "1", "", "3");
        assertTrue(out.contains("Please select what you would like to do"));
        assertTrue(out.contains("--The Battle Begins--"));
        assertTrue(out.contains("You are dead."));
        // From 100 exp and 8.00 money, the hero keeps half the exp and three quarters of the money
        // after the death.
        assertEquals(50, h.getExp());
        assertEquals(6.00, h.getMoney(), 0.001);
        assertEquals(50, h.getHealth());
    }
}
