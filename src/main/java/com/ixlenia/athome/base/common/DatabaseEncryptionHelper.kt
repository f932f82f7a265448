package com.ixlenia.athome.base.common

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Passwords of the app's encrypted databases. A random master passphrase is made once and kept in
 * the app's private preferences; each database's password is derived from it and the database name.
 */
class DatabaseEncryptionHelper(private val context: Context) {

    private val prefs = context.getSharedPreferences("database_encryption", Context.MODE_PRIVATE)

    /** The master passphrase, made on first use. */
    val passphrase: String by lazy {
        prefs.getString(KEY_PASSPHRASE, null) ?: newPassphrase().also {
            prefs.edit().putString(KEY_PASSPHRASE, it).commit()
        }
    }

    /** Loads the SQLCipher native library once; where it is absent the databases open unencrypted. */
    fun initSQLCipher() {
        if (libraryLoaded) return
        libraryLoaded = true
        runCatching { System.loadLibrary("sqlcipher") }
    }

    /** The password of database [databaseName]: SHA-256 of passphrase and name, as hex. */
    fun getDatabasePassword(databaseName: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$passphrase:$databaseName".toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    private fun newPassphrase(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    companion object {
        private const val KEY_PASSPHRASE = "passphrase"

        @Volatile
        private var libraryLoaded = false

        /** The process-wide helper, set by DatabaseManager on first use. */
        @Volatile
        var INSTANCE: DatabaseEncryptionHelper? = null

        @JvmStatic
        fun getPassphrase(helper: DatabaseEncryptionHelper): String = helper.passphrase
    }
}
