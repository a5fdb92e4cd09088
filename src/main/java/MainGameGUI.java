/*
 * Builds the game window: a row of four menu buttons above a read-only view of the hero. New Game
 * and Load Game start the MainGame routines on their own thread, so the console game does not
 * block the Swing event thread that draws this window. View Hero reads the hero held in MainGame's
 * static fields and writes its stats, equipped item, weapons and items into text areas. The
 * constructor creates the column areas through columns(), so showHero works only after
 * construction.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class MainGameGUI extends JFrame
{
    JButton newGameButton = new JButton("New Game");
    JButton loadGameButton = new JButton("Load Game");
    JButton exitButton = new JButton("Exit");
    JButton heroButton = new JButton("View Hero");
    JTextArea statsArea = new JTextArea(9, 30);
    JTextArea equippedArea = new JTextArea(9, 30);
    /**
     * Slots stay null until columns() fills them; the six and four sizes match the weapon and item
     * strings built in showHero.
     */
    JTextArea[] weaponColumns = new JTextArea[6];
    JTextArea[] itemColumns = new JTextArea[4];
    
    //The main menu as buttons, and a view of the hero being played
    public MainGameGUI()
    {
        super("RPG");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        
        //New and loaded games are played in the console
        newGameButton.addActionListener(e -> new Thread(MainGame::newGame).start());
        loadGameButton.addActionListener(e -> new Thread(MainGame::loadGame).start());
        exitButton.addActionListener(e -> System.exit(0));
        heroButton.addActionListener(e -> showHero());
        JPanel menu = new JPanel();
        menu.add(newGameButton);
        menu.add(loadGameButton);
        menu.add(exitButton);
        menu.add(heroButton);
        
        JPanel heroView = new JPanel(new BorderLayout());
        JPanel top = new JPanel(new GridLayout(1, 2));
        statsArea.setEditable(false);
        equippedArea.setEditable(false);
        top.add(statsArea);
        top.add(equippedArea);
        heroView.add(top, BorderLayout.NORTH);
        // Builds six areas, each 7 rows tall, with widths 3, 14, 4, 4, 4, 4 in order; the first
        // width belongs to the slot column.
        heroView.add(columns(weaponColumns, 7, 3, 14, 4, 4, 4, 4), BorderLayout.CENTER);
        // Builds four areas, each 16 rows tall, with widths 2, 19, 22 and 4.
        heroView.add(columns(itemColumns, 16, 2, 19, 22, 4), BorderLayout.SOUTH);
        
        add(menu, BorderLayout.NORTH);
        add(heroView, BorderLayout.CENTER);
        pack();
    }
    
    //Text columns side by side, each as wide as its widths entry
    private JPanel columns(JTextArea[] areas, int rows, int... widths)
    {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for(int i = 0; i < areas.length; i++)
        {
            // Widths needs at least one entry per area, or this throws
            // ArrayIndexOutOfBoundsException; extra entries are ignored.
            areas[i] = new JTextArea(rows, widths[i]);
            areas[i].setEditable(false);
            row.add(areas[i]);
        }
        return row;
    }
    
    //Filling the view from the loaded hero, else the new one
    public void showHero()
    {
        Hero h = MainGame.heroLoad;
        // If both heroes are null, the getStats call below throws a NullPointerException.
        if(h == null)
        {
            h = MainGame.hero;
        }
        statsArea.setText(h.getStats());
        equippedArea.setText("Currently Equipped...\n" + h.displaySingleInvGUI(0));
        String[] weapons = {"Slot\n" + h.getInvWepItemSlot(), "Weapon Name\n" + h.getInvWepWeaponName(), "Attack\n" + h.getInvWepAttack(), "Health\n" + h.getInvWepHealth(), "Speed\n" + h.getInvWepSpeed(), "Value\n" + h.getInvWepValue()};
        String[] items = {"#\n" + h.getItemInvNum(), "Item Name\n" + h.getItemInvName(), "Description\n" + h.getItemInvDesc(), "Value\n" + h.getItemInvValue()};
        for(int i = 0; i < weapons.length; i++)
        {
            weaponColumns[i].setText(weapons[i]);
        }
        for(int i = 0; i < items.length; i++)
        {
            itemColumns[i].setText(items[i]);
        }
    }
}
