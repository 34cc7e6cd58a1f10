/*
 * Holds the JDBC connection that the data classes run their SQL through.
 */
package database;

import java.sql.Connection;

public class DatabaseEntity {

    public Connection cn;
}
