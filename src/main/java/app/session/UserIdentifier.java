/*
 * Wraps one identifier string as a value whose equality and hash follow that string. It equals any
 * Identifier that holds an equal string.
 */
package app.session;

public final class UserIdentifier extends ReportData.SessionInfo.Identifier {
    public final String identifier;

    /**
     * A null identifier is accepted here, but equals and hashCode would then throw
     * NullPointerException, since both call methods on the stored string.
     */
    public UserIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        }
        if (anObject instanceof ReportData.SessionInfo.Identifier) {
            ReportData.SessionInfo.Identifier identifier = (ReportData.SessionInfo.Identifier) anObject;
            return this.identifier.equals(identifier.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return identifier.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "User{identifier=" + identifier + "}";
    }
}
