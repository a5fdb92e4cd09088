/*
 * Keeps a bound and its own Random, and serializes with them; nextInt throws if range is not
 * positive.
 */
import java.io.Serializable;
import java.util.Random;

public class RDN implements Serializable
{
    //Random whole numbers from 0 to range - 1
    private int range;
    private Random random = new Random();
    
    public RDN(int r)
    {
        range = r;
    }
    
    public int RN()
    {
        return random.nextInt(range);
    }
}
