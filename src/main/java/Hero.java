/*
 * Keeps one player character's stats and money, plus two fixed-size inventories, and ties the
 * equipped weapon object to a text copy of it. Weapons are stored as hyphen-joined strings of
 * name, attack, stat, speed and value, and slot 0 of the weapon array holds the equipped one.
 * Items are underscore-joined strings of name, description, code and value, and the code is handed
 * to item use. weaponToString and weaponFromString convert between the Weapon object and that
 * text. Any change to the object must therefore be written back into the array by removing the old
 * string and adding the new one. The getInv and getItemInv methods build one newline-separated
 * column per field, with one line per slot, for display.
 */
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Serializing a Hero also writes w1, which works only if Weapon is itself Serializable.
 */
public final class Hero implements Serializable {
    private String name;
    private int health;
    private int attack;
    private int defense;
    private int exp;
    private String status;
    private double money;
    /**
     * The string in slot 0 is a snapshot of this object that changes only when it is rewritten.
     * After setWeaponStat or a similar call, the two differ until the caller removes the old
     * string and adds the new one.
     */
    Weapon w1 = new Weapon(); //object for the weapons
    private DecimalFormat Currency = new DecimalFormat("$0.00"); //Formats currency
    /**
     * weaponName through weaponValue are copies taken by doWeapon and weaponFromString.
     * getWeaponAttack, getWeaponStat and getWeaponSpeed read w1 instead; only getWeaponName reads
     * a copy.
     */
    private String weaponName; //general weapon name
    private int weaponAttack; //weapon attack
    private int weaponStat; //weapon stats
    private int weaponSpeed; //weapon speed
    private double weaponValue; //weapon value
    private int inventorySizeA = 6; //weapons size, slot 0 is the equipped weapon
    /**
     * A null slot means empty in every loop below, and all slots start null.
     */
    private String[] inventoryA = new String[inventorySizeA]; //weapons inventory
    private int inventorySizeB = 15; //normal item size 15 max
    private String[] inventoryB = new String[inventorySizeB]; //normal item inventory
    /**
     * Holds 10 plus the weapon's attack, set by the constructor, weaponFromString and
     * setWeaponAttack. It is not derived from the attack field, so setAttack leaves it unchanged.
     */
    private int totalatk;
       
    public Hero(){ //constructor method
        setName("");
        setHealth(300);
        // This must run before totalatk is computed, because weaponAttack is still 0 until then.
        // With a starting weapon of attack 7, totalatk becomes 17.
        doWeapon(); //copy the stats of the current weapon object
        setDefense(10);
        setExp(0);
        totalatk = 10 + weaponAttack;
        setAttack(10);
        setStatus("Normal");
        setMoney(0.00);
        setAttackWeapon(totalatk);
        // The weapon array is empty here, so this string lands in slot 0, the equipped slot.
        addWeaponToInv(weaponToString(w1));
        
    }
    
    
    /**
     * Puts the string into the lowest null slot, so only one slot is ever filled per call. When no
     * slot is null, the weapon is dropped without any message.
     */
    public void addWeaponToInv(String ws1){
        for(int i = 0; i < inventoryA.length; i++){
            if(inventoryA[i] == null){
                inventoryA[i] = ws1;
                i = inventoryA.length; //pop out early
            }
        }
    
    }
    
    /**
     * Same placement rule for items: the lowest null slot is used, and a full inventory drops the
     * item silently.
     */
    public void addItemToInv(String it1){
        for(int i = 0; i < inventoryB.length; i++){
            if(inventoryB[i] == null){
                inventoryB[i] = it1;
                i = inventoryB.length; //pop out early
            }
        }
    
    }
    
    /**
     * Example: name Axe, attack 5, stat 20, speed 3 and value 12.5 give "Axe-5-20-3-12.5". Every
     * reader splits on "-" and takes fields by position, so no field may itself contain a hyphen.
     */
    public String weaponToString(Weapon wts){
        String wName = wts.getName();
        String wAtk = Integer.toString(wts.getAtk());
        String wStat = Integer.toString(wts.getStat());
        String wSpeed = Integer.toString(wts.getSpeed());
        String wValue = Double.toString(wts.getValue());
        
        return wName + "-" + wAtk + "-" + wStat +"-"+ wSpeed + "-" + wValue;
    }
    
