/*
 * Opens the two-page report wizard non-blocking and checks that Next and Back move between its
 * pages and that a checkbox click on the second page reaches its getters.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui.wizard;

import static eu.lanvolia.eclipse.standardtools.diagram.ui.WidgetDriver.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class ReportWizardTest {

	@Test
	public void nextAndBackMoveBetweenThePages() {
		FirstWizardPage firstPage = new FirstWizardPage();
		SecondWizardPage secondPage = new SecondWizardPage();
		Wizard wizard = new Wizard() {
			@Override
			public void addPages() {
				addPage(firstPage);
				addPage(secondPage);
			}

			@Override
			public boolean performFinish() {
				return true;
			}
		};
		Shell parent = new Shell(Display.getDefault());
		try {
			WizardDialog dialog = new WizardDialog(parent, wizard);
			dialog.setBlockOnOpen(false);
			dialog.open();
			Shell shell = dialog.getShell();

			// Next goes through FirstWizardPage.getNextPage, which casts the following page to
			// SecondWizardPage and calls its onEnterPage.
			click(shell, IDialogConstants.NEXT_LABEL);
			assertSame(secondPage, dialog.getCurrentPage());
			click(shell, "Show contracts table");
			assertFalse(secondPage.getShowContracts());
			// One click leaves contracts false, so contracts is expected to start checked; defines
			// is untouched and is expected to be checked.
			assertTrue(secondPage.getShowDefines());

			click(shell, IDialogConstants.BACK_LABEL);
			assertSame(firstPage, dialog.getCurrentPage());
		} finally {
			// Disposing the parent in finally also closes the wizard's shell, even when an
			// assertion fails.
			parent.dispose();
		}
	}
}
