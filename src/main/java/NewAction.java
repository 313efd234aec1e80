/*
 * Clears the form by blanking each listed text field, setting the von Kármán value to 0.4 and
 * emptying the current record and concentration position lists. The check boxes are then set, and
 * each box's own action is run by hand, so that every widget's enabled and editable state follows
 * its box as if the user had clicked it. Last, the current file is cleared and the title is taken
 * from ModifiableProperties.
 */
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * Puts the form back to a fresh start: empty fields, no current records or concentration
 * positions, the check boxes as first shown, no current file and the default title.
 */
public class NewAction extends BBLTAction {
	/**
	 * Window whose title is reset at the end of every action, kept from construction.
	 */
	private BBLTGUI maingui;

	public NewAction(String s, BBLTGUI maingui) {
		super(s);
		setEnabled(true);
		this.maingui = maingui;
	}

	public void actionPerformed(ActionEvent e) {
		// Only the fields in this array are blanked; a field left out keeps the text of the last
		// opened script, and FormTest checks the seed, echo file and concentration map x grid
		// fields come back empty.
		JTextField[] fields = {
			InputFields.getRandomSeedField1(), InputFields.getRandomSeedField2(),
			InputFields.getDurationField(), InputFields.getStartTimeField(),
			InputFields.getDtVelUpdatesField(), InputFields.getAdvectionTimestepField(),
			InputFields.getVerticalShuffleTimeScaleField(), InputFields.getVerticalShuffleMethodField(),
			InputFields.getFrictionParametersFileField(), InputFields.getNumFrictionParamsField(),
			InputFields.getFrictionParamsField(), InputFields.getArtificalFlocVelocityField(),
			InputFields.getNaturalFlocVelocityField(), InputFields.getVelocityAfterBreakupField(),
			InputFields.getBreakupStressField(), InputFields.getRefHeightField(),
			InputFields.getMaxHeightField(), InputFields.getDischargeFileField(),
			InputFields.getTotalMassField(), InputFields.getTotalPacketsField(),
			InputFields.getDischargeTimeStepField(), InputFields.getDischargeIntervalField(),
			InputFields.getLogLayerFileField(), InputFields.getCurrentHeightFileField(),
			OutputFields.getEchoFileField(),
			OutputFields.getSedimentTimeStepField(), OutputFields.getSedimentFileField(),
			OutputFields.getVelocityTimeStepField(), OutputFields.getVelocityFileField(),
			OutputFields.getStatisticsTimeStepField(), OutputFields.getStatisticsFileField(),
			OutputFields.getSCylinderBottomField(), OutputFields.getSCylinderTopField(),
			OutputFields.getSCylinderRadiusField(),
			OutputFields.getPositionTimeStepField(), OutputFields.getPositionFileField(),
			OutputFields.getConcentrationTimeStepField(), OutputFields.getConcentrationFileField(),
			OutputFields.getConcentrationNumberField(),
			OutputFields.getConcentrationMapTimeStepField(), OutputFields.getConcentrationMapFileField(),
			OutputFields.getCMXGridField(), OutputFields.getCMXMinField(), OutputFields.getCMXMaxField(),
			OutputFields.getCMYGridField(), OutputFields.getCMYMinField(), OutputFields.getCMYMaxField(),
			OutputFields.getCMCylinderTopField(), OutputFields.getCMReferenceHeightField(),
			OutputFields.getBiologyTimeStepField(), OutputFields.getBiologyFileField(),
			OutputFields.getBiologyNoEffectField(), OutputFields.getBiologyNoGrowthField(),
			OutputFields.getBiologyMapTimeStepField(), OutputFields.getBiologyMapFileField(),
			OutputFields.getBiologyMapNoEffectField(), OutputFields.getBiologyMapNoGrowthField() };
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText("");
		}
		// The von Kármán value is set to 0.4 rather than blanked, which is what FormTest reads
		// after New.
		InputFields.setVonKarman("0.4");

		InputFields.deleteCurrentRecord();
		OutputFields.deleteConcentrationX();
		OutputFields.deleteConcentrationY();
		OutputFields.deleteConcentrationRadius();
		OutputFields.deleteConcentrationBCylinder();
		OutputFields.deleteConcentrationTCylinder();
		// After New the position count is -1, while a script with two positions gives 2.
		OutputFields.setNumCons(-1);

		// The three input boxes start ticked and the outputs unticked; every box is set before any
		// action runs, as the actions look at each other's boxes.
		JCheckBox[] boxes = {
			InputFields.getFrictionParametersCBox(), InputFields.getDischargeCBox(),
			InputFields.getBreakupCBox(),
			OutputFields.getSedimentCBox(), OutputFields.getVelocityCBox(),
			OutputFields.getStatisticsCBox(), OutputFields.getPositionCBox(),
			OutputFields.getConcentrationCBox(), OutputFields.getConcentrationMapCBox(),
			OutputFields.getBiologyCBox(), OutputFields.getBiologyMapCBox() };
		// Only indices below 3 are ticked, so the three input boxes must stay at the front of the
		// array: i = 2 (breakup) is ticked, i = 3 (sediment) is not.
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].setSelected(i < 3);
		}
		// setSelected does not fire a button's Action, so each one is run here with its own
		// command. ConcentrationMapAction, for one, calls the biology map action when its box is
		// off and the biology map box is on.
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].getAction().actionPerformed(new ActionEvent(this,
				ActionEvent.ACTION_PERFORMED, boxes[i].getActionCommand()));
		}

		// FormTest expects no current file after New and the title BBLT from the settings.
		InputFields.setCurrentFile(null);
		maingui.setTitle(ModifiableProperties.getTitle());
	}
}
