package eu.lanvolia.eclipse.standardtools.diagram.ui.wizard;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * First page of the report wizard, before the SecondWizardPage; it asks nothing and is complete.
 */
public class FirstWizardPage extends WizardPage {

	/**
	 * Create the wizard page.
	 */
	public FirstWizardPage() {
		// This is the page name; the title below is what the user sees.
		super("Report settings");
		setTitle("Report Settings");
		setDescription("Generate a report of the model");
	}

	/**
	 * Relayouts the whole shell, with all descendants and caches flushed, so content sized for
	 * another page fits this one.
	 */
	public void onEnterPage() {
		this.getShell().layout(true, true);
	}

	@Override
	public IWizardPage getNextPage() {
		this.getShell().layout(true, true);
		// The next page must be a SecondWizardPage, or this cast throws ClassCastException; if
		// there is no next page, the onEnterPage call throws NullPointerException. JFace also
		// calls this method when it refreshes button state, so the relayout below runs then too.
		SecondWizardPage nextPage = (SecondWizardPage) super.getNextPage();
		nextPage.onEnterPage();
		return nextPage;
	}

	/**
	 * Create contents of the wizard page.
	 * 
	 * @param parent the parent composite
	 */
	public void createControl(Composite parent) {
		setControl(new Composite(parent, SWT.NONE));
	}
}
