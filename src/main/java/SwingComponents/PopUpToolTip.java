/*
 * A popup menu that, whenever it is about to appear, looks up the tooltip text of whatever the
 * mouse is over in the invoking component and shows it in a label followed by a close item. It
 * adds itself as its own PopupMenuListener, so popupMenuWillBecomeVisible runs before each
 * showing. For tables, table headers and lists it asks the cell renderer for the hovered cell and
 * falls back to the component's own tooltip. A single shared instance is created when the class
 * loads and is returned by getSelfReference.
 */
package SwingComponents;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * PopUpToolTip: popup menu showing the tooltip text of the invoking component.
 */
@SuppressWarnings("serial")
public class PopUpToolTip extends JPopupMenu implements PopupMenuListener {
	
	/**
	 * Shared instance built at class load; it can serve several components because the invoker is
	 * read anew at each showing.
	 */
	public static PopUpToolTip s_SelfReference = new PopUpToolTip();
	private JLabel m_JLabel_ToolTip;
	private JMenuItem m_JMenuItem_Close;
	
	public static PopUpToolTip getSelfReference() {
		return s_SelfReference;
	}
	
	public PopUpToolTip() throws HeadlessException {
		this.initComponentsFurther();
	}
	
	private void initComponentsFurther() {
		this.m_JLabel_ToolTip = new JLabel();
		super.add(this.m_JLabel_ToolTip);
		super.addPopupMenuListener(this);
		
		// The icon is looked up relative to this class's package; the item has empty text and no
		// action listener is attached here.
		this.m_JMenuItem_Close = new JMenuItem("", new ImageIcon(getClass().getResource("PopUpToolTip_IconCLose.png")));
		super.add(this.m_JMenuItem_Close);
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent pMenuEvent) {
		// The event source is the popup being shown, whose invoker is the component the popup was
		// opened on.
		JPopupMenu o_PopupMenu = (JPopupMenu) pMenuEvent.getSource();
		Component o_ComponentInvoker = o_PopupMenu.getInvoker();
		String stringToolTipText = null; 
		if(o_ComponentInvoker instanceof JTable) {
			JTable o_JTable = (JTable) o_ComponentInvoker;
			Point o_PointMousePosition = o_JTable.getMousePosition();
			// Mouse position is null when the pointer is outside the table; returning here leaves
			// the label and close item as they were after the previous showing.
			if(o_PointMousePosition == null) return;
			int intRow = o_JTable.rowAtPoint(o_PointMousePosition);
			int intCol = o_JTable.columnAtPoint(o_PointMousePosition);
			TableCellRenderer o_TableCellRenderer = o_JTable.getCellRenderer(intRow, intCol);
			if(o_TableCellRenderer != null) {
				// The renderer is asked for an unselected, unfocused component for this cell's
				// value, which is where a custom renderer sets a per-cell tooltip.
				Component o_ComponentOfRenderer =
						o_TableCellRenderer.getTableCellRendererComponent(o_JTable, o_JTable.getValueAt(intRow, intCol),
						false, false, intRow, intCol);
				if(o_ComponentOfRenderer != null && o_ComponentOfRenderer instanceof JComponent) {
					stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText(); 
				}
			}
			// No per-cell text, so the table-wide tooltip is used.
			if(stringToolTipText == null) stringToolTipText = o_JTable.getToolTipText();
		} else if(o_ComponentInvoker instanceof JTableHeader) {
			JTableHeader o_JTableHeader = (JTableHeader) o_ComponentInvoker;
			JTable o_JTable = o_JTableHeader.getTable(); // Get corresponding data table
			Point o_PointMousePosition = o_JTableHeader.getMousePosition();
			if(o_PointMousePosition == null) return;
			int intCol = o_JTableHeader.columnAtPoint(o_PointMousePosition);
			// Every column goes through the header's default renderer, so a column's own header
			// renderer is not consulted.
			TableCellRenderer o_TableCellRenderer = o_JTableHeader.getDefaultRenderer();
			if(o_TableCellRenderer != null && intCol >= 0) {
				Component o_ComponentOfRenderer =
						o_TableCellRenderer.getTableCellRendererComponent(o_JTable, o_JTable.getColumnModel().getColumn(intCol).getHeaderValue(),
						false, false, -1, intCol);
				if(o_ComponentOfRenderer != null && o_ComponentOfRenderer instanceof JComponent) {
					stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText(); 
				}
			}
			if(stringToolTipText == null) stringToolTipText = o_JTable.getToolTipText(); // use table's
		} else if(o_ComponentInvoker instanceof JList) {
			JList o_JList = (JList) o_ComponentInvoker;
			ListCellRenderer o_ListCellRenderer = o_JList.getCellRenderer();
			Point o_PointMousePosition = o_JList.getMousePosition();
			if(o_PointMousePosition == null) return;
			int intIndex = o_JList.locationToIndex(o_PointMousePosition);
			// locationToIndex gives -1 for an empty list, and the bounds check keeps getElementAt
			// within the model.
			if(intIndex >= 0 && intIndex < o_JList.getModel().getSize() && o_ListCellRenderer != null) {
				Component o_ComponentOfRenderer =
						o_ListCellRenderer.getListCellRendererComponent(o_JList, o_JList.getModel().getElementAt(intIndex),
						intIndex, false, false);
				if(o_ComponentOfRenderer != null && o_ComponentOfRenderer instanceof JComponent) {
					stringToolTipText = ((JComponent) o_ComponentOfRenderer).getToolTipText();
				}
			}
			if(stringToolTipText == null) stringToolTipText = o_JList.getToolTipText();
		} else if(o_ComponentInvoker instanceof JComponent) {
			// Any other Swing component contributes only its own tooltip text.
			stringToolTipText = ((JComponent) o_ComponentInvoker).getToolTipText();
		}
		
		// now: Manage the tooltip label
		if(stringToolTipText == null) {
			this.remove(this.m_JMenuItem_Close);
			this.remove(this.m_JLabel_ToolTip);
		} else {
			// Container.add detaches a child from its current parent first, so re-adding keeps a
			// single copy of each and restores the label-then-close order after an earlier
			// removal.
			this.add(this.m_JLabel_ToolTip);
			this.m_JLabel_ToolTip.setText(stringToolTipText);
			this.add(this.m_JMenuItem_Close);
		}
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent pMenuEvent) {
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent pMenuEvent) {
	}

}
