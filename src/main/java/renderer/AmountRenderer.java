/*
 * Right-aligns cells and formats numbers with grouping and two decimals, so 1234.5 shows as
 * 1,234.50.
 */
package renderer;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class AmountRenderer extends DefaultTableCellRenderer {
  public AmountRenderer() {
    setHorizontalAlignment(RIGHT);
  }

  @Override
  protected void setValue(final Object value) {
    setText(new DecimalFormat("#,##0.00").format(value));
  }
}
