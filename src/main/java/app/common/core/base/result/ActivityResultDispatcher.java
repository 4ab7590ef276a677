package app.common.core.base.result;

import app.ui.form.ActivityResultRegistry;

/**
 * The company KYC contact step's name for the activity-result registry
 * ({@link ActivityResultRegistry}: launches for a result, hands results to the waiting callbacks).
 */
public class ActivityResultDispatcher extends ActivityResultRegistry {
}
