/*
 * Contract for a MIDI communication device driver. It covers identification and externalizable
 * persistence, a configuration dialog, connecting with a parameter string and disconnecting,
 * hardware checks, descriptive metadata and icons, and sending raw byte messages.
 * MidiCommDeviceListener objects are registered through it to be told of incoming messages,
 * connection changes and closing.
 */
package ZalroTec;

import java.awt.Color;
import java.awt.Frame;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.swing.ImageIcon;

public interface MidiCommDeviceInterface {
	// constants
	public static final int MIDI_INPUT = 0;
	/**
	 * Direction codes: 0 for input, 1 for output, 2 for both.
	 */
	public static final int MIDI_OUTPUT = 1;
	public static final int MIDI_INANDOUTPUT = 2;
	/**
	 * Fixed colors, one for each connection state, from white with no hardware through yellow for
	 * progress to green once checked or connected.
	 */
	public static final Color COLOR_CONNECTIONSTATUS_NOHARDWARE = Color.WHITE;
	public static final Color COLOR_CONNECTIONSTATUS_CHECKED = new Color(100,255,100);
	public static final Color COLOR_CONNECTIONSTATUS_NOTCONFIGURED = new Color(255,150,100);
	public static final Color COLOR_CONNECTIONSTATUS_NOTCONNECTED = new Color(255,100,100);
	public static final Color COLOR_CONNECTIONSTATUS_PROGRESS = new Color(255,255,100);
	public static final Color COLOR_CONNECTIONSTATUS_CONNECTED = new Color(100,150,100);
	
	public String getID();
	public void setID(final String sIDParameter);
	public void writeExternal(final ObjectOutput out) throws IOException;
	public void readExternal(final ObjectInput in) throws IOException, ClassNotFoundException;
	
	public void showConfigurationDialog(Frame oParWindowForDialog);
	public boolean connect(final String sParConnectionParameters);
	public String getConnectionParameters();
	public boolean disconnect();
	public void close();
	public javax.swing.ImageIcon getIconInterface();
	public javax.swing.ImageIcon getIconLogo();
	public void setDebugOn(final boolean bParDebugIsOn);
	public void setDebugFailureOn(final boolean bParDebugFailureIsOn);
	public boolean requestCheckHardware();
	public boolean requestHardwareInfo();
	public String getInterfaceName();
	public String getMidiInterfaceDescription();
	public int getInterfaceVersionGroup();
	public String getManufacturerName();
	public String getManufacturerAddress();
	public String getManufacturerHomepage();
	/**
	 * The whole buffer is handed over as the raw MIDI bytes to send.
	 */
	public void send(final byte[] byParSendBuffer);
	public void addMidiCommDeviceListener(MidiCommDeviceListener oParListener);
	public void removeMidiCommDeviceListener(MidiCommDeviceListener oParListener);
	public int getMidiType();
	public void setMidiCapability();
	public boolean getIsConnected();
}
