package WelraNex;

import java.security.SecureRandom;

/**
 * Ziel dieser Klasse ist es, eindeutige ID-Strings (GUIDs) zu erzeugen.
 * Dazu wird die Zeit und ein Counter genutzt, soferne sich die Zeit gleicht.
 * Eine Garantie ist dies jedoch nicht!
 * 
 * Jede Zeiteinheit existieren 1.000.000 Id-Nummern.
 */
public final class HardwareGUID 
{    
    private final static long   TIME_DELAY =            100;
    private static int          m_RandomUnique;
    private static boolean      m_RandomUniqueSet =     false;
    private final static Object m_SyncObject =          new Object();
    /**
     * Only moves forward when the counter runs out, so the first 13 characters hold the class-load
     * time until 1,000,000 IDs have been issued.
     */
    private static long         m_LastTime =            System.currentTimeMillis();
    private final static int    m_MaxCount =            1000000;
    private static int          m_LastCount =           -1;
    
    
    /** Diese Methode ist eine öffentlich erreichbare Funktion, welche eine
      * einzigartige ID als Zeichenkette zurückliefert.
      * 
      * Die ID setzt sich zusammen aus der absoluten Zeit und einer laufenden 
      * Zahl, die bei jedem Aufruf um 1 erhöht wird.
      * 
      * Sollte der Fall eintreten, das innerhalb der gleichen Zeit mehr als 999.999
      * IDs verlangt werden, dann wartet der Aufruf solange, bis die reale Zeit
      * die nächste Zeiteinheit erreicht hat.
      * 
      * Die ersten 13 Zeichen beinhalten einen Zeitstempel in ms.
      * Die nächsten 18 Zeichen (Pad mit 0) einen Counter.
      * Die letzten 7 Zeichen beinhalten eine Zufallszahl-ID.
     * @return String mit der ID */
    public final static String getUID()
    {
        // All static fields are read and written only under this lock. Any wait for the next time
        // step also happens under the lock, so other callers block during it.
        synchronized(HardwareGUID.m_SyncObject)
        {
            // Random Unique-ID
            if (HardwareGUID.m_RandomUniqueSet == false)
            {
                HardwareGUID.m_RandomUnique = new SecureRandom().nextInt();
                // Negative draws are flipped so that the base-36 text normally has no minus sign.
                if (HardwareGUID.m_RandomUnique < 0) HardwareGUID.m_RandomUnique = HardwareGUID.m_RandomUnique * -1;
                HardwareGUID.m_RandomUniqueSet = true;                
            }
            
            // Schauen, ob die Zeit für die nächste ID reicht, 
            // gegebenenfalls warten
            if (HardwareGUID.m_LastCount >= (HardwareGUID.m_MaxCount-1))
            {
                // Warten
                boolean boolDone =  false;
                // Waits until at least TIME_DELAY (100 ms) has passed since m_LastTime, sleeping
                // 100 ms per pass. An interrupt is swallowed and the loop keeps waiting.
                while (boolDone == false)
                {                
                    long longTimeStamp = System.currentTimeMillis();
                    if (longTimeStamp < (HardwareGUID.m_LastTime + HardwareGUID.TIME_DELAY))
                    {
                        try
                        {
                            Thread.sleep(HardwareGUID.TIME_DELAY);
                        }
                        catch (InterruptedException e){}
                    }
                    else
                    {
                        HardwareGUID.m_LastTime = longTimeStamp;
                        // Set to -1 so that the increment below makes the first ID of the new step
                        // 0.
                        HardwareGUID.m_LastCount = -1;
                        boolDone = true;
                    }
                }
            }
        
            // Counter eins hochzählen
            HardwareGUID.m_LastCount++;
            
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("0000000");
            stringBuilder.append(Integer.toString(HardwareGUID.m_RandomUnique, 36));
            // Pads on the left and keeps the last 7 characters. The largest int in base 36,
            // "zik0zj", fits in 6; for example, 36 becomes "0000010".
            stringBuilder.delete(0, stringBuilder.length() - 7);
            String stringRandomUnique = stringBuilder.toString();
            stringBuilder.delete(0, stringBuilder.length());
            
            
            stringBuilder.append("0000000000000");
            stringBuilder.append(Long.toString(HardwareGUID.m_LastTime, 36));
            // Milliseconds in base 36 need about 8 characters today; zeros pad this to 13.
            stringBuilder.delete(0, stringBuilder.length() - 13);
            String stringTimeStamp = stringBuilder.toString();
            
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append("000000000000000000");
            stringBuilder.append(Integer.toString(HardwareGUID.m_LastCount, 36));
            // The count stays at or below 999,999, which is "lflr" in base 36, so it uses at most
            // 4 of the 18 characters. The full ID is always 13 + 18 + 7 = 38 characters.
            stringBuilder.delete(0, stringBuilder.length()-18);
            String stringCounter = stringBuilder.toString();
            
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append(stringTimeStamp);
            stringBuilder.append(stringCounter);
            stringBuilder.append(stringRandomUnique);
            return stringBuilder.toString();
        }
    } 
    
    
    /** Diese Methode ist eine öffentlich erreichbare Funktion, welche eine 
      * einzigartige ID als Zeichenkette zurückliefert.
      * 
      * Die ID setzt sich zusammen aus der absoluten Zeit und einer laufenden 
      * Zahl, die bei jedem Aufruf um 1 erhöht wird.
      * 
      * Sollte der Fall eintreten, das innerhalb der gleichen Zeit mehr als 999.999
      * IDs verlangt werden, dann wartet der Aufruf solange, bis die reale Zeit
      * die nächste Zeiteinheit erreicht hat.
      *
      * @param p_PrafixID String mit einem Prafix, welches stets voran angestellt wird.
      * @param p_PostID String mit einem Postfix, welches stets mit angehängt wird.
      * @return String mit der ID zwischen Prafix und Postfix.
      */
    public final static String getUID (String p_PrafixID, String p_PostID)
    {
        // String concatenation turns a null prefix or postfix into the text "null".
        return (p_PrafixID + HardwareGUID.getUID() + p_PostID);
    } 
}
