/*
 * Prints two plain hardware IDs, one wrapped in a prefix and postfix, and a new UUID with its
 * bytes in hex, then hands window building to the Swing event thread. showWindow gives a table, a
 * list and a button tooltip texts, attaches one shared PopUpToolTip instance as the popup menu of
 * each component and shows them all in one frame.
 */
import java.awt.Component;
import java.awt.GridLayout;
import java.util.UUID;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import SwingComponents.PopUpToolTip;
import TalroRia.UUIDCreator;
import WelraNex.HardwareGUID;

/**
 * Example: prints hardware IDs and UUID bytes, then opens a window whose
 * components show their tooltip in PopUpToolTip on a right-click.
 */
public class Example 
{
    public static void main(String[] p_Args)
    {
        System.out.println("HardwareGUID.getUID():              " + HardwareGUID.getUID());
        // Called a second time right away so the two printed IDs can be compared; the tests expect
        // both to match in their first 13 and last 7 characters and to differ by one in the
        // counter in between.
        System.out.println("HardwareGUID.getUID():              " + HardwareGUID.getUID());
        System.out.println("HardwareGUID.getUID(\"DMX-\", \"-01\"): " + HardwareGUID.getUID("DMX-", "-01"));
        
        UUID o_UUID = UUIDCreator.createUUID();
        StringBuilder stringBuilderHex = new StringBuilder();
        // %02x on a Byte prints a negative value as unsigned hex, so (byte) -1 becomes "ff"; each
        // of the 16 bytes takes three characters with its space, and trim below drops the last
        // space.
        for (byte byteValue : UUIDCreator.toBytes(o_UUID)) stringBuilderHex.append(String.format("%02x ", byteValue));
        System.out.println("UUIDCreator.createUUID():           " + o_UUID);
        System.out.println("UUIDCreator.toBytes():              " + stringBuilderHex.toString().trim());
        
        // Swing components must be built and shown on the event dispatch thread, so main returns
        // first and the window appears afterwards.
        SwingUtilities.invokeLater(Example::showWindow);
    }
    
    
    private static void showWindow()
    {
        JTable o_JTable = new JTable(new Object[][] { { "Dimmer", 1 }, { "Pan", 2 }, { "Tilt", 3 } }, new Object[] { "Channel", "Address" });
        // One renderer instance draws every cell, so its tooltip text is set again on each call;
        // the cell at row 2, column 1 gets "Row 2: 3".
        o_JTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable p_JTable, Object p_Value, boolean p_IsSelected, boolean p_HasFocus, int p_Row, int p_Column) {
                super.getTableCellRendererComponent(p_JTable, p_Value, p_IsSelected, p_HasFocus, p_Row, p_Column);
                this.setToolTipText("Row " + p_Row + ": " + p_Value);
                return this;
            }
        });
        o_JTable.setToolTipText("DMX channels");
        
        JList<String> o_JList = new JList<>(new String[] { "Universe 1", "Universe 2" });
        // As with the table, the single list renderer is reused per item, so each item renders
        // with its own text, such as "Universe 2 output".
        o_JList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> p_JList, Object p_Value, int p_Index, boolean p_IsSelected, boolean p_HasFocus) {
                super.getListCellRendererComponent(p_JList, p_Value, p_Index, p_IsSelected, p_HasFocus);
                this.setToolTipText(p_Value + " output");
                return this;
            }
        });
        
        JButton o_JButton = new JButton("Connect");
        o_JButton.setToolTipText("Connects the DMX interface");
        JLabel o_JLabel = new JLabel("This label has no tooltip");
        // The same popup instance serves all five components, including the table header and the
        // label, which has no tooltip text.
        for (JComponent o_JComponent : new JComponent[] { o_JTable, o_JTable.getTableHeader(), o_JList, o_JButton, o_JLabel })
            o_JComponent.setComponentPopupMenu(PopUpToolTip.getSelfReference());
        
        JFrame o_JFrame = new JFrame("PopUpToolTip: right-click a component");
        o_JFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Two rows of two cells hold exactly the four components added below, filled in the order
        // they are added.
        o_JFrame.setLayout(new GridLayout(2, 2));
        // Wrapping the table in a scroll pane is what puts its header on screen, and the header
        // also carries the popup.
        o_JFrame.add(new JScrollPane(o_JTable));
        o_JFrame.add(o_JList);
        o_JFrame.add(o_JButton);
        o_JFrame.add(o_JLabel);
        o_JFrame.setSize(600, 300);
        o_JFrame.setVisible(true);
    }
}
