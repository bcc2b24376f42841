package RalvaVex;

import java.awt.Color;
import java.awt.Frame;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * To be as flexible as possible the data exchanged via DMX interfaces are Strings.
 * The connectionParameters string for a device for example could be
 * 
 * Bluetooth:  BT:Port=SPP Master Dual\n\r
 *             BT:Port=SPP Read Dual\n\r
 * 
 * Com:        Com:Port=/dev/ttyS1\n\r
 *             Com:Port=/dev/ttyS5\n\r
 * 
 * LAN:        LAN:IP=192.168.1.1\n\r
 * 
 * The \n\r are just to prevent that all informations are stored in a row.
 */
public interface DMXHardwareInterface 
{
    // <editor-fold defaultstate="collapsed" desc="Static informations, check if hardware is already connected">
    static public ArrayList<DMXHardwareInterface> s_ConnectedHardwareInterfaces = new ArrayList(); // Static list with all connected hardware interfaces
    
    /**
     * Windows versions use 0 to 5, while the other families sit at 100, 1000 and 10000; -1 means
     * the system was not recognised.
     */
    static public final int OS_UNKNOWN =          -1;
    static public final int OS_WINDOWS =           0;
    static public final int OS_WINDOWSXP =         1;
    static public final int OS_WINDOWSVISTA =      2;
    static public final int OS_WINDOWS7 =          3;
    static public final int OS_WINDOWS8 =          4;
    static public final int OS_WINDOWS10 =         5;
    static public final int OS_LINUX =           100;
    static public final int OS_MAC =            1000;
    static public final int OS_SOLARIS =       10000;
    
    /**
     * These word-size codes equal the bit width itself, so 32 and 64 read directly as numbers.
     */
    static public final int OS_32 =               32;
    static public final int OS_64 =               64;
    
    /**
     * -1 marks a plugin with no direction set; only 0 (output) and 1 (input) are real int types.
     */
    static public final int DMXPLUGINTYPE_UNDEFINED= -1;
    
    
    static public final int DMXPLUGINTYPE_OUTPUT=   0;
    static public final String DMXPLUGINTYPE0_OUTPUT_STRING="Output";
    static public final int DMXPLUGINTYPE_INPUT=    1;
    static public final String DMXPLUGINTYPE1_INPUT_STRING="Input";
    /**
     * The combined "Input/Output" label has no int type of its own; it exists only as text.
     */
    static public final String DMXPLUGINTYPE1_INPUTOUTPUT_STRING="Input/Output";
    
    /**
     * Connection types 4 to 10 are unused; Bluetooth sits apart at 11.
     */
    static public final int CONNECTIONTYPE_UNKNOWN  = 0;
    static public final int CONNECTIONTYPE_COMM     = 1;
    static public final int CONNECTIONTYPE_USB      = 2;
    static public final int CONNECTIONTYPE_LAN      = 3;
    static public final int CONNECTIONTYPE_BLUETOOTH= 11;
    

    /**
     * Codes 0 to 5 rise with readiness, but SOMECHECKED is 6 even though less was verified than
     * CHECKED (5), so do not compare statuses with < or >.
     */
    static public final int CONNECTIONSTATUS_NOHARDWARE         = 0;  // No hardware is available
    static public final int CONNECTIONSTATUS_NOTCONFIGURED      = 1;  // The hardware is not configured yet
    static public final int CONNECTIONSTATUS_NOTCONNECTED       = 2;  // The hardware is not connected
    static public final int CONNECTIONSTATUS_PROGRESS           = 3;  // The hardware is connecting or disconnecting
    static public final int CONNECTIONSTATUS_CONNECTED          = 4;  // The hardware is connected
    static public final int CONNECTIONSTATUS_CHECKED            = 5;  // The hardware was checked successfully
    static public final int CONNECTIONSTATUS_SOMECHECKED        = 6;  // Only a part was checked successfully
    
    /**
     * One colour per CONNECTIONSTATUS code; add a colour here whenever a status is added.
     */
    static public final Color COLOR_CONNECTIONSTATUS_NOHARDWARE     = Color.BLACK;
    static public final Color COLOR_CONNECTIONSTATUS_CHECKED        = new Color(   0, 150,   0);
    static public final Color COLOR_CONNECTIONSTATUS_SOMECHECKED    = new Color( 200, 150,   0);
    static public final Color COLOR_CONNECTIONSTATUS_NOTCONFIGURED  = new Color( 100, 100, 100);
    static public final Color COLOR_CONNECTIONSTATUS_NOTCONNECTED   = new Color( 150,   0,   0);
    static public final Color COLOR_CONNECTIONSTATUS_PROGRESS       = new Color( 100, 150, 100);
    static public final Color COLOR_CONNECTIONSTATUS_CONNECTED      = new Color( 150, 150,   0);
    
    /**
     * Exception codes are grouped by cause: 90x for the port and hardware start-up, 95x for
     * answers read back, and 960 for the LAN protocol.
     */
    static public final int EXCEPTIONTYPE_PORT           =  900; // If an error with the port occurs
    static public final int EXCEPTIONTYPE_HARDWARE       =  910; // If an error at hardware starting occurs
    static public final int EXCEPTIONTYPE_UNKNOWNANSWER  =  950; // If an unknown answer was read from the hardware
    static public final int EXCEPTIONTYPE_WRONGANSWER    =  951; // If the read answer was wrong
    static public final int EXCEPTIONTYPE_TIMEOUT        =  952; // If the hardware did not answer in time
    static public final int EXCEPTIONTYPE_LANPROTOCOL    =  960; // If the lan protocol is not existent or wrong
    
