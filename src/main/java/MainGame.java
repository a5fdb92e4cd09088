/*
 * Starts the game and runs the text menus, saving and loading. main bumps a counter in
 * version.txt, then opens MainGameGUI; mainMenu routes to newGame, loadGame or the GUI. A hero is
 * stored by Java serialization in a file named after the hero plus ".ser", so newGame writes it
 * before exploring and loadGame reads it back by that name. The static fields are shared by all
 * methods, and userInput is the one Scanner on standard input.
 */
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Formatter;
import java.util.Scanner;

public class MainGame
{
    static String name = "";
    static Scanner userInput = new Scanner(System.in);
    /**
     * Replaced by newGame on each new game; a hero read from file goes into heroLoad instead.
     */
    static Hero hero = new Hero();
    static Enemy enemy = new Enemy();
    static Hero heroLoad;
    
    //Starting the game with the GUI window
    public static void main(String[] args)
    {
        createVersion();
        MainGameGUI mgg = new MainGameGUI();
        mgg.setLocationRelativeTo(null);
        mgg.setVisible(true);
    }
    
    //Main Menu
    public static void mainMenu()
    {
        int error = 0;
        // Repeats until a handled option sets error to 1; non-numbers and numbers other than 1 to
        // 4 just show the prompt again.
        do
        {
            System.out.println("Enter '1' to start a new game, '2' to load previous game, and '3' to Exit:");
            System.out.println("Press '4' to start the GUI version. (Very Alpha, Version .005)");
            String menuoption = userInput.next();
            if (isInt(menuoption))
            {
                switch (Integer.parseInt(menuoption))
                {
                    case 1:
                        newGame();//New game starts here
                        error = 1;
                        break;
                    case 2:
                        loadGame();//Load game starts here
                        error = 1;
                        break;
                    case 3:
                        System.out.println("Goodbye."); //Exit game from menu
                        error = 1;
                        break;
                    case 4:
                        MainGameGUI mgg = new MainGameGUI();
                        mgg.setLocationRelativeTo(null);
                        mgg.setVisible(true);
                        error = 1;
                        break;
                }
            }
        }
        while(error != 1);
    }
    
    //Creating a new game for a new hero
    public static void newGame()
    {
        System.out.print("Enter name: ");
        name = userInput.next(); //Getting name from user input for hero name
        hero = new Hero(); //A fresh hero for every new game
        hero.setName(name);
        String savename = name+".ser";
        // Saved at once, so the new hero can be loaded by name even before any later save.
        saveGame(savename,hero); //Saving game with entered name 
        new Explore(hero);
    }
    
    //Loading a hero from the load game string
    public static void loadGame()
    {
        System.out.println("Enter hero name, to go back to the main menu type (mm): ");
        name = userInput.next(); //Getting name from user input for hero name
        String loadName = name+".ser";
        // Typing mm returns to mainMenu through a nested call rather than by returning.
        if(name.equals("mm"))
        {
            mainMenu();
        }
        else
        {
            try
            {
                //Load hero with ser
                ObjectInputStream input = new ObjectInputStream(new FileInputStream(loadName));
                heroLoad = (Hero) input.readObject();
                input.close();
                new Explore(heroLoad);
            }
            catch (EOFException eofe)
            {
                // Every failure prompts again by calling loadGame recursively, so many failed
                // tries deepen the call stack.
                System.out.println("Filename not found, please try again."); //Error check
                loadGame();
            }
            catch (ClassNotFoundException cnfe)
            {
                System.out.println("Filename not found, please try again."); //Error check
                loadGame();
            }
            catch (IOException ioe)
            {
                System.out.println("Filename not found, please try again."); //Error check
                loadGame();
            }
        }
    }
    
    
    //Saving game
    public static void saveGame(String n, Hero hc)
    {
        try
        {
            //Open file
            ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(n));
            
            //Write to file
            output.writeObject(hc);
            output.flush();
            output.close();
        }
        
        //Errors
        catch (IOException ioe)
        {
            System.out.println("Game not saved: " + ioe.getMessage()); //Error check
        }
    }
    
    //Checking if string is a int
    public static boolean isInt(String s)
    {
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
    
    public static void createVersion()
    {
        Formatter outputV;
        Scanner inputV;
        double version = 0.0;
        
        try
        {
            // Keeps the last number in the file; a missing file leaves version at 0.0, so the
            // first run prints 0.0001.
            inputV = new Scanner(new File("version.txt"));
            while(inputV.hasNext())
            {
                version = inputV.nextDouble();
            }
            inputV.close();
        }
        
        catch(IOException ioe)
        {

        }
        
        version = version + 0.0001;
        
        try
        {
            outputV = new Formatter("version.txt");
            // %f writes six decimals, so after three runs the file holds 0.000300, which
            // nextDouble reads back on the next start.
            outputV.format("%f",version);
            outputV.close();
        }
        
        catch(IOException ioe)
        {

        }
        
        System.out.println("Version: "+ version);
    }
}
