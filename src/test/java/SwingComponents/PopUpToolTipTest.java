/*
 * Tests PopUpToolTip end to end: openWindow builds one real frame on the event thread before all
 * tests, each test right-clicks a point inside one component through a Robot, and the items of the
 * shared popup are then read back and checked. Every Swing access goes through onEDT, while Robot
 * calls stay on the test thread. hidePopUp runs after each test so the next right-click starts
 * from a hidden popup, and closeWindow disposes the frame after the last test.
 */
package SwingComponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Right-clicks, through java.awt.Robot, the components of a real window that
 * carry PopUpToolTip.getSelfReference() as their popup menu (needs a display).
 */
public class PopUpToolTipTest 
{
    /**
     * All fields are static because the window is built once for the whole class and only the
     * popup state is reset between tests.
     */
    private static Robot s_Robot;
    private static JFrame s_JFrame;
    private static JTable s_JTable;
    private static JTable s_JTableEmpty;
    private static JList<String> s_JList;
    private static JButton s_JButton;
    private static JLabel s_JLabel;
    
    @BeforeClass
    public static void openWindow() throws Exception
    {
        // The Robot is created and used off the event thread, since Robot.waitForIdle throws when
        // called on that thread.
        s_Robot = new Robot();
        onEDT(() -> {
            s_JTable = new JTable(new Object[][] { { "A0", "B0" }, { "A1", "B1" } }, new Object[] { "A", "B" });
            s_JTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable p_JTable, Object p_Value, boolean p_IsSelected, boolean p_HasFocus, int p_Row, int p_Column) {
                    super.getTableCellRendererComponent(p_JTable, p_Value, p_IsSelected, p_HasFocus, p_Row, p_Column);
                    this.setToolTipText("Cell " + p_Value);
                    return this;
                }
            });
            s_JTable.setToolTipText("Table");
            // After the move, view column 0 shows model column "B", so a cell lookup by view index
            // that ignored the move would find "A" values instead.
            s_JTable.moveColumn(0, 1); // as a user drags a column: view and model columns differ
            // Zero rows, so a right-click on its header has no cell beneath and tests only the
            // header path.
            s_JTableEmpty = new JTable(new Object[0][], new Object[] { "A", "B" });
            // Reusing the cell renderer from s_JTable gives each header value a tooltip, so header
            // "A" renders with "Cell A".
            s_JTableEmpty.getTableHeader().setDefaultRenderer(s_JTable.getDefaultRenderer(Object.class)); // a tooltip per header value
            s_JTableEmpty.moveColumn(0, 1);
            s_JTableEmpty.setToolTipText("Empty table");
            s_JTableEmpty.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // the header reaches past the last column
            s_JList = new JList<>(new String[] { "first", "second" });
            s_JList.setCellRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(JList<?> p_JList, Object p_Value, int p_Index, boolean p_IsSelected, boolean p_HasFocus) {
                    super.getListCellRendererComponent(p_JList, p_Value, p_Index, p_IsSelected, p_HasFocus);
                    this.setToolTipText("Item " + p_Value);
                    return this;
                }
            });
            s_JButton = new JButton("Button");
            s_JButton.setToolTipText("Button tooltip");
            s_JLabel = new JLabel("No tooltip");
            // Only the header of s_JTableEmpty gets the popup, not its body; the label joins to
            // cover a component without tooltip text.
            for (JComponent o_JComponent : new JComponent[] { s_JTable, s_JTable.getTableHeader(), s_JTableEmpty.getTableHeader(), s_JList, s_JButton, s_JLabel })
                o_JComponent.setComponentPopupMenu(PopUpToolTip.getSelfReference());
            s_JFrame = new JFrame("PopUpToolTipTest");
            // Three rows of two cells leave one cell empty for the five components added.
            s_JFrame.setLayout(new GridLayout(3, 2));
            s_JFrame.add(new JScrollPane(s_JTable));
            s_JFrame.add(new JScrollPane(s_JTableEmpty));
            s_JFrame.add(s_JList);
            s_JFrame.add(s_JButton);
            s_JFrame.add(s_JLabel);
            s_JFrame.setBounds(0, 0, 600, 400);
            s_JFrame.setVisible(true);
            return null;
        });
        // Waits until the frame is shown and laid out, so the first test computes screen points on
        // a visible window.
        s_Robot.waitForIdle();
    }
    
    @AfterClass
    public static void closeWindow() throws Exception
    {
        onEDT(() -> { s_JFrame.dispose(); return null; });
    }
    
    @After
    public void hidePopUp() throws Exception
    {
        // The popup is a single shared instance, so hiding it here keeps the visibility check in
        // rightClick from passing on a popup left open by an earlier test.
        onEDT(() -> { PopUpToolTip.getSelfReference().setVisible(false); return null; });
        s_Robot.waitForIdle();
    }
    
    
    @Test
    public void tableShowsToolTipOfCellRendererUnderMouse() throws Exception
    {
        // view column 0 holds model column "B"
        assertPopUpShows("Cell B1", rightClick(s_JTable, () -> s_JTable.getCellRect(1, 0, false)));
    }
    
    @Test
    public void tableHeaderShowsToolTipOfTable() throws Exception
    {
        // s_JTable keeps the default header renderer, which has no tooltip text, so the test
        // expects the text of the table itself.
        assertPopUpShows("Table", rightClick(s_JTable.getTableHeader(), () -> s_JTable.getTableHeader().getHeaderRect(1)));
    }
    
    @Test
    public void headerOfEmptyTableShowsToolTipOfHeaderRendererUnderMouse() throws Exception
    {
        // view column 1 holds the header "A"
        assertPopUpShows("Cell A", rightClick(s_JTableEmpty.getTableHeader(), () -> s_JTableEmpty.getTableHeader().getHeaderRect(1)));
    }
    
    @Test
    public void headerPastLastColumnShowsToolTipOfTable() throws Exception
    {
        // The 10 by 10 square hugs the right end of the header, so its centre lies 5 pixels from
        // that edge and past both columns, which keep their preferred width; with no header cell
        // there, the expected text falls back to the table's "Empty table".
        assertPopUpShows("Empty table", rightClick(s_JTableEmpty.getTableHeader(), () -> new Rectangle(s_JTableEmpty.getTableHeader().getWidth() - 10, 0, 10, 10)));
    }
    
    @Test
    public void listShowsToolTipOfItemRendererUnderMouse() throws Exception
    {
        assertPopUpShows("Item second", rightClick(s_JList, () -> s_JList.getCellBounds(1, 1)));
    }
    
    @Test
    public void plainComponentShowsItsOwnToolTip() throws Exception
    {
        // A rectangle of the button's own size starts at 0,0, so its centre is the middle of the
        // button.
        assertPopUpShows("Button tooltip", rightClick(s_JButton, () -> new Rectangle(s_JButton.getSize())));
    }
    
    @Test
    public void componentWithoutToolTipShowsNeitherLabelNorCloseItem() throws Exception
    {
        // rightClick still asserts that the popup is visible, so this test expects a shown popup
        // with zero items.
        assertEquals(0, rightClick(s_JLabel, () -> new Rectangle(s_JLabel.getSize())).length);
    }
    
    
    private static void assertPopUpShows(String p_ToolTip, Component[] p_Items)
    {
        // A shown tooltip always gives exactly two items: a JLabel with the text first, then a
        // JMenuItem.
        assertEquals(2, p_Items.length);
        assertEquals(p_ToolTip, ((JLabel) p_Items[0]).getText());
        assertTrue(p_Items[1] instanceof JMenuItem);
    }
    
    /** Moves the mouse to the middle of the area, right-clicks and returns the items of the shown popup. */
    private static Component[] rightClick(JComponent p_JComponent, Callable<Rectangle> p_Area) throws Exception
    {
        // The area is computed on the event thread because it reads Swing geometry; its centre is
        // truncated to whole pixels and converted to screen coordinates, which requires the
        // component to be showing.
        Point o_Point = onEDT(() -> {
            Rectangle o_Rectangle = p_Area.call();
            Point o_PointOnScreen = new Point((int) o_Rectangle.getCenterX(), (int) o_Rectangle.getCenterY());
            SwingUtilities.convertPointToScreen(o_PointOnScreen, p_JComponent);
            return o_PointOnScreen;
        });
        // The mouse is moved and the queue drained before pressing, so the component under the
        // pointer has seen the move before the click arrives.
        s_Robot.mouseMove(o_Point.x, o_Point.y);
        s_Robot.waitForIdle();
        // Press and release both go out before waiting, because whether the popup opens on press
        // or on release varies by platform.
        s_Robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
        s_Robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
        s_Robot.waitForIdle();
        return onEDT(() -> {
            PopUpToolTip o_PopUpToolTip = PopUpToolTip.getSelfReference();
            assertTrue(o_PopUpToolTip.isVisible());
            // Checking the invoker proves the popup was opened for this component and not left
            // over from another one.
            assertEquals(p_JComponent, o_PopUpToolTip.getInvoker());
            return o_PopUpToolTip.getComponents();
        });
    }
    
    private static <T> T onEDT(Callable<T> p_Callable) throws Exception
    {
        // The FutureTask carries the result back, and any exception or failed assertion inside the
        // callable comes out of get wrapped in an ExecutionException, so the test still fails.
        // invokeAndWait throws if called on the event thread, so onEDT is only for the test
        // thread.
        FutureTask<T> o_FutureTask = new FutureTask<>(p_Callable);
        SwingUtilities.invokeAndWait(o_FutureTask);
        return o_FutureTask.get();
    }
}
