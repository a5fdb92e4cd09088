/*
 * Runs one turn-based console fight between the hero and an enemy, then saves the hero and passes
 * control to exploration. Fight loops: it prints both sides' stats and a menu, reads a choice, and
 * applies attack, weapon, inventory, escape or debug actions until either side's health drops to
 * zero or below. After the loop it grants experience, an item and cash for a kill, or takes
 * experience and money for a death. It then serializes the hero to a file named after the hero.
 * The static helpers pause for Enter, clear the screen with blank lines and check menu input
 * before parsing.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Scanner;

/**
 * Only the constructor is an instance member; all fight logic lives in static methods that take
 * the hero and enemy as arguments.
 */
public class Battle implements Serializable {
    //New Battle Class
    //Contains all Fight Functions

    public Battle (Hero h) {
        // A fresh Enemy is made for every Battle, and the whole fight runs inside the constructor
        // call.
        Enemy e = new Enemy();

        //Battle initialized.
        Fight (h, e);

    }

    /**
     * Drives the full fight loop and its outcome, mutating both h and e directly, and ends by
     * constructing an Explore for the same hero.
     */
    public static void Fight (Hero h, Enemy e) {

        // One Item is shared across every turn of this fight and is used only to turn a rolled
        // number into a status name for the hero.
        Item hStatus=new Item();

        lb();

        System.out.println("---------------------");
        System.out.println("--The Battle Begins--");
        System.out.println("---------------------");

        // This Scanner reads the main menu choices and every debug-menu entry; pauseProg opens its
        // own Scanner for the Enter key.
        Scanner input=new Scanner(System.in);

        // Captured before any damage so the experience reward is based on the enemy's full health.
        // Escape sets it to 0, which the post-loop check treats as "no reward".
        int enemyStartHealth=e.getHealth();

        //Assume false, so user cannot escape and get EXP.
        boolean getExp=false;

        // The loop condition is checked only after a full turn, so a turn that drops both sides to
        // zero or below ends the fight with both outcome blocks running.
        do {
            //Display stats.
            System.out.println("Your current stats are:\n");
            System.out.println(h.getStats ());
            System.out.println("Your current weapon selected is:\n");
            System.out.println(h.getWeaponStats());
            System.out.println("The enemies current stats are:\n");
            System.out.println(e.getStats ());
            //Display menu options.
            System.out.println("Battle Menu:\n");
            System.out.println("1. Attack the enemy with your fists.");
            System.out.println("2. Attack the enemy with " + h.getWeaponName());
            System.out.println("3. Check inventory...(Beta Version).");
            System.out.println("0. Try to escape.");

            System.out.println("Please select a number.\n");

            // next() reads one whitespace-separated token, so "1 2" is taken as two separate menu
            // choices on consecutive turns.
            String menuopt=input.next ();
            // Guards parseInt below so non-numeric input shows the invalid-choice message instead
            // of throwing.
            if (isInt (menuopt)==true) {
                lb();
                switch (Integer.parseInt (menuopt)) {
                    //Decide Battle.

                    case 0: {
                        // Escaping clears the reward flag, so a kill credited by an earlier attack
                        // does not pay out if the fight ends by escape.
                        getExp=false;
                        //Roll Escape.
                        RDN es=new RDN (11);
                        // The same roll decides both success, by parity, and how much health the
                        // enemy regains on failure.
                        int escape=es.RN ();
                        // Computed before the parity test so the odd branch can apply it; e.g.
                        // enemy at 20 with a roll of 3 goes to 23.
                        int newhealth=e.getHealth ()+escape;
                        //Generate number.
                        //If even, the escape succeeds.
                        //If odd, the enemy regains that much health.
                        if (escape%2==0) {
                            //-5
                            e.setHealth (-5);
                            // Setting enemy health to -5 ends the loop, and zeroing
                            // enemyStartHealth below keeps the kill block from running.
                            System.out.println("You have successfully escaped...");
                            //Exit out of fight.
                            //A start health of 0 means no exp is gained.
                            enemyStartHealth=0;
                        }
                        else
                        {
                            e.setHealth(newhealth);
                        }

                        break;
                    }
                    // Plain attack: the enemy hits back in the same turn even if this hit already
                    // brought it to zero or below.
                    case 1: {
                        //User's attack
                        RDN r=new RDN (15);
                        RDN r2=new RDN (5);
                        RDN r3=new RDN (50);

                        // r supplies both the hero's damage and the enemy's counter damage as two
                        // separate draws.
                        int temprdn=r.RN ();
                        int temprdn2=r.RN();
                        int tempstatus=r2.RN ();
                        // The r3 draw decides whether a status is applied at all (only above 35),
                        // and the r2 draw picks which status name is used.
                        int temprdstatus=r3.RN ();
                        System.out.println(h.getName()+" attacks the "+e.getName() + " and does " + temprdn + " damage.");
                        e.setHealth(e.getHealth()-temprdn);
                        System.out.println("The "+e.getName()+" now has "+e.getHealth()+" health left.");
                        //Enemy Counterattack.
                        System.out.println("The "+e.getName()+" attacks "+h.getName()+" and does "+temprdn2+" damage.");
                        h.setHealth(h.getHealth()-temprdn2);
                        System.out.println(h.getName()+" now has "+h.getHealth()+" health left.");
                        //Give Hero a status.
                        if (temprdstatus>35) {
                            // The status overwrites any earlier one; it is printed but not
                            // otherwise used during this fight.
                            hStatus.setStatusName (tempstatus);
                            h.setStatus(hStatus.getStatusName ());
                            System.out.println("You have been hurt by the enemy.");
                            System.out.println("Your status: "+h.getStatus());
                        }
                        pauseProg();
                        // A completed fist attack makes a later kill eligible for experience.
                        getExp=true;
                        break;
                    }
                    // Weapon attack: only a weapon stat above zero allows an attack, and each use
                    // wears the weapon down by a random amount.
                    case 2: {
                        //Use weapon first, then auto-attack.

                        //Roll for weapon damage.
                        //You cannot attack with a broken weapon.
                        //Must get a new weapon to attack with
                        int chkbroken=h.getWeaponStat();

                        if (chkbroken>0) {
                            RDN r1 = new RDN(15);
                            RDN rWear=new RDN(6);
                            int decWepHlth=rWear.RN();
                            int temprdn1 = r1.RN();
                            // Damage is the random draw plus the weapon's attack bonus; e.g. a
                            // draw of 7 with a bonus of 5 deals 12.
                            int totaldamage = temprdn1 + h.getAttackWeapon();

                            //Enemy Counterattack.
                            int temprdn2 = r1.RN() + r1.RN();
                            System.out.println(h.getName() + " attacks the " + e.getName() + " and does " + totaldamage + " damage.");
                            e.setHealth(e.getHealth() - totaldamage);
                            System.out.println("The " + e.getName() + " now has " + e.getHealth() + " health left.");
                            System.out.println("The " + e.getName() + " attacks " + h.getName() + " and does " + temprdn2 + " damage.");
                            h.setHealth(h.getHealth() - temprdn2);
                            System.out.println(h.getName() + " now has " + h.getHealth() + " health left.");
                            //AUTOMATICALLY SETS GETEXP TO TRUE.
                            getExp = true;
                            //Replace the inventory entry with the worn weapon.
                            String ws1=h.weaponToString(h.getWeaponObject());
                            h.removeWeapon(ws1);
                            // Clamped at 0; e.g. stat 4 with wear 6 becomes 0, and the next weapon
                            // attack takes the broken branch instead.
                            int weaponstatchg = Math.max(h.getWeaponStat()-decWepHlth, 0);
                            h.setWeaponStat(weaponstatchg);
                            // Re-adds the weapon with its reduced stat so the inventory shows the
                            // worn value.
                            h.addWeaponToInv(h.weaponToString(h.getWeaponObject()));
                        }

                        else
                        {
                            // With a broken weapon no blows are exchanged and getExp keeps its
                            // previous value; the weapon is only dropped from the inventory.
                            String ws1=h.weaponToString(h.getWeaponObject());
                            System.out.println("Your weapon is broken.");
                            h.removeWeapon(ws1);
                            System.out.println("It has been removed from your inventory...You need to select a new one.");

                        }
                        pauseProg();
                        break;
                    }
                    case 3:
                        // Opens the inventory screen for the hero; the enemy takes no action on
                        // this turn.
                        new Inventory(h);
                        break;
                    // Hidden option not shown in the menu; it loops over a text debug menu until a
                    // top-level entry other than Hero, Enemy or Weapon is typed.
                    case 1988: {

                        int exit=0;

                        //"Debug Menu"
                        do {

                            System.out.println("Welcome to the debug menu");
                            System.out.println("Type the name of the object you want to edit.");
                            System.out.println("Choices (Case Sensitive): Hero, Enemy, Weapon.");
                            System.out.println("Type anything else to exit to the game.");

                            String debugmenuopt=input.next();
                            String debugsubmenu;

                            switch (debugmenuopt) {

                                case "Hero":

                                    System.out.println ("Please type what you would like to do with the Hero object: ");
                                    System.out.println ("Choices (Case Sensitive): getStats, setName, setAttack, setDefense, setExp,");
                                    System.out.println ("setHealth.");
                                    debugsubmenu=input.next ();

                                    switch (debugsubmenu) {

                                        case "getStats":
                                            System.out.println(h.getStats());
                                            break;

                                        case "setName":
                                            System.out.println ("Enter new name: ");
                                            h.setName (input.next());
                                            System.out.println ("The name has been changed to "+h.getName());
                                            break;

                                        case "setAttack":
                                            System.out.println("Enter new Attack: ");
                                            // The debug values are parsed without the isInt check
                                            // used for the main menu.
                                            h.setAttack(Integer.parseInt(input.next()));
                                            System.out.println("The Attack has been changed to "+h.getAttack());
                                            break;

                                        case "setDefense":
                                            System.out.println ("Enter new Defense: ");
                                            h.setDefense(Integer.parseInt (input.next()));
                                            System.out.println("The Defense has been changed to "+h.getDefense());
                                            break;

                                        case "setExp":
                                            System.out.println ("Enter new Exp: ");
                                            h.setExp(Integer.parseInt (input.next()));
                                            System.out.println("The Exp has been changed to "+h.getExp());
                                            break;

                                        case "setHealth":
                                            System.out.println ("Enter new Health: ");
                                            // This case falls through into default, which only
                                            // breaks, so the behavior matches the other cases.
                                            h.setHealth(Integer.parseInt (input.next()));
                                            System.out.println("The Health has been changed to "+h.getHealth());
                                        default:
                                            //If input is something else
                                            break;
                                    }

                                    break;
                                case "Enemy":
                                    System.out.println ("Please type what you would like to do with the Enemy object: ");
                                    System.out.println ("Choices (Case Sensitive): getStats, setName, setAttack, setDefense.");
                                    debugsubmenu=input.next ();

                                    switch (debugsubmenu) {

                                        case "getStats":

                                            System.out.println(e.getStats());
                                            break;

                                        case "setName":

                                            System.out.println("Enter new name: ");
                                            e.setName(input.next());
                                            System.out.println("The name has been changed to "+e.getName());
                                            break;

                                        case "setAttack":

                                            System.out.println("Enter new Attack: ");
                                            e.setAttack(Integer.parseInt(input.next()));
                                            System.out.println("The Attack has been changed to "+e.getAttack());
                                            break;

                                        case "setDefense":

                                            System.out.println ("Enter new Defence: ");
                                            e.setDefense(Integer.parseInt (input.next()));
                                            System.out.println("The Defense has been changed to "+e.getDefense());
                                            break;

                                    }
                                    break;

                                case "Weapon":

                                    System.out.println("Please type what you would like to do with the Weapon object: ");
                                    System.out.println("Choices (Case Sensitive): getStats, repairWeapon, removeWeapon, setStat");
                                    debugsubmenu=input.next ();

                                    switch (debugsubmenu) {

                                        case "getStats":

                                            System.out.println(h.getWeaponStats());
                                            break;

                                        case "repairWeapon": {

                                            // Same capture-then-replace order as the weapon
                                            // attack: take the old inventory string, change the
                                            // weapon, remove the old entry, add the new one.
                                            String ws1=h.weaponToString(h.getWeaponObject());
                                            h.repairWeapon();
                                            h.removeWeapon(ws1);
                                            h.addWeaponToInv(h.weaponToString(h.getWeaponObject()));
                                            break;
                                        }
                                        case "removeWeapon":
                                            System.out.println("Type the name of the weapon you want to remove from the inventory: ");
                                            // Removes whatever single token is typed; weapon names
                                            // containing spaces cannot be entered here.
                                            h.removeWeapon(input.next());
                                            break;

                                        case "setStat": {

                                            // Captured before setWeaponStat so the old inventory
                                            // entry is the one removed.
                                            String ws1=h.weaponToString(h.getWeaponObject());
                                            System.out.println("Enter new Stat: ");
                                            h.setWeaponStat(Integer.parseInt(input.next()));
                                            //Remove the old weapon based on the weapon started with, and add the new weapon.
                                            h.removeWeapon(ws1);
                                            h.addWeaponToInv(h.weaponToString(h.getWeaponObject()));
                                            System.out.println("The Stat has been changed to " + h.getWeaponStat());
                                            break;
                                        }

                                    }
                                    break;
                                default:
                                    // Any unrecognized object name ends the debug loop and returns
                                    // to the battle menu.
                                    exit=1;
                                    //Leave the debug menu.
                                    break;
                            }

                        } while (exit!=1);
                        lb();
                        pauseProg();
                        break;
                    }

                    // Numeric input with no matching case, e.g. 4 or -1, lands here.
                    default:
                        lb();
                        System.out.println("Please enter a valid menu choice.");
                        pauseProg();
                        break;

                }
            }
            else
            {
                lb();
                System.out.println("Please enter a valid menu choice.");
                pauseProg();

            }
            } while (e.getHealth()>0 && h.getHealth()>0);

            // Checked after the loop; health at zero or below counts as dead, not just exactly
            // zero.
            int ehealth=e.getHealth();

            // enemyStartHealth is 0 after an escape, so an escaped enemy never counts as killed.
            if (ehealth<=0 && enemyStartHealth!=0) {

                System.out.println("The enemy is dead.");

                //Add XP to character.
                //Enemy's starting health used.
                if (getExp==true) {
                    //Random exp multiplier.
                    RDN rExp = new RDN(3);
                    int rdExp = rExp.RN();

                    // Experience is the enemy's starting health times a multiplier of the draw
                    // plus one; e.g. start health 40 with a draw of 2 gives 40 * 3 = 120.
                    int expchange = enemyStartHealth * (rdExp + 1);

                    int expold = h.getExp();
                    int expnew = expold + expchange;

                    h.setExp(expnew);

                    System.out.println("You have gained " + expchange + " points of experience.");
                    System.out.println("Your current exp is now at: " + expnew);

                    // A new random Item is made as the drop; its fields are joined into one string
                    // for the hero's inventory.
                    Item item = new Item();
                    System.out.println("The enemy drop an item:\n" + item.getItemStats());

                    //Items to strings, then concatenated into strings and added to inventory.
                    String its = item.itemToString(item.getItemName(), item.getEffect(), item.getIC(), item.getValueStr(item.getValue()));
                    h.addItemToInv(its);

                    double winmoney = h.getMoney();
                    //Give a random cash reward.
                    RDN rCash = new RDN(10);
                    int rdCash = rCash.RN();
                    // Cash reward is (draw + 1) * 1.33; e.g. a draw of 4 adds 6.65.
                    winmoney += (rdCash + 1) * 1.33;
                    h.setMoney(winmoney);
                }
            }

            // Can run in the same fight as the kill block when both sides reach zero in one turn,
            // so the hero may gain and lose in the same battle.
            if (h.getHealth()<=0) {
                System.out.println("You are dead.");

                //Delete EXP.
                int deadexp=h.getExp();
                //Subtract 50 exp points.
                deadexp=deadexp-50;
                // The 50 points are subtracted with no lower bound in this code.
                h.setExp(deadexp);

                double losemoney=h.getMoney();
                // A quarter of current money is lost; e.g. 20.00 becomes 15.00 and "$5.00" is
                // printed.
                double moneydec=(losemoney*.25);
                losemoney=losemoney-moneydec;
                h.setMoney(losemoney);

                //Set Health to 50 after getting killed.
                h.setHealth(50);
                //Decimal format
                DecimalFormat currency =new DecimalFormat ("$0.00");

                System.out.println("You have lost "+currency.format(moneydec));
                System.out.println("You have also lost 50 exp.");
            }
        //Save the hero and return into explorer class.
        String gs2=h.getName()+".ser";
        //Write the serialized hero to a save file.
        try {
            // The file is written to the working directory and named after the hero, so a hero
            // renamed through the debug menu saves to a different file.
            ObjectOutputStream oos2=new ObjectOutputStream (new FileOutputStream (gs2));
            oos2.writeObject (h);

            // The flush and close run only if writeObject succeeds; an IOException is printed and
            // the game carries on to Explore without a save.
            oos2.flush ();
            oos2.close ();
        } catch (IOException ioe) {
            ioe.printStackTrace ();
        }
        // Control passes to exploration from inside this call, so Fight returns only after that
        // Explore construction returns.
        new Explore(h);

    }

    /**
     * Blocks until a full line is entered on standard input, then clears the screen.
     */
    public static void pauseProg()
    {
        System.out.println("Press enter to continue...");
        // A new Scanner on System.in is made for each pause instead of reusing the battle's
        // Scanner.
        Scanner keyboard=new Scanner(System.in);
        keyboard.nextLine();
        lb();
    }

    public static void lb()
    {
        // Prints a run of blank lines so earlier output scrolls out of view, which stands in for
        // clearing the console.
        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    }

    //Checks if user input is an integer so exception is not thrown.
    //Used for Menu options.

    public static boolean isInt(String s)
    {
        try
        {
            // Accepts anything parseInt accepts, including signs such as "-3" or "+2", but not
            // values outside the int range.
            Integer.parseInt(s);
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }
}
