// Stand-in for SQLCipher for Android (net.zetetic, not served): hooks run around keying a database.
// The stand-in does no keying, so it never calls them.
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
