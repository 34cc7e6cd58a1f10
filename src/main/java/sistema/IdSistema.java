/*
 * Empty argument type passed to the listing queries, which take no filters.
 */
package sistema;

public class IdSistema {
}
