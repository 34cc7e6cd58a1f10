/*
 * Passes sales-quote operations through to the data layer: every public method builds a fresh
 * DataCotizacion from the stored database settings and returns the result of the same-named call
 * unchanged. Saving calls (quote, follow-up, invoicing) take an IdCotizacion and return Object[];
 * listing calls return ListTableModel or ResultSet and take an IdSistema or IdCotizacion. No
 * validation or transformation happens here.
 */
package syronor.logic.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.ventas.DataCotizacion;
import syronor.ident.ventas.IdCotizacion;

public class LogCotizacion {

    /**
     * Overwritten at the start of every method and read only right after, so it only ever holds
     * the instance from the latest call.
     */
    DataCotizacion obj;
    /**
     * Set once in the constructor and handed to every DataCotizacion built here, so all calls
     * share the same database settings.
     */
    DatabaseEntity params;

    public LogCotizacion(DatabaseEntity values) {
        params = values;
    }

    /**
     * Adds no check on Id, so null or incomplete input reaches DataCotizacion as is.
     */
    public Object[] GrabarCotizacion(IdCotizacion Id) {
        obj = new DataCotizacion(params);
        return obj.GrabarCotizacion(Id);
    }

    public Object[] FacturarPedidos(IdCotizacion Id) {
        obj = new DataCotizacion(params);
        return obj.FacturarPedidos(Id);
    }

    /**
     * This class never closes the ResultSet it returns; the caller receives it open as produced by
     * the data layer.
     */
    public ResultSet v_pre_orden_carga(IdSistema Id) {
        obj = new DataCotizacion(params);
        return obj.v_pre_orden_carga(Id);
    }

    /**
     * Listings keyed by IdSistema return ListTableModel, ready for table display without further
     * conversion here.
     */
    public ListTableModel V_VALIDESCOTIZA(IdSistema Id) {
        obj = new DataCotizacion(params);
        return obj.V_VALIDESCOTIZA(Id);
    }

    public ListTableModel V_TIEMPOENTREGA(IdSistema Id) {
        obj = new DataCotizacion(params);
        return obj.V_TIEMPOENTREGA(Id);
    }

    public ListTableModel V_CABCOTIZACION(IdSistema Id) {
        obj = new DataCotizacion(params);
        return obj.V_CABCOTIZACION(Id);
    }

    public Object[] GrabarSeguimiento(IdCotizacion Id) {
        obj = new DataCotizacion(params);
        return obj.GrabarSeguimiento(Id);
    }

    public ResultSet V_CABCOTIZACION_R(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.V_CABCOTIZACION_R(Id);
    }

    public ResultSet V_CABCOTIZACIONPNL_R(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.V_CABCOTIZACIONPNL_R(Id);
    }

    public ResultSet V_PREVENTAPNL(IdCotizacion Id) {
    obj =new DataCotizacion(params);
        return obj.V_PREVENTAPNL(Id);
    }

    public ListTableModel v_detcotizaprevente(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.v_detcotizaprevente(Id);
    }

    public ListTableModel v_detallecomanda(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.v_detallecomanda(Id);
    }

    public ListTableModel v_detcotizaprevente_imp(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.v_detcotizaprevente_imp(Id);
    }

    public ListTableModel v_detcotizaprevente_solicitud_credito(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.v_detcotizaprevente_solicitud_credito(Id);
    }

    public ListTableModel v_detpreventefacturacion(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.v_detpreventefacturacion(Id);
    }

    public ListTableModel V_CABPREVENTA(IdSistema Id) {
        obj =new DataCotizacion(params);
        return obj.V_CABPREVENTA(Id);
    }

    public ListTableModel V_PEDIDOSPENDIENTESFACTURACION(IdSistema Id) {
        obj =new DataCotizacion(params);
        return obj.V_PEDIDOSPENDIENTESFACTURACION(Id);
    }

    public ListTableModel v_seguimientocotizacion(IdSistema Id) {
        obj =new DataCotizacion(params);
        return obj.v_seguimientocotizacion(Id);
    }

    /**
     * Same pass-through as the rest: a new DataCotizacion per call, result returned untouched.
     */
    public ResultSet fn_despacho_almacen_definitivo(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.fn_despacho_almacen_definitivo(Id);
    }

    public ResultSet fn_despacho_almacen_definitivo_r(IdCotizacion Id) {
        obj =new DataCotizacion(params);
        return obj.fn_despacho_almacen_definitivo_r(Id);
    }
}
