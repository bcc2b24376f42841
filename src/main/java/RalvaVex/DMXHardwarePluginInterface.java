/*
 * Describes one plugin of a DMXHardwareInterface: its index, the hardware that owns it, its
 * status, type and current values. It also takes requests to change type, plug in a feedback
 * receiver, write or read values and send MIDI. These methods match the plugin-taking methods of
 * DMXHardwareInterface, minus the plugin argument.
 */
package RalvaVex;

import java.util.ArrayList;

public interface DMXHardwarePluginInterface 
{
    public int                                  getPluginIndex();
    public DMXHardwareInterface                 getDMXHardwareInterface();
    
    public int                                  getConnectionStatus();
    public String                               getDMXPluginInfo();
    public int                                  getDMXPluginType();
    public boolean                              changeDMXPluginType(int p_DMXPluginType);
    public boolean                              requestDMXPlugConnection(DMXHardwarePluginFeedbackInterface p_DMXHardwarePluginFeedbackInterface);
    public DMXHardwarePluginFeedbackInterface   getDMXPluggedInUniverse();
    public int[]                                getDMXPluginValues();
    
    public void                                 propertyChanged(DMXHardwarePluginFeedbackInterface p_DMXHardwarePluginFeedbackInterface);
    
    public boolean                              requestWriteValues(ArrayList<Integer> p_Addresses, int[] p_DMXValues);
    /**
     * The read request returns only a boolean; the values themselves come from getDMXPluginValues
     * or the int-array feedback callbacks.
     */
    public boolean                              requestReadValues(ArrayList<Integer> p_Addresses);
    public boolean                              requestWriteMIDIMessage(byte[] p_Message); // If this DMX plugin has a MIDI output then it can transfer MIDI data
}
