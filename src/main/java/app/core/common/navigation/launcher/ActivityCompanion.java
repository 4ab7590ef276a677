package app.core.common.navigation.launcher;

/**
 * Marks an activity's companion object as its launcher (the payments screen's companion
 * implements it; no caller uses a member of it).
 */
public interface ActivityCompanion {
}
