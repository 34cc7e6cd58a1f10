/*
 * Mutable quotation carrier; a new one starts in estado C with no detail lines.
 */
package syronor.ident.ventas;

public class IdCotizacion {

    public int id;
    public String cliente;
    public String estado = "C";
    public String comentario;
    public Object[][] detalle = {};
}
