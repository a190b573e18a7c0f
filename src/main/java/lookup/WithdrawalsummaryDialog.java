/*
 * Builds a lookup dialog that lists one customer's active withdrawals with an unpaid balance, one
 * row per withdrawal number. The constructor appends SQL to the inherited query buffer and sets
 * the entity class. Then format attaches renderers to the date and amount columns.
 */
package lookup;

import entity.Withdrawalsummary;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.AmountRenderer;
import renderer.DateRenderer;

public class WithdrawalsummaryDialog extends LookupDialog {
  public WithdrawalsummaryDialog(final Frame parent, final String customerCode, final String filter, final EntityManager entityManager) {
    super(parent, entityManager);

    setTitle("Transaction List");

    query.append("  SELECT withdrawal.WithdrawalNo 'System #' ");
    // The billing number is the system number with TR replaced by BS, so TR0012 shows as BS0012.
    query.append("        ,REPLACE(withdrawal.WithdrawalNo,'TR','BS') 'Billing #' ");
    query.append("        ,SalesInvoiceDate 'BS Date' ");
    query.append("        ,SUM(Amount - PaidAmount) 'Amount' ");
    query.append("    FROM withdrawalsummary ");
    query.append("    JOIN customer ");
    query.append("      ON withdrawalsummary.CustomerCode = customer.CustomerCode ");
    query.append("    JOIN withdrawal ");
    query.append("      ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo ");
    query.append("   WHERE withdrawalsummary.Status = 'A' ");
    // escape the customer code so it cannot break out of the string literal
    query.append("     AND withdrawalsummary.CustomerCode = '")
        .append(String.valueOf(customerCode).replace("\\", "\\\\").replace("'", "''"))
        .append("' ");

    // The filter is inserted as written before GROUP BY, so it must begin with a conjunction such
    // as AND and end with whitespace.
    if (filter != null) {
      query.append(filter);
    }

    query.append("GROUP BY withdrawal.WithdrawalNo ");
    // Withdrawals whose summed balance is zero or less are excluded: for example, Amount 500 and
    // PaidAmount 500 give 0, and the row is dropped.
    query.append("HAVING SUM(Amount - PaidAmount) > 0.00 ");
    query.append("ORDER BY withdrawal.WithdrawalNo asc ");

    entityClass = Withdrawalsummary.class;
  }

  @Override
  protected void format() {
    // These indices follow the SELECT order, where 2 is BS Date and 3 is Amount.
    table.getColumnModel().getColumn(2).setCellRenderer(new DateRenderer());
    table.getColumnModel().getColumn(3).setCellRenderer(new AmountRenderer());
  }
}
