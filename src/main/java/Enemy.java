/**
 * Holds an enemy's name, health, attack and defense with plain getters and setters, and getStats
 * joins them into one text with a line for each field. The constructor takes an index into
 * enemyNames from an RDN built with the list's length, then adds results from rnhealth and rnstat
 * to base values of 50 for health and 5 for attack and defense.
 */
public class Enemy
{
    private String name;
    private int health;
    private int attack;
    private int defense;
    
    RDN rnhealth = new RDN(51);
    RDN rnstat = new RDN(10);
    
    private String[] enemyNames = {"Goblin","Orc","Skeleton","Wolf","Bandit","Troll","Giant Spider","Zombie","Dark Knight","Slime"};
    
    //Creating a random enemy
    public Enemy()
    {
        RDN rnname = new RDN(enemyNames.length);
        setName(enemyNames[rnname.RN()]);
        setHealth(50 + rnhealth.RN());
        setAttack(5 + rnstat.RN());
        // Defense comes from a second call on the same rnstat object that attack used.
        setDefense(5 + rnstat.RN());
    }
    
    public void setName(String n)
    {
        name = n;
    }
       
    public String getName()
    {
        return name;
    }
    
    public void setHealth(int h)
    {
        health = h;
    }
    
    public int getHealth()
    {
        return health;
    }
    
    public void setAttack(int a)
    {
        attack = a;
    }
       
    public int getAttack()
    {
        return attack;
    }
    
    public void setDefense(int d)
    {
        defense = d;
    }
       
    public int getDefense()
    {
        return defense;
    }
    
    public String getStats()
    {
        return "Name: " + name + "\n" + "Health: " + health + "\n" + "Attack: " + attack + "\n" + "Defense: " + defense;
    }
}
