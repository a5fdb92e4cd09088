/*
 * Builds game items in two ways. The no-argument constructor picks a modifier tier and a category,
 * then fills in the name, effect text, price and an item code such as "A#S#BU". The String
 * constructor takes such a code apart and works out what using the item does, storing the outcome
 * in passeffect. Both constructors read the same parallel lookup tables, where index 0 to 4
 * matches the tiers Basic to Hyper and the tier letter in a code maps back to that index.
 * itemToString and itemFromString turn name, effect, code and value into one underscore-separated
 * line and back.
 */
import java.io.Serializable;
import java.util.Random;

public final class Item implements Serializable
{
    //Defining variables
    private String name;
    private String mod;
    private String category;
    private String itemName;
    private String effect;
    /**
     * Numeric and display values copied from the tier tables at the chosen index; modMovesCalc
     * also appears as Move in getItemStats and through getMoves.
     */
    private int modMovesCalc;
    private double modMultiCalc;
    private double modChancCalc;
    private int modPotioCalc;
    private String modMovesCalcText;
    private String modMultiCalcText;
    private String modChancCalcText;
    private String modPotioCalcText;
    /**
     * Built as category letter, '#', tier letter, '#', two-letter effect code, for example
     * "P#M#HE"; Item(String) splits it on '#' in that same order.
     */
    private String itemCode;
    private double itemPrice;
    private double itemValue;
    private String itemValueStr;
    /**
     * Set by Item(String): "TRUE" or "FALSE" for anti-status, a point count such as "40" for point
     * enhancers, or fixed placeholder text for rare and other.
     */
    private String passeffect;
    private String statusname;
    
    //Anti-stats
    RDN itemCat = new RDN(4);
    RDN itemAS = new RDN(5);
    RDN torp = new RDN(2);
    
    //Potion
    RDN itemPPE = new RDN(4);
    RDN itemTPE = new RDN(2);
    
    //Rare
    RDN rareChance = new RDN(8);
    RDN itemRare = new RDN(3);
    
    //Other
    RDN itemOther = new RDN(1);
    
    /**
     * Built with 20; the constructor splits its value into the bands up to 10, 11 to 13, 14 to 16,
     * 17 to 18, and 19 for the five tiers.
     */
    RDN itemModifer = new RDN(20);
    
    /**
     * Order must match the case numbers of the constructor's category switch, because category is
     * read from this array by the same index.
     */
    private String[] itemCatagory = {"Anti-status","Point Enhancers","Rare","Other"};
    private String[] asNames = {"Poison","Burn","Paralyze","Sleep","Confusion"};
    private String[] ppeNames = {"Health","Attack","Weapon Health","Weapon Attack"};
    private String[] rareNames = {"Cure All","Experence Increase","Level Increase"};
    private String[] otherNames = {"Repel"};
    /**
     * These tables are parallel: index i of modifers, modMoves, modMulti, modChanc, modPotio and
     * their Text twins all describe one tier, and the code letters B, S, M, U, H stand for indexes
     * 0 to 4, so changing the order or length of one means changing all.
     */
    private String[] modifers = {"Basic","Super","Mega","Ultra","Hyper"};
    private int[] modMoves = {20,40,80,160,320};
    private String[] modMovesText = {"20","40","80","160","320"};
    private double[] modMulti = {1.0,1.3,1.6,1.8,2.0};
    private String[] modMultiText = {"1x","1.3x","1.6x","1.8x","2x"};
    /**
     * Fractions compared against Random.nextFloat() in Item(String); 1.00 always passes because
     * nextFloat stays below 1.
     */
    private double[] modChanc = {0.25,0.50,0.75,0.90,1.00};
    private String[] modChancText = {"25%","50%","75%","90%","100%"};
    private int[] modPotio = {10,20,40,70,110};
    private String[] modPotioText = {"10 points","20 points","40 points","70 points","110 points"};
    
    
    
