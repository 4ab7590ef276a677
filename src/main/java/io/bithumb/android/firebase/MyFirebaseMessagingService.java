/*
 * Empty subclass of the Firebase messaging service, adding no behaviour.
 */
package io.bithumb.android.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
}
