/*
 * Tests of the Run button and of the Output tab viewers. Before each test the form is reset and
 * the script from Gui.script opened; most tests then run the model through the Run button and wait
 * for the progress window to report completion. Each viewer's plot is then compared with rows of
 * the written files. The last two tests start RunBBLT directly and change the program name or base
 * folder in ModifiableProperties, putting them back in finally because later tests share those
 * settings.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.plot.ContourPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.contour.ContourDataset;
import org.jfree.data.xy.XYDataset;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Run with the model's stand-in, then the Output tab's viewers on what it wrote. */
class RunTest {
    @TempDir File dir;
    BBLTGUI gui;
    Container output;

    @BeforeEach
    void openAndRun() throws Exception {
        gui = Gui.start();
        // Graph buttons are looked up under the Output tab panel by index.
        output = (Container) Gui.find(gui, OutputPanel.class);
        Gui.click(Gui.button(gui, "New"));
        Gui.clickLater(Gui.button(gui, "Open"));
        Gui.choose(Gui.script(dir));
    }

    @AfterEach
    void close() throws Exception {
        Gui.closeFrames();
    }

    BBLTProgressFrame run() throws Exception {
        Gui.click(Gui.button(gui, "Run"));
        BBLTProgressFrame progress = Gui.frame(BBLTProgressFrame.class);
        // Polls for up to 1200 × 50 ms, 60 s; the assertion after the loop turns a timeout into a
        // failure that shows the last title.
        for (int i = 0; i < 1200 && !progress.getTitle().equals("BBLT Run Completed!"); i++) {
            Thread.sleep(50);
        }
        assertEquals("BBLT Run Completed!", progress.getTitle());
        return progress;
    }

    /** Rows of a written output file, after its first `header` lines. */
    List<String> rows(String name, int header) throws Exception {
        List<String> all = Files.readAllLines(new File(dir, name).toPath());
        // A header of 0 returns every line.
        return all.subList(header, all.size());
    }

    void graph(int n) throws Exception {
        // Output tab graph buttons in layout order: 0 sediment, 1 statistics, 2 concentration, 3
        // concentration map, 4 biology map, as the tests below use them.
        Gui.click(Gui.buttons(output, "OutputGraphAction").get(n));
    }

    XYDataset plotted(Class type) throws Exception {
        // Waits for a window of the given class and takes the dataset of its first chart panel.
        return ((XYPlot) Gui.chart((Container) Gui.frame(type)).getPlot()).getDataset();
    }

    @Test
    void runReachesTheEndShowsTheReportAndWritesEveryOutput() throws Exception {
        BBLTProgressFrame progress = run();
        assertEquals(100, ((JProgressBar) Gui.find(progress, JProgressBar.class)).getValue());
        String report = ((JTextArea) Gui.find(progress, JTextArea.class)).getText();
        // The script asks for 12 h from yearday 100.0, which the report repeats.
        assertTrue(report.contains("run: 12.00 h from yearday 100.0000"), report);
        // Each of the nine outputs that the script turns on must be non-empty.
        for (String f : new String[] { "echo", "sed", "vel", "stat", "pos", "conc", "cmap", "bio", "biomap" }) {
            assertTrue(new File(dir, f + ".out").length() > 0, f);
        }
    }

    @Test
    void sedimentAndStatisticsTablesPlotTheChosenColumns() throws Exception {
        run();
        int n = rows("sed.out", 0).size();
        // rows without the blank in front keep their first value
        Files.write(new File(dir, "sed.out").toPath(), rows("sed.out", 0).stream().map(String::trim).toList());
        graph(0);
        SedimentOptionsFrame sediment = Gui.frame(SedimentOptionsFrame.class);
        // Ticking pRouse1 adds a second series of n points; its first y is the fifth column of the
        // first row, and series 0 starts at the first column's value.
        Gui.click(Gui.button(sediment, "pRouse1"));
        Gui.click(Gui.button(sediment, "Plot"));
        XYDataset two = plotted(SedimentGraph.class);
        assertEquals(2, two.getSeriesCount());
        assertEquals(n, two.getItemCount(1));
        String[] first = rows("sed.out", 0).get(0).trim().split("\\s+");
        assertEquals(Double.parseDouble(first[4]), two.getY(1, 0).doubleValue(), 1e-9);
        assertEquals(Double.parseDouble(first[0]), two.getX(0, 0).doubleValue(), 1e-9);

        graph(1);
        StatisticsOptionsFrame statistics = Gui.frame(StatisticsOptionsFrame.class);
        // the radio buttons go X, Y1, Y2 a row; Y1 of row 7 is C2D
        Gui.click(Gui.buttons(statistics, JRadioButton.class.getName()).get(3 * 7 + 1));
        Gui.click(Gui.button(statistics, "Plot"));
        // C2D is drawn on a log range axis with one point per stat.out line.
        XYPlot c2d = (XYPlot) Gui.chart(Gui.frame(StatisticsGraph.class)).getPlot();
        assertTrue(c2d.getRangeAxis() instanceof LogarithmicAxis);
        assertEquals(rows("stat.out", 0).size(), c2d.getDataset().getItemCount(0));
    }

