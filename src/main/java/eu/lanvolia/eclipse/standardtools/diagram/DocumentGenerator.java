package eu.lanvolia.eclipse.standardtools.diagram;

import java.util.Arrays;
import java.util.Locale;

/**
 * Writes a model into a document; holds the document formats offered by the ModelToDocumentDialog.
 */
public class DocumentGenerator {

	/**
	 * The document formats, whose string forms are the lower-case format names.
	 */
	public enum DocumentType {
		PDF, HTML;

		@Override
		public String toString() {
			return name().toLowerCase(Locale.ROOT);
		}

		/**
		 * Returns the string forms of the formats, in declaration order.
		 */
		public static String[] getValuesAsStringArray() {
			return Arrays.stream(values()).map(DocumentType::toString).toArray(String[]::new);
		}
	}
}