    //Cretating item with constructor, setting item name, effect, item code and price and value
    public Item()
    {
        //Setting random values for every attribute of an item
        int itemCatagoryRDN;
        int itemASRDN;
        int torpRDN;
        int itemPPERDN;
        int itemOtherRDN;
        int itemRareRDN;
        int rareChanceRDN;
        int itemModiferRDN;
        
        //Calculating random values
        itemCatagoryRDN = itemCat.RN();
        itemASRDN = itemAS.RN();
        // Fixed at 0, so the Point Enhancers branch always takes its player case.
        torpRDN = 0;
        itemPPERDN = itemPPE.RN();
        itemTPE.RN();
        itemOtherRDN = itemOther.RN();
        itemRareRDN = itemRare.RN();
        rareChanceRDN = rareChance.RN();
        
        //Setting modifer
        itemModiferRDN = itemModifer.RN();
        // Tier bands: up to 10 Basic, 11 to 13 Super, 14 to 16 Mega, 17 to 18 Ultra, 19 Hyper,
        // with price 5, 10, 15, 25 or 50. Example: value 15 gives Mega, code "#M#", 40 points, 75%
        // chance and price 15.
        if(itemModiferRDN <= 10)
        {
            mod = modifers[0];
            modMovesCalc = modMoves[0];
            modMultiCalc = modMulti[0];
            modChancCalc = modChanc[0];
            modPotioCalc = modPotio[0];
            modMovesCalcText = modMovesText[0];
            modMultiCalcText = modMultiText[0];
            modChancCalcText = modChancText[0];
            modPotioCalcText = modPotioText[0];
            itemCode = "#B#";
            itemPrice = 5;
            // Value starts equal to the price and can be changed later through setValue;
            // itemValueStr keeps the starting text, such as "5.0".
            itemValue = itemPrice;
            itemValueStr = Double.toString(itemPrice);
        }
        if(itemModiferRDN >= 11 && itemModiferRDN <= 13)
        {
            mod = modifers[1];
            modMovesCalc = modMoves[1];
            modMultiCalc = modMulti[1];
            modChancCalc = modChanc[1];
            modPotioCalc = modPotio[1];
            modMovesCalcText = modMovesText[1];
            modMultiCalcText = modMultiText[1];
            modChancCalcText = modChancText[1];
            modPotioCalcText = modPotioText[1];
            itemCode = "#S#";
            itemPrice = 10;
            itemValue = itemPrice;
            itemValueStr = Double.toString(itemPrice);
        }
        if(itemModiferRDN >= 14 && itemModiferRDN <= 16)
        {
            mod = modifers[2];
            modMovesCalc = modMoves[2];
            modMultiCalc = modMulti[2];
            modChancCalc = modChanc[2];
            modPotioCalc = modPotio[2];
            modMovesCalcText = modMovesText[2];
            modMultiCalcText = modMultiText[2];
            modChancCalcText = modChancText[2];
            modPotioCalcText = modPotioText[2];
            itemCode = "#M#";
            itemPrice = 15;
            itemValue = itemPrice;
            itemValueStr = Double.toString(itemPrice);
        }
        if(itemModiferRDN >= 17 && itemModiferRDN <= 18)
        {
            mod = modifers[3];
            modMovesCalc = modMoves[3];
            modMultiCalc = modMulti[3];
            modChancCalc = modChanc[3];
            modPotioCalc = modPotio[3];
            modMovesCalcText = modMovesText[3];
            modMultiCalcText = modMultiText[3];
            modChancCalcText = modChancText[3];
            modPotioCalcText = modPotioText[3];
            itemCode = "#U#";
            itemPrice = 25;
            itemValue = itemPrice;
            itemValueStr = Double.toString(itemPrice);
        }
        if(itemModiferRDN == 19)
        {
            mod = modifers[4];
            modMovesCalc = modMoves[4];
            modMultiCalc = modMulti[4];
            modChancCalc = modChanc[4];
            modPotioCalc = modPotio[4];
            modMovesCalcText = modMovesText[4];
            modMultiCalcText = modMultiText[4];
            modChancCalcText = modChancText[4];
            modPotioCalcText = modPotioText[4];
            itemCode = "#H#";
            itemPrice = 50;
            itemValue = itemPrice;
            itemValueStr = Double.toString(itemPrice);
        }
        
        //Setting All Possible Items
        switch(itemCatagoryRDN)
        {
            case 0: //Anti status
                category = itemCatagory[itemCatagoryRDN];
               
                // Example: tier Super with status index 1 gives code "A#S#BU", name "Anti-Burn",
                // item name "Super Anti-Burn" and effect "Removes burn effect. 50% chance.".
                itemCode = "A" + itemCode;
                switch(itemASRDN)
                {
                    case 0: //Poison
                        name = asNames[itemASRDN];
                        itemCode = itemCode + "PO";
                        effect = "Removes poison effect. " + modChancCalcText + " chance.";
                        break;
                    case 1: //Burn
                        name = asNames[itemASRDN];
                        itemCode = itemCode + "BU";
                        effect = "Removes burn effect. " + modChancCalcText + " chance.";
                        break; 
                    case 2: //Paralyze
                        name = asNames[itemASRDN];
                        itemCode = itemCode + "PA";
                        effect = "Removes paralysis effect. " + modChancCalcText + " chance.";
                        break; 
                    case 3: //Sleep
                        name = asNames[itemASRDN];
                        itemCode = itemCode + "SL";
                        effect = "Removes sleep effect. " + modChancCalcText + " chance.";
                        break; 
                    case 4: //Confusion
                        name = asNames[itemASRDN];
                        itemCode = itemCode + "CO";
                        effect = "Removes confusion effect. " + modChancCalcText + " chance.";
                        break;
                }
                name = "Anti-" + name;
                itemName = mod + " " + name;
                break;
            case 1: //Point Increase
                category = itemCatagory[itemCatagoryRDN];
                
                itemCode = "P" + itemCode;
                switch(torpRDN)
                {
                    case 0: //Player
                        switch(itemPPERDN)
                        {
                            case 0: //Health
                                name = ppeNames[itemPPERDN];
                                itemCode = itemCode + "HE";
                                effect = "Restores health by " + modPotioCalcText + ".";
                                break;
                            case 1: //Attack
                                name = ppeNames[itemPPERDN];
                                itemCode = itemCode + "AP";
                                effect = "Increase attack by " + modPotioCalcText + ".";
                                break; 
                            case 2: //Weapon Health
                                name = ppeNames[itemPPERDN];
                                itemCode = itemCode + "WH";
                                effect = "Restores weapon health by " + modPotioCalcText + ".";
                                break; 
                            case 3: //Weapon Attack
                                name = ppeNames[itemPPERDN];
                                itemCode = itemCode + "WP";
                                effect = "Increase weapon attack by " + modPotioCalcText + ".";
                                break;
                        }
                        break;
                }
                // Gives names such as "Weapon Attack Increase"; with tier Hyper that item gets
                // code "P#H#WP" and effect "Increase weapon attack by 110 points.".
                name = name + " " + "Increase";
                itemName = mod + " " + name;
                break;
            case 2: //Rare
                category = itemCatagory[itemCatagoryRDN];
                
                // Rare values 1, 2 and 4 give a true rare item; 0, 3, 5, 6 and 7 fall back to a
                // health increase. The break inside each if leaves the outer switch.
                if(rareChanceRDN == 1 || rareChanceRDN == 2 || rareChanceRDN == 4)
                {
                    itemCode = "R" + itemCode;
                    // Cure All and Level Increase keep the bare name with no tier prefix, while
                    // Experence Increase gets one; the tier letter still sits in all three codes.
                    switch(itemRareRDN)
                    {
                        case 0: //Cure All
                            name = rareNames[itemRareRDN];
                            itemCode = itemCode + "CA";
                            effect = "Removes all negative effects.";
                            itemName = name;
                            break;
                        case 1: //Experence Increase
                            name = rareNames[itemRareRDN];
                            itemCode = itemCode + "EI";
                            effect = "Increase experence by " + modPotioCalcText + ".";
                            itemName = mod + " " + name;
                            break;
                        case 2: //Level Increase
                            name = rareNames[itemRareRDN];
                            itemCode = itemCode + "LI";
                            effect = "Increase level by 1.";
                            itemName = name;
                            break; 
                    }
                    break;
                }
                else if(rareChanceRDN == 0 || rareChanceRDN == 3 || rareChanceRDN == 5 || rareChanceRDN == 6 || rareChanceRDN == 7)
                {
                    // The fallback gets a "P" code like a point enhancer, but category stays
                    // "Rare", so its shown category and its code letter differ.
                    itemCode = "P" + itemCode;
                    name = ppeNames[0] + " Increase";
                    itemCode = itemCode + "HE";
                    effect = "Restores health by " + modPotioCalcText + ".";
                    itemName = mod + " " + name;
                    break;
                }
                break;
            case 3: //Other
                category = itemCatagory[itemCatagoryRDN];
                
                // Only one other item exists; its effect uses the tier's step count, so Ultra
                // gives "Repel attacks for 160 steps.".
                itemCode = "O" + itemCode;
                switch(itemOtherRDN)
                {
                    case 0: //Repel
                        name = otherNames[itemOtherRDN];
                        itemCode = itemCode + "RE";
                        effect = "Repel attacks for " + modMovesCalcText + " steps.";
                        itemName = mod + " " + name;
                        break;
                }
                break;
        }
        
        //Formatting alligning;
        do
        {
            itemName = itemName + " ";
        }
        while(itemName.length() <= 33);
        // Category is padded the same way to at least 20 characters, so "Anti-status" (11) gets 9
        // spaces.
        do
        {
            category = category + " ";
        }
        while(category.length() <= 19);
    }
    
