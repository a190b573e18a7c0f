/*
 * Renders date cells as two-digit month and day and a four-digit year, separated by slashes.
 */
package renderer;

import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class DateRenderer extends DefaultTableCellRenderer {
  @Override
  protected void setValue(final Object value) {
    setText(new SimpleDateFormat("MM/dd/yyyy").format(value));
  }
}
