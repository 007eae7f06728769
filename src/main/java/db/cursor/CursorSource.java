package db.cursor;

import g.i0_2;
import g.y0_2;

import java.io.IOException;

/**
 * A cursor source from which cursors and queries can be opened.
 *
 */
@y0_2
public interface CursorSource {

    /**
     * Queries are created from SQL text; I/O failures surface as IOException.
     */
    @i0_2
    Query createQuery(String sql) throws IOException;

    /**
     * Open a cursor.
     *
     * @param args Arguments
     * @return The cursor that is opened.
     * @throws IOException For IO errors.
     */
    Cursor getCursor(int... args) throws IOException;

}
