/*
 * Checks the document dialog the same way: it is opened non-blocking on a new parent shell, driven
 * through WidgetDriver, and disposed with its parent after each test. The OK test reads every
 * checkbox back from the screen after its clicks and requires each getter to match, so it holds
 * whatever defaults the dialog sets. Cancel must leave goAhead false and no format.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.dialog;

import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.button;
import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.choose;
import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.click;
import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.combo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ModelToDocumentDialogTest {
	private Shell parent;
	private ModelToDocumentDialog dialog;

	@Before
	public void open() {
		parent = new Shell(Display.getDefault());
		dialog = new ModelToDocumentDialog(parent);
		dialog.setBlockOnOpen(false);
		dialog.open();
	}

	@After
	public void close() {
		parent.dispose();
	}

	/**
	 * Finds the button by its label and returns its checked state; if no button has that label,
	 * find gives null and this throws NullPointerException.
	 */
	private boolean onScreen(String text) {
		return button(dialog.getShell(), text).getSelection();
	}

	@Test
	public void okGivesTheChoicesOnScreen() {
		Shell shell = dialog.getShell();
		// The expected items are the lower-case string forms of DocumentType in declaration order,
		// PDF then HTML.
		assertArrayEquals(new String[] {"pdf", "html"}, combo(shell).getItems());
		// Index 1 is the second item, html, which the format assertion below expects.
		choose(shell, 1);
		click(shell, "Show input ports table");
		click(shell, "Show diagrams");
		// The states are read after the clicks but before OK, since pressing OK closes the dialog
		// and disposes its widgets.
		boolean leafComponents = onScreen("Show all components");
		boolean subComponents = onScreen("Show sub components table");
		boolean inputPorts = onScreen("Show input ports table");
		boolean outputPorts = onScreen("Show output ports table");
		boolean interfaceAssertions = onScreen("Show interface assertions table");
		boolean refinementAssertions = onScreen("Show refinement assertions table");
		boolean contracts = onScreen("Show contracts table");
		boolean connections = onScreen("Show connections table");
		boolean uninterpretedFunctions = onScreen("Show uninterpreted functions table");
		boolean parameters = onScreen("Show parameters table");
		boolean contractRefinements = onScreen("Show contract refinements table");
		boolean parameterAssumptions = onScreen("Show parameter assumptions table");
		boolean diagrams = onScreen("Show diagrams");
		boolean localAttributes = onScreen("Show local attributes table");
		click(shell, IDialogConstants.OK_LABEL);

		assertTrue(dialog.goAhead());
		assertEquals("html", dialog.getDocumentFormat());
		assertEquals(leafComponents, dialog.getShowLeafComponents());
		assertEquals(subComponents, dialog.getShowSubComponents());
		assertEquals(inputPorts, dialog.getShowInputPorts());
		assertEquals(outputPorts, dialog.getShowOutputPorts());
		assertEquals(interfaceAssertions, dialog.getShowInterfaceAssertions());
		assertEquals(refinementAssertions, dialog.getShowRefinementAssertions());
		assertEquals(contracts, dialog.getShowContracts());
		assertEquals(connections, dialog.getShowConnections());
		assertEquals(uninterpretedFunctions, dialog.getShowUninterpretedFunctions());
		assertEquals(parameters, dialog.getShowParameters());
		assertEquals(contractRefinements, dialog.getShowContractRefinements());
		assertEquals(parameterAssumptions, dialog.getShowParameterAssumptions());
		assertEquals(diagrams, dialog.getShowDiagrams());
		assertEquals(localAttributes, dialog.getShowLocalAttributes());
		// Each of these two was clicked once, so both false means the test expects both checkboxes
		// to start checked.
		assertFalse(inputPorts || diagrams);
	}

	@Test
	public void cancelLeavesNoChoice() {
		click(dialog.getShell(), IDialogConstants.CANCEL_LABEL);

		assertFalse(dialog.goAhead());
		// Cancel chooses no format, so the getter is expected to give null.
		assertNull(dialog.getDocumentFormat());
	}
}
