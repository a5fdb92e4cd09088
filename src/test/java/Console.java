/*
 * Serves the given lines as an InputStream, loading the next line plus a newline only when the
 * current one is used up, so no single read returns bytes from two lines. play puts this stream
 * and a capturing PrintStream in place of System.in and System.out, and restores both in a finally
 * block even if the game throws.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Scanner;

//Test helper: plays the console game with typed lines, one line a read as a terminal gives them,
//checks that the game read them all, and returns what it printed
public class Console extends InputStream
{
    private String[] lines;
    private int line = 0;
    private byte[] typed = new byte[0];
    private int pos = 0;
    
    private Console(String[] l)
    {
        lines = l;
    }
    
    public int read()
    {
        byte[] b = new byte[1];
        // Masking with 0xff turns the signed byte into 0 to 255, so a byte holding -1 isn't taken
        // as end of stream.
        return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
    }
    
    public int read(byte[] b, int off, int len)
    {
        if(pos == typed.length)
        {
            if(line == lines.length)
            {
                return -1;
            }
            typed = (lines[line++] + "\n").getBytes();
            pos = 0;
        }
        // A short buffer gets only part of the line, and the rest is kept for the next call.
        int n = Math.min(len, typed.length - pos);
        System.arraycopy(typed, pos, b, off, n);
        pos += n;
        return n;
    }
    
    public static String play(Runnable game, String... lines)
    {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Console console = new Console(lines);
        System.setIn(console);
        // MainGame.userInput is rebuilt over the new stream, since a Scanner made earlier would
        // still read the old one.
        MainGame.userInput = new Scanner(System.in);
        System.setOut(new PrintStream(printed, true));
        try
        {
            game.run();
        }
        finally
        {
            System.setIn(in);
            System.setOut(out);
        }
        // The check runs after the streams are restored, so its failure message isn't captured in
        // the output.
        if(console.line != lines.length)
        {
            throw new AssertionError("the game stopped before reading: " + lines[console.line]);
        }
        return printed.toString();
    }
}
