/*
 * Collects the user's choice of which tables to include in a generated report, using thirteen
 * check boxes laid out in a two-column grid. Every box starts selected, so the page is complete as
 * soon as it is built. The getters read the live widget state rather than a stored copy, so they
 * only work between createControl and the disposal of the widgets. Going back re-lays out the
 * shell and hands control to the previous page through its onEnterPage hook.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.wizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class SecondWizardPage extends WizardPage {
	/**
	 * Parent of every check box; registered as the page's control in createControl.
	 */
	private Composite container;
	private Button btnShowLocalAttributes;
	private Button btnShowInputPorts;
	private Button btnShowOutputPorts;
	private Button btnShowInterfaceAssertions;
	private Button btnShowRefinementAssertions;
	private Button btnShowContracts;
	private Button btnShowConnections;
	private Button btnShowUninterpretedFunctions;
	private Button btnShowParameters;
	private Button btnShowContractRefinements;
	private Button btnShowParameterAssumptions;
	private Button btnShowDefines;

	/**
	 * Created first in createControl, so it occupies the top-left cell of the grid.
	 */
	private Button btnShowSubComponents;

	/**
	 * Create the wizard page.
	 */
	public SecondWizardPage() {
		// This argument is the page name, which is separate from the title set on the next line.
		super("Model settings");
		setTitle("Model Settings");
		setDescription("Specify in detail which elements to show in the report");
	}

	/**
	 * layout(true, true) marks cached sizes as stale and lays out all descendants, so controls
	 * resize to fit this page when it is shown.
	 */
	public void onEnterPage() {
		this.getShell().layout(true, true);
	}

	/**
	 * Re-lays out the shell and calls onEnterPage on the previous page before returning it. This
	 * requires that page to be a non-null FirstWizardPage, or the cast or the call fails.
	 */
	@Override
	public IWizardPage getPreviousPage() {
		this.getShell().layout(true, true);
		FirstWizardPage previousPage = (FirstWizardPage) super.getPreviousPage();
		previousPage.onEnterPage();
		return previousPage;
	}

	/**
	 * Create contents of the wizard page.
	 * 
	 * @param parent the parent composite
	 */
	public void createControl(Composite parent) {
		container = new Composite(parent, SWT.NONE);

		// --- Layout ----
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		// Setting numColumns after setLayout still applies, because GridLayout reads the field
		// when it lays out. With two columns the boxes fill rows in creation order, so 13 boxes
		// give six full rows and a last row holding only the macro definitions box.
		layout.numColumns = 2;

		// Creation order sets grid position: sub components and connections share row one, input
		// and output ports share row two, and so on.
		btnShowSubComponents = new Button(container, SWT.CHECK);
		// All boxes default to checked, so accepting the page unchanged includes every table.
		btnShowSubComponents.setSelection(true);
		btnShowSubComponents.setAlignment(SWT.RIGHT);
		btnShowSubComponents.setText("Show sub components table");
		btnShowSubComponents.setToolTipText("Show the sub components table");

		btnShowConnections = new Button(container, SWT.CHECK);
		btnShowConnections.setSelection(true);
		btnShowConnections.setAlignment(SWT.RIGHT);
		btnShowConnections.setText("Show connections table");
		btnShowConnections.setToolTipText("Show the connections table");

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

		btnShowContractRefinements = new Button(container, SWT.CHECK);
		btnShowContractRefinements.setSelection(true);
		btnShowContractRefinements.setAlignment(SWT.RIGHT);
		btnShowContractRefinements.setText("Show contract refinements table");
		btnShowContractRefinements.setToolTipText("Show the contract refinements table");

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

		btnShowParameterAssumptions = new Button(container, SWT.CHECK);
		btnShowParameterAssumptions.setSelection(true);
		btnShowParameterAssumptions.setAlignment(SWT.RIGHT);
		btnShowParameterAssumptions.setText("Show parameter assumptions table");
		btnShowParameterAssumptions.setToolTipText("Show the parameter assumptions table");

		btnShowLocalAttributes = new Button(container, SWT.CHECK);
		btnShowLocalAttributes.setSelection(true);
		btnShowLocalAttributes.setAlignment(SWT.RIGHT);
		btnShowLocalAttributes.setText("Show local attributes table");
		btnShowLocalAttributes.setToolTipText("Show the local attributes table");

		// The field and getter say "defines", while the user sees "macro definitions"; both refer
		// to this one box.
		btnShowDefines = new Button(container, SWT.CHECK);
		btnShowDefines.setSelection(true);
		btnShowDefines.setAlignment(SWT.RIGHT);
		btnShowDefines.setText("Show macro definitions table");
		btnShowDefines.setToolTipText("Show the macro definitions table");

		setControl(container);
		// Nothing on this page needs validation, so it is marked complete right away.
		setPageComplete(true);
	}

	/**
	 * Each getter reads the box's current selection. It throws NullPointerException before
	 * createControl has run, and SWT throws an SWTException once the widget is disposed. Callers
	 * must read these values while the wizard is still open.
	 */
	public boolean getShowInputPorts() {
		return btnShowInputPorts.getSelection();
	}

	public boolean getShowOutputPorts() {
		return btnShowOutputPorts.getSelection();
	}

	public boolean getShowConnections() {
		return btnShowConnections.getSelection();
	}

	public boolean getShowContractRefinements() {
		return btnShowContractRefinements.getSelection();
	}

	public boolean getShowContracts() {
		return btnShowContracts.getSelection();
	}

	/**
	 * Reports the box labelled "Show macro definitions table".
	 */
	public boolean getShowDefines() {
		return btnShowDefines.getSelection();
	}

	public boolean getShowInterfaceAssertions() {
		return btnShowInterfaceAssertions.getSelection();
	}

	public boolean getShowLocalAttributes() {
		return btnShowLocalAttributes.getSelection();
	}

	public boolean getShowParameterAssumptions() {
		return btnShowParameterAssumptions.getSelection();
	}

	public boolean getShowParameters() {
		return btnShowParameters.getSelection();
	}

	public boolean getShowRefinementAssertions() {
		return btnShowRefinementAssertions.getSelection();
	}

	public boolean getShowUninterpretedFunctions() {
		return btnShowUninterpretedFunctions.getSelection();
	}

	/**
	 * Reports the box created first in createControl, shown at the top left of the grid.
	 */
	public boolean getShowSubComponents() {
		return btnShowSubComponents.getSelection();
	}
}
