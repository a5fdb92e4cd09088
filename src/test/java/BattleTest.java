/*
 * Drives Battle.Fight and Inventory through Console with scripted lines, then checks the hero, the
 * enemy and the printed text. The cases are a won fight with rewards and a save file, an escape,
 * the menu opened by "1988" that edits the hero, the enemy and the weapon, and a weapon stat held
 * at zero or above.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import org.junit.Test;

//A battle won, an escape, the debug menu and a broken weapon
public class BattleTest
{
    @Test
    public void battleWonWithTheWeaponGivesExpAnItemAndMoneyAndSaves()
    {
        // The old save is deleted first, so the exists check at the end shows that this run wrote
        // the file.
        new File("Rex.ser").delete();
        Hero h = new Hero();
        h.setName("Rex");
        Enemy e = new Enemy();
        // With 1 health, the enemy can be finished within the short script, which ends with the
        // enemy's death.
        e.setHealth(1);
        String out = Console.play(() -> Battle.Fight(h, e), "abc", "", "7", "", "2", "", "3");
        // split returns one more piece than there are matches, so 3 pieces mean the message was
        // printed exactly twice.
        assertEquals(3, out.split("Please enter a valid menu choice.").length);
        assertTrue(out.contains("The enemy is dead."));
        assertTrue(h.getExp() >= 1 && h.getExp() <= 3);
        assertTrue(h.getMoney() > 0);
        assertNotEquals("N#N#N", h.getItem(1));
        assertTrue(h.getWeaponStat() > 94);
        assertEquals(h.weaponToString(h.getWeaponObject()), h.getInvList()[0]); //the worn weapon
        assertTrue(new File("Rex.ser").exists());
    }
    
    @Test
    public void escapeEndsTheBattleWithoutRewards()
    {
        Hero h = new Hero();
        h.setName("Run");
        // Sixty zeros, then "3" at index 60; Console fails the test if any of the 61 lines is left
        // unread.
        String[] lines = new String[61]; //each roll escapes or heals the enemy, the explore menu passes over the zeros left
        Arrays.fill(lines, "0");
        lines[60] = "3";
        String out = Console.play(() -> Battle.Fight(h, new Enemy()), lines);
        assertTrue(out.contains("You have successfully escaped..."));
        assertEquals(0, h.getExp());
        assertEquals("N#N#N", h.getItem(1));
    }
    
    @Test
    public void debugMenuEditsHeroEnemyAndWeaponAndABrokenWeaponIsRemoved()
    {
        Hero h = new Hero();
        h.setName("Dev");
        Enemy e = new Enemy();
        String out = Console.play(() -> Battle.Fight(h, e), "1988", "Hero", "setAttack", "42", "Enemy", "setName", "Bob",
            "Weapon", "removeWeapon", "Nothing", "Weapon", "setStat", "0", "x", "",
            "2", "", "2", "", "1988", "Hero", "setHealth", "0", "x", "", "3");
        assertEquals(42, h.getAttack());
        assertEquals("Bob", e.getName());
        assertEquals(0, h.getWeaponStat());
        // Three pieces mean the broken-weapon message was printed twice.
        assertEquals(3, out.split("Your weapon is broken.").length);
        // Once the broken weapon is removed, the worn slot 0 of the inventory list is null.
        assertNull(h.getInvList()[0]);
        assertTrue(out.contains("You are dead."));
    }
    
    @Test
    public void aWeaponWornOrRepairedBelowZeroStopsAtZero()
    {
        // Each pass uses a fresh Hero and Enemy, so twenty separate fights are checked, not one.
        for(int i = 0; i < 20; i++)
        {
            Hero h = new Hero();
            h.setName("Worn");
            Enemy e = new Enemy();
            e.setHealth(1);
            Console.play(() -> Battle.Fight(h, e), "1988", "Weapon", "setStat", "1", "x", "", "2", "", "3");
            assertTrue(h.getWeaponStat() >= 0);
            // The stat is checked again after choice "4" in the inventory, and "0" leaves the
            // inventory.
            Console.play(() -> new Inventory(h), "4", "", "0");
            assertTrue(h.getWeaponStat() >= 0);
        }
    }
}