    /**
     * Loads the equipped weapon from a stored string. It fills the cached fields, copies them into
     * w1 and resets totalatk to 10 plus the parsed attack. Fewer than five fields, or a
     * non-numeric number, throws before w1 changes, although some cached fields may already be
     * overwritten.
     */
    public void weaponFromString(String wfs){
        String str_array[] = wfs.split("-");
        
        this.weaponName = str_array[0];
        this.weaponAttack = Integer.parseInt(str_array[1]);
        this.weaponStat = Integer.parseInt(str_array[2]);
        this.weaponSpeed = Integer.parseInt(str_array[3]);
        this.weaponValue = Double.parseDouble(str_array[4]);
        
        w1.setName(weaponName);
        w1.setAtk(weaponAttack);
        w1.setStat(weaponStat);
        w1.setSpeed(weaponSpeed);
        w1.setValue(weaponValue);
        setAttackWeapon(10 + weaponAttack);

    }

    /**
     * Returns the object itself, so changes made through it act on the hero's equipped weapon.
     */
    public Weapon getWeaponObject(){
        return w1;
        
    }
    
    /**
     * Swaps slot 0 with slot i and equips the weapon that ends up in slot 0. Example: slot 0
     * "Axe-5-..." and slot 2 "Sword-8-..." trade places and totalatk becomes 18. An index outside
     * 0 to size-1 does nothing and prints nothing. An i of 0 swaps the slot with itself and just
     * reloads it.
     */
    public void switchWeapon(int i){
        String switch1 = inventoryA[0]; //this will store what was in slot 1 originally
        if(getInvSizeA() > i && i >= 0){
            if(inventoryA[i] == null){
                System.out.println("Switch not successful.");

            }else{
                String switch2 = inventoryA[i]; //this will store what was in the slot we will end up switching
                inventoryA[0] = switch2; //moves switch2 into slot 1 from i
                inventoryA[i] = switch1; // moves switch1 back to slot i from slot 1
                weaponFromString(switch2); //change the object of the hero
                System.out.println("The weapons have been successfully switched.\n");
                displaySingleInv(0);
            }
                
        }
    
    }
    
    /**
     * Slots are numbered from 0 here. Slot 0 is refused so the equipped weapon stays in place, and
     * an out-of-range index does nothing without a message.
     */
    public void destroyWeapon(int i){
        if(getInvSizeA() > i && i >= 0){
            if(inventoryA[i] == null){
                System.out.println("Destroy not successful.");

            }else{
                if(i == 0){
                    System.out.println("You cannot do that.");
                    System.out.println("Nothing removed.");
                }else{
                    inventoryA[i] = null;
                }
            }
                
        }
    
    }
    
    /**
     * Item slots are numbered from 1 here, so i names array index i-1. An i of 0 or below prints
     * the refusal, and an empty slot prints the failure. An i above the size does nothing at all.
     */
    public void destroyItem(int i){
        if(getInvSizeB() >= i){
            if(i > 0 && inventoryB[i-1] == null){
                System.out.println("Destroy not successful.");

            }else{
                if(i <= 0){
                    System.out.println("You cannot do that.");
                    System.out.println("Nothing removed.");
                }else{
                    inventoryB[i-1] = null;
                }
            }
                
        }
    
    }
    
    /**
     * Clears the first slot, slot 0 included, whose text equals rw exactly. With two identical
     * weapons only the lowest one goes. rw must not be null, since equals is called on it.
     */
    public void removeWeapon(String rw){
        for(int i = 0; i < inventoryA.length; i++){
            if(rw.equals(inventoryA[i])){
                inventoryA[i] = null;
                i = inventoryA.length;
            }
        }
    
    }
    
