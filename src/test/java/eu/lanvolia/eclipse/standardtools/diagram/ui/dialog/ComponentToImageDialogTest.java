/*
 * Drives the image dialog through WidgetDriver: each test opens it non-blocking on a new parent
 * shell, works its widgets as a user would, and checks the getters after OK or Cancel.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.dialog;

import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.choose;
import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.click;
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

public class ComponentToImageDialogTest {
	private Shell parent;
	private ComponentToImageDialog dialog;

	@Before
	public void open() {
		parent = new Shell(Display.getDefault());
		dialog = new ComponentToImageDialog(parent);
		// Without this, open would block until the dialog closed and the test could never reach
		// its widgets.
		dialog.setBlockOnOpen(false);
		dialog.open();
	}

	@After
	public void close() {
		// Disposing the parent also disposes the dialog's shell, its child.
		parent.dispose();
	}

	@Test
	public void okGivesTheChoicesOnScreen() {
		choose(dialog.getShell(), 1);
		click(dialog.getShell(), "Show port labels");
		click(dialog.getShell(), IDialogConstants.OK_LABEL);

		assertTrue(dialog.goAhead());
		assertEquals("png", dialog.getImageFormat());
		// One click gives false, so the test expects this checkbox to start checked.
		assertFalse(dialog.getShowPortLabels());
		assertTrue(dialog.getAutomaticPortLabelLayout());
	}

	@Test
	public void cancelLeavesNoChoice() {
		click(dialog.getShell(), IDialogConstants.CANCEL_LABEL);

		assertFalse(dialog.goAhead());
		assertNull(dialog.getImageFormat());
	}
}
