/*
 * Runs a SQL query built by a subclass, shows the rows in a modal table, and loads the entity for
 * the chosen row by its first column. Subclasses fill query, set entityClass and adjust columns in
 * format(). Each lookup() call adds the result columns to the model again.
 */
package lookup;

import java.awt.Frame;
import java.sql.ResultSet;

import javax.persistence.EntityManager;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.hibernate.Session;

public abstract class LookupDialog extends JDialog {
  protected final StringBuilder query = new StringBuilder();
  protected final JTable table = new JTable();
  protected Class<?> entityClass;
  private final EntityManager entityManager;

  public LookupDialog(final Frame parent, final EntityManager entityManager) {
    super(parent, true);
    this.entityManager = entityManager;
    add(new JScrollPane(table));
    // Any selection disposes the dialog, which ends the blocking setVisible call in lookup().
    table.getSelectionModel().addListSelectionListener(e -> dispose());
  }

  protected abstract void format();

  public Object lookup() {
    final DefaultTableModel model = (DefaultTableModel) table.getModel();
    // doWork hands over the session's JDBC connection, so the raw query runs outside entity
    // mapping, and its column labels become the table headers.
    entityManager.unwrap(Session.class).doWork(connection -> {
      final ResultSet rs = connection.createStatement().executeQuery(query.toString());
      for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
        model.addColumn(rs.getMetaData().getColumnLabel(i));
      }
      for (int row = 0; rs.next(); row++) {
        // Grows the model by one row per result row, because the row count is not known
        // beforehand.
        model.setRowCount(row + 1);
        for (int i = 0; i < model.getColumnCount(); i++) {
          model.setValueAt(rs.getObject(i + 1), row, i);
        }
      }
    });
    format();
    pack();
    setVisible(true);
    // If the dialog closes with nothing selected, row is -1 and lookup returns null.
    final int row = table.getSelectedRow();
    // Column 0 must hold the primary key of entityClass.
    return row < 0 ? null : entityManager.find(entityClass, model.getValueAt(row, 0));
  }
}