    /**
     * Clears only the first exact match among the items; rw-style rule applies, so it must not be
     * null.
     */
    public void removeItem(String it){
        for(int i = 0; i < inventoryB.length; i++){
            if(it.equals(inventoryB[i])){
                inventoryB[i] = null;
                i = inventoryB.length;
            }
        }
    
    }
    
   
        
    
    /**
     * Copies w1's five values into the cached fields; totalatk is left as it is.
     */
    public void doWeapon(){
        
        weaponName = w1.getName();
        weaponAttack = w1.getAtk();
        weaponStat = w1.getStat();
        weaponSpeed = w1.getSpeed();
        weaponValue = w1.getValue();
        

    
    }
    
           
    
    public String getWeaponStats(){
    return w1.getWeaponStats();
    }
    
    
   /**
    * Passes the current stat into w1's repair and re-reads it afterward, because the repair may
    * change it. The inventory string is not touched here.
    */
   public void repairWeapon(){
        weaponStat = w1.getStat(); //set this inital value then after the repair attempt, set the new weaponStat value.
        w1.repairWeapon(weaponStat);
        weaponStat = w1.getStat();
   
   }
      
    public void setName(String n){
        name = n;
    
    }
    
    public void setHealth(int h){
        health = h;
    }
    
    public void setAttack(int a){
        attack = a;
    }
    
    /**
     * Stores the total directly. setWeaponAttack and weaponFromString add the base 10 before
     * calling.
     */
    public void setAttackWeapon(int aw){
        totalatk = aw;
    }
    
    public void setDefense(int d){
        defense = d;
    }
    
    public void setExp(int e){
        exp = e;
    }
    
    public void setWeaponName(String w){
        weaponName = w;
        
    }
    
    /**
     * Changes only w1. The cached weaponStat keeps the old value until doWeapon or repairWeapon
     * runs.
     */
    public void setWeaponStat(int ws2){
        w1.setStat(ws2);
        
    }
    
    /**
     * Example: a watk2 of 12 sets totalatk to 22.
     */
    public void setWeaponAttack(int watk2){
        w1.setAtk(watk2);
        setAttackWeapon(10 + watk2);
        
    }
    
    public void setWeaponSpeed(int wspeed2){
        w1.setSpeed(wspeed2);
        
    }
    
    public void setWeaponValue(double wvalue2){
        w1.setValue(wvalue2);
        
    }
    
    public void setMoney(double m){
        money = m;
    
    }
    
    public double getMoney(){
        return money;
    }
    
    /**
     * Arrays.copyOf adds empty null slots at the end when growing, and drops the highest slots,
     * weapons included, when shrinking. The bounds checks rely on inventorySizeA matching the
     * array length, which this keeps true.
     */
    public void setInvSizeA(int a){
        inventorySizeA = a;
        inventoryA = Arrays.copyOf(inventoryA, a);
        
    }
    
    /**
     * getItemInventory reads the first nine slots without a length check, so the item array needs
     * at least nine slots.
     */
    public void setInvSizeB(int b){
        inventorySizeB = b;
        inventoryB = Arrays.copyOf(inventoryB, b);
        
    }
    
    public int getInvSizeA(){
        return inventorySizeA;
    
    }
    
    public int getInvSizeB(){
        return inventorySizeB;
    
    }
    
    public void setStatus(String s){
        status = s;
    }
    
    public String getStatus(){
        return status;
    }
    
    /**
     * Example: money 12.5 is shown as "$12.50".
     */
    public String getCurrency(){
        return Currency.format(money);
    }
    
    public String getName(){
        return name;
    }
    
    public int getHealth(){
        return health;
    }
    
    public int getAttack(){
        return attack;
    }
    
    public int getAttackWeapon(){
        return totalatk;
    }
    
    public int getDefense(){
        return defense;
    }
    
    public int getExp(){
        return exp;
    }
    
    public String getWeaponName(){
        return weaponName;
    }
    
