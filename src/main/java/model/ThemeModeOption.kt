package model

/**
 * The app's theme mode; the order matters: 0 follows the system, 1 is light, 2 is dark.
 */
enum class ThemeModeOption { SYSTEM, LIGHT, DARK }
