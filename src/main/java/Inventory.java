/*
 * Runs a console menu over one Hero's weapons and items, reading one whitespace-separated token
 * per choice from standard input. Most cases call Hero methods and then pauseProg to wait for
 * Enter. After a change to the equipped weapon, its old inventory string is removed and the new
 * one added, because Hero matches weapon strings by exact equality. Item use turns a slot's code
 * into an Item and acts on its category and name. Each Anti-status and Point Enhancers path then
 * destroys the used slot.
 */
import java.io.Serializable;
import java.util.Scanner;

public class Inventory implements Serializable{
    /**
     * The constructor does not return until the user leaves the menu with 0.
     */
    public Inventory(Hero h){
        invMainMenu(h);
    
    }
    
    public static void invMainMenu(Hero h){
        lb();
        // This Scanner is not closed, because closing it would also close System.in, which
        // pauseProg still reads.
        Scanner input = new Scanner(System.in);
        String invmenu;
        
        do{
            System.out.println("\n\n\n\n\n\n\n\n\n\n\n");
            System.out.println("This option is an Beta v3 build.");
            System.out.println("Please select what you would like to do: ");
            System.out.println("------WEAPONS------");
            System.out.println("1. View Weapon Inventory");
            System.out.println("2. Switch your current weapon.");
            System.out.println("3. Remove a weapon from the inventory.");
            System.out.println("4. Attempt to repair your current weapon (CHANCE TO REDUCE WEAPON HEALTH)");
            System.out.println("------ITEMS------");
            System.out.println("5. View Item Inventory.");
            System.out.println("6. Use an item in your inventory.");
            System.out.println("7. Remove an item from the inventory.");
            System.out.println("8. Check the full stats for a single item in your inventory. --DEBUG INFO--");
            //these last 3 are for debugging purposes only
            System.out.println("20. **TESTING ONLY** Add random weapon to inventory.");
            System.out.println("21. **TESTING ONLY** Add random item to inventory.");
            System.out.println("22. **TESTING ONLY** View raw item data.");
            System.out.println("0. Return to previous menu.");
            // next() reads one token, so "1 5" typed on one line is taken as two choices on
            // successive loop passes.
            invmenu = input.next();
            String invsubmenu;
            // Non-numeric tokens skip the switch and redraw the menu. The loop exits only on the
            // exact text "0", so "00" parses to 0, matches no case and keeps the menu open.
            if(isInt(invmenu)){
                switch(Integer.parseInt(invmenu)){
                    
                    case 1: lb();
                            h.getInventory();
                            System.out.println("\n\n");
                            pauseProg();
                            break;
                    case 2: lb();
                            h.getInventory();
                            System.out.println("\nPlease enter the number of the weapon that you want to switch out: ");
                            invsubmenu = input.next();
                            // This only checks the number against the size. switchWeapon then
                            // ignores, without a message, the size itself and any negative number.
                            if(isInt(invsubmenu) && h.getInvSizeA() >= Integer.parseInt(invsubmenu)){
                                h.switchWeapon(Integer.parseInt(invsubmenu));
                            }else{
                                System.out.println("Please make a valid choice.");
                            }
                            pauseProg();
                            break;
                    case 3: lb();
                            h.getInventory();
                            System.out.println("\nPlease enter the number of the weapon that you want to remove:");
                            invsubmenu = input.next();
                            // A non-numeric entry becomes 0, and destroyWeapon refuses slot 0 as
                            // the equipped slot.
                            h.destroyWeapon(isInt(invsubmenu) ? Integer.parseInt(invsubmenu) : 0);
                            pauseProg();
                            break;
                    case 4:
                            lb();
                            String ws1 = h.weaponToString(h.getWeaponObject()); //grab old weapon stats to remove old weapon from inventory and add the new one after a repair is complete
                            h.repairWeapon();
                            // When the equipped weapon's string is in slot 0, this frees slot 0,
                            // so the add below refills slot 0 as the lowest empty slot. If the
                            // stat reaches 0, the string stays removed while w1 still holds the
                            // weapon.
                            h.removeWeapon(ws1);
                            
                            if(h.getWeaponStat() != 0){ //add weapon that is newly fixed with a repaired weapon stat. only do this if the weapon is not at 0.
                               h.addWeaponToInv(h.weaponToString(h.getWeaponObject())); 
                               
                            }
                            pauseProg();
                            break;
                    case 5: lb();
                            h.getItemInventory();
                            pauseProg();
                            break;
                    case 6: lb();
                            h.getItemInventory();
                            System.out.println("\nPlease enter the number of the item that you want to use: ");
                            invsubmenu = input.next();
                            // A non-numeric entry becomes 0, so getItem returns its default code
                            // N#N#N.
                            int itemnum = isInt(invsubmenu) ? Integer.parseInt(invsubmenu) : 0;
                            String iCode = h.getItem(itemnum);
                            Item eItem = new Item(iCode);
                            String effectPassed = eItem.getPassEffect();
                            System.out.println(effectPassed);
                            String eCat = eItem.getCategory();
                            String eName = eItem.getName();
                            switch(eCat){
                                case "Anti-status":
                                    if(effectPassed.equals("TRUE")){
                                        // A status is cleared only by an item whose name equals
                                        // the status text exactly. Any other name still uses up
                                        // the item.
                                        if(eName.equals(h.getStatus())){
                                            h.setStatus("Normal");
                                            h.destroyItem(itemnum);
                                        }else{
                                            System.out.println("This item has no effect.");
                                            h.destroyItem(itemnum);
                                        

                                        }

                                    }else{
                                        System.out.println("Item failed");
                                        h.destroyItem(itemnum);
                                    }

                                    break;
                                case "Point Enhancers":
                                    if(eName.equals("Potion")){
                                        int health1 = h.getHealth();
                                        // The effect must be a decimal integer here; otherwise
                                        // parseInt throws and the exception leaves the menu.
                                        int health2 = Integer.parseInt(effectPassed);
                                        // Example: health 300 plus an effect of 50 gives 350; no
                                        // upper limit is applied.
                                        int healthtotal = health1 + health2;
                                        h.setHealth(healthtotal);
                                        System.out.println(health1);
                                        System.out.println(health2);
                                        System.out.println(healthtotal);
                                        h.destroyItem(itemnum);
                                    }else if(eName.equals("Attack")){
                                        h.setAttack(h.getAttack() + Integer.parseInt(effectPassed));
                                        System.out.println("Attack: " + h.getAttack());
                                        h.destroyItem(itemnum);
                                    }else{ //Weapon Health or Weapon Attack, the changed weapon goes back into the inventory
                                        // The old string is captured before the change, because
                                        // removeWeapon needs the exact old text to find it.
                                        String ws2 = h.weaponToString(h.getWeaponObject());
                                        if(eName.equals("Weapon Health")){
                                            h.setWeaponStat(h.getWeaponStat() + Integer.parseInt(effectPassed));
                                        }else{
                                            // setWeaponAttack also resets the total attack to 10
                                            // plus the new weapon attack.
                                            h.setWeaponAttack(h.getWeaponAttack() + Integer.parseInt(effectPassed));
                                        }
                                        h.removeWeapon(ws2);
                                        h.addWeaponToInv(h.weaponToString(h.getWeaponObject()));
                                        System.out.println(h.getWeaponStats());
                                        h.destroyItem(itemnum);
                                    }
                                    
                                    break;
                                // NULL and unknown categories do nothing and leave the item in its
                                // slot.
                                case "NULL":
                                    break;
                                default:
                                    break;
                            }
                            pauseProg();
                            break;
                    case 7: lb();
                            h.getItemInventory();
                            System.out.println("\nPlease enter the number of the item that you want to remove: ");
                            invsubmenu = input.next();
                            h.destroyItem(isInt(invsubmenu) ? Integer.parseInt(invsubmenu) : 0);
                            pauseProg();
                            break;
                    case 8: { // debugging only: builds the item for the chosen slot
                            lb();
                            h.getItemInventory();
                            System.out.println("\nPlease enter the number of the item that you want to check the stats on:");
                            invsubmenu = input.next();
                            int invnum = isInt(invsubmenu) ? Integer.parseInt(invsubmenu) : 0;
                            String dCode = h.getItem(invnum);
                            // The Item is not kept, so this case has only whatever effect the Item
                            // constructor itself has.
                            new Item(dCode);
                            pauseProg();
                            break;
                    }
                    // The new weapon is dropped without a message when no weapon slot is empty.
                    case 20: Weapon nrw = new Weapon(); //nrw = new random weapon
                            String nws = h.weaponToString(nrw); //nws = new random weapon string
                            h.addWeaponToInv(nws); //add the new random weapon to your inventory
                            break;
                    case 21: Item ni = new Item(); //ni = new item
                            // The argument order of name, effect, code and value matches the
                            // positions Hero reads. The effect therefore sits where getItemInvDesc
                            // reads the description, and the code sits where getItem reads it.
                            String its = ni.itemToString(ni.getItemName(),ni.getEffect(),ni.getIC(), ni.getValueStr(ni.getValue()));
                            h.addItemToInv(its);
                            break;
                    case 22: //see raw inv data, NO HEADER
                            h.getRawInv();
                            break;
                    default: //do nothing
                            break;
                }
            }
            
        }while(!invmenu.equals("0"));
    
    }
    
    /**
     * Makes a fresh Scanner on System.in each call and waits for a full line.
     */
    public static void pauseProg(){
        System.out.println("Press enter to continue...");
        Scanner keyboard = new Scanner(System.in);
        keyboard.nextLine();
        lb();
    }
    
    /**
     * Scrolls earlier output out of view by printing blank lines.
     */
    public static void lb(){
        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    
    }
    
    /**
     * Returns true only when parseInt accepts the text: an optional sign, decimal digits and a
     * value inside int range. "3000000000" gives false, so a parseInt guarded by this check cannot
     * throw.
     */
    public static boolean isInt(String s) {
        try  
        {  
          Integer.parseInt(s);  
          return true;
        }  
    
    catch(NumberFormatException nfe)  
      {  
        return false;
      }
       }
}
