/*
 * Shows a resizable dialog where the user picks a document format and which sections to include in
 * a generated model document. createDialogArea builds a two-column grid holding a format combo and
 * fourteen checkboxes, all initially checked. okPressed copies the combo text and each checkbox
 * state into plain fields and sets goAhead before closing. The getters then report those confirmed
 * choices. If the dialog is cancelled, each field keeps its declared default.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.dialog;

import eu.lanvolia.eclipse.standardtools.diagram.DocumentGenerator;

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

/**
 * Each checkbox field pairs with a boolean of the same stem, and okPressed links them one to one.
 * A new option needs a button, a field, a line in okPressed and a getter.
 */
public class ModelToDocumentDialog extends Dialog {
	private Combo comboFormat;
	private Button btnShowLeafComponents;
	private Button btnShowInputPorts;
	private Button btnShowOutputPorts;
	private Button btnShowInterfaceAssertions;
	private Button btnShowRefinementAssertions;
	private Button btnShowConnections;
	private Button btnShowContracts;
	private Button btnShowContractRefinements;
	private Button btnShowParameters;
	private Button btnShowSubComponents;
	private Button btnShowUninterpretedFunctions;
	private Button btnShowParameterAssumptions;
	private Button btnShowDiagrams;
	private Button btnShowLocalAttributes;
	/**
	 * documentFormat stays null and showLeafComponents stays false until OK is pressed. okPressed
	 * never writes showPortLabels or automaticPortLabelLayout, so their getters return false.
	 */
	private String documentFormat;
	private boolean showPortLabels;
	private boolean automaticPortLabelLayout;
	private boolean showLeafComponents;
	private boolean goAhead = false;
	/**
	 * These flags start true, so after a cancel their getters report true even though the user
	 * confirmed nothing. goAhead is the only way to tell a confirmed choice from a default.
	 */
	private boolean showInputPorts = true;  
	private boolean showOutputPorts = true; 
	private boolean showSubComponents = true; 
	private boolean showParameters = true;  
	private boolean showUninterpretedFunctions = true; 
	private boolean showConnections = true; 
	private boolean showInterfaceAssertions = true; 
	private boolean showRefinementAssertions = true; 
	private boolean showContracts = true;   
	private boolean showContractRefinements = true; 
	private boolean showParameterAssumptions = true; 
	private boolean showDiagrams = true; 
	private boolean showLocalAttributes = true;

	public ModelToDocumentDialog(Shell parentShell) {
		super(parentShell);
		// RESIZE is added here, unlike a title-only style, so the user can enlarge the dialog
		// beyond the initial size when the grid of options does not fit.
		setShellStyle(SWT.RESIZE | SWT.TITLE);
	}

