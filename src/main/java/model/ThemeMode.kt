package model

/** The settings screen's state: the [app.settings.AppSettings] with its `mode` and `colorScheme`. */
typealias ThemeMode = app.settings.AppSettings
