/*
 * Lists the three PIN operations the settings dialog can open.
 */
package app.mode;

/**
 * What the PIN dialog does: set a first PIN, change it, or remove it. The dialog's title, fields
 * and checks go by the ordinal (0, 1, 2).
 */
public enum PinAction {
    SET,
    CHANGE,
    REMOVE
}