    //Item built from an item code, works out the effect of using it
    public Item(String ic)
    {
        // Expects at least three '#'-separated parts in category, tier, effect order, e.g.
        // "A#S#BU" splits into A, S and BU; fewer parts throw ArrayIndexOutOfBoundsException. The
        // RDN fields are created but not used here.
        String[] str_array = ic.split("#");
        String tmpCat = str_array[0];
        String tmpMod = str_array[1];
        String tmpName = str_array[2];
        
        // calc1 holds an anti-status chance and calc3 a point amount; each stays 0 if the tier
        // letter is not one of B, S, M, U or H.
        double calc1 = 0.00;
        int calc3 = 0;
        
        // This constructor sets only name, category and passeffect; itemName, effect, mod, price
        // and itemCode stay at their defaults.
        switch(tmpCat)
        {
            //No item to use
            case "N":
                System.out.println("No item to use");
                // passeffect stays null for the "N" case.
                setCategory("NULL");
                setName("NULL");
                break;
            //Anti-status
            case "A":
                System.out.println("Anti");
                setCategory("Anti-status");
                switch(tmpName)
                {
                    //Poison
                    case "PO":
                        setName("Poison");
                        // Tier letter to chance: B 0.25, S 0.50, M 0.75, U 0.90, H 1.00; each
                        // status repeats this same lookup.
                        switch(tmpMod)
                        {
                            case "B":
                                calc1 = modChanc[0];
                                break;
                            case "S":
                                calc1 = modChanc[1];
                                break;
                            case "M":
                                calc1 = modChanc[2];
                                break;
                            case "U":
                                calc1 = modChanc[3];
                                break;
                            case "H":
                                calc1 = modChanc[4];
                                break;
                        }
                        break;
                    //Burn
                    case "BU":
                        setName("Burn");
                        switch(tmpMod)
                        {
                            case "B":
                                calc1 = modChanc[0];
                                break;
                            case "S":
                                calc1 = modChanc[1];
                                break;
                            case "M":
                                calc1 = modChanc[2];
                                break;
                            case "U":
                                calc1 = modChanc[3];
                                break;
                            case "H":
                                calc1 = modChanc[4];
                                break;
                        }
                        break;
                    //Paralyze
                    case "PA":
                        setName("Paralyze");
                        switch(tmpMod)
                        {
                            case "B":
                                calc1 = modChanc[0];
                                break;
                            case "S":
                                calc1 = modChanc[1];
                                break;
                            case "M":
                                calc1 = modChanc[2];
                                break;
                            case "U":
                                calc1 = modChanc[3];
                                break;
                            case "H":
                                calc1 = modChanc[4];
                                break;
                        }
                        break;
                    //Sleep
                    case "SL":
                        setName("Sleep");
                        switch(tmpMod)
                        {
                            case "B":
                                calc1 = modChanc[0];
                                break;
                            case "S":
                                calc1 = modChanc[1];
                                break;
                            case "M":
                                calc1 = modChanc[2];
                                break;
                            case "U":
                                calc1 = modChanc[3];
                                break;
                            case "H":
                                calc1 = modChanc[4];
                                break;
                        }
                        break;
                    //Confusion
                    case "CO":
                        setName("Confusion");
                        switch(tmpMod)
                        {
                            case "B":
                                calc1 = modChanc[0];
                                break;
                            case "S":
                                calc1 = modChanc[1];
                                break;
                            case "M":
                                calc1 = modChanc[2];
                                break;
                            case "U":
                                calc1 = modChanc[3];
                                break;
                            case "H":
                                calc1 = modChanc[4];
                                break;
                        }
                        break;
                }
            
                // Passes when nextFloat(), which lies in [0,1), is at most calc1: a Mega item
                // passes about 75% of the time, a Hyper one always, and an unknown tier letter
                // only if nextFloat returns exactly 0.
                Random r = new Random();
                float chance1 = r.nextFloat();
                if(chance1 <= calc1)
                {
                    passeffect = "TRUE";
                }
                else
                {
                    passeffect = "FALSE";
                }
                System.out.println(chance1);
                System.out.println(calc1);
                break;
            
            //Point Enhancers
            case "P":
                System.out.println("Point Enhancers");
                setCategory("Point Enhancers");
                switch(tmpName)
                {
                    //Health Increase
                    case "HE":
                        // HE is named "Potion" here, not the "Health Increase" name the
                        // no-argument constructor builds.
                        setName("Potion");
                        break;
                    //Attack Increase
                    case "AP":
                        setName("Attack");
                        break;
                    //Weapon Health Increase
                    case "WH":
                        setName("Weapon Health");
                        break;
                    //Weapon Attack Increase
                    case "WP":
                        setName("Weapon Attack");
                        break;
                }
                //Points by the modifier
                switch(tmpMod)
                {
                    case "B":
                        calc3 = modPotio[0];
                        break;
                    case "S":
                        calc3 = modPotio[1];
                        break;
                    case "M":
                        calc3 = modPotio[2];
                        break;
                    case "U":
                        calc3 = modPotio[3];
                        break;
                    case "H":
                        calc3 = modPotio[4];
                        break;
                }
                // The point amount is stored as text, so "P#U#AP" gives "70" and an unknown tier
                // letter gives "0".
                passeffect = Integer.toString(calc3);
                break;
            //Rare
            case "R":
                System.out.println("Rare");
                setCategory("Rare");
                // Rare and other items have no worked-out effect; passeffect carries this fixed
                // text.
                passeffect = "NO EFFECT YET";
                break;
            //Other
            case "O":
                System.out.println("Other");
                setCategory("Other");
                passeffect = "NO EFFECT YET";
                break;
        } 
    }
    
