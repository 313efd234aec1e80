/*
 * JUnit tests that drive the main window through Gui. Each test gets the one shared BBLTGUI,
 * clicks New to clear what an earlier test left, and most then open a script that Gui.script
 * writes into a temporary folder. Buttons that open a file chooser or message box are clicked with
 * clickLater, so that the test thread can answer the dialog with choose or message. Results are
 * read back through the static InputFields and OutputFields accessors, which every test shares and
 * New resets.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.jfree.chart.plot.XYPlot;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The form's jobs from the main window: Open, Save, New, the current records list, the boxes. */
class FormTest {
    /**
     * A new folder for each test; the script, its input files and the outputs it names all go
     * there.
     */
    @TempDir File dir;
    BBLTGUI gui;

    @BeforeEach
    void fresh() throws Exception {
        // Gui.start hands the same window to every test, so New is what wipes the form between
        // them.
        gui = Gui.start();
        Gui.click(Gui.button(gui, "New"));
    }

    void open(File script) throws Exception {
        // Open shows a modal chooser, and click would wait on the event thread until it closed.
        Gui.clickLater(Gui.button(gui, "Open"));
        Gui.choose(script);
    }

    @Test
    void openedScriptSavesBackTheSameValues() throws Exception {
        File script = Gui.script(dir);
        open(script);
        assertEquals(script.getPath(), gui.getTitle());
        // Values read from the opened script; its conc.out block lists two positions, giving a
        // count of 2.
        assertEquals("-2", InputFields.getNumFrictionParams());
        assertTrue(InputFields.getFrictionrb1().isSelected());
        assertEquals(2, OutputFields.getNumCons());

        File saved = new File(dir, "saved.bblt");
        Gui.clickLater(Gui.button(gui, "Save"));
        Gui.choose(saved);
        // A byte-for-byte match shows that each value Open reads is written back by Save in the
        // same order, and the saved file then becomes the current file.
        assertEquals(Files.readString(script.toPath()), Files.readString(saved.toPath()));
        assertEquals(saved, InputFields.getCurrentFile());
    }

    @Test
    void saveRefusesWhileARequiredFieldIsBlank() throws Exception {
        open(Gui.script(dir));
        // One blank required field, the maximum height, makes Save show a message box before any
        // chooser, so no file is written.
        InputFields.setMaxHeight("");
        Gui.clickLater(Gui.button(gui, "Save"));
        assertEquals("Critical Inputs Are Missing!", Gui.message());
        assertFalse(new File(dir, "saved.bblt").exists());
    }

    @Test
    void newEmptiesWhatOpenFilled() throws Exception {
        open(Gui.script(dir));
        // Unticking breakup first checks that New ticks it again and, through the box's action,
        // enables the breakup stress field.
        InputFields.setBreakupValue(false);
        Gui.click(Gui.button(gui, "New"));
        assertEquals("", InputFields.getRandomSeed1());
        assertEquals("", OutputFields.getEchoFile());
        assertEquals("", OutputFields.getCMXGrid());
        assertEquals("0.4", InputFields.getVonKarman());
        assertEquals(0, InputFields.getCurrentRecord().size());
        assertEquals(0, OutputFields.getConcentrationX().size());
        assertEquals(-1, OutputFields.getNumCons());
        assertTrue(InputFields.getBreakupValue());
        assertTrue(InputFields.getBreakupStressField().isEnabled());
        // Output boxes end unticked, and their actions disable the fields they govern.
        assertFalse(OutputFields.getSedimentValue());
        assertFalse(OutputFields.getSedimentFileField().isEnabled());
        assertNull(InputFields.getCurrentFile());
        assertEquals("BBLT", gui.getTitle());
    }

