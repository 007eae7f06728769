package db.cursor;

import java.sql.PreparedStatement;

/**
 * A query created from SQL text, holding the statement prepared from it.
 */
public class Query {

    /**
     * Shared by every cursor opened on this query and rebound on each opening.
     */
    private final PreparedStatement statement;

    public Query(PreparedStatement statement) {
        this.statement = statement;
    }

    public PreparedStatement getStatement() {
        return statement;
    }

}
