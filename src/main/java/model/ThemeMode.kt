package model

/** The settings screen's state: the [app.settings.AppSettings] with its `themeMode` and `colorScheme`. */
typealias ThemeMode = app.settings.AppSettings
