/*
 * Checks JdbcCursorSource and its cursors against an unnamed in-memory H2 database, opened fresh
 * before each test and closed after it. The SYSTEM_RANGE queries let the bound int arguments
 * decide how many rows come back.
 */
package db.cursor;

import static org.junit.Assert.*;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CursorTest {

    private Connection connection;
    private CursorSource source;

    @Before
    public void open() throws Exception {
        connection = DriverManager.getConnection("jdbc:h2:mem:");
        source = new JdbcCursorSource(connection);
    }

    @After
    public void close() throws Exception {
        connection.close();
    }

    /**
     * The query is created first because getCursor binds its arguments to the query the source
     * created last.
     */
    private Cursor range(int from, int to) throws IOException {
        source.createQuery("SELECT X FROM SYSTEM_RANGE(?, ?)");
        return source.getCursor(from, to);
    }

    @Test
    public void argumentsSelectRowsInOrder() throws IOException {
        Query query = source.createQuery("SELECT X FROM SYSTEM_RANGE(?, ?)");
        Cursor cursor = source.getCursor(4, 6);
        // SYSTEM_RANGE(4, 6) yields the rows 4, 5 and 6, so the count is 3.
        assertEquals(3, cursor.getCount());
        assertSame(query, cursor.getQuery());
    }

    @Test(expected = IOException.class)
    public void badSqlThrowsIOException() throws IOException {
        // The SQL fails in prepareStatement, and createQuery wraps that SQLException in an
        // IOException.
        source.createQuery("SELECT FROM NOWHERE");
    }

    @Test
    public void walksThreeRowsAndCloses() throws IOException {
        Cursor cursor = range(1, 3);
        assertTrue(cursor.isBeforeFirst());
        assertTrue(cursor.moveToFirst());
        assertTrue(cursor.isFirst());
        assertFalse(cursor.moveToPrevious());
        assertTrue(cursor.isBeforeFirst());
        assertTrue(cursor.moveToLast());
        assertTrue(cursor.isLast());
        assertFalse(cursor.moveToNext());
        assertTrue(cursor.isAfterLast());
        cursor.close();
        assertTrue(cursor.isClosed());
    }

    @Test
    public void emptyCursorHasNoFirstOrLastRow() throws IOException {
        // A lower bound above the upper one gives an empty range, so the count is 0.
        Cursor cursor = range(3, 1);
        assertFalse(cursor.moveToFirst());
        assertFalse(cursor.moveToLast());
        assertFalse(cursor.isFirst());
        assertFalse(cursor.isLast());
        assertTrue(cursor.isBeforeFirst());
        assertTrue(cursor.isAfterLast());
    }

}