    public void setName(String n)
    {
        name = n;
    }
       
    public String getName()
    {
        return name;
    }
    
    public void setPassEffect(String pe)
    {
        passeffect = pe;
    }
       
    public String getPassEffect()
    {
        return passeffect;
    }
        
    public void setMod(String m)
    {
        mod = m;
    }
       
    public String getMod()
    {
        return mod;
    }
            
    public void setCategory(String c)
    {
        category = c;
    }
       
    public String getCategory()
    {
        return category;
    }
    
    public String getItemName()
    {
        return itemName;
    }
    
    /**
     * sn must be 0 to 4 to index asNames, Poison to Confusion; other values throw
     * ArrayIndexOutOfBoundsException.
     */
    public void setStatusName(int sn)
    {
        statusname = asNames[sn];
    }
       
    public String getStatusName()
    {
        return statusname;
    }
    
    public void setEffect(String e)
    {
        effect = e;
    }
       
    public String getEffect()
    {
        return effect;
    }
    
    public void setMoves(int m)
    {
        modMovesCalc = m;
    }
       
    public int getMoves()
    {
        return modMovesCalc;
    }

    public void setIC(String ic)
    {
        itemCode = ic;
    }
    
    public String getIC()
    {
        return itemCode;
    }
    
    public double getPrice()
    {
        return itemPrice;
    }
    
