/*
 * Declares the callbacks a listener implements to hear from a DMX hardware interface: connection
 * status, check results, info text, exceptions and plugin events. Every callback passes the
 * reporting DMXHardwareInterface first, so one listener can serve several devices.
 */
package RalvaVex;

public interface DMXHardwareFeedbackInterface 
{
    public void eventHardwareConnectionStatus(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, int p_newPluginType, String p_Info);
    public void eventHardwareCheck(DMXHardwareInterface p_DMXHardwareInterface, boolean p_Checked, String p_Info);
    public void eventHardwareInfo(DMXHardwareInterface p_DMXHardwareInterface, String p_Info);
    public void eventHardwareException(DMXHardwareInterface p_DMXHardwareInterface, int p_newPluginPlugType, String p_MessageString);
    /**
     * Carries both the previous and the new plugin feedback receiver, so a listener can see which
     * receiver a plugin was moved from and to.
     */
    public void eventHardwarePlugin(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface, DMXHardwarePluginFeedbackInterface p_oldDMXHardwarePluginFeedbackInterface, DMXHardwarePluginFeedbackInterface p_newDMXHardwarePluginFeedbackInterface);
    
    public void eventHardwarePluginAdded(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    public void eventHardwarePluginRemoved(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
    public void eventHardwarePluginChanged(DMXHardwareInterface p_DMXHardwareInterface, DMXHardwarePluginInterface p_DMXHardwarePluginInterface);
}
