package app.common

/** The theme mode under the name HomeActions uses. */
typealias DarkMode = model.ThemeModeOption
