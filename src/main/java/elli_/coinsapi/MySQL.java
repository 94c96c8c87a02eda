/*
 * Opens one JDBC connection to a MySQL database and runs raw SQL text on it, each call on a new
 * Statement; update prints its errors, while query passes them to the caller.
 */
package elli_.coinsapi;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySQL {

    private Connection connection;

    public MySQL(String host, String database, String user, String password) {
        // On failure the connection stays null.
        try {
            connection = DriverManager.getConnection("jdbc:mysql://" + host + "/" + database, user, password);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(String sql) {
        try {
            connection.createStatement().executeUpdate(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public ResultSet query(String sql) throws SQLException {
        return connection.createStatement().executeQuery(sql);
    }
}
