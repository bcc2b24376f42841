/*
 * Declares the callbacks an object plugged into a DMX plugin receives: written or read values as
 * int arrays, exceptions with an int type, connection status, plug and change notices, and raw
 * MIDI bytes. Each callback passes both the hardware interface and the plugin, so a receiver can
 * tell sources apart.
 */
package RalvaVex;

public interface DMXHardwarePluginFeedbackInterface 
{
    public String       getName(); // The name should contain IP address and or universe for identifying
    
    public void eventPluginWriteValues(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int[] p_DMXValues);
    public void eventPluginReadValues(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int[] p_DMXValues);
    public void eventPluginException(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int p_ExceptionType, String p_Info);
    public void eventPluginConnectionStatus(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int p_newPluginPlugType, String p_MessageString);
    /**
     * Passes the feedback receiver involved in the plug event, which need not be the object
     * receiving the call.
     */
    public void eventPlugin(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, DMXHardwarePluginFeedbackInterface p_DMXHardwarePluginFeedbackInterface);
    public void eventPluginChanged(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    /**
     * MIDI data arrives as raw byte arrays, with a separate callback for each direction.
     */
    public void eventPluginWriteMIDIMessage(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, byte[] p_Message);
    public void eventPluginReadMIDIMessage(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, byte[] p_Message);
}
