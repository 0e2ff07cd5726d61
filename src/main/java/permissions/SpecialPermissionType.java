package permissions;

// What SpecialPermissionContract asks for, by ordinal: the runtime permission the measuring screen needs (0),
// notifications (1), the app's notification settings (2) and exact alarms (3).
public enum SpecialPermissionType {
    CAMERA,
    NOTIFICATION,
    NOTIFICATION_SETTINGS,
    EXACT_ALARM;
}
