package db.cursor;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A cursor source that prepares queries and opens cursors on a JDBC connection.
 */
public class JdbcCursorSource implements CursorSource {

    private final Connection connection;
    /**
     * The query created last; getCursor always opens on it, so createQuery must be called first.
     */
    private Query query;

    public JdbcCursorSource(Connection connection) {
        this.connection = connection;
    }

    @Override
    public Query createQuery(String sql) throws IOException {
        try {
            query = new Query(connection.prepareStatement(sql));
            return query;
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    /**
     * Opens a cursor on the query created last, the arguments bound in order as its parameters.
     */
    @Override
    public Cursor getCursor(int... args) throws IOException {
        try {
            PreparedStatement statement = query.getStatement();
            for (int i = 0; i < args.length; i++) {
                // JDBC parameter indexes start at 1.
                statement.setInt(i + 1, args[i]);
            }
            // Only the row count is kept: the result set is closed before returning, and each call
            // runs the statement again.
            int count = 0;
            try (ResultSet rows = statement.executeQuery()) {
                while (rows.next()) {
                    count++;
                }
            }
            return new RowCursor(query, count);
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

}
