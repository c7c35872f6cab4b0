package eu.lanvolia.eclipse.standardtools.diagram.ui;

import java.util.function.Predicate;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * Finds the widgets of an open window and uses them as a user would, for the tests.
 */
public class WidgetDriver {

	/** Returns the first widget of the type below root that matches, or null. */
	public static <T extends Control> T find(Control root, Class<T> type, Predicate<T> match) {
		if (type.isInstance(root) && match.test(type.cast(root))) {
			return type.cast(root);
		}
		if (root instanceof Composite) {
			for (Control child : ((Composite) root).getChildren()) {
				T found = find(child, type, match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static Button button(Control root, String text) {
		return find(root, Button.class, button -> text.equals(button.getText()));
	}

	public static Combo combo(Control root) {
		return find(root, Combo.class, combo -> true);
	}

	/** Clicks the button with the given text: a checkbox toggles, and its listeners are told. */
	public static void click(Control root, String text) {
		Button button = button(root, text);
		if ((button.getStyle() & SWT.CHECK) != 0) {
			button.setSelection(!button.getSelection());
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	/** Chooses the item at index in the first combo below root, and its listeners are told. */
	public static void choose(Control root, int index) {
		Combo combo = combo(root);
		combo.select(index);
		combo.notifyListeners(SWT.Selection, new Event());
	}
}
