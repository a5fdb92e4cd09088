/*
 * Runs a console menu for a hero between battles until the player starts a battle or saves and
 * quits. Input that isn't an integer, and any integer other than 1 to 3, matches no case, so the
 * prompt repeats; choice 2 opens the inventory and then returns to this loop. The constructor does
 * nothing but run this menu.
 */
import java.util.Scanner;

public class Explore
{
    //The hub between battles
    public Explore(Hero h)
    {
        exploreMenu(h);
    }
    
    //Explore Menu
    public static void exploreMenu(Hero h)
    {
        int error = 0;
        Scanner input = new Scanner(System.in);
        do
        {
            System.out.println("Enter '1' to explore, '2' to open your inventory, '3' to save and quit:");
            // next() reads one whitespace-separated token, so a line such as "1 2" gives two
            // choices in turn.
            String exploreoption = input.next();
            if (MainGame.isInt(exploreoption))
            {
                switch (Integer.parseInt(exploreoption))
                {
                    case 1:
                        System.out.println(h.getName() + " explores the land... an enemy appears!");
                        new Battle(h);//The battle ends in a new explorer menu
                        // Setting error to 1 ends this loop as soon as the battle returns.
                        error = 1;
                        break;
                    case 2:
                        new Inventory(h);
                        break;
                    case 3:
                        MainGame.saveGame(h.getName() + ".ser", h); //Saving game with the hero's name
                        System.out.println("Goodbye.");
                        error = 1;
                        break;
                }
            }
        }
        while(error != 1);
    }
}
