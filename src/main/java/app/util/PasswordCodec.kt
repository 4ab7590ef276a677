@file:JvmName("PasswordCodec")

package app.util

import java.security.MessageDigest

/**
 * The app never sends a password as typed: sign-up, sign-in, reset, the fund password and the
 * security settings send this SHA-256 digest of it (lower-case hex, 64 characters) instead. The
 * same text is the "password256" the sign-in keeps for its second step.
 */
fun encryptPassword(password: String): String =
    MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