    public double getValue()
    {
        return itemValue;
    }
    
    public void setPrice(double p)
    {
        itemPrice = p;
    }
    
    public void setValue(double v)
    {
        itemValue = v;
    }
    
    /**
     * Formats the argument, not this item's own fields, so 7.5 gives "7.5".
     */
    public String getValueStr(double v)
    {
        return Double.toString(v);
    }
    
    //Item to string
    public String itemToString(String i,String e,String ic,String v)
    {
        // Joins four parts with '_', for example name, effect, "O#B#RE" and "5.0"; itemFromString
        // splits such a line back apart.
        return i + "_" + e + "_" + ic + "_" + v;
    }
    
    //String to item
    public void itemFromString(String ifs)
    {
        // Expects the itemToString layout: an '_' inside any part shifts the fields, and fewer
        // than four parts throw ArrayIndexOutOfBoundsException. Only itemName, effect, itemCode
        // and itemValueStr are restored; category, price and itemValue keep their current values.
        String[] str_array = ifs.split("_");
        itemName = str_array[0];
        effect = str_array[1];
        itemCode = str_array[2];
        itemValueStr = str_array[3];
    }
    
    public String getItemStats()
    {
        // Move shows modMovesCalc, which only the no-argument constructor sets (20 to 320), and it
        // shows for every category, not just Repel.
        return "Item: "+itemName+"\n"+"Item Category: "+category+"\nItem Effect: "+effect+"\nMove: "+modMovesCalc;
    }
    
    public String displayStoreItems()
    {
        // No separator before "Item Description" because itemName already carries trailing padding
        // spaces.
        return "Item: "+itemName+"Item Description: "+effect+"\n"+"Item Price: "+itemPrice;
    }
}