	@Override
	protected void okPressed() {
		// Stores the visible item text, not an enum value. The combo is read-only and preselected,
		// so the index points at a real item.
		documentFormat = comboFormat.getItems()[comboFormat.getSelectionIndex()];
		showLeafComponents = btnShowLeafComponents.getSelection();
		showInputPorts = btnShowInputPorts.getSelection();
		showOutputPorts = btnShowOutputPorts.getSelection();
		showInterfaceAssertions = btnShowInterfaceAssertions.getSelection();
		showRefinementAssertions = btnShowRefinementAssertions.getSelection(); 
		showConnections = btnShowConnections.getSelection();
		showContracts = btnShowContracts.getSelection(); 
		showContractRefinements = btnShowContractRefinements.getSelection();
		showSubComponents = btnShowSubComponents.getSelection();
		showUninterpretedFunctions = btnShowUninterpretedFunctions.getSelection();
		showParameters = btnShowParameters.getSelection();
		showParameterAssumptions = btnShowParameterAssumptions.getSelection();			
		showDiagrams = btnShowDiagrams.getSelection();
		showLocalAttributes = btnShowLocalAttributes.getSelection();

		// Every widget must be read before super.okPressed(), which closes the dialog and disposes
		// its widgets.
		goAhead = true;
		super.okPressed();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setToolTipText("");
		Composite container = (Composite) super.createDialogArea(parent);

		// The cast relies on JFace's base dialog area using a GridLayout. Widening it to two equal
		// columns makes the controls below fill it left to right, two per row.
		GridLayout gridLayout = (GridLayout) container.getLayout();
		gridLayout.numColumns = 2;
		gridLayout.makeColumnsEqualWidth = true;

		// The label and combo take the first row of the two-column grid.
		Label lblOutputFormat = new Label(container, SWT.NONE);
		lblOutputFormat.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		lblOutputFormat.setText("Document format");

		comboFormat = new Combo(container, SWT.READ_ONLY);
		// The items come from DocumentGenerator.DocumentType, so that type sets which formats can
		// be chosen. select(0) then makes its first value the default.
		comboFormat.setItems(DocumentGenerator.DocumentType.getValuesAsStringArray());
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_combo.widthHint = 195;
		comboFormat.setLayoutData(gd_combo);
		comboFormat.select(0);

		// Creation order sets grid position: the checkboxes land in pairs (leaf/sub, input/output,
		// interface/refinement assertions, contracts/connections, functions/parameters, contract
		// refinements/parameter assumptions, diagrams/local attributes). Inserting one shifts
		// every later box.
		btnShowLeafComponents = new Button(container, SWT.CHECK);
		btnShowLeafComponents.setSelection(true);
		btnShowLeafComponents.setAlignment(SWT.RIGHT);
		// This box's state is stored as showLeafComponents, despite the wider wording of its
		// label.
		btnShowLeafComponents.setText("Show all components");
		btnShowLeafComponents.setToolTipText("Show all the components of the model");

		btnShowSubComponents = new Button(container, SWT.CHECK);
		btnShowSubComponents.setSelection(true);
		btnShowSubComponents.setAlignment(SWT.RIGHT);
		btnShowSubComponents.setText("Show sub components table");
		btnShowSubComponents.setToolTipText("Show the sub components table");

		btnShowInputPorts = new Button(container, SWT.CHECK);
		btnShowInputPorts.setSelection(true);
		btnShowInputPorts.setAlignment(SWT.RIGHT);
		btnShowInputPorts.setText("Show input ports table");
		btnShowInputPorts.setToolTipText("Show the input ports table");

		btnShowOutputPorts = new Button(container, SWT.CHECK);
		btnShowOutputPorts.setSelection(true);
		btnShowOutputPorts.setAlignment(SWT.RIGHT);
		btnShowOutputPorts.setText("Show output ports table");
		btnShowOutputPorts.setToolTipText("Show the output ports table");

		btnShowInterfaceAssertions = new Button(container, SWT.CHECK);
		btnShowInterfaceAssertions.setSelection(true);
		btnShowInterfaceAssertions.setAlignment(SWT.RIGHT);
		btnShowInterfaceAssertions.setText("Show interface assertions table");
		btnShowInterfaceAssertions.setToolTipText("Show the interface assertions table");

		btnShowRefinementAssertions = new Button(container, SWT.CHECK);
		btnShowRefinementAssertions.setSelection(true);
		btnShowRefinementAssertions.setAlignment(SWT.RIGHT);
		btnShowRefinementAssertions.setText("Show refinement assertions table");
		btnShowRefinementAssertions.setToolTipText("Show the refinement assertions table");

		btnShowContracts = new Button(container, SWT.CHECK);
		btnShowContracts.setSelection(true);
		btnShowContracts.setAlignment(SWT.RIGHT);
		btnShowContracts.setText("Show contracts table");
		btnShowContracts.setToolTipText("Show the contracts table");

		btnShowConnections = new Button(container, SWT.CHECK);
		btnShowConnections.setSelection(true);
		btnShowConnections.setAlignment(SWT.RIGHT);
		btnShowConnections.setText("Show connections table");
		btnShowConnections.setToolTipText("Show the connections table");

		btnShowUninterpretedFunctions = new Button(container, SWT.CHECK);
		btnShowUninterpretedFunctions.setSelection(true);
		btnShowUninterpretedFunctions.setAlignment(SWT.RIGHT);
		btnShowUninterpretedFunctions.setText("Show uninterpreted functions table");
		btnShowUninterpretedFunctions.setToolTipText("Show the uninterpreted functions table");
		
		btnShowParameters = new Button(container, SWT.CHECK);
		btnShowParameters.setSelection(true);
		btnShowParameters.setAlignment(SWT.RIGHT);
		btnShowParameters.setText("Show parameters table");
		btnShowParameters.setToolTipText("Show the parameters table");
		
		btnShowContractRefinements = new Button(container, SWT.CHECK);
		btnShowContractRefinements.setSelection(true);
		btnShowContractRefinements.setAlignment(SWT.RIGHT);
		btnShowContractRefinements.setText("Show contract refinements table");
		btnShowContractRefinements.setToolTipText("Show the contract refinements table");
				
		btnShowParameterAssumptions = new Button(container, SWT.CHECK);
		btnShowParameterAssumptions.setSelection(true);
		btnShowParameterAssumptions.setAlignment(SWT.RIGHT);
		btnShowParameterAssumptions.setText("Show parameter assumptions table");
		btnShowParameterAssumptions.setToolTipText("Show the parameter assumptions table");
		
		btnShowDiagrams = new Button(container, SWT.CHECK);
		btnShowDiagrams.setSelection(true);
		btnShowDiagrams.setAlignment(SWT.RIGHT);
		btnShowDiagrams.setText("Show diagrams");
		btnShowDiagrams.setToolTipText("Show diagrams in the document");
		
		btnShowLocalAttributes = new Button(container, SWT.CHECK);
		btnShowLocalAttributes.setSelection(true);
		btnShowLocalAttributes.setAlignment(SWT.RIGHT);
		btnShowLocalAttributes.setText("Show local attributes table");
		btnShowLocalAttributes.setToolTipText("Show the local attributes table");
		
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
		// Sized to hold the format row and seven checkbox rows; the user can still resize the
		// dialog.
		return new Point(570, 350);
	}