    @Test
    void concentrationPositionsAndEachPositionsTimeSeries() throws Exception {
        run();
        // The first concentration graph plots the positions themselves: two points, the second at
        // x = 200.0 as in the script.
        graph(2);
        XYDataset positions = plotted(ConcentrationGraph.class);
        assertEquals(2, positions.getItemCount(0));
        assertEquals(200.0, positions.getX(0, 1).doubleValue());
        // Closing first means Gui.frame finds the next ConcentrationGraph and not this one.
        Gui.closeFrames();

        Gui.click(Gui.button(output, "Concentration Positions"));
        ConcentrationFrame frame = Gui.frame(ConcentrationFrame.class);
        // The second graph button plots one position's series; rows after the five header lines
        // with column 2 above 1e-6 are counted, and some must fall on each side of that limit.
        Gui.click(Gui.buttons(frame, "OutputGraphAction").get(1));
        int above = 0;
        for (String r : rows("conc.out", 5)) {
            if (Double.parseDouble(r.trim().split("\\s+")[2]) > 1e-6) above++;
        }
        assertTrue(above > 0 && above < rows("conc.out", 5).size());
        assertEquals(above, plotted(ConcentrationGraph.class).getItemCount(0));
        // points at or below 1e-6 were dropped from the log axis: the line is still drawn
        java.awt.image.BufferedImage image = Gui.chart(Gui.frame(ConcentrationGraph.class)).createBufferedImage(800, 300);
        // A pixel counts as red when red is above 200 and green and blue are below 80; more than
        // 100 of them in 800 × 300 shows that a line is drawn.
        int red = 0;
        for (int i = 0; i < 800; i++) {
            for (int j = 0; j < 300; j++) {
                java.awt.Color c = new java.awt.Color(image.getRGB(i, j));
                if (c.getRed() > 200 && c.getGreen() < 80 && c.getBlue() < 80) red++;
            }
        }
        assertTrue(red > 100, "red pixels: " + red);
    }

    /** How many points of time block ts (from 1) of the map file are drawn (above 5.0E-4). */
    int drawn(int ts) throws Exception {
        // Skips the 21 lines before the first block and 155 for each earlier block, so ts = 2
        // skips 176; inside a block the 77 values sit at offsets 1, 3, … 153, one for each point
        // of the script's 11 × 7 grid.
        List<String> block = rows("cmap.out", 1 + 12 + 8 + (ts - 1) * 155);
        int n = 0;
        for (int i = 0; i < 77; i++) {
            if (Double.parseDouble(block.get(1 + 2 * i).trim()) > 5.0E-4) n++;
        }
        return n;
    }

    int drawn(ConcentrationMapOptionsFrame map) {
        ContourDataset d = ((ContourPlot) map.chart.getPlot()).getDataset();
        int n = 0;
        // Null z values are the points that are not drawn, so the non-null count can be compared
        // with the file.
        for (Number z : d.getZValues()) if (z != null) n++;
        assertEquals(77, d.getZValues().length);
        return n;
    }

    @Test
    void concentrationMapStepsPlaysAndStopsThroughItsTimeBlocks() throws Exception {
        run();
        // Blocks 1 and 2 must differ, or the step checks below could pass while showing the same
        // map.
        assertNotEquals(drawn(1), drawn(2));
        graph(3);
        ConcentrationMapOptionsFrame map = Gui.frame(ConcentrationMapOptionsFrame.class);
        // NT follows the first line of the map file: 7 for this run, and 2 once the end of the
        // test rewrites that line.
        assertEquals(7, ConcentrationMapOptionsFrame.NT);
        assertEquals(drawn(1), drawn(map));
        // >> steps forward, >>| jumps to the last block and |<< back to the first, with TimeStep
        // showing the current step.
        Gui.click(Gui.button(map, ">>"));
        assertEquals("2", ConcentrationMapOptionsFrame.TimeStep.getText());
        assertEquals(drawn(2), drawn(map));
        Gui.click(Gui.button(map, ">>|"));
        assertEquals(drawn(7), drawn(map));
        Gui.click(Gui.button(map, "|<<"));
        assertEquals("1", ConcentrationMapOptionsFrame.TimeStep.getText());

        Gui.click(Gui.button(map, ">"));
        // > plays in thread at, and join waits up to 30 s; played through, it stops at the last
        // step, 7.
        ConcentrationMapOptionsFrame.at.join(30000);
        assertEquals("7", ConcentrationMapOptionsFrame.TimeStep.getText());
        assertEquals(drawn(7), drawn(map));

        Gui.click(Gui.button(map, "|<<"));
        AbstractButton play = Gui.button(map, ">"), stop = Gui.button(map, "<>");
        // Play and stop are clicked in one event-thread task, so the play thread is stopped before
        // it reaches step 7.
        javax.swing.SwingUtilities.invokeAndWait(() -> { play.doClick(); stop.doClick(0); });
        ConcentrationMapOptionsFrame.at.join(30000);
        assertNotEquals("7", ConcentrationMapOptionsFrame.TimeStep.getText());

        // a new frame on a file of 2 maps, its count in the first column, starts at step 1
        Gui.click(Gui.button(map, ">>|"));
        Gui.closeFrames();
        // The first 21 + 2 × 155 lines are the header and the first two blocks; the first line
        // becomes 2, and the form is pointed at the new file.
        List<String> two = new java.util.ArrayList<>(rows("cmap.out", 0).subList(0, 21 + 2 * 155));
        two.set(0, "2");
        OutputFields.setConcentrationMapFile(Files.write(new File(dir, "two.out").toPath(), two).toString());
        graph(3);
        map = Gui.frame(ConcentrationMapOptionsFrame.class);
        assertEquals(2, ConcentrationMapOptionsFrame.NT);
        assertEquals("1", ConcentrationMapOptionsFrame.TimeStep.getText());
        assertEquals(drawn(1), drawn(map));
    }

