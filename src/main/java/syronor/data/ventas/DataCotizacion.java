/*
 * Runs the quotation SQL over the shared connection. consulta executes parameterised queries,
 * lista copies their results into a table model, and graba runs inserts or updates and reports
 * {success, id or message} instead of throwing. The public methods wrap fixed statements and move
 * a quotation's estado from P to F to D, each update guarded by the previous letter. Many public
 * methods just delegate to one shared query.
 */
package syronor.data.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import sistema.IdSistema;

import syronor.ident.ventas.IdCotizacion;

/**
 * estado C cotizacion, P preventa, F facturada, D despachada.
 */
public class DataCotizacion {

    /**
     * Holds the connection; cn must be open before any method here runs SQL.
     */
    DatabaseEntity params;

    public DataCotizacion(DatabaseEntity values) {
        params = values;
    }

    /**
     * Binds values to placeholders 1..n in order, so their number must match the ? count. SQL
     * errors surface as an unchecked RuntimeException.
     */
    ResultSet consulta(String sql, Object... values) {
        try {
            PreparedStatement ps = params.cn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    ListTableModel lista(String sql, Object... values) {
        ListTableModel modelo = new ListTableModel();
        try (ResultSet rs = consulta(sql, values)) {
            // Column headers come from column labels, so SQL aliases become the model's column
            // names.
            int n = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= n; i++) {
                modelo.addColumn(rs.getMetaData().getColumnLabel(i));
            }
            // Each row is copied in column order; an empty result gives a model with columns but
            // no rows.
            while (rs.next()) {
                Object[] fila = new Object[n];
                for (int i = 0; i < n; i++) {
                    fila[i] = rs.getObject(i + 1);
                }
                modelo.addRow(fila);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        return modelo;
    }

    Object[] graba(String sql, Object... values) {
        // Appends PostgreSQL's returning clause, so every statement passed here must target a
        // table with an id column.
        try (ResultSet rs = consulta(sql + " returning id", values)) {
            // An update whose where clause matches nothing returns no row, which gives {false,
            // "sin filas"}.
            return rs.next() ? new Object[]{true, rs.getInt(1)} : new Object[]{false, "sin filas"};
        } catch (RuntimeException | SQLException e) {
            return new Object[]{false, e.getMessage()};
        }
    }

    /**
     * Example: header id 7 with two lines inserts (7, values of line) twice. After a failed
     * insert, r stays the failure and later lines are skipped. The result is the header's only
     * when detalle is empty; otherwise it is the last line's.
     */
    public Object[] GrabarCotizacion(IdCotizacion Id) {
        Object[] r = graba("insert into cotizacion (cliente, estado) values (?, ?)", Id.cliente, Id.estado);
        for (Object[] linea : Id.detalle) {
            r = (boolean) r[0] ? graba("insert into detcotizacion values (?, ?, ?, ?)", r[1], linea[0], linea[1], linea[2]) : r;
        }
        return r;
    }

    public Object[] FacturarPedidos(IdCotizacion Id) {
        // Only a quotation in estado P moves to F; a second call finds no P row and returns false.
        return graba("update cotizacion set estado = 'F' where estado = 'P' and id = ?", Id.id);
    }

    public Object[] GrabarSeguimiento(IdCotizacion Id) {
        return graba("insert into seguimiento values (?, ?)", Id.id, Id.comentario);
    }

    /**
     * The IdSistema argument is not used by the listing methods.
     */
    public ListTableModel V_VALIDESCOTIZA(IdSistema Id) {
        return lista("select * from v_validescotiza");
    }

    public ListTableModel V_TIEMPOENTREGA(IdSistema Id) {
        return lista("select * from v_tiempoentrega");
    }

    public ListTableModel V_CABCOTIZACION(IdSistema Id) {
        return lista("select * from cotizacion");
    }

    public ListTableModel V_CABPREVENTA(IdSistema Id) {
        return lista("select * from cotizacion where estado <> 'C'");
    }

    public ListTableModel V_PEDIDOSPENDIENTESFACTURACION(IdSistema Id) {
        return lista("select * from cotizacion where estado = 'P'");
    }

    public ListTableModel v_seguimientocotizacion(IdSistema Id) {
        return lista("select * from seguimiento");
    }

    public ResultSet V_CABCOTIZACION_R(IdCotizacion Id) {
        return consulta("select * from cotizacion where id = ?", Id.id);
    }

    public ResultSet V_CABCOTIZACIONPNL_R(IdCotizacion Id) {
        return V_CABCOTIZACION_R(Id);
    }

    public ResultSet V_PREVENTAPNL(IdCotizacion Id) {
        return V_CABCOTIZACION_R(Id);
    }

    public ListTableModel v_detcotizaprevente(IdCotizacion Id) {
        return lista("select * from v_detcotizaprevente where id = ?", Id.id);
    }

    /**
     * Alias of v_detcotizaprevente, so changing that query changes all four aliases.
     */
    public ListTableModel v_detallecomanda(IdCotizacion Id) {
        return v_detcotizaprevente(Id);
    }

    public ListTableModel v_detcotizaprevente_imp(IdCotizacion Id) {
        return v_detcotizaprevente(Id);
    }

    public ListTableModel v_detcotizaprevente_solicitud_credito(IdCotizacion Id) {
        return v_detcotizaprevente(Id);
    }

    public ListTableModel v_detpreventefacturacion(IdCotizacion Id) {
        return v_detcotizaprevente(Id);
    }

    public ResultSet v_pre_orden_carga(IdSistema Id) {
        return consulta("select * from v_detcotizaprevente where estado = 'F'");
    }

    public ResultSet fn_despacho_almacen_definitivo(IdCotizacion Id) {
        // The update's result is ignored. If the quotation was not in F, nothing changes and the
        // query returns only rows already in D.
        graba("update cotizacion set estado = 'D' where estado = 'F' and id = ?", Id.id);
        return fn_despacho_almacen_definitivo_r(Id);
    }

    public ResultSet fn_despacho_almacen_definitivo_r(IdCotizacion Id) {
        return consulta("select * from v_detcotizaprevente where estado = 'D' and id = ?", Id.id);
    }
}
