import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * Drives the program as a user does: BBLTGUI.main starts it once, buttons are clicked on the
 * event thread, and the choosers and message boxes they open are answered here.
 */
class Gui {
    /**
     * This field is held for the whole run, so BBLTGUI.main is called only once and every test
     * shares the window.
     */
    private static BBLTGUI gui;

    /**
     * The method is synchronized so that tests started together cannot both call main.
     */
    static synchronized BBLTGUI start() throws Exception {
        if (gui == null) {
            BBLTGUI.main(new String[0]);
            // main does not hand back its window, so the window is looked up among the open
            // frames; if there are several, the last one found is kept.
            for (Frame f : Frame.getFrames()) {
                if (f instanceof BBLTGUI) gui = (BBLTGUI) f;
            }
        }
        return gui;
    }

    /** Every button under c whose text, action class or own class matches, in layout order. */
    static List<AbstractButton> buttons(Container c, String textOrAction) {
        List<AbstractButton> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton) {
                AbstractButton b = (AbstractButton) k;
                if (textOrAction.equals(b.getText()) || textOrAction.equals(b.getClass().getName())
                        || (b.getAction() != null
                        && b.getAction().getClass().getName().equals(textOrAction))) found.add(b);
            }
            // Buttons are containers too, so the search also goes into them; the result keeps
            // layout order.
            if (k instanceof Container) found.addAll(buttons((Container) k, textOrAction));
        }
        return found;
    }

    static AbstractButton button(Container c, String textOrAction) {
        // This throws when nothing matches; otherwise the first button in layout order is taken.
        return buttons(c, textOrAction).get(0);
    }

    /**
     * Clicks and waits until the click, and whatever it runs, is over; a message box that it
     * opens ends the wait too, so that an unlooked-for one fails the test instead of stopping it.
     */
    static void click(AbstractButton b) throws Exception {
        // The empty task passed to invokeAndWait runs only after the queued click and all the work
        // queued before it.
        clickLater(b);
        idle();
    }

    /** Clicks without waiting, for a button that opens a modal dialog. */
    static void clickLater(AbstractButton b) {
        // A modal dialog opened by the click would block invokeAndWait, so the click is queued and
        // not waited on.
        SwingUtilities.invokeLater(b::doClick);
    }

    static void idle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    static JDialog dialog() throws Exception {
        // Polls for up to 10 seconds: 200 tries, 50 ms apart.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    /** Picks f in the file chooser that is open, then waits for the action to finish. */
    static void choose(File f) throws Exception {
        JDialog d = dialog();
        JFileChooser fc = (JFileChooser) find(d, JFileChooser.class);
        // Selecting and approving run on the event thread. Approving closes the modal chooser and
        // lets the action go on.
        SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
        idle();
    }

    /** The text of the message box that is open; the box is closed. */
    static String message() throws Exception {
        JDialog d = dialog();
        JOptionPane p = (JOptionPane) find(d, JOptionPane.class);
        // The text is read before the box is closed.
        String text = String.valueOf(p.getMessage());
        // Setting the value closes the pane's dialog just as pressing OK does.
        SwingUtilities.invokeAndWait(() -> p.setValue(JOptionPane.OK_OPTION));
        idle();
        return text;
    }

    static Component find(Container c, Class type) {
        List<Component> all = all(c, type);
        return all.isEmpty() ? null : all.get(0);
    }

    /** Every component under c of the given type, in layout order. */
    static List<Component> all(Container c, Class type) {
        List<Component> found = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) found.add(k);
            if (k instanceof Container) found.addAll(all((Container) k, type));
        }
        return found;
    }

    /** The showing window of the given class, once it has opened. */
    static <T extends Window> T frame(Class<T> type) throws Exception {
        // Polls for up to 30 seconds: 600 tries, 50 ms apart.
        for (int i = 0; i < 600; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) return type.cast(w);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getName() + " opened");
    }

    /** Closes every window but the main one. */
    static void closeFrames() throws Exception {
        // Windows are disposed on the event thread, and the main window stays for the next test.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (!(w instanceof BBLTGUI)) w.dispose();
            }
        });
    }

    static JFreeChart chart(Container c) {
        // This throws if c holds no chart panel.
        return ((ChartPanel) find(c, ChartPanel.class)).getChart();
    }

    static File write(File dir, String name, String text) throws Exception {
        File f = new File(dir, name);
        // The file is written with the platform's default charset.
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    /**
     * A small input set (bottom stress file with 4 columns, two heights with their current
     * records, a log layer file) and a .bblt script in BBLTSetup's form that names it, with every
     * output on; the outputs go to dir.
     */
    static File script(File dir) throws Exception {
        // The fifth line is the column count. 13 rows follow, from yearday 100.0 in steps of 0.25,
        // and PlotTest expects 13 points.
        String stress = "XXXX\nbottom stress\nyearday u*cw u*c delta*cw\n-\n4\n";
        String current = "XXXX\ncurrent\nmeter\nyearday\neast north\n";
        for (int i = 0; i <= 12; i++) {
            double t = 100.0 + i * 0.25;
            stress += t + " " + (0.010 + 0.001 * (i % 5)) + " " + (0.008 + 0.001 * (i % 3)) + " 0.05\n";
            current += t + " " + (0.010 + 0.002 * (i % 4)) + " " + (0.005 - 0.001 * (i % 3)) + "\n";
        }
        String p = dir.getPath() + "/";
        write(dir, "stress.o1d", stress);
        // The heights file gives 2 heights, 1.0 and 5.0, which matches the two current record
        // files below.
        write(dir, "cur.heights", "XXXX\n2\n1.0\n5.0\n");
        write(dir, "c1.o1d", current);
        write(dir, "c2.o1d", current);
        write(dir, "log.m", "log\nlayer\nheights\n0.5\n1.0\n2.0\n");
        // The line order must be the one the writer uses, since FormTest compares a saved copy
        // byte for byte. The map grid is 11 x from -200 to 800 by 7 y from -200 to 400, which
        // gives the 77 points RunTest checks.
        return write(dir, "run.bblt", p + "echo.out\n"
            + "1234\t5678\n12\t100.0\n1.0\n0.25\t1.0\n1\n-2\n" + p + "stress.o1d\n"
            + "0.001\t0.0005\t0.002\t0.012\n0.4\t0.5\n10.0\n1\n100000.0\t100\t1.0\t24.0\n"
            + p + "log.m\n" + p + "cur.heights\n" + p + "c1.o1d\n" + p + "c2.o1d\n"
            + "1.0\n" + p + "sed.out\n"
            + "1.0\n" + p + "vel.out\n"
            + "1.0\n" + p + "stat.out\n0.0\t2.0\t500.0\n"
            + "6.0\n" + p + "pos.out\n"
            + "0.5\n" + p + "conc.out\n2\n0.0\t0.0\t100.0\t0.0\t2.0\n200.0\t100.0\t100.0\t0.0\t2.0\n"
            + "2.0\n" + p + "cmap.out\n11\t-200\t800\t7\t-200\t400\t0.5\t2.0\n"
            + "2.0\n" + p + "bio.out\n0.05\t0.5\n"
            + "2.0\n" + p + "biomap.out\n0.05\t0.5\n");
    }
}
