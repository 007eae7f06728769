package db.cursor;

/**
 * A cursor over a known number of rows of a query's result.
 */
public class RowCursor implements Cursor {

    private final Query query;
    private final int count;
    /**
     * -1 is before the first row; count is after the last.
     */
    private int position = -1;
    private boolean closed;

    public RowCursor(Query query, int count) {
        this.query = query;
        this.count = count;
    }

    @Override
    public Query getQuery() {
        return query;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Positions out of range leave the cursor before the first row or after the last.
     */
    @Override
    public boolean moveToPosition(int position) {
        // Clamped to [-1, count]: with count 3, moving to 5 stores 3 and returns false.
        this.position = Math.max(-1, Math.min(position, count));
        // Tests the argument, not the clamped field.
        return position >= 0 && position < count;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

}