    @Test
    void loadVlistPutsBackWhatSaveInFileWrote() throws Exception {
        open(Gui.script(dir));
        // The click does not return the current record window, so it is looked up among the
        // showing frames.
        Gui.click(Gui.button(gui, "CurrentRecordFilesAction"));
        CurrentRecordFrame frame = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof CurrentRecordFrame && f.isShowing()) frame = (CurrentRecordFrame) f;
        }
        File vlist = new File(dir, "list.vlist");
        // Save in File writes the current record list to a vlist file; Clear then empties the
        // entries, checked here on the second one.
        Gui.clickLater(Gui.button(frame, "Save in File"));
        Gui.choose(vlist);
        Gui.click(Gui.button(frame, "Clear"));
        assertEquals("", ((JTextField) InputFields.getNthCurrentRecord(1)).getText());

        Gui.clickLater(Gui.button(frame, "Load vlist"));
        Gui.choose(vlist);
        // Load vlist refills the entries in order with the two current files the script named.
        assertEquals(dir + "/c1.o1d", ((JTextField) InputFields.getNthCurrentRecord(0)).getText());
        assertEquals(dir + "/c2.o1d", ((JTextField) InputFields.getNthCurrentRecord(1)).getText());
        frame.dispose();
    }

    @Test
    void concentrationMapBoxLeavesTheSharedGridToATickedBiologyMap() throws Exception {
        // After New both map boxes are off and the shared grid fields are disabled.
        AbstractButton map = OutputFields.getConcentrationMapCBox();
        AbstractButton bioMap = OutputFields.getBiologyMapCBox();
        assertFalse(OutputFields.getCMXGridField().isEnabled());
        Gui.click(map);
        assertTrue(OutputFields.getCMXGridField().isEnabled());
        assertTrue(OutputFields.getConcentrationMapFileField().isEditable());

        // With the biology map ticked, unticking the concentration map disables its own file field
        // but keeps the shared grid and reference height fields on.
        Gui.click(bioMap);
        Gui.click(map);
        assertFalse(OutputFields.getConcentrationMapFileField().isEnabled());
        assertTrue(OutputFields.getCMXGridField().isEnabled());
        assertTrue(OutputFields.getCMReferenceHeightField().isEditable());

        // Unticking the biology map last turns the shared grid off.
        Gui.click(bioMap);
        assertFalse(OutputFields.getCMXGridField().isEnabled());
    }

    @Test
    void browseOnAStressFileSetsTheLayerModelsFromItsColumns() throws Exception {
        // A stress file with three columns in its data row, picked through the first Browse
        // button: layer model 1 is disabled, 3 enabled and the parameter count set to 0.
        File three = Gui.write(dir, "three.o1d", "XXXX\na\nb\n-\n3\n100.0 0.01 0.01\n");
        Gui.clickLater(Gui.buttons(gui, "Browse").get(0));
        Gui.choose(three);
        assertFalse(InputFields.getFrictionrb1().isEnabled());
        assertTrue(InputFields.getFrictionrb3().isEnabled());
        assertEquals("0", InputFields.getNumFrictionParams());

        // One column is too few: a message box says so, model 2 stays disabled and the column
        // count reads -99.
        File one = Gui.write(dir, "one.o1d", "XXXX\na\nb\n-\n1\n100.0\n");
        Gui.clickLater(Gui.buttons(gui, "Browse").get(0));
        Gui.choose(one);
        assertEquals("Not Enough Columns in Stress File!", Gui.message());
        assertFalse(InputFields.getFrictionrb2().isEnabled());
        assertEquals(-99, InputFields.getNumColumns());
    }

    @Test
    void openReadsOnPastAnEmptyOrUnreadableHeightsFileAndAnEmptyPositionList() throws Exception {
        String p = dir.getPath() + "/";
        // The script with its two current record lines removed, plus a heights file that lists
        // zero heights; values further on in the script must still reach their fields.
        String script = Files.readString(Gui.script(dir).toPath()).replace(p + "c1.o1d\n" + p + "c2.o1d\n", "");
        File noRecords = Gui.write(dir, "none.bblt", script);
        Gui.write(dir, "cur.heights", "XXXX\n0\n");
        open(noRecords);
        assertEquals(p + "sed.out", OutputFields.getSedimentFile());
        assertEquals(p + "biomap.out", OutputFields.getBiologyMapFile());

        // Second pass with the heights file deleted, so it cannot be read; the script is still
        // read on to the sediment time step.
        new File(dir, "cur.heights").delete();
        Gui.click(Gui.button(gui, "New"));
        open(noRecords);
        assertEquals(p + "sed.out", OutputFields.getSedimentFile());
        assertEquals("1.0", OutputFields.getSedimentTimeStep());

        Gui.click(Gui.button(gui, "New"));
        // Third pass: the regex sets the conc.out count to 0 and removes its two position lines,
        // and the map files after it must still be read.
        open(Gui.write(dir, "nopos.bblt", Files.readString(Gui.script(dir).toPath())
            .replaceAll("conc.out\n2\n.*\n.*\n", "conc.out\n0\n")));
        assertEquals(p + "cmap.out", OutputFields.getConcentrationMapFile());
        assertEquals(p + "biomap.out", OutputFields.getBiologyMapFile());
    }

    @Test
    void stressGraphShowsTheColumnsOfTheLayerModel() throws Exception {
        open(Gui.script(dir));
        // The graph button inside the input panel, found by its action class.
        AbstractButton g = Gui.button((InputPanel) Gui.find(gui, InputPanel.class), "OutputGraphAction");
        Gui.click(g);
        // The script's layer model gives two stress graphs, labelled with columns of the stress
        // file.
        assertEquals(List.of("Stress (m/s)", "delta*cw (m)"), stressGraphs());
        // the count typed while the box was off stays when it is ticked again: no layer model
        InputFields.setNumFrictionParams("4");
        Gui.click(g);
        assertEquals(List.of("Stress (m/s)", "delta*cw (m)"), stressGraphs());
    }

    /** The y labels of the bottom stress graphs that are showing; they are closed. */
    List<String> stressGraphs() throws Exception {
        // Disposing each graph as it is read keeps the second call from counting the first call's
        // windows.
        List<String> labels = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (w instanceof BottomStressGraph && w.isShowing()) {
                labels.add(((XYPlot) Gui.chart((BottomStressGraph) w).getPlot()).getRangeAxis().getLabel());
                w.dispose();
            }
        }
        return labels;
    }
}
