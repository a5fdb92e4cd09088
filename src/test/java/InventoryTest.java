/*
 * Drives the Inventory menu through Console and checks the hero's weapons, items, stats and
 * printed messages. Each test builds its own Hero and adds weapons and items as text records, and
 * some tests widen the inventory with setInvSizeA or setInvSizeB before play. The scripts mix
 * valid choices with "abc", "-1", 0 and unused slot numbers so that the refusal messages are
 * reached.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

//The inventory's weapons and items
public class InventoryTest
{
    @Test
    public void weaponsSwitchRemoveRepairAndAddAndAttackWithWeaponFollows()
    {
        Hero h = new Hero();
        // The weapon record's fields are joined by '-', with Test Blade as the name and 99 as the
        // attack.
        h.addWeaponToInv("Test Blade-99-100-1-5.0");
        h.setInvSizeA(8);
        String out = Console.play(() -> new Inventory(h), "20", "1", "", "2", "1", "", "3", "0", "", "3", "1", "", "4", "",
            "2", "7", "", "2", "abc", "", "2", "-1", "", "3", "abc", "", "3", "-1", "", "0");
        assertTrue(out.contains("The weapons have been successfully switched."));
        assertTrue(out.contains("Switch not successful."));
        // 109 is 10 above Test Blade's attack of 99, the same offset of 10 that the item test
        // finds in getAttackWeapon, so Test Blade is the weapon worn at the end.
        assertEquals(109, h.getAttackWeapon());
        assertTrue(out.contains("You cannot do that."));
        assertNull(h.getInvList()[1]);
        assertNotNull(h.getInvList()[2]);
        assertNotEquals(100, h.getWeaponStat()); //repaired or damaged
        assertEquals(h.weaponToString(h.getWeaponObject()), h.getInvList()[0]);
        // Only the name and attack are checked, since the stat after repair or wear isn't fixed.
        assertTrue(h.getInvList()[0].startsWith("Test Blade-99-"));
    }
    
    @Test
    public void itemsUseCureCheckRemoveAddAndRawData()
    {
        Hero h = new Hero();
        // Health starts at 100 and status is set to Paralyze so that the heal and the cure can be
        // measured.
        h.setHealth(100);
        h.setStatus("Paralyze");
        // Item records are name, description, a code and a number, joined by '_'; an empty slot
        // reads "N#N#N" from getItem.
        h.addItemToInv("Basic Health Increase_Restores health by 10 points._P#B#HE_5.0");
        h.addItemToInv("Hyper Anti-Paralyze_Removes paralysis effect. 100% chance._A#H#PA_50.0");
        h.addItemToInv("Cure All_Removes all negative effects._R#B#CA_5.0");
        String out = Console.play(() -> new Inventory(h), "5", "", "6", "1", "", "6", "2", "", "6", "3", "", "8", "3", "", "7", "3", "", "21", "22",
            "6", "abc", "", "7", "abc", "", "7", "-1", "", "8", "abc", "", "0");
        assertTrue(out.contains("Hyper Anti-Paralyze"));
        // 100 plus the 10 that Basic Health Increase restores gives 110.
        assertEquals(110, h.getHealth());
        assertEquals("Normal", h.getStatus());
        assertTrue(out.contains("NO EFFECT YET"));
        // Minus one from split's count: "Rare" was printed exactly twice.
        assertEquals(2, out.split("Rare").length - 1);
        assertNotEquals("N#N#N", h.getItem(1)); //the random item
        assertEquals("N#N#N", h.getItem(2));
        assertEquals("N#N#N", h.getItem(3));
        // The code wrapped in underscores appears only when a whole record is printed, which shows
        // the raw data view.
        assertTrue(out.contains("_" + h.getItem(1) + "_")); //the raw data
    }
    
    @Test
    public void itemNumbersActOnTheItemShownAndPointEnhancersApply()
    {
        Hero h = new Hero();
        // Twelve filler items put the three enhancers in slots 13 to 15, which the script then
        // uses by number.
        for(int i = 1; i <= 12; i++)
        {
            h.addItemToInv("Item " + i + "_Restores health by 10 points._P#B#HE_5.0");
        }
        h.addItemToInv("Ultra Weapon Attack Increase_Increase weapon attack by 70 points._P#U#WP_25.0");
        h.addItemToInv("Mega Weapon Health Increase_Restores weapon health by 40 points._P#M#WH_15.0");
        h.addItemToInv("Hyper Attack Increase_Increase attack by 110 points._P#H#AP_50.0");
        h.setInvSizeB(16);
        // The weapon attack is read before play so the Ultra item's added 70 can be checked
        // against it.
        int weaponAttack = h.getWeaponAttack();
        String out = Console.play(() -> new Inventory(h), "6", "15", "", "6", "14", "", "6", "13", "", "7", "1", "", "6", "16", "",
            "6", "15", "", "7", "15", "", "7", "0", "", "0");
        // 120 is 10 plus the 110 from Hyper Attack Increase.
        assertEquals(120, h.getAttack());
        // 140 means the worn weapon's stat was 100 before the Mega item's 40 was added.
        assertEquals(140, h.getWeaponStat());
        assertEquals(weaponAttack + 70, h.getWeaponAttack());
        assertEquals(10 + weaponAttack + 70, h.getAttackWeapon());
        assertEquals(h.weaponToString(h.getWeaponObject()), h.getInvList()[0]);
        assertEquals(300, h.getHealth());
        // Slots 13 to 15 read "N#N#N" once their enhancers have been used.
        for(int i = 13; i <= 15; i++)
        {
            assertEquals("N#N#N", h.getItem(i));
        }
        assertEquals("N#N#N", h.getItem(1));
        assertNotEquals("N#N#N", h.getItem(2));
        h.removeItem("Item 2_Restores health by 10 points._P#B#HE_5.0"); //after the emptied slot 1
        assertEquals("N#N#N", h.getItem(2));
        assertTrue(out.contains("Item usage not successful."));
        assertTrue(out.contains("Destroy not successful."));
        assertTrue(out.contains("You cannot do that."));
    }
}
