/*
 * Opens one of three windows on a fresh shell, chosen by a command-line argument: the image
 * dialog, the document dialog or the two-page report wizard. It then prints the user's choices as
 * name=value lines. The dialog branches read every getter after open returns, so they print
 * whatever the dialog holds after OK or Cancel. The wizard branch prints only from performFinish,
 * so its choices appear only when the user presses Finish, followed by finished or cancelled.
 */
package eu.lanvolia.eclipse.standardtools.diagram.ui;

import eu.lanvolia.eclipse.standardtools.diagram.ui.dialog.ComponentToImageDialog;
import eu.lanvolia.eclipse.standardtools.diagram.ui.dialog.ModelToDocumentDialog;
import eu.lanvolia.eclipse.standardtools.diagram.ui.wizard.FirstWizardPage;
import eu.lanvolia.eclipse.standardtools.diagram.ui.wizard.SecondWizardPage;

import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Plays the caller's part: opens the dialog or the wizard named by its argument (image, document
 * or wizard) and prints the choices, one name=value a line.
 */
public class Example {

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		// args[0] is read without a length check, so running with no argument throws
		// ArrayIndexOutOfBoundsException before any window opens; an unknown word falls through to
		// the usage line.
		switch (args[0]) {
		case "image":
			ComponentToImageDialog image = new ComponentToImageDialog(shell);
			// Window.open blocks by default until the dialog closes, so the getters below run
			// after the user has pressed OK or Cancel.
			image.open();
			System.out.println("goAhead=" + image.goAhead());
			System.out.println("imageFormat=" + image.getImageFormat());
			System.out.println("showPortLabels=" + image.getShowPortLabels());
			System.out.println("automaticPortLabelLayout=" + image.getAutomaticPortLabelLayout());
			break;
		case "document":
			ModelToDocumentDialog document = new ModelToDocumentDialog(shell);
			document.open();
			System.out.println("goAhead=" + document.goAhead());
			System.out.println("documentFormat=" + document.getDocumentFormat());
			System.out.println("showPortLabels=" + document.getShowPortLabels());
			System.out.println("automaticPortLabelLayout=" + document.getAutomaticPortLabelLayout());
			System.out.println("showLeafComponents=" + document.getShowLeafComponents());
			System.out.println("showSubComponents=" + document.getShowSubComponents());
			System.out.println("showInputPorts=" + document.getShowInputPorts());
			System.out.println("showOutputPorts=" + document.getShowOutputPorts());
			System.out.println("showInterfaceAssertions=" + document.getShowInterfaceAssertions());
			System.out.println("showRefinementAssertions=" + document.getShowRefinementAssertions());
			System.out.println("showContracts=" + document.getShowContracts());
			System.out.println("showConnections=" + document.getShowConnections());
			System.out.println("showUninterpretedFunctions=" + document.getShowUninterpretedFunctions());
			System.out.println("showParameters=" + document.getShowParameters());
			System.out.println("showContractRefinements=" + document.getShowContractRefinements());
			System.out.println("showParameterAssumptions=" + document.getShowParameterAssumptions());
			System.out.println("showDiagrams=" + document.getShowDiagrams());
			System.out.println("showLocalAttributes=" + document.getShowLocalAttributes());
			break;
		case "wizard":
			// Both pages are created before the wizard so that performFinish can read the second
			// page's choices through the captured local.
			FirstWizardPage firstPage = new FirstWizardPage();
			SecondWizardPage secondPage = new SecondWizardPage();
			Wizard wizard = new Wizard() {
				@Override
				public void addPages() {
					// Order matters: the first added page is shown first, and
					// FirstWizardPage.getNextPage casts the page after it to SecondWizardPage.
					addPage(firstPage);
					addPage(secondPage);
				}

				@Override
				public boolean performFinish() {
					System.out.println("showSubComponents=" + secondPage.getShowSubComponents());
					System.out.println("showConnections=" + secondPage.getShowConnections());
					System.out.println("showInputPorts=" + secondPage.getShowInputPorts());
					System.out.println("showOutputPorts=" + secondPage.getShowOutputPorts());
					System.out.println("showInterfaceAssertions=" + secondPage.getShowInterfaceAssertions());
					System.out.println("showRefinementAssertions=" + secondPage.getShowRefinementAssertions());
					System.out.println("showContracts=" + secondPage.getShowContracts());
					System.out.println("showContractRefinements=" + secondPage.getShowContractRefinements());
					System.out.println("showUninterpretedFunctions=" + secondPage.getShowUninterpretedFunctions());
					System.out.println("showParameters=" + secondPage.getShowParameters());
					System.out.println("showParameterAssumptions=" + secondPage.getShowParameterAssumptions());
					System.out.println("showLocalAttributes=" + secondPage.getShowLocalAttributes());
					System.out.println("showDefines=" + secondPage.getShowDefines());
					return true;
				}
			};
			// Open blocks until the wizard closes and gives Window.OK when Finish was pressed and
			// performFinish returned true; any other result prints cancelled.
			boolean finished = new WizardDialog(shell, wizard).open() == Window.OK;
			System.out.println(finished ? "finished" : "cancelled");
			break;
		default:
			System.out.println("Usage: Example image|document|wizard");
		}
		// Disposing the display also disposes the shell and any window still open on it.
		display.dispose();
	}
}
