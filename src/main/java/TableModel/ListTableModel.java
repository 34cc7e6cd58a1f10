/*
 * Empty table model type that the data layer's listing queries fill.
 */
package TableModel;

public class ListTableModel extends javax.swing.table.DefaultTableModel {
}