	/**
	 * True only after OK. Check it first, since the other getters return their defaults after a
	 * cancel.
	 */
	public boolean goAhead() {
		return goAhead;
	}

	public String getDocumentFormat() {
		return documentFormat;
	}

	public boolean getShowPortLabels() {
		return showPortLabels;
	}

	public boolean getAutomaticPortLabelLayout() {
		return automaticPortLabelLayout;
	}

	public boolean getShowLeafComponents() {
		return showLeafComponents;
	}

	/**
	 * Like the other section getters, this returns the checkbox state saved by okPressed, or true
	 * if OK was never pressed.
	 */
	public boolean getShowInputPorts() {
		return showInputPorts;
	}

	public boolean getShowOutputPorts() {
		return showOutputPorts;
	}

	public boolean getShowConnections() {
		return showConnections;
	}

	public boolean getShowContracts() {
		return showContracts;
	}
	
	public boolean getShowInterfaceAssertions() {
		return showInterfaceAssertions;
	}

	public boolean getShowRefinementAssertions() {
		return showRefinementAssertions;
	}
	
	public boolean getShowParameters() {
		return showParameters;
	}
	
	public boolean getShowUninterpretedFunctions() {
		return showUninterpretedFunctions;
	}
	
	public boolean getShowSubComponents() {
		return showSubComponents;
	}
	
	public boolean getShowParameterAssumptions() {
		return showParameterAssumptions;
	}
	
	public boolean getShowContractRefinements() {
		return showContractRefinements;
	}
	
	public boolean getShowDiagrams() {
		return showDiagrams;
	}
	
	public boolean getShowLocalAttributes() {
		return showLocalAttributes;
	}
}
