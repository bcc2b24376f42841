/*
 * Creates random UUIDs and packs one into 16 bytes, most significant half first.
 */
package TalroRia;

import java.util.UUID;

public class UUIDCreator 
{
    public static UUID createUUID()
    {
        return UUID.randomUUID();
    }
    
    
    public static byte[] toBytes(UUID p_UUID)
    {
        if (p_UUID==null) p_UUID = UUIDCreator.createUUID();
        long longMostSignificantBits = p_UUID.getMostSignificantBits();
        long longLeastSignificantBits = p_UUID.getLeastSignificantBits();
        byte[] o_Bytes = new byte[16];
        // Walks from index 7 down to 0, taking the low byte each step, so bits 0x0102030405060708
        // give bytes 01 to 08 in order.
        for(int intByte= 7;intByte>=0;intByte--)
        {
            o_Bytes[intByte] = (byte)(longMostSignificantBits & 0xFF);
            longMostSignificantBits >>>= 8;
        }
        for(int intByte= 7;intByte>=0;intByte--)
        {
            o_Bytes[(intByte + 8)] = (byte)(longLeastSignificantBits & 0xFF);
            longLeastSignificantBits >>>= 8;
        }
        return o_Bytes;
    }
}
