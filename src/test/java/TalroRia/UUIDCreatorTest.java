/*
 * Checks that UUIDCreator.toBytes writes the 16 bytes of a UUID in big-endian order and that a
 * null argument yields the bytes of a fresh random UUID.
 */
package TalroRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

public class UUIDCreatorTest 
{
    @Test
    public void toBytesPutsMostSignificantByteFirst()
    {
        byte[] o_Bytes = UUIDCreator.toBytes(UUID.fromString("00112233-4455-6677-8899-aabbccddeeff"));
        byte[] o_BytesExpected = new byte[16];
        // 0x11 times each index rebuilds the hex string byte for byte; index 15 gives 255, which
        // the cast turns into -1, the byte 0xff.
        for (int intByte = 0; intByte < 16; intByte++) o_BytesExpected[intByte] = (byte) (intByte * 0x11);
        assertArrayEquals(o_BytesExpected, o_Bytes);
    }
    
    
    @Test
    public void toBytesOfNullGivesANewRandomUUID()
    {
        byte[] o_BytesFirst = UUIDCreator.toBytes(null);
        byte[] o_BytesSecond = UUIDCreator.toBytes(null);
        assertEquals(16, o_BytesFirst.length);
        // Two null calls giving unequal arrays shows that a new UUID is made on each call.
        assertFalse(Arrays.equals(o_BytesFirst, o_BytesSecond));
    }
}