    /**
     * Returns the third underscore field, the item code, of slot i counted from 1. The default
     * comes back with a message when i is below 1 or the slot is empty, and silently when i is
     * above the size.
     */
    public String getItem(int i){
        String ic = "N#N#N"; //default item code when no item is found
        if(getInvSizeB() >= i){
            if(i < 1 || inventoryB[i-1] == null){
                System.out.println("Item usage not successful.");
            }else{
                String gi0 = inventoryB[i-1];
                String[] str_array = gi0.split("_");
                ic = str_array[2];
            }
        }
        return ic;
    
    }
    
    /**
     * println shows an empty slot as the text null.
     */
    public void getRawInv(){
        for(int i = 0; i < inventoryB.length; i++ ){
            System.out.println(inventoryB[i]);
        }
    }
    
    /**
     * Slot 0 is printed as the equipped block, and the rows cover slots 1 onward. The rows show
     * name, attack, stat (labelled Health) and speed, but not value.
     */
    public void getInventory(){
        
        displaySingleInv(0); //display the equipped weapon
        System.out.println("--Item Slot-----Weapon Name-------------Attack----Health----Speed----");
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                System.out.println("       " + i + "        "+ str_array[0] + "       " + str_array[1] + "        " + str_array[2] + "        " + str_array[3]); //split and print string
                
            } else{
                System.out.println("No Weapon");
            }
        }
    }
    
     /**
      * Builds the same view as a string, but the equipped block also includes the weapon value.
      */
     public String getInventoryGUI(){
       String finalmessage = "";
        finalmessage += displaySingleInvGUI(0) + "\n";
       
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += "       " + i + "        "+ str_array[0] + "       " + str_array[1] + "        " + str_array[2] + "        " + str_array[3] + "\n";
                
            } else{
                finalmessage += "No Weapon" + "\n";
            }
        }
        return finalmessage;
    }
    
    /**
     * Both branches emit the number, so every slot from 1 gets a line. This keeps the line count
     * equal to the other weapon columns.
     */
    public String getInvWepItemSlot(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                finalmessage += Integer.toString(i) + "\n";
                
            } else{
                finalmessage += Integer.toString(i) + "\n";
            }
        }
        return finalmessage;
    }
    
    /**
     * Each getInvWep method emits exactly one line per slot from 1, with a placeholder for an
     * empty slot, so the columns stay row-aligned. Field indexes 0 to 4 follow the weaponToString
     * order.
     */
    public String getInvWepWeaponName(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += str_array[0] + "\n";
                
            } else{
                finalmessage +=  "No Weapon\n";
            }
        }
        return finalmessage;
    
    }
    
    public String getInvWepAttack(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += str_array[1] + "\n";
                
            } else{
                finalmessage +=  " \n";
            }
        }
        return finalmessage;
    
    }
    
    public String getInvWepHealth(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += str_array[2] + "\n";
                
            } else{
                finalmessage +=  " \n";
            }
        }
        return finalmessage;
    
    }
    
    public String getInvWepSpeed(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += str_array[3] + "\n";
                
            } else{
                finalmessage +=  " \n";
            }
        }
        return finalmessage;
    
    }
    
    public String getInvWepValue(){
        String finalmessage = "";
        for(int i = 1; i < inventoryA.length; i++){
            if (inventoryA[i] != null){
                String gi0 = inventoryA[i];
                String[] str_array = gi0.split("-");
                finalmessage += str_array[4] + "\n";
                
            } else{
                finalmessage +=  " \n";
            }
        }
        return finalmessage;
    
    }
    
    /**
     * Returns the live array, slot 0 included, so writes to it change the inventory.
     */
    public String[] getInvList(){
        return inventoryA;
        
    
    }
    
    /**
     * Slot numbers are shown counted from 1. The first loop covers numbers 1 to 9 and the second
     * covers 10 onward; the two differ only in padding.
     */
    public void getItemInventory(){
        
        System.out.println("-#---Item Name--------------------------Description-----------------------------");
        //single-digit numbers get one extra space for alignment
        for(int i = 0; i < 9; i++){
            if (inventoryB[i] != null){
                String gi0 = inventoryB[i];
                String[] str_array = gi0.split("_");
                int z = i +1;
                System.out.println( " " + z + "   " + str_array[0] + " " + str_array[1]);
                
            } else{
                System.out.println("No Item");
            }
        }
        for(int i = 9; i < inventoryB.length; i++){
            if (inventoryB[i] != null){
                String gi0 = inventoryB[i];
                String[] str_array = gi0.split("_");
                int z = i +1;
                System.out.println( " " + z + "  " + str_array[0] + " " + str_array[1]);
                
            } else{
                System.out.println("No Item");
            }
        }
    }
    
    /**
     * Unlike the weapon columns, the item columns start at array index 0, shown as number 1.
     */
    public String getItemInvNum(){
        String fm = ""; //final message
        for(int i = 0; i < inventoryB.length; i++){
            if (inventoryB[i] != null){
                int z = i +1;
                fm += Integer.toString(z) + "\n";
                
            } else{
                fm += " \n";
            }
        }
    
        return fm;
    }
    
    public String getItemInvName(){
        String fm = ""; //final message
        for(int i = 0; i < inventoryB.length; i++){
            if (inventoryB[i] != null){
                String gi = inventoryB[i];
                String[] str_array = gi.split("_");
                fm += str_array[0] + "\n";
                
            } else{
                fm += "No Item\n";
            }
        }
    
        return fm;
    }
    
    public String getItemInvDesc(){
        String fm = ""; //final message
        for(int i = 0; i < inventoryB.length; i++){
            if (inventoryB[i] != null){
                String gi = inventoryB[i];
                String[] str_array = gi.split("_");
                fm += str_array[1] +  "\n";
                
            } else{
                fm += " \n";
            }
        }
    
        return fm;
    }
    
    /**
     * Takes field 3 (the value) and skips field 2, the code used by getItem.
     */
    public String getItemInvValue(){
        String fm = ""; //final message
        for(int i = 0; i < inventoryB.length; i++){
            if (inventoryB[i] != null){
                String gi = inventoryB[i];
                String[] str_array = gi.split("_");
                fm += str_array[3] +  "\n";
                
            } else{
                fm += " \n";
            }
        }
    
        return fm;
    }
    
    public int getWeaponAttack(){
        return w1.getAtk();
        
    }
    
    public int getWeaponStat(){
        return w1.getStat();
        
    }
    
    public int getWeaponSpeed(){
        return w1.getSpeed();
        
    }
    
    /**
     * "Attack with Weapon" shows totalatk, and money goes through getCurrency.
     */
    public String getStats(){
        return "Name: " + name + "\n" + "Health: " + health + "\n" + "Attack: " + attack  + "\n" + "Attack with Weapon: " + totalatk + "\n" + "Defense: " + defense + "\n" + "Status: " + status + "\n" + "Exp: " + exp + "\n" + "Money: " + getCurrency();
    }
    
    /**
     * Prints nothing for an empty slot and shows the stat field under the label Health. An index
     * beyond the array throws.
     */
    public void displaySingleInv(int i){
        if(inventoryA[i] != null){
            String gi0 = inventoryA[i];
            String[] str_array = gi0.split("-");
            System.out.println("Currently Equipped...");
            System.out.println("Name: " + str_array[0] + "\nAttack: " + str_array[1] + "\nHealth: " + str_array[2] + "\nAttack Speed: " + str_array[3]);
            System.out.println("\n");
        }
    }

    /**
     * Returns an empty string when the slot is empty.
     */
    public String displaySingleInvGUI(int i){
        String m1 = "";
        if(inventoryA[i] != null){
            String gi0 = inventoryA[i];
            String[] str_array = gi0.split("-");
            
            m1 = "Name: " + str_array[0] +
                    "\nAttack: " + str_array[1] +
                    "\nHealth: " + str_array[2] +
                    "\nAttack Speed: " + str_array[3] +
                    "\nWeapon Value: " + str_array[4];
            
            
        
        }
        return m1;
    }
}
