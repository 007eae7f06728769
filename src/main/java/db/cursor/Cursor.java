package db.cursor;

import java.io.Closeable;

/**
 * A cursor provides random access to the rows of a result set.
 *
 */
public interface Cursor extends Closeable {

    Query getQuery();

    /**
     * Closes this cursor and releases its resources.
     * The cursor will be unusable from this point forward.
     */
    @Override
    void close();

    /**
     * Returns the total number of rows in the cursor.
     *
     * @return the number of rows in the cursor.
     */
    int getCount();

    /**
     * Moves the cursor to the given position.
     *
     * @param position the position to move the cursor to, where zero is the position
     *                 of the first row and {@link #getCount()} - 1 the position of the last row.
     * @return true if the cursor successfully moved to the given position.
     */
    boolean moveToPosition(int position);

    /**
     * Move the cursor to the next row.
     *
     * @return Whether the move succeeded.
     */
    default boolean moveToNext() {
        // Relies on moveToPosition to reject a position past the last row; from the last row this
        // asks for getCount(), which is out of range.
        return moveToPosition(getPosition() + 1);
    }

    /**
     * Move the cursor to the first row.
     *
     * @return Whether the move succeeded.
     */
    default boolean moveToFirst() {
        return moveToPosition(0);
    }

    /**
     * Move the cursor to the last row.
     *
     * @return Whether the move succeeded.
     */
    default boolean moveToLast() {
        // On an empty cursor this asks for position -1, so moving to the last row then depends on
        // moveToPosition refusing -1.
        return moveToPosition(getCount() - 1);
    }

    /**
     * Move the cursor to the previous row.
     *
     * @return Whether the move succeeded.
     */
    default boolean moveToPrevious() {
        // From the first row this asks for position -1, the slot before the first row.
        return moveToPosition(getPosition() - 1);
    }

    /**
     * Returns the current position of the cursor in the row set.
     *
     * @return The current position
     */
    int getPosition();

    /**
     * Whether the cursor is pointing to the first row.
     *
     * @return Whether the cursor is pointing to the first row.
     */
    default boolean isFirst() {
        // The count check keeps an empty cursor at position 0 from reporting that it is on a first
        // row.
        return getPosition() == 0 && getCount() != 0;
    }

    /**
     * Whether the cursor is pointing to the last row.
     *
     * @return Whether the cursor is pointing to the last row.
     */
    default boolean isLast() {
        int cnt = getCount();
        // Without the count check an empty cursor at position -1 would match cnt - 1 and report
        // being on the last row.
        return getPosition() == (cnt - 1) && cnt != 0;
    }

    /**
     * Whether the cursor is pointing to the position before the first row.
     *
     * @return Whether the cursor is pointing to the position before the first row.
     */
    default boolean isBeforeFirst() {
        // An empty cursor counts as both before the first row and after the last, whatever its
        // position.
        if (getCount() == 0) {
            return true;
        }
        return getPosition() == -1;
    }

    /**
     * Whether the cursor is pointing to the position after the last row.
     *
     * @return Whether the cursor is pointing to the position after the last row.
     */
    default boolean isAfterLast() {
        if (getCount() == 0) {
            return true;
        }
        // After the last row means position equal to the count, one past the last valid index.
        return getPosition() == getCount();
    }

    /**
     * Returns whether the cursor is closed.
     *
     * @return True if the cursor is closed.
     */
    boolean isClosed();

}