    @Test
    void biologyMapReadsGrowthDaysLostOnTheGrid() throws Exception {
        run();
        graph(4);
        BiologyMapGraph g = Gui.frame(BiologyMapGraph.class);
        // The contour dataset holds a z value for each of the 77 grid points.
        Number[] z = ((ContourPlot) Gui.chart(g).getPlot()).getDataset().getZValues();
        List<String> lost = rows("biomap.out", 0);
        assertEquals(77, z.length);
        // y outer and x inner in the file; the dataset holds point (x i, y j) at j + i * ny
        for (int j = 0; j < 7; j++) {
            for (int i = 0; i < 11; i++) {
                double v = Double.parseDouble(lost.get(j * 11 + i).trim());
                // A value at or below 0.0005 is expected as null; for example file line j·11 + i =
                // 13 (j = 1, i = 2) is checked against z[1 + 2·7] = z[15].
                assertEquals(v > 0.0005 ? v : null, z[j + i * 7] == null ? null : z[j + i * 7].doubleValue());
            }
        }
    }

    /** Runs the model as RunAction does, with program and base directory from the settings. */
    boolean runModel() throws Exception {
        // The run thread is registered with the button panel and joined for up to 60 s;
        // getifitisdone then gives the outcome that the tests check.
        ButtonPanel bp = (ButtonPanel) Gui.find(gui, ButtonPanel.class);
        RunBBLT run = new RunBBLT(bp);
        bp.setRunThread(run);
        run.start();
        run.join(60000);
        return run.getifitisdone();
    }

    @Test
    void aModelRunThatFailsKeepsItsParameterFile() throws Exception {
        // Without this current record file the run fails; before is set a second back, so a file
        // written in the same second still passes the time filter below.
        new File(dir, "c1.o1d").delete();
        long before = System.currentTimeMillis() - 1000;
        assertFalse(runModel());
        String program = ModifiableProperties.getBBLTProgramName();
        // A program name that cannot be started.
        ModifiableProperties.setBBLTProgramName("missing_bbltv6_ts");
        try {
            // a model that cannot be started is a failed run too
            assertFalse(runModel());
        } finally {
            // Put back in finally so that later tests start the real program.
            ModifiableProperties.setBBLTProgramName(program);
        }
        // Each failed run leaves a bbltIn. parameter file in the system temp folder; exactly two
        // new ones, one per failed run, are expected and then removed.
        File[] kept = new File(System.getProperty("java.io.tmpdir"))
            .listFiles(f -> f.getName().startsWith("bbltIn.") && f.lastModified() >= before);
        assertEquals(2, kept.length);
        for (File f : kept) f.delete();
    }

    @Test
    void theModelRunsFromABaseDirectoryWithASpaceInItsPath() throws Exception {
        // A base folder whose path holds a space, linked to the project's stubs folder so that the
        // program is found under it.
        File base = new File(dir, "with space");
        base.mkdir();
        Files.createSymbolicLink(new File(base, "stubs").toPath(), new File("stubs").getAbsoluteFile().toPath());
        String old = ModifiableProperties.getBaseDirName();
        ModifiableProperties.setBaseDirName(base.getPath() + "/");
        try {
            assertTrue(runModel());
            // A non-empty sed.out shows that the model ran from that folder and wrote its output.
            assertTrue(new File(dir, "sed.out").length() > 0);
        } finally {
            ModifiableProperties.setBaseDirName(old);
        }
    }
}
