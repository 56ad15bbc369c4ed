/*
 * Immutable value holding the OS release string, code name and rooted flag, with equality and
 * hashing over those three fields.
 */
package app.session;

public final class OsData extends SessionDataBase.OsDataBase {

    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    /**
     * Both strings must be non-null. A null one throws NullPointerException naming that field.
     */
    public OsData(String osRelease, String osCodeName, boolean rooted) {
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        }
        // Equality goes through the base type's getters, so this can equal any OsDataBase holding
        // the same three values.
        if (anObject instanceof SessionDataBase.OsDataBase) {
            SessionDataBase.OsDataBase osData = (SessionDataBase.OsDataBase) anObject;
            return this.osRelease.equals(osData.getOsRelease())
                    && this.osCodeName.equals(osData.getOsCodeName())
                    && this.rooted == osData.isRooted();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, wrapping on int overflow.
        // The rooted flag adds 1231 for true and 1237 for false, as Boolean.hashCode does.
        int h = osRelease.hashCode() ^ 1000003;
        h *= 1000003;
        h ^= osCodeName.hashCode();
        h *= 1000003;
        h ^= (rooted ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        return "OsData{"
                + "osRelease="
                + osRelease
                + ", osCodeName="
                + osCodeName
                + ", isRooted="
                + rooted
                + "}";
    }
}
