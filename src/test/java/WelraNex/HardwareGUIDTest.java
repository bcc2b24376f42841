/*
 * Checks the layout of HardwareGUID IDs: each plain ID is 38 characters, two consecutive IDs share
 * their first 13 and last 7 characters, and the 18 characters between them form a base-36 number
 * that grows by one per call.
 */
package WelraNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HardwareGUIDTest 
{
    @Test
    public void getUIDKeepsTimeAndRandomPartAndCountsUp()
    {
        String stringFirstUID = HardwareGUID.getUID();
        String stringSecondUID = HardwareGUID.getUID();
        assertEquals(38, stringFirstUID.length());
        assertEquals(38, stringSecondUID.length());
        assertEquals(stringFirstUID.substring(0, 13), stringSecondUID.substring(0, 13));
        assertEquals(stringFirstUID.substring(31), stringSecondUID.substring(31));
        // Characters 13 to 30 are parsed as base 36, so "…01" and "…02" become 1 and 2 and can be
        // compared as numbers.
        long longFirstCounter = Long.parseLong(stringFirstUID.substring(13, 31), 36);
        long longSecondCounter = Long.parseLong(stringSecondUID.substring(13, 31), 36);
        assertEquals(longFirstCounter + 1, longSecondCounter);
    }
    
    
    @Test
    public void getUIDWithPrafixAndPostfixWrapsAnID()
    {
        String stringUID = HardwareGUID.getUID("DMX-", "-01");
        assertTrue(stringUID.startsWith("DMX-"));
        assertTrue(stringUID.endsWith("-01"));
        // The prefix and postfix add 4 and 3 characters to the 38 of a plain ID, giving 45.
        assertEquals(4 + 38 + 3, stringUID.length());
    }
}
