/*
 * Shows a small dialog where the user picks an image output format and two port-label options. Its
 * widgets are built in createDialogArea, and okPressed copies their values into plain fields
 * before the dialog closes. Callers open the dialog, then check goAhead() and read the getters.
 * Those fields keep their defaults (null or false) unless OK was pressed.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.dialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ComponentToImageDialog extends Dialog {
	private Combo comboFormat;
	private Button btnShowPortLabels;
	private Button btnAutomaticPortLabelLayout;
	/**
	 * Snapshots of the widget values, taken only in okPressed, so the getters still work after the
	 * widgets are gone.
	 */
	private String imageFormat;
	private boolean showPortLabels;
	private boolean automaticPortLabelLayout;
	/**
	 * Stays false when the dialog is cancelled, because only okPressed sets it.
	 */
	private boolean goAhead = false;

	public ComponentToImageDialog(Shell parentShell) {
		super(parentShell);
		// Replaces the default shell style with a title bar alone, so the dialog cannot be resized
		// and keeps the size from getInitialSize.
		setShellStyle(SWT.TITLE);
	}

	@Override
	protected void okPressed() {
		// The combo is read-only and starts on item 0, so the index is a valid position: choosing
		// "png" gives index 1 and stores "png".
		imageFormat = comboFormat.getItems()[comboFormat.getSelectionIndex()];
		showPortLabels = btnShowPortLabels.getSelection();
		automaticPortLabelLayout = btnAutomaticPortLabelLayout.getSelection();
		goAhead = true;
		// The widgets must be read before this call, because the base okPressed closes the dialog
		// and disposes them.
		super.okPressed();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setToolTipText("");
		Composite container = (Composite) super.createDialogArea(parent);


		Composite formatContainer = new Composite(container, SWT.NONE);
		formatContainer.setLayout(new GridLayout(2, false));

		Label lblOutputFormat = new Label(formatContainer, SWT.NONE);
		lblOutputFormat.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOutputFormat.setText("Output format");

		comboFormat = new Combo(formatContainer, SWT.READ_ONLY);
		comboFormat.setItems(new String[] {"svg", "png", "pdf"});
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_combo.widthHint = 195;
		comboFormat.setLayoutData(gd_combo);
		// Preselecting "svg" keeps okPressed from seeing an empty selection.
		comboFormat.select(0);


		// The checkboxes go into container, not formatContainer, so each takes its own row below
		// the two-column format grid.
		btnShowPortLabels = new Button(container, SWT.CHECK);
		// Both options start checked, so pressing OK straight away returns true for each.
		btnShowPortLabels.setSelection(true);
		btnShowPortLabels.setAlignment(SWT.RIGHT);
		btnShowPortLabels.setText("Show port labels");
		btnShowPortLabels.setToolTipText("Show the port label");

		btnAutomaticPortLabelLayout = new Button(container, SWT.CHECK);
		btnAutomaticPortLabelLayout.setSelection(true);
		btnAutomaticPortLabelLayout.setAlignment(SWT.RIGHT);
		btnAutomaticPortLabelLayout.setText("Automatic port label layout");
		btnAutomaticPortLabelLayout.setToolTipText("Set automatically the port label orientation basing on the port and connection positions");

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(363, 197);
	}

	/**
	 * Callers should test this before using the getters, since a cancelled dialog leaves the
	 * format null.
	 */
	public boolean goAhead() {
		return goAhead;
	}

	public String getImageFormat() {
		return imageFormat;
	}

	public boolean getShowPortLabels() {
		return showPortLabels;
	}

	public boolean getAutomaticPortLabelLayout() {
		return automaticPortLabelLayout;
	}
}
