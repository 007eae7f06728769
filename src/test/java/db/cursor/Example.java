/*
 * Runs the SQL text in the first argument, with the remaining arguments parsed as ints and bound
 * in order, then prints the row count and each position the cursor steps through.
 */
package db.cursor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

/**
 * Opens a cursor on SQL text and int arguments in an in-memory H2 database and walks it forward.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
            CursorSource source = new JdbcCursorSource(connection);
            source.createQuery(args[0]);
            // Integer.parseInt throws NumberFormatException for any argument after the SQL that is
            // not an int.
            Cursor cursor = source.getCursor(Arrays.stream(args, 1, args.length).mapToInt(Integer::parseInt).toArray());
            System.out.println("rows: " + cursor.getCount());
            while (cursor.moveToNext()) {
                System.out.println("position " + cursor.getPosition()
                        + (cursor.isFirst() ? " first" : "") + (cursor.isLast() ? " last" : ""));
            }
            System.out.println("after last: " + cursor.isAfterLast());
            cursor.close();
        }
    }

}
