/*
 * Callbacks that carry the sending device: received message bytes, connection status changes, and
 * the device closing.
 */
package ZalroTec;

public interface MidiCommDeviceListener {
	public void eventMidiMessageReceived(MidiCommDeviceInterface midiCommDeviceSender, final byte[] byParReceivedMessage);
	public void eventMidiConnectionStatus(MidiCommDeviceInterface midiCommDeviceSender, boolean bIsConnected);
	public void eventMidiCommDeviceInterfaceClosed(MidiCommDeviceInterface midiCommDeviceClosed);
}