    /**
     * Finished reads get separate codes for input (4) and output (5); 7 to 9 and 11 to 19 are
     * unused.
     */
    static public final int ACTION_NONE                     = 0;
    static public final int ACTION_READSINGLE               = 1;
    static public final int ACTION_WRITESINGLE              = 2;
    static public final int ACTION_READVALUES               = 3;
    static public final int ACTION_READVALUESDONE_INPUT     = 4;
    static public final int ACTION_READVALUESDONE_OUTPUT    = 5;
    static public final int ACTION_WRITEVALUES              = 6;
    static public final int ACTION_HARDWAREINFORMATION      = 10;
    static public final int ACTION_CHECKHARDWARE            = 20;
    // </editor-fold>

    
    // <editor-fold defaultstate="collapsed" desc="GENERAL HARDWAREINFORMATIONS">
    public String        getID();
    public void          setID(String p_id);
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc="SAVE AND LOAD">
    public void          writeExternal ( ObjectOutput p_objectOutput) throws IOException;
    /**
     * Must read back exactly what writeExternal wrote, in the same order, because ObjectInput is
     * read sequentially.
     */
    public void          readExternal  ( ObjectInput p_objectInput) throws IOException,ClassNotFoundException;
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc="CONFIGURATION DIALOGS">
    public void          showConfigurationDialog(Frame p_Parent_Frame);
    public void          closeConfigurationDialog();
    // </editor-fold>
            
    
    // <editor-fold defaultstate="collapsed" desc="CONNECTION">
    /** The connectionParameters are a simple string chain holding the
      * connection configuration data.
      */
    public boolean       connect(String connectionParameters);
    public String        getConnectionParameters();                     // Return the actual connection parameter string
    public boolean       disconnect();
    public int           getConnectionStatus();
    /**
     * Per-plugin overload; the overload without an argument covers the whole device.
     */
    public int           getConnectionStatus(DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    public void          close();
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc="DMX INTERFACE INFORMATION">
    public int           getAddressCount();
    public int           getConnectionType();
    
    // The icon that should be displayed for this hardware
    public ImageIcon     getIconInterface();     // Icon of this interface plug (usb, lan, etc.)
    public ImageIcon     getIconLogo();          // Logo of this manufacturer
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc="LOGGING AND DEBUGGING FEEDBACK FUNCTIONS">
    // Debug
    public void          setDebugOn(boolean p_DebugOn);
    public void          setDebugFailureOn(boolean p_DebugFailureOn);
    public void          addDMXHardwareFeedbackInterface(DMXHardwareFeedbackInterface p_Feedback);
    public void          removeDMXHardwareFeedbackInterface(DMXHardwareFeedbackInterface p_Feedback);
    
    public boolean       requestCheckHardware();
    public boolean       requestHardwareInfo();
    // </editor-fold>
    
    
    // <editor-fold defaultstate="collapsed" desc="DMX INTERFACE INFORMATION">
    // STRING INFORMATIONS
    public String        getInterfaceName();
    public String        getInterfaceDescription();
    public int           getInterfaceVersionGroup();
    public String        getManufacturerName();
    public String        getManufacturerAddress();
    public String        getManufacturerHomepage();
    // </editor-fold>

    
    // <editor-fold defaultstate="collapsed" desc="PLUGIN INFORMATIONS">
    public int                             getDMXPluginCount();
    public DMXHardwarePluginInterface      getDMXHardwarePlugin(int p_Index); // Plugin at the given index
    public DMXHardwarePluginInterface      getDMXHardwarePlugin_Output(int p_Index);// Output plugin at the given index
    public DMXHardwarePluginInterface      getDMXHardwarePlugin_Input(int p_Index); // Input plugin at the given index
    public String                          getDMXPluginInfo(DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    public int                             getDMXPluginType(DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    /**
     * p_newPluginType takes one of the DMXPLUGINTYPE codes.
     */
    public boolean                         changeDMXPluginType(DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int p_newPluginType);
    
    /**
     * These take the plugin as their first argument and mirror the same-named methods of
     * DMXHardwarePluginInterface.
     */
    public boolean                         requestDMXPlugConnection(DMXHardwarePluginInterface p_DMXHardwarePluginInterface, DMXHardwarePluginFeedbackInterface p_DMXHardwarePluginFeedbackInterface);
    public DMXHardwarePluginFeedbackInterface getDMXPluggedInUniverse(DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    public int[]                           getDMXPluginValues(DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    
    public boolean                         requestWriteValues(DMXHardwarePluginInterface p_DMXHardwarePluginInterface, ArrayList<Integer> p_Addresses, int[] p_DMXValues);
    public boolean                         requestReadValues(DMXHardwarePluginInterface p_DMXHardwarePluginInterface, ArrayList<Integer> p_Addresses);
    // </editor-fold>

}
