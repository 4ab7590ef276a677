/*
 * Holds the credentials of a signed-in user: API key, encrypted token, signature key, counter id
 * and email, all required and fixed once built. UserPreferences.loadSession builds one only when
 * all five are stored under a non-zero session version. SessionLiveData then hands it to
 * observers. account repeats email for callers that read that name.
 */
package app.user.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
    public final String apiKey;
    public final String encryptedToken;
    public final String signatureKey;
    public final String counterId;
    public final String email;
    /** The account signed in with, as the security centre names it: the email. */
    public final String account;

    /**
     * Checks apiKey, encryptedToken, signatureKey, counterId, then email, so the exception names
     * the first null one; e.g. counterId and email both null reports counterId.
     */
    public UserSession(String apiKey, String encryptedToken, String signatureKey, String counterId, String email) {
        if (apiKey == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "apiKey");
            throw null;
        } else if (encryptedToken == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "encryptedToken");
            throw null;
        } else if (signatureKey == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "signatureKey");
            throw null;
        } else if (counterId == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "counterId");
            throw null;
        } else if (email != null) {
            this.apiKey = apiKey;
            this.encryptedToken = encryptedToken;
            this.signatureKey = signatureKey;
            this.counterId = counterId;
            this.email = email;
            this.account = email;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // account is left out, which changes nothing since it always holds the same string as
            // email.
            return (obj instanceof UserSession) && Intrinsics.areEqual(this.apiKey, ((UserSession) obj).apiKey) && Intrinsics.areEqual(this.encryptedToken, ((UserSession) obj).encryptedToken) && Intrinsics.areEqual(this.signatureKey, ((UserSession) obj).signatureKey) && Intrinsics.areEqual(this.counterId, ((UserSession) obj).counterId) && Intrinsics.areEqual(this.email, ((UserSession) obj).email);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String apiKey = this.apiKey;
        int emailHash = 0;
        // Folded as h * 31 + field over the five fields, with null counted as 0; e.g. "a" to "e"
        // (97 to 101) give 3007, 96255, 2986974, 92599294, then 92599395.
        int afterApiKey = (apiKey != null ? apiKey.hashCode() : 0) * 31;
        String encryptedToken = this.encryptedToken;
        int afterEncryptedToken = (afterApiKey + (encryptedToken != null ? encryptedToken.hashCode() : 0)) * 31;
        String signatureKey = this.signatureKey;
        int afterSignatureKey = (afterEncryptedToken + (signatureKey != null ? signatureKey.hashCode() : 0)) * 31;
        String counterId = this.counterId;
        int afterCounterId = (afterSignatureKey + (counterId != null ? counterId.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return afterCounterId + emailHash;
    }

    @Override
    public String toString() {
        // Prints the five constructor fields in order; account is not printed.
        return new StringBuilder("UserSession(apiKey=").append(this.apiKey).append(", encryptedToken=").append(this.encryptedToken).append(", signatureKey=").append(this.signatureKey).append(", counterId=").append(this.counterId).append(", email=").append(this.email).append(")").toString();
    }
}
