/*
 * Creates a weapon and adjusts its health and speed. The constructor picks one of eleven weapon
 * types and a material by index, then sets attack, speed and value from the type's group.
 * repairWeapon and upgradeWeaponSpeed take the current figure as a parameter, raise or lower it
 * depending on whether rnchance.RN() is even or odd, and store it through setStat or setSpeed.
 * getWeaponStats formats all fields for display.
 */
import java.io.Serializable;

public class Weapon implements Serializable
{
    private String name;
    private String mMod;
    private String wMod;
    private int atk;
    private int stat;
    private int sp;
    private double value;
    
    RDN rnchance = new RDN(11);
    RDN rnrepair1 = new RDN(7);
    RDN rnrepair2 = new RDN(5);
    RDN rnatk = new RDN(10);
    
    private String[] weaponNames = {"Battleaxe","Greatsword","Maul","Dagger","Waraxe","Longsword","Mace","Longbow","Shortbow","Crossbow","Staff"};
    /**
     * Both modifier arrays are read at the same index, so Iron pairs with Oak, Steel with Elm and
     * so on; metal names go on the first seven weapon names, wooden ones on the last four.
     */
    private String[] MetalModifier = {"Iron","Steel","Diamond","Gold","Wooden"};
    private String[] WoodenModifier = {"Oak","Elm","Ash","Redwood","Pine"};
    
    public Weapon()
    {
        RDN rnweapon = new RDN(weaponNames.length);
        RDN rnmod = new RDN(MetalModifier.length);
        int rdnWeapon = rnweapon.RN();
        int rdnWeaponMod = rnmod.RN();
        name = weaponNames[rdnWeapon];
        mMod = MetalModifier[rdnWeaponMod];
        wMod = WoodenModifier[rdnWeaponMod];
        setName(name);
        // Once a block runs, name gains a prefix and padding, so the later equals checks no longer
        // match and only one block applies.
        if(name.equals("Battleaxe") || name.equals("Greatsword") || name.equals("Maul"))
        {
            // Attack is the group base plus rnatk.RN(); this group gets speed 1 and value 10.00,
            // the next 15, 2 and 7.50, the last 10, 3 and 5.00.
            atk = 25 + rnatk.RN();
            sp = 1;
            name = mMod + " " + name;
            value = 10.00;
            // Pads to at least 18 characters for column alignment, so "Iron Maul" (9 characters)
            // gets 9 spaces.
            do
            {
                name = name + " ";
            }
            while(name.length()<=17);
        }
        if(name.equals("Dagger") || name.equals("Waraxe") || name.equals("Longsword") || name.equals("Mace"))
        {
            atk = 15 + rnatk.RN();
            sp = 2;
            name = mMod + " " + name;
            value = 7.50;
            do
            {
                name = name + " ";
            }
            while(name.length()<=17);
        }
        if(name.equals("Longbow") || name.equals("Shortbow") || name.equals("Crossbow") || name.equals("Staff"))
        {
            atk = 10 + rnatk.RN();
            sp = 3;
            name = wMod + " " + name;
            value = 5.00;
            do
            {
                name = name + " ";
            }
            while(name.length()<=17);
        }
        // Every new weapon starts at health 100.
        stat = 100;
    }
    
    public void setName(String n)
    {
        name = n;
    }
       
    public String getName()
    {
        return name;
    }
    
    public void setAtk(int a)
    {
        atk = a;
    }
       
    public int getAtk()
    {
        return atk;
    }
    
    public void setStat(int s)
    {
        stat = s;
    }
    
    public int getStat()
    {
        return stat;
    }
    
    public void setSpeed(int ss)
    {
        sp = ss;
    }
    
    public int getSpeed()
    {
        return sp;
    }
    
    public void setValue(double v)
    {
        value = v;
    }
    
    public double getValue()
    {
        return value;
    }
    
    public void repairWeapon(int s)
    {
        //Setting random values
        int rc,rm1,rm2, finalstat;
        
        rc = rnchance.RN();//Chance
        rm1 = rnrepair1.RN();//Repair Modifier
        rm2 = rnrepair2.RN();//Repair Modifier
        finalstat = s;
        
        //Keeping the modifiers above zero
        if(rm1 == 0)
        {
            rm1 = 1;
        }
        if(rm2 == 0)
        {
            rm2 = 1;
        }
        
        //Repair succeeds or damages the weapon
        if(rc%2==0)
        {
            // An even value repairs and an odd one damages, each by rm1*rm2: with s = 100, rm1 = 3
            // and rm2 = 4 the result is 112 or 88. No upper cap applies, so health can pass 100.
            finalstat = s + rm1 * rm2;
            System.out.println("Repair Successful, Weapon Health now at: " + finalstat);
        }
        else
        {
            // Clamped at 0, so a broken weapon ends at exactly 0.
            finalstat = Math.max(s - rm1 * rm2, 0);
            System.out.println("Repair Unsuccessful, Weapon Health now at: " + finalstat);
            if(finalstat <= 0)
            {
                System.out.println("You broke your weapon");
            }
        }
        setStat(finalstat);
    }
    
    public void upgradeWeaponSpeed(int us)
    {
        //Setting random values
        int rc1,rm1,rm2, finalstatus;
        
        rc1 = rnchance.RN();//Chance
        rm1 = rnrepair1.RN();//Repair Modifier
        rm2 = rnrepair2.RN();//Repair Modifier
        finalstatus = us;
        
        //Keeping the modifiers above zero
        if(rm1 == 0)
        {
            rm1 = 1;
        }
        rm2 = 2;
        
        //Upgrade succeeds or lowers the speed, never below 1
        if(rc1%2==0)
        {
            // An even value adds one to speed; an odd one subtracts one but not below 1, so us = 1
            // stays at 1.
            finalstatus = us + 1;
            System.out.println("Upgrade Successful, Weapon Attack Speed now at: " + finalstatus);
        }
        else
        {
            finalstatus = Math.max(us - 1, 1);
            System.out.println("Repair Unsuccessful, Weapon Attack Speed now at: " + finalstatus);
        }
        setSpeed(finalstatus);
    }
    
    public String getWeaponStats()
    {
        return "Weapon Name: "+name+"\n"+"Weapon Attack: "+atk+"\n"+"Weapon Health: "+stat+"\n"+"Attack Speed: "+sp+"\n"+"Value: "+value+"\n";
    }
}
