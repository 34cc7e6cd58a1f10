/*
 * Integration test against a local PostgreSQL database. The constructor saves a quotation in
 * estado P with two lines and keeps the returned id, and the test methods reuse it for the detail
 * listing, follow-up, invoicing and dispatch.
 */
package syronor.logic.ventas;

import database.DatabaseEntity;

import java.sql.DriverManager;

import syronor.ident.ventas.IdCotizacion;

public class LogCotizacionTest {

    LogCotizacion log;
    IdCotizacion id = new IdCotizacion();

    public LogCotizacionTest() throws Exception {
        DatabaseEntity db = new DatabaseEntity();
        db.cn = DriverManager.getConnection("jdbc:postgresql://localhost/ventas", "postgres", "postgres");
        log = new LogCotizacion(db);
        id.cliente = "Ana";
        id.estado = "P";
        id.detalle = new Object[][]{{"pan", 2, 1.5}, {"leche", 1, 3}};
        id.id = (int) log.GrabarCotizacion(id)[1];
    }

    public void testCotizar() {
        assert log.v_detcotizaprevente(id).getRowCount() == 2;
        id.cliente = null;
        // The save is expected to fail once cliente is null.
        assert !(boolean) log.GrabarCotizacion(id)[0];
    }

    public void testSeguimiento() {
        id.comentario = "llamar";
        assert (boolean) log.GrabarSeguimiento(id)[0];
    }

    public void testVender() throws Exception {
        assert (boolean) log.FacturarPedidos(id)[0];
        // The second call must fail because estado is already F.
        assert !(boolean) log.FacturarPedidos(id)[0];
        assert log.fn_despacho_almacen_definitivo(id).next();
    }
}
