/*
 * Wraps a QueryDefinition so that equality, hash and string form all come from the wrapped query;
 * two wrappers are equal exactly when their queries are equal.
 */
package unnamed;

public final class QueryWrapper extends QueryBase {
    public final QueryDefinition query;

    public QueryWrapper(QueryDefinition queryDefinition) {
        this.query = queryDefinition;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QueryWrapper) && this.query.equals(((QueryWrapper) obj).query);
        }
        return true;
    }

    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String toString() {
        return "QueryWrapper(query=" + this.query + ')';
    }
}
