/*
 * Tests of the Plot tab. Before each test the form is reset, the script from Gui.script is opened
 * and the tab's file list is refreshed, so that the combo box indices used below name the run's
 * files. The plot helper selects a file, loads it, picks an x and a y column in the two lists and
 * returns the dataset that Generate Plot draws. Every window but the main one is closed after each
 * test.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYDataset;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Plot tab: any file of the run, one column against another. */
class PlotTest {
    @TempDir File dir;
    BBLTGUI gui;
    PlotPanel plot;
    JComboBox files;
    JList x, y;

    @BeforeEach
    void open() throws Exception {
        gui = Gui.start();
        plot = (PlotPanel) Gui.find(gui, PlotPanel.class);
        files = (JComboBox) Gui.find(plot, JComboBox.class);
        // The first JList in layout order is the x column list, the second the y list.
        List lists = Gui.all(plot, JList.class);
        x = (JList) lists.get(0);
        y = (JList) lists.get(1);
        Gui.click(Gui.button(gui, "New"));
        Gui.clickLater(Gui.button(gui, "Open"));
        Gui.choose(Gui.script(dir));
        Gui.click(Gui.button(plot, "Refresh File List"));
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeFrames();
    }

    /** Loads the file at index i of the list (two heights: echo is 6) and plots column cy on cx. */
    XYDataset plot(int i, int cx, int cy) throws Exception {
        SwingUtilities.invokeAndWait(() -> files.setSelectedIndex(i));
        Gui.click(Gui.button(plot, "Load File"));
        SwingUtilities.invokeAndWait(() -> { x.setSelectedIndex(cx); y.setSelectedIndex(cy); });
        Gui.click(Gui.button(plot, "Generate Plot"));
        return ((XYPlot) Gui.chart(plot).getPlot()).getDataset();
    }

    @Test
    void statisticsAndConcentrationFilesPlotWithTheirOwnColumnsAndHeader() throws Exception {
        // The run must finish so the output files exist; the loop waits up to 1200 × 50 ms, one
        // minute, for the completed title.
        Gui.click(Gui.button(gui, "Run"));
        BBLTProgressFrame progress = Gui.frame(BBLTProgressFrame.class);
        for (int i = 0; i < 1200 && !progress.getTitle().equals("BBLT Run Completed!"); i++) Thread.sleep(50);
        assertEquals(15, files.getItemCount());
        // The indices 9 to 12 used below rely on this order of the list.
        assertEquals("stat.out", files.getItemAt(9));

        List<String> stat = Files.readAllLines(new File(dir, "stat.out").toPath());
        // Statistics file: nine columns are offered, column 7 is the depth integrated
        // concentration, and each line of stat.out becomes a point.
        XYDataset c2d = plot(9, 0, 7);
        assertEquals(9, x.getModel().getSize());
        assertEquals("Depth Integrated (2D) Concentration (g/m**2)", y.getSelectedValue());
        assertEquals(stat.size(), c2d.getItemCount(0));

        List<String> conc = Files.readAllLines(new File(dir, "conc.out").toPath());
        XYDataset second = plot(11, 0, 2);
        assertEquals(3, x.getModel().getSize());
        assertEquals("Concentration #2 (g/m**3)", y.getSelectedValue());
        assertEquals(conc.size() - 5, second.getItemCount(0));
        assertEquals(Double.parseDouble(conc.get(5).trim().split("\\s+")[0]), second.getX(0, 0).doubleValue());

        // Index 0, the stress file, gives 13 points, one for each row i = 0 to 12 that Gui.script
        // writes.
        XYDataset stress = plot(0, 0, 1);
        assertEquals(13, stress.getItemCount(0));
    }

    @Test
    void positionAndMapFilesAreRefusedAndAPlotNeedsTwoColumns() throws Exception {
        // Indices 10 and 12, pos.out and cmap.out in the list's order, are refused with a message
        // box.
        for (int i : new int[] { 10, 12 }) {
            SwingUtilities.invokeAndWait(() -> files.setSelectedIndex(i));
            Gui.clickLater(Gui.button(plot, "Load File"));
            assertEquals("The Choosen file is usually too large to load with this program", Gui.message());
        }
        // With no column selected, Generate Plot shows a message instead of a chart.
        SwingUtilities.invokeAndWait(() -> { x.clearSelection(); y.clearSelection(); });
        Gui.clickLater(Gui.button(plot, "Generate Plot"));
        assertEquals("Not Enough Components Selected", Gui.message());
    }
}
